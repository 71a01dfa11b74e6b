/*
 * Full-screen popup that confirms ending indoor navigation. Confirming shows a toast, speaks the
 * same message through the map activity, calls backNavi and then dismisses. Declining only
 * dismisses. YesEnd is fixed at construction and decides whether the second text line is shown.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;

public class BrightNavigationBackPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View contextView;
    private BrightMapActivity brightMapActivity;
    public PoiEntity StartEntity,EndEntity;
    private TextView bright_navigation_back_popupwindow_back;
    private TextView bright_navigation_back_popupwindow_noback;
    /**
     * Read by init to show or hide the second text line; the constructor assigns it before calling
     * init, so the order there matters.
     */
    private boolean YesEnd;
    private TextView bright_navigation_back_popupwindow_text2;

    /**
     * context, brightMapActivity and YesEnd must all be assigned before init, because init
     * inflates through context and reads YesEnd.
     */
    public BrightNavigationBackPopupWindow(Activity context,BrightMapActivity brightMapActivity,boolean YesEnd){
        super(context);
        this.context=context;
        this.brightMapActivity=brightMapActivity;
        this.YesEnd=YesEnd;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.bright_navigation_back_popupwindow, null);

        bright_navigation_back_popupwindow_text2=(TextView)contextView.findViewById(R.id.bright_navigation_back_popupwindow_text2);
        bright_navigation_back_popupwindow_back = (TextView) contextView.findViewById(R.id.bright_navigation_back_popupwindow_back);
        bright_navigation_back_popupwindow_noback=(TextView)contextView.findViewById(R.id.bright_navigation_back_popupwindow_noback);

        bright_navigation_back_popupwindow_back.setOnClickListener(this);
        bright_navigation_back_popupwindow_noback.setOnClickListener(this);

        if(YesEnd){
            bright_navigation_back_popupwindow_text2.setVisibility(View.VISIBLE);
        }else{
            bright_navigation_back_popupwindow_text2.setVisibility(View.GONE);
        }

        final WindowManager wm = context.getWindowManager();
        final int h = wm.getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;

        // The window is MATCH_PARENT in both directions, focusable and outside-touchable, so it
        // covers the screen and takes the back key. A non-null background drawable is set below;
        // without one, older platform versions do not dismiss a PopupWindow on an outside touch or
        // the back key.
        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The toast, speech and backNavi all run before dismiss, so the activity has already
            // left navigation when the popup closes.
            case R.id.bright_navigation_back_popupwindow_back:
                Toast.makeText(context,"您已结束导航", Toast.LENGTH_SHORT).show();
                brightMapActivity.speak("您已结束导航");
                brightMapActivity.backNavi();
                dismiss();
                break;
            // Declining leaves all navigation state on the activity unchanged.
            case R.id.bright_navigation_back_popupwindow_noback:
                dismiss();
                break;
        }
    }
}
