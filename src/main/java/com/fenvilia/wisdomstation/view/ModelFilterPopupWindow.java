/*
 * A full-screen filter popup that keeps one "all" flag and three mode flags, shows each as a
 * selected or unselected icon, and on confirm hands the four flags to the listener of whichever
 * screen built it. ButterKnife binds the icons and routes the seven clickable ids to
 * onViewClicked. Picking "all" clears the three modes, picking a mode clears "all", and
 * isVerification stops the last selected mode from being cleared, so at least one flag is always
 * set.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;

/**
 * 类的详情:出行模式筛选
 */
public class ModelFilterPopupWindow extends PopupWindow {

    /**
     * Filled by ButterKnife.bind in initPopupWindow, which the constructors run, so resetStatus
     * and the click cases can use them once construction is done.
     */
    @BindView(R.id.iv_model_all)
    ImageView ivModelAll;
    @BindView(R.id.iv_model_1)
    ImageView ivModel1;
    @BindView(R.id.iv_model_2)
    ImageView ivModel2;
    @BindView(R.id.iv_model_3)
    ImageView ivModel3;
    private Activity context;
    //是否选择全部
    private boolean isModeAllSelect = true;
    private boolean isMode1Select = false;
    private boolean isMode2Select = false;
    private boolean isMode3Select = false;

    /**
     * Only one of the two listener fields is set, by the matching constructor; lisenerType records
     * which one, 1 for StationsAddTripActivity and 2 for StartToEndSearchActivity.
     */
    private StationsAddTripActivity.ModelFilterLisener modelFilterLisener;

    private StartToEndSearchActivity.ModelFilterLisener modelFilterLisener2;

    //标记
    private int lisenerType = 1;

    public ModelFilterPopupWindow(Activity context, StartToEndSearchActivity.ModelFilterLisener modelFilterLisener) {
        super(context);
        this.context = context;
        this.modelFilterLisener2 = modelFilterLisener;
        lisenerType = 2;

        initPopupWindow();
    }

    public ModelFilterPopupWindow(Activity context, StationsAddTripActivity.ModelFilterLisener modelFilterLisener) {
        super(context);
        this.context = context;
        this.modelFilterLisener = modelFilterLisener;
        lisenerType = 1;
        initPopupWindow();
    }


    //初始化
    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.popwindow_model_filter, null);
        // ButterKnife fills the four icon fields and attaches onViewClicked to the seven ids in
        // this view.
        ButterKnife.bind(this, contextView);
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * 重置所有筛选条件
     */
    public void resetStatus() {
        // Sets the flags and icons back to the starting state without dismissing or notifying the
        // listener; btn_clear calls it.
        isModeAllSelect = true;
        isMode1Select = false;
        isMode2Select = false;
        isMode3Select = false;
        ivModelAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
        ivModel1.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
        ivModel2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
        ivModel3.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
    }


    @OnClick({R.id.rl_model_all, R.id.rl_model_1, R.id.rl_model_2, R.id.rl_model_3, R.id.btn_cancel, R.id.btn_clear, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Selecting "all" always applies: it clears every mode flag and its icon.
            case R.id.rl_model_all:
                isModeAllSelect = true;
                isMode1Select = false;
                isMode2Select = false;
                isMode3Select = false;
                ivModelAll.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                ivModel1.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                ivModel2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                ivModel3.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                break;
            case R.id.rl_model_1:
                // A selected mode is cleared only when isVerification returns false. With modes 1
                // and 2 set, tapping 1 counts 2 selected, so 1 is cleared; tapping 2 next counts
                // 1, so 2 stays selected.
                if (isMode1Select) {
                    if (!isVerification()) {
                        isMode1Select = false;
                        ivModel1.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    }
                } else {
                    // Selecting a mode clears "all" but leaves the other modes alone, so several
                    // modes can be set together.
                    isModeAllSelect = false;
                    isMode1Select = true;
                    ivModelAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivModel1.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            // Modes 2 and 3 follow the same toggle rules as mode 1.
            case R.id.rl_model_2:
                if (isMode2Select) {
                    if (!isVerification()) {
                        isMode2Select = false;
                        ivModel2.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    }
                } else {
                    isModeAllSelect = false;
                    isMode2Select = true;
                    ivModelAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivModel2.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            case R.id.rl_model_3:
                if (isMode3Select) {
                    if (!isVerification()) {
                        isMode3Select = false;
                        ivModel3.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    }
                } else {
                    isModeAllSelect = false;
                    isMode3Select = true;
                    ivModelAll.setImageResource(R.drawable.icon_zztjxcsx_weixuan);
                    ivModel3.setImageResource(R.drawable.icon_zztjxcsx_xuanzhong);
                }
                break;
            case R.id.btn_clear:
                resetStatus();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The popup closes first, and then the flags go to the listener that matches
                // lisenerType. Cancel closes without reporting and leaves the flags unchanged.
                dismiss();
                if (lisenerType == 1) {
                    modelFilterLisener.beginFilter(isModeAllSelect, isMode1Select, isMode2Select, isMode3Select);
                } else {
                    modelFilterLisener2.beginFilter(isModeAllSelect, isMode1Select, isMode2Select, isMode3Select);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 已选模式不超过1个时返回true（此时不能再取消选择）
     */
    private boolean isVerification() {
        boolean isChecked = true;
        int configureItemNumber = 0;
        if (isMode1Select)
            configureItemNumber++;
        if (isMode2Select)
            configureItemNumber++;
        if (isMode3Select)
            configureItemNumber++;

        // With modes 1 and 3 set the count is 2 and the result is false; with only mode 3 set the
        // count is 1 and the result is true.
        if (configureItemNumber > 1)
            isChecked = false;

        return isChecked;
    }
}
