/*
 * Wraps a caller's layout inside a shared frame that also holds a loading bar, and adds helpers
 * for short toasts and a spinning HUD. BaseSetContentView must run before Gone_jindutiao, because
 * only it sets the field that method hides. The HUD is built on the first showKProgress call and
 * reused after that, and hidKprogress does nothing if the HUD was never built.
 */
package com.fenvilia.wisdomstation.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;

/**
 * 所有Fragment类需要继承的基类
 */
public class BaseFragment extends Fragment {

    private LinearLayout linearlayout;
    /**
     * Created lazily by showKProgress with a 0.5 dim behind the spinner, and kept for the
     * fragment's lifetime.
     */
    private KProgressHUD hud;

    public BaseFragment() {
    }

    /**
     * Inflates the shared frame and adds the inflated ContextViewID layout into its base_content
     * container. It then keeps the frame's loading-bar view in the field and returns the frame, so
     * onCreateView can return it directly. The local linearlayout shadows the field, so only the
     * last assignment changes the field.
     */
    public View BaseSetContentView(int ContextViewID){
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View BaseContextView = inflater.inflate(R.layout.basefragment_jindutiao, null);
        LinearLayout linearlayout = (LinearLayout) BaseContextView.findViewById(R.id.base_content);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(ContextViewID, null);
        linearlayout.addView(layout);
        this.linearlayout = (LinearLayout) BaseContextView.findViewById(R.id.duqushujuzhong_ProgressBar);

        return BaseContextView;
    }

    public void Show(String Error) {
        Toast.makeText(getActivity(), Error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Throws NullPointerException if BaseSetContentView has not run first, since the field is
     * still null then.
     */
    public void Gone_jindutiao() {
        linearlayout.setVisibility(View.GONE);
    }

    public void showKProgress(){
        if (hud == null) {
            hud = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    public void hidKprogress(){
        if(hud != null){
            hud.dismiss();
        }
    }
}
