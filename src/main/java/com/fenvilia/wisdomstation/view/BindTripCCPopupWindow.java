/*
 * Shows a full-screen popup for binding a train trip to the stored user. Two of its buttons send
 * addTrip with schedule type "1" or "2", and the third only closes it. The constructor stores the
 * trip fields and runs init. A click dismisses the popup, opens a loading dialog and enqueues the
 * request. The callback toasts the result and closes the dialog. On state "1" it also finishes the
 * trip screens and posts events, adding DestroyStationInfoEvent only when isStationInfo(true) was
 * called.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TripSearchActivity;
import com.fenvilia.wisdomstation.bean.AddTripEvent;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.bean.DestroyStationInfoEvent;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindTripCCPopupWindow extends PopupWindow implements
		View.OnClickListener {

	private View contextView;

	/**
	 * The Activity serves the toast, the inflater and the display size; Activitycontext serves the
	 * loading dialog and the error strings.
	 */
	private Activity context;

	private Context Activitycontext;


	Person.User user;
	private String trainNo;
	private String startStation;
	private String endStation;
	private String startTime;
	private String endTime;

	public String stringDate;

	private String startStationCode;

	private String endStationCode;
	private LoadingDialog mLoadingDialog;


	//是否是车站详情的绑定请求
	private boolean isStationInfo ;

	/**
	 * Every trip field is assigned before init runs, because init logs the fields and resolves
	 * station codes from them.
	 */
	public BindTripCCPopupWindow(Activity context ,Context Activitycontext,String trainNo,String startStation,String endStation,String startTime,String endTime,String stringDate){
		super(context);
		this.context=context;
		this.Activitycontext = Activitycontext;
		this.trainNo = trainNo;
		this.startStation = startStation;
		this.endStation = endStation;
		this.startTime = startTime;
		this.endTime = endTime;
		this.stringDate = stringDate;
		init();

	}

	@SuppressWarnings("deprecation")
	public void init(){

		// Expects a user saved under key "user"; its id is read here and sent with every addTrip
		// call.
		user =  SPUtils.getObject(context, "user", Person.User.class);
		Log.e("BindTripCCPopupWindow", "user.getId(): " + user.getId());

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contextView = inflater.inflate(R.layout.popupwindow_bind_trip, null);
		TextView bind_trip_popup_window_ccr = (TextView) contextView
				.findViewById(R.id.bind_trip_popup_window_ccr);
		TextView bind_trip_popup_window_jcr = (TextView) contextView
				.findViewById(R.id.bind_trip_popup_window_jcr);
		TextView bind_trip_popup_window_back = (TextView) contextView
				.findViewById(R.id.bind_trip_popup_window_back);

		bind_trip_popup_window_ccr.setOnClickListener(this);
		bind_trip_popup_window_jcr.setOnClickListener(this);
		bind_trip_popup_window_back.setOnClickListener(this);
		
		int h = context.getWindowManager().getDefaultDisplay().getHeight();

		LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		sp_params.height = h / 3;

		// MATCH_PARENT in both directions makes the popup cover the window; focusable and
		// outside-touchable let it take key events and close on outside taps.
		this.setContentView(contextView);  
		this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
		this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);  
		this.setFocusable(true);  
		this.setOutsideTouchable(true);  
		this.update();  
		// PopupWindow needs a non-null background to react to outside touches and the back key on
		// some platform levels.
		this.setBackgroundDrawable(new BitmapDrawable());  
	    this.setAnimationStyle(R.style.contextMenuAnim);  

	    startStationCode = AppUtil.getCityCode(context, startStation);
		endStationCode = AppUtil.getCityCode(context, endStation);

		Log.e("BindTripCCPopupWindow","trainNo: " + trainNo);
		Log.e("BindTripCCPopupWindow","startStation: " + startStation);
		Log.e("BindTripCCPopupWindow","startStation: " + startStationCode);
		Log.e("BindTripCCPopupWindow","endStation: " + endStation);
		Log.e("BindTripCCPopupWindow","endStation: " + endStationCode);
		Log.e("BindTripCCPopupWindow","startTime: " + startTime);
		Log.e("BindTripCCPopupWindow","endTime: " + endTime);
		Log.e("BindTripCCPopupWindow","stringDate: " + stringDate);
	} 
	
	public void Show(String Error){
		Toast.makeText(context,Error, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * scheduleType comes from onClick, and fixed empty strings fill the remaining addTrip
	 * arguments.
	 */
	public void http(String scheduleType){
		Log.e("发送>>>>>>>>>>>>>>>>", "绑定行程请求");
		Log.e("车次编号", trainNo);
		Log.e("始发站", startStation);
		Log.e("终点站", endStation);
		Log.e("发站时间", startTime);
		Log.e("到站时间",endTime);
		Log.e("票面价格", "");

		RestfulService.getCommonServiceAPI()
				.addTrip(user.getId(), trainNo, startStation, endStation, startTime, endTime, "",
						scheduleType, "", "", "").enqueue(new Callback<BindTripPopupModel>() {
			@Override
			public void onResponse(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
				BindTripPopupModel model =  response.body();
				// Retrofit leaves the body null for a non-2xx response, and that case shows the
				// generic request error.
				if (model == null) {
					HideLoading(Activitycontext.getResources().getString(R.string.request_error));
					return;
				}
				if (model.state.equals("1")) {
					HideLoading(model.msg);

					// On success the add-trip and search screens are closed, and AddTripEvent
					// tells subscribers that a trip was added.
					AppManager.getAppManager().finishActivity(AddTripListCCActivity.class);
					AppManager.getAppManager().finishActivity(TripSearchActivity.class);

					EventBus.getDefault().post(new AddTripEvent());

					// Only a popup flagged through isStationInfo(true) also posts
					// DestroyStationInfoEvent.
					if(isStationInfo){
						EventBus.getDefault().post(new DestroyStationInfoEvent(false));
					}

				} else {

					HideLoading(model.msg);
				}
			}

			@Override
			public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
				// A network failure ends the same way as a null body: an error toast, then the
				// dialog is dismissed.
				HideLoading(Activitycontext.getResources().getString(R.string.request_error));
			}
		});
	}
	
	/**
	 * Creates a new dialog on each call; mLoadingDialog points at the latest one, which
	 * HideLoading dismisses.
	 */
	public void ShowLoading() {
		mLoadingDialog = new LoadingDialog(Activitycontext);
		mLoadingDialog.show();
	}

	/**
	 * The null check covers a call made before ShowLoading has run.
	 */
	public void HideLoading(String msg) {
		Show(msg);

		if (mLoadingDialog != null)
			mLoadingDialog.dismiss();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		// 乘车人
		case R.id.bind_trip_popup_window_ccr:
			// The popup closes before the request, so the result shows as a toast over the
			// activity.
			this.dismiss();

			ShowLoading();
			http("1");
			break;

		case R.id.bind_trip_popup_window_jcr:
			this.dismiss();
			ShowLoading();
			http("2");

			break;

		case R.id.bind_trip_popup_window_back:
			this.dismiss();
			break;
		}

	}

	/**
	 * Must be set before the response arrives, since the callback reads the flag at that point.
	 */
	public void isStationInfo(boolean isStationInfo) {
		this.isStationInfo = isStationInfo;
	}
}
