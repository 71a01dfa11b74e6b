/*
 * Builds one page of the app's start guide as a LinearLayout. Type chooses the background for
 * pages 0, 1 and 2, and only the last page wires an enter button that closes AppStart and opens
 * HomeActivity.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.AppStart;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;

public class AppStartView extends LinearLayout {
    private Context context;
    /**
     * Page index; only 0, 1 and 2 are handled in SetItem.
     */
    private int Type;
    private View contextView;
    private RelativeLayout appstart_view_layout;
    private AppStart appStart;
    private ImageView appstart_view_button;

    public AppStartView(Context context, int Type, AppStart appStart) {
        super(context);
        this.context = context;
        this.Type = Type;
        this.appStart = appStart;
        init();
    }

    public void init() {
        // Inflating with this as the root attaches the layout to this view and returns the view
        // itself.
        contextView = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(
                R.layout.appstart_view, this);
        appstart_view_layout = (RelativeLayout) contextView.findViewById(R.id.appstart_view_layout);

        SetItem();
    }

    public void SetItem() {
        // Any other Type leaves the layout's own background and wires no button.
        switch (Type) {
            case 0:
                appstart_view_layout.setBackgroundResource(R.drawable.yindaoye13x);
                break;
            case 1:
                appstart_view_layout.setBackgroundResource(R.drawable.yindaoye23x);
                break;
            case 2:
                appstart_view_layout.setBackgroundResource(R.drawable.yindaoye33x);
                /**
                 * 进入首页按钮
                 */
                appstart_view_button = (ImageView) contextView.findViewById(R.id.appstart_view_button);
                appstart_view_button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The guide activity is closed first so it is not left in the back stack
                        // under the home screen.
                        appStart.finish();
                        context.startActivity(new Intent(context, HomeActivity.class));
                    }
                });
                break;
        }
    }
}
