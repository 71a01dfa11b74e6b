/*
 * Shows the phone directory for the station named by the "stationName" intent extra and opens the
 * dialer for a tapped entry. onCreate reads that extra, then initData requests the directory; when
 * state is "1" it fills the list from the response body kept in mBody. The item listener looks up
 * the same mBody.list by row position, so a row's number comes from the response that filled the
 * adapter.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.StationMorePhoneAdapter;
import com.fenvilia.wisdomstation.bean.StationMorePhoneModel;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 车站电话
 */

public class StationMorePhoneActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.station_more_phone_listview)
    ListView mStationMorePhoneListview;
    //车站名字
    private String station;
    /**
     * Last response body; the item click handler reads telephone numbers from its list.
     */
    private StationMorePhoneModel mBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_more_phone);
        mTvTitle.setText("车站电话");
        station = getIntent().getStringExtra("stationName");
        initData();
        initOnlick();
    }

    //获取车站电话数据
    private void initData() {
        showKProgress();
        // The station name from the intent is passed as is, including when the extra is absent.
        RestfulService.getCommonServiceAPI().getPhoneDirectory(station).enqueue(new Callback<StationMorePhoneModel>() {
            @Override
            public void onResponseOK(Call<StationMorePhoneModel> call, Response<StationMorePhoneModel> response) {
                hidKprogress();
                Log.e("车站电话数据获取成功", "" + response);
                mBody = response.body();
                // Only the string "1" counts as success; any other state shows the body's msg as a
                // toast.
                if ("1".equals(mBody.state)) {
                    StationMorePhoneAdapter adpter = new StationMorePhoneAdapter(mContext, mBody.list);
                    mStationMorePhoneListview.setAdapter(adpter);
                } else {
                    ToastUtil.showShort(mContext, mBody.msg);
                }
            }

            @Override
            public void onFailure(Call<StationMorePhoneModel> call, Throwable t) {
                hidKprogress();
                Log.e("车站电话数据获取失败", "" + t);
                ToastUtil.showNetError(mContext);
            }
        });
    }

    //初始化监听
    private void initOnlick() {
        mStationMorePhoneListview.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mBody.list, the same list given to the adapter, so rows and
                // numbers stay aligned.
                call(mBody.list.get(position).telephone);
            }
        }));
    }

    //打电话
    private void call(String mobilePhone) {
        // ACTION_DIAL opens the dialer with the number filled in, e.g. "tel:" followed by the
        // telephone field, and the user still has to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobilePhone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
