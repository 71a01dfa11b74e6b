/*
 * Offers a menu of transport options as tappable views handled by one click handler. Two icons
 * open TrafficActivity with an integer extra named index, and the ticket row opens
 * TrafficIndexActivity. The remaining icons and the top image only show a toast with their label.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficIndexActivity;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.ToastUtil;

public class TrafficPlusFragment extends BaseFragment {


    /**
     * Set in onCreateView and released in onDestroyView; the bound views must not be used after
     * that.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_zj)
    ImageView mIvZj;
    @BindView(R.id.iv_gj)
    ImageView mIvGj;
    @BindView(R.id.iv_zc)
    ImageView mIvZc;
    @BindView(R.id.iv_pc)
    ImageView mIvPc;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.ll_buy_tickets)
    LinearLayout mLlBuyTickets;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traffic_plus, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all six views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_zj, R.id.iv_gj, R.id.iv_zc, R.id.iv_pc, R.id.iv_img, R.id.ll_buy_tickets})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zj:
                // Opens the same activity as the iv_gj case; only the index value differs, 1 here
                // and 0 there.
                startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 1));

                break;
            case R.id.iv_gj:
                startActivity(new Intent(mContext, TrafficActivity.class).putExtra("index", 0));
                break;
            // Shows a toast only, and no screen is opened.
            case R.id.iv_zc:
                //专车
                ToastUtil.showShort(mContext, "专车");

                break;
            case R.id.iv_pc:
                //拼车

                ToastUtil.showShort(mContext, "拼车");
                break;
            case R.id.iv_img:
                //顶部图片
                ToastUtil.showShort(mContext, "顶部图片");
                break;
            case R.id.ll_buy_tickets:
                // Opens the ticket screen without any extras.
                startActivity(new Intent(mContext, TrafficIndexActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
