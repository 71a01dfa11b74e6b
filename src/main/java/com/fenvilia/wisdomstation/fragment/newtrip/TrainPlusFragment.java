/*
 * Shows the train menu, with four tappable views sent to one handler by id. Only the query-and-add
 * icon opens a screen, InquireAddTripActivity with no extras. The order-import icon, the top image
 * and the ticket row each show a toast with their label.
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
import com.fenvilia.wisdomstation.activity.newtrip.InquireAddTripActivity;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * 高铁的fragment
 */

public class TrainPlusFragment extends BaseFragment {


    /**
     * Bound in onCreateView and released in onDestroyView, so the view fields are valid only
     * between the two.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_order_import)
    ImageView mIvOrderImport;
    @BindView(R.id.iv_query_added)
    ImageView mIvQueryAdded;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_buy_tickets)
    LinearLayout mLlBuyTickets;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_plus, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The id list here must match the cases below; an id listed without a case does nothing when
     * clicked.
     */
    @OnClick({R.id.iv_order_import, R.id.iv_query_added, R.id.iv_img, R.id.ll_buy_tickets})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_order_import:
                //订单导入
                ToastUtil.showShort(mContext, "订单导入");
                break;
            case R.id.iv_query_added:
                //查询添加
                startActivity(new Intent(mContext, InquireAddTripActivity.class));
                break;
            case R.id.iv_img:
                //顶部图片
                ToastUtil.showShort(mContext, "顶部图片");
                break;
            case R.id.ll_buy_tickets:
                //抢票购票
                ToastUtil.showShort(mContext, "抢票购票");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields once the view is destroyed.
        unbinder.unbind();
    }
}
