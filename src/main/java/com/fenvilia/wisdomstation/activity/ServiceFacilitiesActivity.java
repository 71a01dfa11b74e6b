/*
 * Shows the facility types of the current station in a grid. onCreate reads the station id from
 * AppUtil, then requests that station's facility types while a progress indicator is shown. On
 * success the grid is filled, and tapping a cell opens FacilityDetailsActivity with the station id
 * and that type's id and name. initData must run before http because http reads the id it stores.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.FacilitiesModel;
import com.fenvilia.wisdomstation.adapter.StationStewardAdapter;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceFacilitiesActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv)
    GridView mGv;
    /**
     * Written once in initData and read both for the request and when a grid cell is tapped.
     */
    private String mStaionId;
    /**
     * Holds the most recent response body; it is replaced on each response and may be null.
     */
    private FacilitiesModel body;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_facilities);
        ButterKnife.bind(this);
        mTvTitle.setText("车站设施");
        initData();
        http(mStaionId);
    }

    private void initData() {
        mStaionId = AppUtil.getStationId(mContext);
        Log.e("staionId", mStaionId);
    }

    private void http(String staionId) {
        // Both callbacks hide the indicator right after logging, so it is dismissed whether the
        // body is null, the state fails or the call errors.
        showKProgress();
        RestfulService.getCommonServiceAPI().getSelectDicFacType(staionId).enqueue(new Callback<FacilitiesModel>() {
            @Override
            public void onResponse(Call<FacilitiesModel> call, Response<FacilitiesModel> response) {
                Log.e("车站设施数据获取成功", response + "");
                hidKprogress();
                body = response.body();
                if (body == null) {
                    Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // State "1" means success; other states show the msg the server returned.
                if (body.state.equals("1")) {
                    final List<FacilitiesModel.Datalist> list = body.datalist;
                    StationStewardAdapter adapter = new StationStewardAdapter(mContext, list);
                    mGv.setAdapter(adapter);
                    mGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The details screen receives three extras: stationId, facTypeId taken
                            // from the tapped type's id, and facTypeName.
                            Intent intent = new Intent(mContext, FacilityDetailsActivity.class);
                            intent.putExtra("stationId", mStaionId);
                            intent.putExtra("facTypeId", list.get(position).id);
                            intent.putExtra("facTypeName", list.get(position).facTypeName);
                            startActivity(intent);
                        }
                    });
                } else {
                    Toast.makeText(mContext, body.msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FacilitiesModel> call, Throwable t) {
                Log.e("车站设施数据获取失败", t + "");
                hidKprogress();
                Toast.makeText(mContext, "求网络失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
