/*
 * Shows an introduction for the current station. onCreate sets the title and creates a loading
 * dialog, then init reads the station name from AppUtil, displays it and requests the station
 * info. The asynchronous Retrofit callback fills in the background image, the HTML introduction
 * text and the VR link, or shows a toast. The VR icon opens a web view only after a non-empty link
 * has arrived.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroduceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.tv_name)
    TextView nameText;
    @BindView(R.id.tv_introduce)
    TextView introduceText;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    /**
     * Holds the station name from AppUtil. It serves as the displayed name, as the request
     * parameter and as the prefix of the VR page title.
     */
    String stationNow;
    private LoadingDialog dialog;

    /**
     * Stays null until a successful response arrives. While it is null or empty, tapping the VR
     * icon does nothing.
     */
    private String VrUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        dialog = new LoadingDialog(mContext);
        titleText.setText("车站简介");

        init();
    }

    private void init() {
        stationNow = AppUtil.getStationNow(mContext);
        nameText.setText(stationNow);
        getStationInfo();
    }

    private void getStationInfo() {
        // Both callbacks dismiss the dialog before they show anything else.
        dialog.show();
        RestfulService.getCommonServiceAPI()
                .getStationInfo(stationNow)
                .enqueue(new Callback<StationInfo>() {
                    @Override
                    public void onResponse(Call<StationInfo> call, Response<StationInfo> response) {
                        // Retrofit returns a null body for an unsuccessful response or an empty
                        // body, and that case is reported as a network error.
                        StationInfo stationInfo = response.body();
                        dialog.dismiss();
                        if (stationInfo == null) {
                            ToastUtil.showNetError(mContext);
                            return;
                        }
                        // A state of "1" means success. Any other value shows the server's msg
                        // text instead.
                        if ("1".equals(stationInfo.state)) {
                            Glide.with(mContext)
                                    .load(stationInfo.introImg)
                                    .placeholder(R.drawable.image_default)
                                    .into(bgImg);
                            // The introduction arrives as HTML markup and is rendered into styled
                            // text here.
                            introduceText.setText(Html.fromHtml(stationInfo.introduce));
                            VrUrl = stationInfo.vr_url;
                        } else {
                            ToastUtil.showShort(mContext, stationInfo.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<StationInfo> call, Throwable t) {
                        dialog.dismiss();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_vr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_vr:
                if (!TextUtils.isEmpty(VrUrl)) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", VrUrl);
                    intent.putExtra("title", stationNow + "VR全景");
                    startActivity(intent);
                }
                break;
        }
    }
}
