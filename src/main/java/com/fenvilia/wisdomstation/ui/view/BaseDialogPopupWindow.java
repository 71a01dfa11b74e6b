/*
 * Provides a bare popup base whose only working feature is a progress HUD for the activity passed
 * in. init gets a layout inflater but sets no content view.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.kaopiz.kprogresshud.KProgressHUD;

public class BaseDialogPopupWindow extends PopupWindow {

    private Context context;
    private View contextView;
    private KProgressHUD hud;

    public BaseDialogPopupWindow(Activity cx) {
        super(cx);
        context = cx;
        init();
    }


    public void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * The spinner is built lazily with 0.5 dimming and reused. hidKprogress is null-safe, so it
     * can run before any show.
     */
    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }

}
