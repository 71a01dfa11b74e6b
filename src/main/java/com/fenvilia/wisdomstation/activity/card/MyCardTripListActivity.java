/*
 * Shows the user's trips that have not started yet in a vertical list. onCreate binds the views,
 * sets up the list layout, sets the title and starts one request for the schedule. The reply
 * either fills the list through a new adapter or, when the list is empty, shows the empty-state
 * layout instead. Server errors and network failures only show a toast, and the back icon closes
 * the screen.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.MyCardTripAdapter;
import com.fenvilia.wisdomstation.bean.MyCardTripListBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的行程列表
 */

public class MyCardTripListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_my_triplist)
    RecyclerView rvMyTriplist;
    @BindView(R.id.rl_no)
    RelativeLayout rlNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cardtrip);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView(){
        // The layout is vertical and not reversed. It must be set before an adapter can lay out
        // rows.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvMyTriplist.setLayoutManager(manager);
    }

    private void initData() {
        tvTitle.setText("导入我的行程");
        getUnstartSchedule();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    private void getUnstartSchedule(){
        showKProgress();
        // The progress indicator is shown before the request and hidden in every callback branch.
        RestfulService.getCommonServiceAPI().getUnstartSchedule().enqueue(new Callback<MyCardTripListBean>() {
            @Override
            public void onResponseOK(Call<MyCardTripListBean> call, Response<MyCardTripListBean> response) {
                hidKprogress();
                MyCardTripListBean body = response.body();
                if (body.code == 0){
                    // An empty list reveals rlNo and leaves the RecyclerView without an adapter.
                    // Otherwise rlNo is hidden and a new adapter over body.data is attached.
                    if (body.data.size() == 0){
                        rlNo.setVisibility(View.VISIBLE);
                    }else {
                        rlNo.setVisibility(View.GONE);
                        MyCardTripAdapter adapter = new MyCardTripAdapter(mContext, body.data);
                        adapter.notifyDataSetChanged();
                        rvMyTriplist.setAdapter(adapter);
                    }
                }else {
                    // A non-zero code shows the server message, and both the list and rlNo keep
                    // their earlier visibility.
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<MyCardTripListBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
