/*
 * Shows a top image and one row: tapping the image shows a toast, and tapping the row opens
 * FillInEventMsgActivity. Views and the click handler are bound through ButterKnife in
 * onCreateView and released in onDestroyView through the kept Unbinder.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.FillInEventMsgActivity;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * 添加活动
 */

public class EventPlusFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_add_event)
    LinearLayout mLlAddEvent;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_plus, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A single handler for both ids; the switch on the clicked view's id picks the action.
     */
    @OnClick({R.id.iv_img, R.id.ll_add_event})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                ToastUtil.showShort(mContext, "顶部图片");
                break;
            case R.id.ll_add_event:
                // The intent carries no extras, so the opened screen receives no data from this
                // fragment.
                startActivity(new Intent(mContext, FillInEventMsgActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView so the destroyed view's children are not kept by the
        // fragment.
        unbinder.unbind();
    }
}
