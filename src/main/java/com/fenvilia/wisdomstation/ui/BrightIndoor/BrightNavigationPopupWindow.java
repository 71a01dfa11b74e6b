/*
 * Top route-planning panel that holds a start and an end POI. The constructor receives the end and
 * marks RouteEnd on the activity. While no route is active, tapping a field clears that side and
 * its Route flag, then opens the activity's search view; the chosen POI comes back through
 * SetStart or SetEnd. The swap icon exchanges start and end and replans, but only when both are
 * set and a route is active. AddNavigationBottomView hands both POIs to the activity once both
 * flags are true, and the close icon dismisses the panel and finishes the activity.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class BrightNavigationPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View contextView;
    /**
     * Temporary holder used only by ChangePosition for the swap; afterwards it holds the former
     * end POI.
     */
    private PoiEntity entity;
    private BrightMapActivity brightMapActivity;
    private LinearLayout bright_navigation_popupwindow_start_layout;
    private LinearLayout bright_navigation_popupwindow_end_layout;
    private TextView bright_navigation_popupwindow_start_text;
    private TextView bright_navigation_popupwindow_end_text;
    private ImageView bright_navigation_popupwindow_img;
    public PoiEntity StartEntity,EndEntity;
    private LinearLayout bright_navigation_popupwindow_layout;
    private RelativeLayout bright_navigation_popupwindow_layout2;
    private ImageView bright_navigation_popupwindow_layout_img_button;
    /**
     * Set to true by ChangePosition and never reset in this class; it is public so other code can
     * read it.
     */
    public boolean Again;

    /**
     * The entity argument becomes EndEntity, not the entity field; init dereferences it, so it
     * must not be null.
     */
    public BrightNavigationPopupWindow(Activity context, BrightMapActivity brightMapActivity, PoiEntity entity){
        super(context);
        this.context=context;
        this.brightMapActivity=brightMapActivity;
        this.EndEntity=entity;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.bright_navigation_popupwindow, null);

        LogUtil.e("进入PopupWindow:","BrightNavigationPopupWindow");

        bright_navigation_popupwindow_start_layout = (LinearLayout)contextView.findViewById(R.id.bright_navigation_popupwindow_start_layout);
        bright_navigation_popupwindow_end_layout = (LinearLayout)contextView.findViewById(R.id.bright_navigation_popupwindow_end_layout);
        bright_navigation_popupwindow_start_text = (TextView) contextView.findViewById(R.id.bright_navigation_popupwindow_start_text);
        bright_navigation_popupwindow_end_text = (TextView) contextView.findViewById(R.id.bright_navigation_popupwindow_end_text);
        bright_navigation_popupwindow_img = (ImageView) contextView.findViewById(R.id.bright_navigation_popupwindow_img);
        bright_navigation_popupwindow_layout = (LinearLayout) contextView.findViewById(R.id.bright_navigation_popupwindow_layout);
        bright_navigation_popupwindow_layout2 = (RelativeLayout) contextView.findViewById(R.id.bright_navigation_popupwindow_layout2);
        bright_navigation_popupwindow_layout_img_button = (ImageView) contextView.findViewById(R.id.bright_navigation_popupwindow_layout_img_button);

        bright_navigation_popupwindow_start_layout.setOnClickListener(this);
        bright_navigation_popupwindow_end_layout.setOnClickListener(this);
        bright_navigation_popupwindow_img.setOnClickListener(this);
        bright_navigation_popupwindow_layout_img_button.setOnClickListener(this);


        // Concatenating with "" shows the text "null" if the POI has no name, instead of throwing.
        bright_navigation_popupwindow_end_text.setText(""+EndEntity.getName());

        // Alpha 0 makes this layout's background drawable fully transparent while its children
        // stay visible.
        bright_navigation_popupwindow_layout.getBackground().setAlpha(0);

        final WindowManager wm = context.getWindowManager();
        final int h = wm.getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
        update();

        this.setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popwindow_anim_style);
        // The end POI is already known from the constructor, so the activity's end flag is raised
        // here.
        brightMapActivity.RouteEnd=true;
    }

    /**
     * The start text turns black to replace the grey placeholder, and RouteStart tells the
     * activity a start has been chosen.
     */
    public void SetStart(PoiEntity entity){
        StartEntity=entity;
        bright_navigation_popupwindow_start_text.setText(""+StartEntity.getName());
        bright_navigation_popupwindow_start_text.setTextColor(Color.parseColor("#000000"));
        brightMapActivity.RouteStart=true;
    }
    /**
     * Choosing a new end also discards any start. The start text goes back to the grey
     * placeholder, the activity's StartPoint is nulled and RouteStart is cleared, so a new start
     * must be picked before AddNavigationBottomView does anything.
     */
    public void SetEnd(PoiEntity entity){
        EndEntity=entity;
        bright_navigation_popupwindow_end_text.setText(""+EndEntity.getName());
        bright_navigation_popupwindow_end_text.setTextColor(Color.parseColor("#000000"));
        brightMapActivity.RouteEnd=true;
        bright_navigation_popupwindow_start_text.setText("请输入起点位置");
        bright_navigation_popupwindow_start_text.setTextColor(Color.parseColor("#D0D0D0"));
        brightMapActivity.StartPoint=null;
        brightMapActivity.RouteStart=false;
    }

    /**
     * Acts only while the activity is routing. It clears the drawn route, swaps the two POIs
     * through entity, rebuilds both points from label coordinates and floor numbers, and asks
     * OpenRoute to plan again. For example, start A on floor 1 and end B on floor 3 become a route
     * from B on floor 3 to A on floor 1. StartEntity must not be null here, and onClick checks
     * that before calling.
     */
    public void ChangePosition(){
        if(brightMapActivity.isRouting) {
            brightMapActivity.mapView.resetRouteLayer();
            Again = true;
            entity = EndEntity;
            EndEntity = StartEntity;
            StartEntity = entity;
            bright_navigation_popupwindow_start_text.setText("" + StartEntity.getName());
            bright_navigation_popupwindow_end_text.setText("" + EndEntity.getName());
            TYLocalPoint StartPoint = new TYLocalPoint(StartEntity.getLabelX(),StartEntity.getLabelY(),StartEntity.getFloorNumber());
            TYLocalPoint EndPoint = new TYLocalPoint(EndEntity.getLabelX(),EndEntity.getLabelY(),EndEntity.getFloorNumber());
            brightMapActivity.OpenRoute(StartPoint, EndPoint);
        }
    }

    public void AddNavigationBottomView(){
        // Needs both POIs and both activity flags. For example, right after SetEnd, RouteStart is
        // false, so nothing is handed over.
        if(StartEntity!=null&&EndEntity!=null&&brightMapActivity.RouteStart&& brightMapActivity.RouteEnd) {
            brightMapActivity.AddNavigationViewNoLocation(StartEntity,EndEntity);
            brightMapActivity.ButtonTopGo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bright_navigation_popupwindow_start_layout:
                // Fields cannot be edited while a route is active. Outside a route, the side is
                // cleared before the search view opens, so the next chosen POI fills the empty
                // side.
                if(!brightMapActivity.isRouting){
                    brightMapActivity.RouteStart=false;
                    StartEntity=null;
                    brightMapActivity.AddSearchView();
                }
                break;
            case R.id.bright_navigation_popupwindow_end_layout:
                if(!brightMapActivity.isRouting) {
                    brightMapActivity.RouteEnd = false;
                    EndEntity = null;
                    brightMapActivity.AddSearchView();
                }
                break;
            case R.id.bright_navigation_popupwindow_img:
                // Same guard as AddNavigationBottomView, so ChangePosition never runs with a
                // missing POI.
                if(StartEntity!=null&&EndEntity!=null&&brightMapActivity.RouteStart&& brightMapActivity.RouteEnd) {
                    ChangePosition();
                }
                break;
            case R.id.bright_navigation_popupwindow_layout_img_button:
                // The popup is dismissed before the activity finishes, so its window is removed
                // while the activity is still alive.
                dismiss();
                brightMapActivity.finish();
                break;
        }
    }
}
