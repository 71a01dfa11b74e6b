/*
 * Shows a full-width title-bar popup whose back icon cancels route planning. init inflates the
 * layout and finds the views, but only the back icon gets a click listener. Tapping it makes the
 * owning activity remove its popups, speak a cancellation prompt and go back to its state before
 * the route. The popup is non-focusable, wraps its content height and uses a custom animation
 * style.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class BrightRouteTitlePopupWindow extends PopupWindow {

    private Activity context;
    private BrightMapActivity brightMapActivity;
    private View contextView;
    private ImageView bright_route_title_popup_window_back;
    private ImageView brightnavigationtitleview_back;//返回
    private TextView titel_view_titel_text;

    public BrightRouteTitlePopupWindow(Activity context, BrightMapActivity brightMapActivity)
    {
        super(context);
        this.context = context;
        this.brightMapActivity = brightMapActivity;
        // init runs during construction, so brightMapActivity must already be set, because the
        // click listener uses it.
        init();
    }


    public void init()
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.bright_route_title_popup_window, null);
        brightnavigationtitleview_back =(ImageView) contextView.findViewById(R.id.brightnavigationtitleview_back);
        titel_view_titel_text =(TextView) contextView.findViewById(R.id.titel_view_titel_text);
        bright_route_title_popup_window_back=(ImageView)contextView.findViewById(R.id.bright_route_title_popup_window_back);
        // The steps run in this order: the popups are removed first, then the spoken prompt plays,
        // then BackRoute restores the route state.
        bright_route_title_popup_window_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                brightMapActivity.DeletePopupWindow();
                brightMapActivity.speak("取消路径规划");
                brightMapActivity.BackRoute();
            }
        });
        context.getWindowManager().getDefaultDisplay().getHeight();
        new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置Contentview
        this.setContentView(contextView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // WRAP_CONTENT makes the title bar as tall as its layout, while the width fills the
        // screen.
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Non-focusable and not outside-touchable, so the map underneath still gets touches
        // outside the bar.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwindow_anim_style);
    }



}
