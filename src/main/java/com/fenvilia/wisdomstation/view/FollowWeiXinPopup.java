package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Centred popup that tells how to follow the official WeChat account; the close button or a tap
 * outside dismisses it.
 */
public class FollowWeiXinPopup extends PopupWindow {

    public FollowWeiXinPopup(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_follow_weixin, null);
        view.findViewById(R.id.tv_close).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dismiss()));
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setFocusable(true);
    }
}
