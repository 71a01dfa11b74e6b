/*
 * Full-screen popup menu for a travel detail with share, delete and cancel options. Clicks reach
 * onViewClicked through the ButterKnife binding. Each option closes the popup, and share and
 * delete then call the OnMoreListener set by setOnMoreListener, if there is one.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;

public class TravelDetailMorePopup  extends PopupWindow {

    private final Activity activity;
    /**
     * Receives the share and delete choices; while it is null, those options only close the popup.
     */
    private OnMoreListener mOnMoreListener;

     public TravelDetailMorePopup(Activity act) {
         super(act);
         this.activity = act;
        init();
    }

    private void init() {
         LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_travel_detail_more, null);
        ButterKnife.bind(this, contentView);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Both sizes are MATCH_PARENT, so the popup covers the whole window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
         setFocusable(true);
         setOutsideTouchable(true);
        update();

        // The empty background, with focusable and outside touchable, lets the back key and
        // outside touches close it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

     @OnClick({R.id.tv_travel_detail_share, R.id.tv_travel_detail_delete, R.id.tv_travel_detail_cancel})
     public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_travel_detail_share://分享
                // The popup is dismissed before the callback, so the listener runs with the menu
                // already closed.
                dismiss();

                if (mOnMoreListener != null) {
                    mOnMoreListener.onShare();
                }
                break;
            case R.id.tv_travel_detail_delete://删除
                dismiss();

                if (mOnMoreListener != null) {
                    mOnMoreListener.onDelete();
                }
                break;
            case R.id.tv_travel_detail_cancel://取消
                dismiss();

                break;

            default:
                break;
        }
    }

     /**
      * Implemented by the caller to act on the chosen option; cancel has no callback.
      */
     public interface OnMoreListener {
        void onShare();

        void onDelete();
    }

     public void setOnMoreListener(OnMoreListener listener) {

        // Replaces any earlier listener; passing null clears it, so share and delete then only
        // close the popup.
        this.mOnMoreListener = listener;
     }

}
