/*
 * Lets a user enter a train number and pick a departure date, then queries that train's stations
 * and passes the result to AddTripListCCActivity. The date starts as today through setTimeText.
 * Each date returned by DataSelectActivity also goes through setTimeText, which stores it in mDate
 * and renders the label. The next button reads the trimmed code and checks the stored login flag.
 * Only then does it call getTrainStations, whose callback forwards a non-empty result to
 * GOStation_CCApi.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Station_CCApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationBindActivity extends BaseActivity {
	
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.activity_station_query_trip_code)
	EditText tripCodeEt;
	@BindView(R.id.activity_station_query_time)
	TextView timeTv;
	
	/**
	 * Raw date string last passed to setTimeText; it is sent unchanged as the departure date of
	 * the station query.
	 */
	private String mDate;
	private boolean isLogin;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_station_bind);
		init();
	}
	
	
	private void init() {
		mTvTitle.setText("绑定车次");
		// On send, done or an Enter key-down, this only hides the soft keyboard. Returning false
		// leaves the event to the default editor handling, so the keyboard never starts a query by
		// itself.
		tripCodeEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE ||
						(null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() &&
								KeyEvent.ACTION_DOWN == keyEvent.getAction())) {
					InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					assert null != imm;
					imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
				}
				return false;
			}
		});
		setTimeText(DateUtil.getToday());
	}
	
	@OnClick({R.id.iv_back, R.id.activity_station_query_next, R.id.activity_station_query_time})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.activity_station_query_next:
				String code = tripCodeEt.getText().toString().trim();
				if (!TextUtils.isEmpty(code)) {
					// The login flag is read from shared preferences on every tap, so a login made
					// in LoginActivity takes effect on the next tap. The query is not resumed
					// automatically after login. An empty code makes the tap do nothing.
					isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
					if (isLogin) {
						getTrainStations(code, mDate);
					} else {
						startActivity(new Intent(mContext, LoginActivity.class));
					}
				}
				break;
			case R.id.activity_station_query_time:
				startActivityForResult(new Intent(mContext, DataSelectActivity.class), 3);
				break;
		}
	}
	
	private void getTrainStations(final String ticket_no, final String depart_date) {
		// Both values must be non-empty; otherwise no progress indicator is shown and no request
		// is made, so no hide is needed.
		if (!TextUtils.isEmpty(ticket_no) && !TextUtils.isEmpty(depart_date)) {
			showKProgress();
			Call<Station_CCApiModel> c = RestfulService.getCommonServiceAPI()
					.trainCitysQueryApi(ticket_no, depart_date);
			c.enqueue(new Callback<Station_CCApiModel>() {
				@Override
				public void onResponse(Call<Station_CCApiModel> call, Response<Station_CCApiModel> response) {
					hidKprogress();
					Station_CCApiModel CCApiModel = response.body();
					if (CCApiModel == null || CCApiModel.getList() == null) {
						ToastUtil.showShort(mContext, "查询失败");
						return;
					}
					// Stamps the requested date onto the model so the next screen receives it
					// together with the station list.
					CCApiModel.setTime(depart_date);
					if (CCApiModel.getList().size() > 0) {
						GOStation_CCApi(ticket_no, CCApiModel);
					} else {
						ToastUtil.showShort(mContext, "没有车次");
					}
				}
				
				@Override
				public void onFailure(Call<Station_CCApiModel> call, Throwable t) {
					hidKprogress();
					ToastUtil.showShort(mContext, "查询失败,请检查网络");
				}
			});
		}
	}
	
	private void GOStation_CCApi(String ticket_no, Station_CCApiModel model) {
		Intent intent = new Intent(mContext, AddTripListCCActivity.class);
		Bundle mBundle = new Bundle();
		// The model travels as a Serializable extra under "station_model", and the raw typed code
		// travels separately as "TrainCode".
		mBundle.putSerializable("station_model", model);
		intent.putExtras(mBundle);
		intent.putExtra("TrainCode", ticket_no);
		startActivity(intent);
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 equals Activity.RESULT_OK, so a cancelled picker leaves the current date unchanged.
		// Request code 3 matches the one used to start DataSelectActivity.
		if (resultCode != -1)
			return;
		switch (requestCode) {
			case 3:
				String date = data.getStringExtra("date");
				setTimeText(date);
				break;
		}
	}
	
	public void setTimeText(String date) {
		mDate = date;
		// java.sql.Date.valueOf accepts only the yyyy-[m]m-[d]d form and throws
		// IllegalArgumentException otherwise, so every caller must pass that form.
		Date curDate = Date.valueOf(date);
		String week = DateUtil.getWeek(curDate);
		String text;
		SimpleDateFormat sdf = new SimpleDateFormat("MM");
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd");
		String format = sdf.format(curDate);
		String today = sdf1.format(curDate);
		
		// The today suffix is chosen by plain string comparison with DateUtil.getToday, so it
		// appears only when both strings match exactly. The label is the two-digit month and day
		// followed by 月 and 日, then the weekday.
		if (DateUtil.getToday().equals(date)) {
			text = format + "月" + today + "日 " + week + "  今天";
		} else {
			text = format + "月" + today + "日 " + week;
		}
		
		timeTv.setText(text);
	}
}
