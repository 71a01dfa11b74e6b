/*
 * Bottom bar shown during active navigation, with three controls that toggle state held on the map
 * activity. The route button alternates between previewing the route and resuming guidance.
 * Previewing sets RoutingOrNavi to false and zooms to the start point. Resuming switches the map
 * back to the start point's floor if it shows another floor, and sets RoutingOrNavi to true. The
 * voice icon flips the activity's OpenRadio flag, and the back icon opens the end-navigation
 * confirmation. The window is neither focusable nor outside-touchable, so touches outside it still
 * reach the map.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.app.Activity;
import android.content.Context;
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
import android.widget.Toast;

import com.ty.mapsdk.PoiEntity;
import com.fenvilia.wisdomstation.R;

public class BrightNavigationDetailsBottomPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View contextView;
    private BrightMapActivity brightMapActivity;
    private RelativeLayout brightnavigationdetailsbottompopupwindow_layout;
    public PoiEntity StartEntity,EndEntity;
    private TextView brightnavigationdetailsbottompopupwindow_button_text2;
    private ImageView brightnavigationdetailsbottompopupwindow_backnavi;
    private ImageView brightnavigationdetailsbottompopupwindow_radio;
    private RelativeLayout brightnavigationdetailsbottompopupwindow_button_layout;
    /**
     * False while guidance is running and true while the route is being previewed; it starts
     * false, so the first tap enters preview.
     */
    private boolean OnButton;
    /**
     * True while voice prompts are off; it starts false, so the first tap on the icon turns
     * prompts off.
     */
    private boolean OpenRadioButton;

    public BrightNavigationDetailsBottomPopupWindow(Activity context, BrightMapActivity brightMapActivity,PoiEntity StartEntity,PoiEntity EndEntity){
        super(context);
        this.context=context;
        this.brightMapActivity=brightMapActivity;
        this.StartEntity=StartEntity;
        this.EndEntity=EndEntity;
        init();
    }

    public void init(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.brightnavigationdetailsbottompopupwindow, null);

        brightnavigationdetailsbottompopupwindow_layout=(RelativeLayout)contextView.findViewById(R.id.brightnavigationdetailsbottompopupwindow_layout);
        brightnavigationdetailsbottompopupwindow_button_text2 = (TextView) contextView.findViewById(R.id.brightnavigationdetailsbottompopupwindow_button_text2);
        brightnavigationdetailsbottompopupwindow_backnavi = (ImageView) contextView.findViewById(R.id.brightnavigationdetailsbottompopupwindow_backnavi);
        brightnavigationdetailsbottompopupwindow_radio = (ImageView) contextView.findViewById(R.id.brightnavigationdetailsbottompopupwindow_radio);
        brightnavigationdetailsbottompopupwindow_button_layout = (RelativeLayout)contextView.findViewById(R.id.brightnavigationdetailsbottompopupwindow_button_layout);

        brightnavigationdetailsbottompopupwindow_backnavi.setOnClickListener(this);
        brightnavigationdetailsbottompopupwindow_radio.setOnClickListener(this);
        brightnavigationdetailsbottompopupwindow_button_layout.setOnClickListener(this);
        // The root layout gets this listener even though onClick has no case for its id; this
        // makes it clickable, so taps on empty parts of the bar are absorbed and do not fall
        // through to the map.
        brightnavigationdetailsbottompopupwindow_layout.setOnClickListener(this);

        final WindowManager wm = context.getWindowManager();
        final int h = wm.getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key input and the back key stay with the activity rather than this
        // bar.
        setFocusable(false);
        setOutsideTouchable(false);
        update();

        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(R.style.popwindow_anim_style);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.brightnavigationdetailsbottompopupwindow_button_layout:
                // Preview branch: the label changes to offer resuming, and RoutingOrNavi is
                // cleared before the map is zoomed to startPoint.
                if(!OnButton) {
                    brightnavigationdetailsbottompopupwindow_button_text2.setText("继续导航");
                    brightMapActivity.speak("查看导航线路");
                    brightMapActivity.RoutingOrNavi=false;
                    OnButton=true;
                    brightMapActivity.SetMapZoomToMX(brightMapActivity.startPoint,false);
                }else {
                    brightnavigationdetailsbottompopupwindow_button_text2.setText("查看路线");
                    // setFloor takes a string, so the floor number is concatenated into one. For
                    // example, a start on floor 2 while the map shows floor 1 calls setFloor("2").
                    if(brightMapActivity.startPoint.getFloor()!=brightMapActivity.FloorNumber){
                        brightMapActivity.mapView.setFloor(""+brightMapActivity.startPoint.getFloor());
                    }
                    brightMapActivity.speak("畅行九州继续为您导航");
                    OnButton=false;
                    brightMapActivity.RoutingOrNavi=true;
                }
                break;
            case R.id.brightnavigationdetailsbottompopupwindow_backnavi:
                // Passing false sets YesEnd in the back popup, which hides its second text line.
                brightMapActivity.AlertBackPopuoWindow(false);
                break;
            case R.id.brightnavigationdetailsbottompopupwindow_radio:
                // The toast and icon are switched together with OpenRadio, so the icon always
                // reflects the flag this bar last set.
                if(!OpenRadioButton){
                    brightMapActivity.OpenRadio=false;
                    OpenRadioButton=true;
                    brightnavigationdetailsbottompopupwindow_radio.setImageResource(R.drawable.offradio);
                    Toast.makeText(context,"关闭语音提示",Toast.LENGTH_SHORT).show();
                }else{
                    brightMapActivity.OpenRadio=true;
                    OpenRadioButton=false;
                    brightnavigationdetailsbottompopupwindow_radio.setImageResource(R.drawable.icon_dt_yy3x);
                    Toast.makeText(context,"开启语音提示",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
