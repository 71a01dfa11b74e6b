/*
 * Shows a full-screen popup for filtering by time, with a start/end tab held in timeFilterType and
 * five options: "all" plus four ranges kept as booleans and mirrored by their icons. The click
 * handler keeps one rule: either "all" is on with no range, or "all" is off with at least one
 * range, because picking a range turns "all" off, picking "all" turns every range off, and
 * isVerification blocks removing the last range. One set of flags serves both tabs, so switching
 * tab changes only the type and the tab colours. Confirm sends the type and all five flags to the
 * listener fixed by the constructor, then returns to the start tab with the flags kept.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;

public class TimeFilterPopupWindow extends PopupWindow {

    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.iv_time_all)
    ImageView ivTimeAll;
    @BindView(R.id.iv_time_morning)
    ImageView ivTimeMorning;
    @BindView(R.id.iv_time_afternoon)
    ImageView ivTimeAfternoon;
    @BindView(R.id.iv_time_night)
    ImageView ivTimeNight;
    @BindView(R.id.iv_time_night2)
    ImageView ivTimeNight2;

    /**
     * Activity used to inflate the layout and read colour resources.
     */
    private Activity context;
    private StationsAddTripActivity.TimeFilterLisener timeFilterLisener;
    private StartToEndSearchActivity.TimeFilterLisener timeFilterLisener2;
    /**
     * These starting values match what resetStatus restores.
     */
    private boolean isTimeAllSelect = true;
    private boolean isTimeMorningSelect = false;
    private boolean isTimeAfternoonSelect = false;
    private boolean isTimeNightSelect = false;
    private boolean isTimeNight2Select = false;
    private int timeFilterType = 1;              // 1 出发时间 2 到达时间
    /**
     * 1 reports to timeFilterLisener, 2 to timeFilterLisener2; only the constructors set it.
     */
    private int lisenerType = 1;


    /**
     * Sets listener type 2, so confirm reports only to timeFilterLisener2.
     */
    public TimeFilterPopupWindow(Activity context, StartToEndSearchActivity.TimeFilterLisener timeFilterLisener) {
        super(context);
        this.context = context;
        this.timeFilterLisener2 = timeFilterLisener;
        this.lisenerType = 2;
        initPopupWindow();
    }

    /**
     * Sets listener type 1, so confirm reports only to timeFilterLisener.
     */
    public TimeFilterPopupWindow(Activity context, StationsAddTripActivity.TimeFilterLisener timeFilterLisener) {
        super(context);
        this.context = context;
        this.timeFilterLisener = timeFilterLisener;
        this.lisenerType = 1;
        initPopupWindow();
    }

    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.popwindow_time_filter, null);
        // The tab layouts and icons are bound here, so resetStatus and the click handler can use
        // them right after construction.
        ButterKnife.bind(this, contextView);
        this.setContentView(contextView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * Needs no outside data, so it can run at any time after construction; it restores the start
     * tab, turns "all" on and all four ranges off.
     */
    public void resetStatus() {
        timeFilterType = 1;
        llStartTime.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
        llEndTime.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
        isTimeAllSelect = true;
        isTimeMorningSelect = false;
        isTimeAfternoonSelect = false;
        isTimeNightSelect = false;
        isTimeNight2Select = false;
        ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
        ivTimeMorning.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
        ivTimeAfternoon.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
        ivTimeNight.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
        ivTimeNight2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
    }

    // true when at most one time range is selected, so the last selection must not be removed
    private boolean isVerification() {
        // The "all" flag is not counted; morning and night on gives 2, so false and the deselect
        // goes ahead, while only morning on gives 1, so true and the tap is ignored.
        boolean result = true;
        int selectedCount = 0;
        if (isTimeMorningSelect) {
            selectedCount++;
        }
        if (isTimeAfternoonSelect) {
            selectedCount++;
        }
        if (isTimeNightSelect) {
            selectedCount++;
        }
        if (isTimeNight2Select) {
            selectedCount++;
        }
        result = selectedCount > 1 ? false : true;
        return result;
    }

    /**
     * ButterKnife routes the ten listed ids here; confirm runs on into the start-tab case.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_clear, R.id.btn_confirm, R.id.ll_start_time, R.id.ll_end_time,
            R.id.rl_time_all, R.id.rl_time_morning, R.id.rl_time_afternoon, R.id.rl_time_night, R.id.rl_time_night2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_clear:
                resetStatus();
                break;
            case R.id.btn_confirm:
                // The popup closes, then the current flags are reported; the fall-through below
                // changes only the tab, so the flags stay for the next opening.
                dismiss();
                if (lisenerType == 1){
                    timeFilterLisener.beginFilter(timeFilterType, isTimeAllSelect, isTimeMorningSelect, isTimeAfternoonSelect, isTimeNightSelect, isTimeNight2Select);
                }else{
                    timeFilterLisener2.beginFilter(timeFilterType, isTimeAllSelect, isTimeMorningSelect, isTimeAfternoonSelect, isTimeNightSelect, isTimeNight2Select);
                }
                // falls through: return to the start time tab
            case R.id.ll_start_time:
                // Only the tab and its colours change; the range flags are shared and stay as they
                // are.
                timeFilterType = 1;
                llStartTime.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
                llEndTime.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
                break;
            case R.id.ll_end_time:
                timeFilterType = 2;
                llEndTime.setBackgroundColor(context.getResources().getColor(R.color.cffffff));
                llStartTime.setBackgroundColor(context.getResources().getColor(R.color.cf0efef));
                break;
            case R.id.rl_time_all:
                // Choosing "all" turns every range off and shows only the "all" icon as selected.
                isTimeAllSelect = true;
                isTimeMorningSelect = false;
                isTimeAfternoonSelect = false;
                isTimeNightSelect = false;
                isTimeNight2Select = false;
                ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                ivTimeMorning.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                ivTimeAfternoon.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                ivTimeNight.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                ivTimeNight2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                break;
            case R.id.rl_time_morning:
                // A selected range is removed only when another range stays on; tapping the last
                // one returns with no change, so the panel never ends with nothing chosen.
                if (isTimeMorningSelect) {
                    if (isVerification()) {
                        return;
                    }
                    isTimeMorningSelect = false;
                    ivTimeMorning.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                } else {
                    // Picking a range drops "all" even when other ranges are already on.
                    isTimeAllSelect = false;
                    isTimeMorningSelect = true;
                    ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivTimeMorning.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            // The afternoon, night and night2 cases repeat the morning logic with their own flag
            // and icon.
            case R.id.rl_time_afternoon:
                if (isTimeAfternoonSelect) {
                    if (isVerification()) {
                        return;
                    }
                    isTimeAfternoonSelect = false;
                    ivTimeAfternoon.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                } else {
                    isTimeAllSelect = false;
                    isTimeAfternoonSelect = true;
                    ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivTimeAfternoon.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            case R.id.rl_time_night:
                if (isTimeNightSelect) {
                    if (isVerification()) {
                        return;
                    }
                    isTimeNightSelect = false;
                    ivTimeNight.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                } else {
                    isTimeAllSelect = false;
                    isTimeNightSelect = true;
                    ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivTimeNight.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            case R.id.rl_time_night2:
                if (isTimeNight2Select) {
                    if (isVerification()) {
                        return;
                    }
                    isTimeNight2Select = false;
                    ivTimeNight2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                } else {
                    isTimeAllSelect = false;
                    isTimeNight2Select = true;
                    ivTimeAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivTimeNight2.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
        }
    }


}
