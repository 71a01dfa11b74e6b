/*
 * Shows a bottom panel for one chosen point of interest and turns it into the start or end of an
 * indoor route on the map screen. The constructor stores the map activity and the entity, then
 * init builds the panel, wires three click handlers and sizes the window. All route state lives in
 * public fields of brightMapActivity (RouteStart, RouteEnd, StartPoint, EndPoint, startPoint,
 * endPoint, StartEntity, EndEntity), which other popups read and write too. The same map point is
 * stored as the end when no route end is chosen yet, and as the start once an end exists. Each
 * handler sets those fields before calling OpenRoute or OpenNavigation, and then closes this
 * panel.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ty.mapdata.TYLocalPoint;
import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class BrightSearchBottomPopupWindow extends PopupWindow implements View.OnClickListener{
    private View contextView;
    private Activity context;
    private BrightMapActivity brightMapActivity;
    private double locationX;
    private LinearLayout navigation_bottom_view_route_button,navigation_bottom_view_goere_button,navigation_bottom_view_navi_button;
    private TextView navigation_bottom_view_navi_button_text1,navigation_bottom_view_navi_button_text2,navigation_bottom_view_floor;
    private RelativeLayout navigation_bottom_view_layout,navigation_bottom_view_set_mark_layout;
    /**
     * The entity's label position and floor as a map point; despite its name it becomes either the
     * start or the end of a route, depending on the activity's flags.
     */
    private TYLocalPoint startPoint;

    private PoiEntity entity;
    public BrightSearchBottomPopupWindow(Activity context,BrightMapActivity brightMapActivity,PoiEntity entity,double locationX){
        super(context);
        this.context = context;
        this.brightMapActivity = brightMapActivity;
        this.entity=entity;
        this.locationX=locationX;
        init();
    }

    public void init(){

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.navigation_bottom_view,null);
        LogUtil.e("aaaaaaaaaa","NavigationBottomView");
        navigation_bottom_view_route_button = (LinearLayout) contextView.findViewById(R.id.navigation_bottom_view_route_button);
        navigation_bottom_view_navi_button_text1= (TextView) contextView.findViewById(R.id.navigation_bottom_view_navi_button_text1);
        navigation_bottom_view_navi_button_text2 = (TextView) contextView.findViewById(R.id.navigation_bottom_view_navi_button_text2);
        navigation_bottom_view_floor = (TextView) contextView.findViewById(R.id.navigation_bottom_view_floor);
        navigation_bottom_view_layout = (RelativeLayout) contextView.findViewById(R.id.navigation_bottom_view_layout);
        navigation_bottom_view_goere_button = (LinearLayout) contextView.findViewById(R.id.navigation_bottom_view_goere_button);
        navigation_bottom_view_set_mark_layout = (RelativeLayout) contextView.findViewById(R.id.navigation_bottom_view_set_mark_layout);
        navigation_bottom_view_navi_button = (LinearLayout) contextView.findViewById(R.id.navigation_bottom_view_navi_button);
        navigation_bottom_view_goere_button.setOnClickListener(this);
        // Alpha runs from 0 to 255: the outer layout's background becomes fully transparent, while
        // the mark panel stays nearly opaque at 240.
        navigation_bottom_view_layout.getBackground().setAlpha(0);
        navigation_bottom_view_set_mark_layout.getBackground().setAlpha(240);
        // Once an end point is fixed, only the go-from-here button stays visible, so this point
        // can only be picked as a start.
        if(brightMapActivity.RouteEnd&&brightMapActivity.EndPoint!=null){
            navigation_bottom_view_goere_button.setVisibility(View.VISIBLE);
            navigation_bottom_view_navi_button.setVisibility(View.GONE);
            navigation_bottom_view_route_button.setVisibility(View.GONE);
        }
        // The point is built from the label coordinates and floor number, and it is what the
        // exact-equality check in onClick compares against EndPoint.
        startPoint = new TYLocalPoint(entity.getLabelX(), entity.getLabelY(), entity.getFloorNumber());
        LogUtil.e("确认点>>>","   PointX:"+startPoint.getX()+"   PointY:"+startPoint.getY()+"   PointFloor:"+startPoint.getFloor());
        // Tentative points go in the lowercase fields: the end when neither flag is set, the start
        // when an end is already set. When only RouteStart is set, neither field is written.
        if(!brightMapActivity.RouteStart&&!brightMapActivity.RouteEnd){
            brightMapActivity.endPoint = startPoint;
        }else if(brightMapActivity.RouteEnd){
            brightMapActivity.startPoint = startPoint;
        }
        if(entity!= null){
            navigation_bottom_view_navi_button_text1.setText(entity.getName());
            // The second line puts a fixed station name in front of the floor name.
            navigation_bottom_view_navi_button_text2.setText("武汉火车站"+entity.getFloorName());
            navigation_bottom_view_floor.setText(entity.getFloorName());
        }
        navigation_bottom_view_route_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A nonzero brightMapActivity.locationX wins over every route-state branch below, even
                // when both ends are already chosen.
                if(brightMapActivity.locationX!=0) {
                    navigation_bottom_view_navi_button.setVisibility(View.VISIBLE);
                    navigation_bottom_view_route_button.setVisibility(View.GONE);
                    brightMapActivity.AddRouteTitleView();
                    brightMapActivity.OpenNavigation(startPoint);
                    brightMapActivity.map_activity_search.setVisibility(View.VISIBLE);
                    brightMapActivity.EndEntity=entity;
                }else if(brightMapActivity.RouteStart&&brightMapActivity.RouteEnd&&brightMapActivity.startPoint!=null&&brightMapActivity.endPoint!=null) {
                }else if(!brightMapActivity.RouteStart&&!brightMapActivity.RouteEnd){
                    if (brightMapActivity.brightNavigationPopupWindow == null){
                        brightMapActivity.EndPoint= startPoint;
                        brightMapActivity.RouteEnd=true;
                        brightMapActivity.AddNoLocationView(entity);
                        brightMapActivity.brightNavigationPopupWindow.SetEnd(entity);
                        LogUtil.e("确认终点>>>","   endPointX:"+startPoint.getX() +
                                "   endPointY:"+startPoint.getY() +
                                "   endPointFloor:"+startPoint.getFloor());
                        LogUtil.e("确认终点brightMapActivity.endPoint>>>","   endPointX:"+brightMapActivity.endPoint.getX() +
                                "   endPointY:"+brightMapActivity.endPoint.getY() +
                                "   endPointFloor:"+brightMapActivity.endPoint.getFloor());
                        dismiss();
                    }else{
                        brightMapActivity.brightNavigationPopupWindow.SetEnd(entity);
                        dismiss();
                    }
                }else if(!brightMapActivity.RouteStart&&brightMapActivity.RouteEnd){
                    brightMapActivity.StartEntity=entity;
                    brightMapActivity.StartPoint = startPoint;
                    brightMapActivity.RouteStart=true;
                    brightMapActivity.OpenRoute(brightMapActivity.StartPoint, brightMapActivity.EndPoint);
                    LogUtil.e("确认起点>>>","   startPointX:"+startPoint.getX() +
                            "   startPointY:"+startPoint.getY() +
                            "   startPointFloor:"+startPoint.getFloor());
                    // This log reads the lowercase startPoint, which init set to this same point
                    // when RouteEnd was already true.
                    LogUtil.e("确认起点brightMapActivity.startPoint>>>","   startPointX:"+brightMapActivity.startPoint.getX() +
                            "   startPointY:"+brightMapActivity.startPoint.getY() +
                            "   startPointFloor:"+brightMapActivity.startPoint.getFloor());
                    LogUtil.e("确认起点哈哈哈哈哈哈brightMapActivity.endPoint>>>","   endPointX:"+brightMapActivity.endPoint.getX() +
                            "   endPointY:"+brightMapActivity.endPoint.getY() +
                            "   endPointFloor:"+brightMapActivity.endPoint.getFloor());
                    dismiss();
                }else if(brightMapActivity.RouteStart&&!brightMapActivity.RouteEnd){
                    brightMapActivity.EndEntity=entity;
                    brightMapActivity.EndPoint = startPoint;
                    brightMapActivity.RouteEnd=true;
                    brightMapActivity.brightNavigationPopupWindow.SetEnd(entity);
                    brightMapActivity.OpenRoute(brightMapActivity.StartPoint, brightMapActivity.EndPoint);
                    dismiss();
                }else{
                    dismiss();
                }

            }
        });

        // Attaching a listener makes the mark panel clickable, so a tap on it is handled here and
        // does nothing.
        navigation_bottom_view_set_mark_layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        /*
        在导航出来之后，点击导航按钮，然后出现导航界面
         */
        navigation_bottom_view_navi_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only while a route is shown; otherwise the button does nothing and
                // the panel stays open.
                if(brightMapActivity.isRouting) {
                    brightMapActivity.RoutingOrNavi=true;
                    brightMapActivity.ButtonTopGo();
                    // Hands off to the activity's navigation view, passing the stored start entity
                    // and this entity as the destination.
                    brightMapActivity.NavigationBottomView(brightMapActivity.StartEntity, entity);
                    dismiss();
                }

            }
        });

        // The panel is one quarter of the display height; for example, a 1920-pixel display gives
        // 480 pixels.
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams sp_params =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        sp_params.height = h/4;

        this.setContentView(contextView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(sp_params.height);
        // Not focusable, so the window behind keeps getting touches and key input while the panel
        // is shown.
        this.setFocusable(false);
        this.setOutsideTouchable(false);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_InputMethod);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //如果点击的是  导航到哪里
            case R.id.navigation_bottom_view_goere_button:
                // Runs only when an end is fixed; the x, y and floor of EndPoint are compared with
                // this point using exact equality.
                if (brightMapActivity.RouteEnd && brightMapActivity.EndPoint != null) {
                    if (brightMapActivity.EndPoint.getX() == startPoint.getX() &&
                            brightMapActivity.EndPoint.getY() == startPoint.getY() &&
                            brightMapActivity.EndPoint.getFloor() == startPoint.getFloor()) {
                        // The message says the start and end are the same and route planning
                        // failed. The navigation and search-list popups are closed, the POI layer
                        // is cleared and the activity goes back out of route mode.
                        Toast.makeText(context, "起点和终点相同，路径规划失败", Toast.LENGTH_SHORT).show();
                        brightMapActivity.brightNavigationPopupWindow.dismiss();
                        brightMapActivity.SearchListViewPop.dismiss();
                        brightMapActivity.poiLayer.removeAll();
                        brightMapActivity.BackRoute();
                        dismiss();
                    } else {
                        // Otherwise this point becomes the start and the route opens at once.
                        brightMapActivity.StartEntity = entity;
                        brightMapActivity.StartPoint = startPoint;
                        brightMapActivity.RouteStart = true;
                        brightMapActivity.OpenRoute(brightMapActivity.StartPoint, brightMapActivity.EndPoint);
                        dismiss();
                    }
                }
                break;
        }
    }


}
