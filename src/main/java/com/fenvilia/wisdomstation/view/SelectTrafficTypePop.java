/*
 * A full-screen popup with drive, bus and cancel buttons that ButterKnife wires to onViewClicked.
 * Every button closes the popup, and drive and bus then report type 1 or 2 to the listener given
 * through setOnTrafficChangeListener.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class SelectTrafficTypePop extends PopupWindow {

    private Context context;
    /**
     * Stays null until setOnTrafficChangeListener is called; the click handler skips the report
     * while it is null, so a choice made before then is not delivered.
     */
    OnTrafficChangeListener listener;

    public SelectTrafficTypePop(Context context) {
        super(context);
        this.context = context;
        initPopupWindow();
    }

    //初始化视图
    public void initPopupWindow() {
        View contextView = View.inflate(context, R.layout.pop_select_traffic_type, null);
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
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    @OnClick({R.id.tv_drive, R.id.tv_bus, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_drive:
                // Dismiss comes before onChange, so the listener runs with the popup already
                // closed.
                dismiss();
                if (listener != null) {
                    listener.onChange(1);
                }
                break;
            case R.id.tv_bus:
                dismiss();
                if (listener != null) {
                    listener.onChange(2);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    //设置监听
    public void setOnTrafficChangeListener(OnTrafficChangeListener listener) {
        // The latest listener replaces any earlier one, and it is read on each click, so it may be
        // set before or after the popup is shown.
        this.listener = listener;
    }

    /**
     * 交通方式选择
     */
    public interface OnTrafficChangeListener {
        void onChange(int type);
    }
}
