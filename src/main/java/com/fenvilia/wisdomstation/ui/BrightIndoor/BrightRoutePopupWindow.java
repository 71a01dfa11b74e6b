/*
 * Shows a bottom popup for a route between two map points of interest (POIs). The constructor
 * stores the start POI, the end POI and a mode flag, then runs init. init inflates the layout,
 * fills the labels from the start POI, turns both POIs into map points and uses the flag to choose
 * which of two buttons is visible. Tapping the first button hides it and hands both points and
 * both POIs to the owning activity. The caller still has to show the popup.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class BrightRoutePopupWindow extends PopupWindow {

    private Activity context;
    private BrightMapActivity brightMapActivity;
    private PoiEntity StartEntity;
    private PoiEntity EndEntity;
    /**
     * When true, the second button is shown and the first is hidden; when false, the reverse. Only
     * the first button gets a click listener in this class.
     */
    private boolean GoOrNavi;
    private View contextView;
    private LinearLayout navigation_bottom_view_layout;
    private LinearLayout navigation_bottom_view_navi_button;
    private LinearLayout navigation_bottom_view_navi_button2;
    private TextView navigation_bottom_view_navi_button_text1;

    private TextView navigation_bottom_view_navi_button_text2;

    /**
     * All setup runs inside the constructor through init, so the fields are assigned first; both
     * POIs are read during init, which means both must be non-null.
     */
    public BrightRoutePopupWindow(Activity context, BrightMapActivity brightMapActivity, PoiEntity StartEntity, PoiEntity EndEntity, boolean GoOrNavi)
    {
        super(context);
        this.context = context;
        this.brightMapActivity = brightMapActivity;
        this.StartEntity = StartEntity;
        this.EndEntity = EndEntity;
        this.GoOrNavi = GoOrNavi;
        init();
    }

    public void init()
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.navigation_bottom_view, null);
        LogUtil.e("aaaaaaaaaa", "NavigationBottomView");
        navigation_bottom_view_navi_button=(LinearLayout)contextView.findViewById(R.id.navigation_bottom_view_navi_button);
        navigation_bottom_view_navi_button2=(LinearLayout)contextView.findViewById(R.id.navigation_bottom_view_navi_button2);
        navigation_bottom_view_navi_button_text1=(TextView)contextView.findViewById(R.id.navigation_bottom_view_navi_button_text1);
        navigation_bottom_view_navi_button_text2=(TextView)contextView.findViewById(R.id.navigation_bottom_view_navi_button_text2);
        navigation_bottom_view_layout=(LinearLayout)contextView.findViewById(R.id.navigation_bottom_view_layout);
        // Alpha 190 out of 255 makes the layout background about 75% opaque so the map shows
        // through.
        navigation_bottom_view_layout.getBackground().setAlpha(190);
        if(StartEntity!=null)
        {
            navigation_bottom_view_navi_button_text1.setText(StartEntity.getName());
            // The second line puts a fixed station-name prefix before the start POI's floor name.
            navigation_bottom_view_navi_button_text2.setText("武汉火车站"+ StartEntity.getFloorName());
        }

        // Each point uses the POI's label coordinates plus its floor number; both are final so the
        // click listener below can capture them.
        final TYLocalPoint startPoint = new TYLocalPoint(StartEntity.getLabelX(), StartEntity.getLabelY(), StartEntity.getFloorNumber());
        final TYLocalPoint endPoint = new TYLocalPoint(EndEntity.getLabelX(), EndEntity.getLabelY(), EndEntity.getFloorNumber());
        if(GoOrNavi)
        {
            navigation_bottom_view_navi_button2.setVisibility(View.VISIBLE);
            navigation_bottom_view_navi_button.setVisibility(View.GONE);
        }
        else
        {
            navigation_bottom_view_navi_button2.setVisibility(View.GONE);
            navigation_bottom_view_navi_button.setVisibility(View.VISIBLE);

        }
        // Order matters here: the button hides itself, the route is opened from the two points,
        // and then the activity builds its own bottom navigation view from the POIs.
        navigation_bottom_view_navi_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigation_bottom_view_navi_button.setVisibility(View.GONE);
                brightMapActivity.OpenRoute(startPoint,endPoint);
                brightMapActivity.NavigationBottomView(StartEntity,EndEntity);
            }
        });
        context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置Contentview
        this.setContentView(contextView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height comes from WRAP_CONTENT layout params, so the popup is as tall as its
        // inflated content.
        this.setHeight(sp_params.height);
        // Because the popup is not focusable and not outside-touchable, touches outside it reach
        // the activity's window underneath.
        setFocusable(false);
        setOutsideTouchable(false);
        update();
        this.setBackgroundDrawable(new BitmapDrawable());
        // Uses the system input-method animation, so the popup slides in the way a soft keyboard
        // does.
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

}
