/*
 * Shows a fixed panel with a top image and two rows, and answers each tap with a short toast.
 * onCreateView binds the annotated fields and the click handler through ButterKnife and keeps the
 * returned Unbinder, which onDestroyView uses to release them.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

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
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * 添加景点
 */

public class AttractionsPlusFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_add_attractions)
    LinearLayout mLlAddAttractions;
    @BindView(R.id.ll_preordain_attractions)
    LinearLayout mLlPreordainAttractions;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attractions_plus, container, false);
        // The Unbinder is kept because onDestroyView must call unbind on it; a later view
        // recreation binds again and replaces it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * One handler serves all three ids; the switch on the clicked view's id picks the toast text,
     * and any other id does nothing.
     */
    @OnClick({R.id.iv_img, R.id.ll_add_attractions, R.id.ll_preordain_attractions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_img:
                ToastUtil.showShort(mContext, "顶部图片");
                break;
            case R.id.ll_add_attractions:
                ToastUtil.showShort(mContext, "添加景点行程");
                break;
            case R.id.ll_preordain_attractions:
                ToastUtil.showShort(mContext, "预定景点门票");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is destroyed, since a fragment can outlive
        // its view.
        unbinder.unbind();
    }
}
