/*
 * Serves as the station services menu. The title shows the current station name, read once at
 * creation. Each tile click either opens another activity, fetches the station's VR page, or shows
 * a placeholder popup. GoVR queries station info by that same name and, when the state is "1",
 * opens WebViewActivity with the returned URL and a title built from the station name. Two tiles
 * share showWindow, which covers the screen with a popup closed by its confirm button.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationInfo;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationStewardActivity extends BaseActivity {

	@BindView(R.id.iv_back)
	ImageView mIvBack;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.ll_station_phone)
	RelativeLayout mLlStationPhone;
	@BindView(R.id.ll_station_daping)
	RelativeLayout mLlStationDaping;
	@BindView(R.id.ll_station_vr)
	RelativeLayout mLlStationVr;
	@BindView(R.id.ll_station_tianqi)
	RelativeLayout mLlStationTianqi;
	@BindView(R.id.ll_station_sheshi)
	RelativeLayout mLlStationSheshi;
	@BindView(R.id.ll_station_jianjie)
	RelativeLayout mLlStationJianjie;
	@BindView(R.id.ll_xingli_tuoyun)
	RelativeLayout mLlXingliTuoyun;
	@BindView(R.id.ll_lvke_zhinan)
	RelativeLayout mLlLvkeZhinan;
	@BindView(R.id.ll_late_inquiry)
	RelativeLayout mLlLateInquiry;
	@BindView(R.id.ll_lost_and_Found)
	LinearLayout mLlLostAndFound;
	/**
	 * Current station name: it is the screen title, the key of the station info query and the
	 * prefix of the VR page title.
	 */
	private String mStaionNow;
	private PopupWindow mPopWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_steward);
		ButterKnife.bind(this);
		mStaionNow = AppUtil.getStationNow(mContext);
		mTvTitle.setText(mStaionNow);

	}

	/**
	 * ll_station_jiaotong has no bound field but is still wired here, because ButterKnife finds
	 * the click target by id in the layout.
	 */
	@OnClick({R.id.iv_back, R.id.ll_xingli_tuoyun, R.id.ll_lost_and_Found, R.id.ll_station_jianjie, R.id.ll_station_sheshi, R.id.ll_lvke_zhinan, R.id.ll_late_inquiry, R.id.ll_station_daping, R.id.ll_station_vr, R.id.ll_station_jiaotong, R.id.ll_station_tianqi, R.id.ll_station_phone})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.ll_station_jiaotong:
				startActivity(new Intent(mContext, StationTrafficActivity.class));
				break;
			case R.id.ll_station_tianqi:
				startActivity(new Intent(mContext, StationsWeatherActivity.class));
				break;
			case R.id.ll_station_daping:
				startActivity(new Intent(mContext, StationBigScreenActivity.class));
				break;
			case R.id.ll_station_vr:
				GoVR();
				break;
			case R.id.ll_station_sheshi:
				startActivity(new Intent(mContext, ServiceFacilitiesActivity.class));
				break;
			case R.id.ll_station_jianjie:
				startActivity(new Intent(mContext, IntroduceActivity.class));
				break;
			case R.id.ll_station_phone:
				startActivity(new Intent(mContext, StationMorePhoneActivity.class));
				break;
			// This tile and ll_xingli_tuoyun both open the same popup instead of an activity.
			case R.id.ll_lost_and_Found:
				showWindow();
				break;
			case R.id.ll_lvke_zhinan:
				startActivity(new Intent(mContext, GuestGuideActivity.class));
				break;
			case R.id.ll_xingli_tuoyun:
				showWindow();
				break;
			case R.id.ll_late_inquiry:
				startActivity(new Intent(mContext, ObsoleteQueryActivity.class));
				break;
		}
	}

	private void GoVR() {
		Call<StationInfo> c = RestfulService.getCommonServiceAPI().getStationInfo(mStaionNow);
		c.enqueue(new Callback<StationInfo>() {
			@Override
			public void onResponse(Call<StationInfo> call, Response<StationInfo> response) {
				Log.e("访问车站VR全景成功", response + "");
				StationInfo stationInfo = response.body();
				// A missing body, or any state other than "1", ends the tap silently; only a
				// network failure shows a message.
				if (stationInfo == null) {
					return;
				}
				String state = stationInfo.state;
				if (state.equals("1")) {
					String vr_url = stationInfo.vr_url;
					Intent _intent = new Intent(mContext, WebViewActivity.class);
					_intent.putExtra("url", vr_url);
					_intent.putExtra("title", mStaionNow + "VR全景");
					startActivity(_intent);
				}
			}

			@Override
			public void onFailure(Call<StationInfo> call, Throwable t) {
				Log.e("访问车站VR全景失败", t + "");
				ToastUtil.showNetError(mContext);
			}
		});
	}

	private void showWindow() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.nothingpopuplayout, null);
		// A new popup is built on every call and replaces mPopWindow. The confirm listener reads
		// the field when clicked, so it dismisses the most recently created popup.
		mPopWindow = new PopupWindow(contentView);
		mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

		mPopWindow.setContentView(contentView);
		Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
		btn_queding.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow.dismiss();
			}
		});
		mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
		View rootview = getWindow().getDecorView();
		// The popup is centred over the decor view at full width and height, so it covers the
		// whole window until dismissed.
		mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
	}
}
