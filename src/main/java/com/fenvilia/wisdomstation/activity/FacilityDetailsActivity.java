package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import com.fenvilia.wisdomstation.util.AppUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.FacCautionsAdapter;
import com.fenvilia.wisdomstation.adapter.FacMethodsAdapter;
import com.fenvilia.wisdomstation.adapter.FacTelAdapter;
import com.fenvilia.wisdomstation.adapter.Facilities1Adapter;
import com.fenvilia.wisdomstation.bean.FacilitiesInfoBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 设施详情页面
 */
public class FacilityDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_facimg)
    ImageView mIvFacimg;
    @BindView(R.id.sswz_title)
    TextView mSswzTitle;
    @BindView(R.id.lv_sswz)
    ListViewForScrollView mLvSswz;
    @BindView(R.id.fuwusheshi_weizhi)
    LinearLayout mFuwusheshiWeizhi;
    @BindView(R.id.sytj_title)
    TextView mSytjTitle;
    @BindView(R.id.sytj_gnjs)
    LinearLayout mSytjGnjs;
    @BindView(R.id.syff_title)
    TextView mSyffTitle;
    @BindView(R.id.syff_gnjs)
    LinearLayout mSyffGnjs;
    @BindView(R.id.ll_qzrx)
    LinearLayout mLlQzrx;

    @BindView(R.id.lv_qzrx)
    ListViewForScrollView mLvQzrx;
    @BindView(R.id.gv_zysx)
    WrapHeightGridView mGvZysx;
    @BindView(R.id.lv_czfs)
    ListViewForScrollView mLvCzfs;

    private String mStationId;
    private String mFacTypeId;
    private String mFacTypeName;

    /**
     * Temporary reference to the current group's entries while the groups are flattened into
     * allList.
     */
    private List<FacilitiesInfoBean.Facilities1ListBean.ListBean> mList;
    /**
     * All location entries from every facility group, in response order; the location list's
     * adapter shows this list.
     */
    private List<FacilitiesInfoBean.Facilities1ListBean.ListBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilities_details);
        ButterKnife.bind(this);
        // getData must run first, because the title and the request both use the fields it fills
        // from the Intent.
        getData();
        mTvTitle.setText(mFacTypeName);
        http(mStationId,mFacTypeId);
    }

    //获取传递过来的数据
    private void getData() {
        Intent intent = getIntent();
        mStationId = intent.getStringExtra("stationId");
        mFacTypeId = intent.getStringExtra("facTypeId");
        mFacTypeName = intent.getStringExtra("facTypeName");
    }

    //请求网络获取数据
    private void http(String stationId,String facTypeId) {
        // The progress indicator is hidden in both onResponse and onFailure, so every request path
        // closes it.
        showKProgress();
        RestfulService.getCommonServiceAPI().getFacilitiesInfo(stationId, facTypeId)
                .enqueue(new retrofit2.Callback<FacilitiesInfoBean>() {
            @Override
            public void onResponse(Call<FacilitiesInfoBean> call, Response<FacilitiesInfoBean> response) {
                Log.e("设施详情数据获取成功",""+response);
                hidKprogress();
                FacilitiesInfoBean body = response.body();
                // A null body, for example from an HTTP error status, shows the same toast as a
                // transport failure.
                if (body == null) {
                    Toast.makeText(mContext,"求网络失败",Toast.LENGTH_SHORT).show();
                    return;
                }
                // State "1" is success; any other state only shows the server's msg.
                if (body.state.equals("1")){
                    //设施图片展示
                    String facImg = body.facImg;
                    // The placeholder drawable is shown until Glide loads facImg into the header
                    // image.
                    Glide.with(mContext).load(facImg).placeholder(R.drawable.icon_banner_roc_2x).into(mIvFacimg);
                    //服务设施
                    List<FacilitiesInfoBean.Facilities1ListBean> facilities1List = body.facilities1List;
                    // Flattens the nested groups in order. Two groups with 2 and 3 entries give
                    // allList 5 rows: the first group's 2, then the second group's 3.
                    for (int i = 0; i <facilities1List.size() ; i++) {
                        mList = facilities1List.get(i).list;
                        Log.e("mList",""+mList);
                        for (int j = 0; j <mList.size() ; j++) {
                            allList.add(mList.get(j));
                        }
                    }

                    // The adapter is set once per response, over the complete flattened list.
                    Facilities1Adapter adapterFacilities1 = new Facilities1Adapter(mContext,allList);
                    mLvSswz.setAdapter(adapterFacilities1);
                    mLvSswz.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Every row opens the station's map, whatever the position.
                            BeaconMapActivity.startSearch(mContext, AppUtil.getMapUrl(mContext));
                        }
                    });

                    //注意事项
                    List<FacilitiesInfoBean.FacCautionsListBean> facCautionsList = body.facCautionsList;
                    Log.e("facCautionsList",""+facCautionsList);
                    // An empty cautions list hides the mSytjGnjs block, so no empty grid is shown.
                    if (facCautionsList.size() == 0){
                        mSytjGnjs.setVisibility(View.GONE);
                    }else {
                        mSytjGnjs.setVisibility(View.VISIBLE);
                        FacCautionsAdapter adapterfacCautions = new FacCautionsAdapter(mContext,facCautionsList);
                        mGvZysx.setAdapter(adapterfacCautions);
                    }
                    //使用方法
                    List<FacilitiesInfoBean.FacMethodsListBean> facMethodsList = body.facMethodsList;
                    Log.e("facMethodsList",""+facMethodsList);
                    // An empty methods list hides the mSyffGnjs block in the same way.
                    if (facMethodsList.size() == 0){
                        mSyffGnjs.setVisibility(View.GONE);
                    }else {
                        mSyffGnjs.setVisibility(View.VISIBLE);
                        FacMethodsAdapter adapterMethods = new FacMethodsAdapter(mContext,facMethodsList);
                        mLvCzfs.setAdapter(adapterMethods);
                    }

                    //全站热线
                    final List<String> facTelList = body.facTel;
                    Log.e("facTelList",""+facTelList);
                    if (facTelList.size() == 0){
                        mLlQzrx.setVisibility(View.GONE);
                    }else {
                        mLlQzrx.setVisibility(View.VISIBLE);
                        FacTelAdapter adapterPhone = new FacTelAdapter(mContext,facTelList);
                        mLvQzrx.setAdapter(adapterPhone);
                        mLvQzrx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String phone = facTelList.get(position);
                                // ACTION_DIAL only opens the dialer with the number filled in, so
                                // no call permission is needed; the user still has to place the
                                // call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));//跳转到拨号界面，同时传递电话号码
                                // Starts the dialer in a new task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                    }
                }else {
                    Toast.makeText(mContext,body.msg,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FacilitiesInfoBean> call, Throwable t) {
                // Transport failures hide the progress indicator and show the same toast as a null
                // body; the sections keep their layout defaults.
                Log.e("设施详情数据获取失败",""+t);
                hidKprogress();
                Toast.makeText(mContext,"求网络失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:break;

        }
    }
}
