/*
 * Shows one collected trip's details: its destination, date and a list of its traffic legs.
 * onCreate reads the "scheduleId" string extra, shows a LoadingDialog and calls getHttp. getHttp's
 * asynchronous callback dismisses the dialog. It then either fills the header views and sets a new
 * HistoryDetailsMoreAdapter on the embedded list, or shows an error toast.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.HistoryDetailsMoreAdapter;
import com.fenvilia.wisdomstation.bean.ScheduleCollectionDetailBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//行程管家-历史行程-详情-查看更多
public class HistoryDetailsMoreActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_destination)
    TextView mTvDestination;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.list)
    ListViewForScrollView mList;

    private LoadingDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_details_more);
        ButterKnife.bind(this);
        // The shared title view is hidden on this screen instead of being given text.
        mTvTitle.setVisibility(View.GONE);

        //行程id
        Intent intent = getIntent();
        // String extra; null when the launching Intent did not include "scheduleId".
        String id = intent.getStringExtra("scheduleId");
        Log.e("scheduleId", id);

        // Shown before the request; both callback paths dismiss it, whatever the outcome.
        mDialog = new LoadingDialog(mContext);
        mDialog.show();

        getHttp(id);
    }

    //历史行程详情请求网络
    private void getHttp(String scheduleId) {
        // Fetches the detail for the given schedule id; the reply is parsed into
        // ScheduleCollectionDetailBean.
        Call<ScheduleCollectionDetailBean> call = RestfulService.getCommonServiceAPI().scheduleCollectionDetail(scheduleId);
        call.enqueue(new Callback<ScheduleCollectionDetailBean>() {
            @Override
            public void onResponse(Call<ScheduleCollectionDetailBean> call, Response<ScheduleCollectionDetailBean> response) {
                mDialog.dismiss();
                ScheduleCollectionDetailBean bean = response.body();
                // A null body, from a non-success status or empty reply, is reported as a network
                // error.
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Only state "1" fills the views; any other state leaves them empty and shows the
                // server message.
                if ("1".equals(bean.state)) {
                    mTvDestination.setText(bean.data.destination);
                    mTvTime.setText(bean.data.date);

                    // The adapter is built from the trafficTrip list of this response, and one
                    // legs row set is created per request.
                    List<ScheduleCollectionDetailBean.DataBean.TrafficTripBean> list = bean.data.trafficTrip;
                    HistoryDetailsMoreAdapter adapter = new HistoryDetailsMoreAdapter(mContext, list);
                    mList.setAdapter(adapter);
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<ScheduleCollectionDetailBean> call, Throwable t) {
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    @OnClick({R.id.iv_back,  R.id.tv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
