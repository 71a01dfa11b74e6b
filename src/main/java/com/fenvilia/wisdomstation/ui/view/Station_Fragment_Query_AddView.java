/*
 * Builds a ticket query panel with departure and destination labels, a travel date, a swap arrow,
 * a search button and up to three past searches. init inflates the layout, routes every clickable
 * view to onClick, shows today's date and then calls reFreshList, which requests the history and
 * fills the history labels. Taps on the labels or the date open picker activities after setting
 * AppData flags; SetCity and SetDateTime write picked values back onto the labels. The search
 * button reads both labels, looks up their station codes in HomeActivity.map and starts the search
 * activity with names, codes and date.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TicketHistoryBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.ChoiceStaion;
import com.fenvilia.wisdomstation.ui.activity.DataSelectActivity;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;
import com.fenvilia.wisdomstation.ui.activity.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;

public class Station_Fragment_Query_AddView extends LinearLayout implements
		View.OnClickListener {
	private View view;
	private RelativeLayout query_addview_time_button;
	private RelativeLayout query_addview_query_button;
	public TextView query_addview_start;
	public TextView query_addview_end;
	private ImageView query_addview_img;
	private String mStart;
	private String mEnd;
	/**
	 * Holds the most recently constructed instance; each constructor call overwrites it.
	 */
	public static Station_Fragment_Query_AddView station_fragment_query_addView;
	public TextView query_addview_date;
	public TextView query_addview_ontime;
	private String mTrainDate;
	private TicketHistoryBean mTicketHistoryBean;
	/**
	 * Rows of the last successful history response; only the first three are ever displayed.
	 */
	private List<TicketHistoryBean.ListBean> mList;
	// 获取历史记录布局
	public TextView tv_getTicketHistory_one, tv_getTicketHistory_two, tv_getTicketHistory_three,tv_getticket_nothing;
	private LinearLayout mLl_getticket_history;

	public Station_Fragment_Query_AddView(Context context) {
		super(context);// 利用LinearLayout来做布局
		// Assigned before init, which reads context to obtain the layout inflater.
		this.context = context;
		station_fragment_query_addView = this;
		init();
	}

	/**
	 * Toggles the history area by login state, then requests the history in either case. On state
	 * "1" the labels show entries as "start - end". Zero entries show only the empty notice, while
	 * one to three entries fill that many labels and make the rest INVISIBLE so the row keeps its
	 * space. A list longer than three matches no branch, and the labels keep what they showed
	 * before.
	 */
	public void reFreshList(){
		if(AppData.IsLogin){
			mLl_getticket_history.setVisibility(VISIBLE);
		}else{
			mLl_getticket_history.setVisibility(GONE);
			tv_getticket_nothing.setVisibility(VISIBLE);
		}
		// 历史记录网络请求

		AppApi.getInstance().getTicketHistory(new StringCallback() {
			public void onError(Call call, Exception e) {
				LogUtil.e("查询失败的原因",""+e);
			}

			public void onResponse(String response) {
				LogUtil.e("查询成功", response);
				Gson gson = new Gson();
				mTicketHistoryBean = gson.fromJson(response, TicketHistoryBean.class);
				if (mTicketHistoryBean.state.equals("1")) {
					mList = mTicketHistoryBean.list;
					LogUtil.e("查询成功list.Size", ""+mList.size());
					int size = mList.size();
					if(size == 0){
						tv_getTicketHistory_one.setVisibility(View.INVISIBLE);
						tv_getTicketHistory_two.setVisibility(View.INVISIBLE);
						tv_getTicketHistory_three.setVisibility(View.INVISIBLE);
						tv_getticket_nothing.setVisibility(View.VISIBLE);
						tv_getticket_nothing.setText("~暂无查询记录~");
					}else if(size == 1){
						tv_getTicketHistory_one.setText(mList.get(0).starCity+" - "+mList.get(0).endCity);
						tv_getTicketHistory_one.setVisibility(View.VISIBLE);
						tv_getTicketHistory_two.setVisibility(View.INVISIBLE);
						tv_getTicketHistory_three.setVisibility(View.INVISIBLE);
						tv_getticket_nothing.setVisibility(View.GONE);
					}else if(size == 2){
						tv_getTicketHistory_one.setText(mList.get(0).starCity+" - "+mList.get(0).endCity);
						tv_getTicketHistory_one.setVisibility(View.VISIBLE);
						tv_getTicketHistory_two.setText(mList.get(1).starCity+" - "+mList.get(1).endCity);
						tv_getTicketHistory_two.setVisibility(View.VISIBLE);
						tv_getTicketHistory_three.setVisibility(View.INVISIBLE);
						tv_getticket_nothing.setVisibility(View.GONE);
					}else if(size == 3){
						tv_getTicketHistory_one.setText(mList.get(0).starCity+" - "+mList.get(0).endCity);
						tv_getTicketHistory_one.setVisibility(View.VISIBLE);
						tv_getTicketHistory_two.setText(mList.get(1).starCity+" - "+mList.get(1).endCity);
						tv_getTicketHistory_two.setVisibility(View.VISIBLE);
						tv_getTicketHistory_three.setText(mList.get(2).starCity+" - "+mList.get(2).endCity);
						tv_getTicketHistory_three.setVisibility(View.VISIBLE);
						tv_getticket_nothing.setVisibility(View.GONE);
					}
				}
			}});
	}
	/**
	 * Set by onClick to 0 when the departure label is tapped and 1 for the destination, the same
	 * codes SetCity accepts as size.
	 */
	public Context context;
	public int CityType = 0;
	/**
	 * onClick writes 1 for departure and 2 for destination; SetCity then overwrites it with
	 * whatever it is passed.
	 */
	public int size = 0;

	public void init() {
		view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.station_fragment_query_addview, this);// 装载进去
		query_addview_time_button = (RelativeLayout) view
				.findViewById(R.id.query_addview_time_button);
		query_addview_query_button = (RelativeLayout) view
				.findViewById(R.id.query_addview_query_button);
		query_addview_start = (TextView) view
				.findViewById(R.id.query_addview_start);
		query_addview_end = (TextView) view
				.findViewById(R.id.query_addview_end);
		query_addview_img = (ImageView) view
				.findViewById(R.id.query_addview_img);
		query_addview_time_button.setOnClickListener(this);
		query_addview_query_button.setOnClickListener(this);
		query_addview_start.setOnClickListener(this);
		query_addview_end.setOnClickListener(this);
		query_addview_img.setOnClickListener(this);
		query_addview_date = (TextView) view
				.findViewById(R.id.query_addview_date);
		query_addview_ontime = (TextView) view
				.findViewById(R.id.query_addview_ontime);
		tv_getTicketHistory_one = (TextView) view.findViewById(R.id.tv_getTicketHistory_one);
		tv_getTicketHistory_two = (TextView) view.findViewById(R.id.tv_getTicketHistory_two);
		tv_getTicketHistory_three = (TextView) view.findViewById(R.id.tv_getTicketHistory_three);
		mLl_getticket_history = (LinearLayout) view.findViewById(R.id.ll_getticket_history);
		tv_getticket_nothing = (TextView) view.findViewById(R.id.tv_getticket_nothing);
		// Stays 0 if the time lookup throws, in which case both date labels keep their layout
		// text.
		long initDateTime = 0;
		try {
			initDateTime = DateUtil.GetDateTimeSJC();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (initDateTime > 0) {
			String Date = DateUtil.getMonthAndDay(initDateTime);
			query_addview_date.setText(Date);
			// The weekday comes from re-parsing a date string built from the same timestamp, and
			// is shown with a leading word for today.
			String Week = DateUtil.getWeekOfDate(DateUtil
					.StringToDate(DateUtil.getMonthAndDay3(initDateTime)));
			query_addview_ontime.setText("今天 " + Week);
		}
		reFreshList();
	}

	/**
	 * Shows a picked date string, getting the month and day through a timestamp conversion and the
	 * weekday through StringToDate, without the today prefix that init adds. Input that
	 * StringUtil.isEmpty accepts changes nothing.
	 */
	public void SetDateTime(String DateTime) {
		if (!StringUtil.isEmpty(DateTime)) {
			String Date = null;
			try {
				Date = DateUtil.getMonthAndDay(DateUtil
						.dateToStampSJC2(DateTime));
			} catch (ParseException e) {
				e.printStackTrace();
			}
			String Week = DateUtil.getWeekOfDate(DateUtil
					.StringToDate(DateTime));
			query_addview_date.setText(Date);
			query_addview_ontime.setText(Week);
		}

	}

	/**
	 * size 0 writes the departure label and 1 the destination; any other value only updates the
	 * field. Text equal to the placeholder is drawn grey and anything else black, so passing the
	 * placeholder back restores the unset look.
	 */
	public void SetCity(int size, String City) {
		this.size = size;

		if (!StringUtil.isEmpty(City)) {
			if (size == 0) {
				query_addview_start.setText(City);
				if(!query_addview_start.getText().toString().equals("出发地")){
					query_addview_start.setTextColor(Color.parseColor("#000000"));
				}else{
					query_addview_start.setTextColor(Color.parseColor("#666666"));
				}
			} else if (size == 1) {
				query_addview_end.setText(City);
				if(!query_addview_end.getText().toString().equals("目的地")){
					query_addview_end.setTextColor(Color.parseColor("#000000"));
				}else{
					query_addview_end.setTextColor(Color.parseColor("#666666"));
				}
			}
		}
	}

	private void arrowRotate(){
		// One full turn about the icon's centre over 300 ms; fill-after keeps the end state, which
		// looks like the start because 360 degrees returns to 0.
		RotateAnimation rotate = new RotateAnimation(0, 360,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,  
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(300);//动画持续时间
		rotate.setFillAfter(true);
		query_addview_img.setAnimation(rotate);
		rotate.start();
	}
	
	/**
	 * Swaps departure and destination only when both are chosen; otherwise a toast names the
	 * missing one, asking for departure first when both are unset. After these checks neither
	 * label holds a placeholder, so both are already black and their colours need no swap. AppData
	 * receives the swapped pair so it agrees with the labels.
	 */
	public void SetArrow(){
		if (query_addview_start.getText().toString().trim()
				.equals("出发地")
				&& query_addview_end.getText().toString()
				.trim().equals("目的地")) {
			Toast.makeText(context, "请选择出发地", Toast.LENGTH_SHORT).show();
		}else if(query_addview_start.getText().toString().trim()
				.equals("出发地")){
			Toast.makeText(context, "请选择出发地", Toast.LENGTH_SHORT).show();
		} else if (query_addview_end.getText().toString().trim()
				.equals("目的地")) {
			Toast.makeText(context, "请选择目的地", Toast.LENGTH_SHORT).show();
		} else {
			arrowRotate();
			// mStart and mEnd keep the old texts while the two labels are overwritten.
			mStart = query_addview_start.getText().toString();
			mEnd = query_addview_end.getText().toString();
			query_addview_start.setText(mEnd);
			query_addview_end.setText(mStart);
			AppData.StationFragmentQueryStart = mEnd;
			AppData.StationFragmentQueryEnd = mStart;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.query_addview_time_button:
			AppData.TimeSelect = 3;// 点击自己查Type是3
			context.startActivity(new Intent(context, DataSelectActivity.class));
			break;
		case R.id.query_addview_query_button:// 查询车票
			// 未选日期时使用当前系统日期
			if (!StringUtil.isEmpty(AppData.TrainDate)) {
				mTrainDate = AppData.TrainDate;
			} else {
				// The fallback is today's date formatted as yyyy-MM-dd; the imported java.sql.Date
				// extends java.util.Date, so SimpleDateFormat accepts it.
				SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
				Date curDate = new Date(System.currentTimeMillis());
				mTrainDate = formatter.format(curDate);
			}
			String StartStation = query_addview_start.getText()
					.toString().trim();
			String EndStation = query_addview_end.getText().toString()
					.trim();
			// Departure is checked before destination, so each click shows at most one toast and
			// only a fully chosen pair starts a search.
			if (StartStation.equals("出发地")) {
				Toast.makeText(context, "请输入出发地", Toast.LENGTH_SHORT).show();
			} else {
				if (EndStation.equals("目的地")) {
					Toast.makeText(context, "请输入目的地", Toast.LENGTH_SHORT)
							.show();
				} else {
					// The label texts double as keys for station codes in HomeActivity.map, and
					// both names and codes are passed to the search activity.
					String FromStation = HomeActivity.map.get(StartStation);
					String ToStation = HomeActivity.map.get(EndStation);
					Intent intent = new Intent(context,
							StartToEndSearchActivity.class);
					intent.putExtra("StartStation", StartStation);
					intent.putExtra("EndStation", EndStation);
					intent.putExtra("TrainDate", mTrainDate);
					intent.putExtra("FromStation", FromStation);
					intent.putExtra("ToStation", ToStation);
					LogUtil.e("传递过去的搜索数据", "日期---" + mTrainDate + "---起点---"
							+ StartStation + "---终点---" + EndStation);
					context.startActivity(intent);
				}
			}
			break;
		case R.id.query_addview_start://选择起点
			// Both station labels open the same picker with CitySelect 1; only size and CityType
			// record which end was tapped.
			size = 1;
			AppData.CitySelect = 1;
			CityType = 0;
			context.startActivity(new Intent(context,ChoiceStaion.class));
			break;
		case R.id.query_addview_img:
			SetArrow();
			break;
		case R.id.query_addview_end:
			size = 2;
			AppData.CitySelect = 1;
			CityType = 1;
			context.startActivity(new Intent(context,ChoiceStaion.class));
			break;

		}

	}



}
