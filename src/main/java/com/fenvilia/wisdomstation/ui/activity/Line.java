/*
 * Shows the stops of the user's train between the boarding and alighting stations. When logged in,
 * init passes AppData.trainNo and the departure date to http_ccCode. Its response fills
 * HomeActivity.map_cc with ticket numbers mapped to train codes and sets AppData.TrainNo. http_cc
 * then loads the full stop list, keeps only the stretch from AppData.StartTrip to AppData.EndTrip,
 * and gives each kept stop a date-time. LineAdapter uses that date-time to draw passed stops grey
 * and upcoming ones red. The fields model and addnumber are written inside http_cc's callback, so
 * init2 only has data after that callback has run.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.http.OkHttpClientManager;
import com.fenvilia.wisdomstation.http.ResultCallback;
import com.fenvilia.wisdomstation.model.CC12306Model;
import com.fenvilia.wisdomstation.model.LineModel;
import com.fenvilia.wisdomstation.model.LineModel.Data2;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Line extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.line);
		setTitel("行程路线");
		setTitelColor("#ffffff");
		setFenGeXianGone();// 标题分割线隐藏
		SetTitleDrawable(R.drawable.bg_title3x);
		setLeftButton(R.drawable.back_white);
		init();
	}
	private ListView line_listview;
	/**
	 * Running count of midnight rollovers met while walking the stop list; each kept stop's date
	 * is shifted by this many days.
	 */
	private int addnumber=0;// 列表跨越几天行程
	private boolean itemColor = true, DQItem = true;
	private List<Data2> dataModel = new ArrayList<Data2>();
	private int tian = 0, betweenDays;
	private long DQ_sjc = 0, XZQ_sjc = 0;
	private LineAdapter adapter;
	private boolean YesGo=false;
	boolean YesStart;
	private LineModel model;
	int qqq;
	private CC12306Model CCmodel;
	public boolean kuatian = false;
	/**
	 * 初始化
	 */
	public void init() {
		Log.e(">>>>>>>>>>", "Line的init方法");
		line_listview = (ListView) findViewById(R.id.line_listview);
		// Requests are only made for a logged-in user; otherwise the list stays empty.
		if (AppData.IsLogin) {
			// The lowercase trainNo is the number sent to the lookup; the train code it resolves
			// to is written into AppData.TrainNo.
			http_ccCode(AppData.trainNo, DateUtil.getMonthAndDay3(AppData.FCDateTime)); 
			Log.e("AppData.TripTime", AppData.DateTime);
			new String(DateUtil.getMonthAndDay3(AppData.TripTime));
			Log.e("AppData.TrainNo",">>>>>>"+ AppData.TrainNo);
			
		}
	}

	/**
	 * 网络请求--通过12306的车号得到车次信息
	 * 
	 * @param code
	 * @param time
	 */
	public void http_ccCode(String code, String time) {
		Log.e("http_ccCode","http://mobile.12306.cn/weixin/wxcore/queryTrain?ticket_no="+ code + "&depart_date=" + time);
		// Asynchronous GET: the callbacks below run when the response or a failure arrives, not
		// before this method returns.
		OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/wxcore/queryTrain?ticket_no="+ code + "&depart_date=" + time,new ResultCallback<Response>(context) {

					@Override
					public String onSuccess(String result) {
						Log.e("http_ccCode>>>>>>>>", "" + result);
						showKProgress();
						// A trimmed body of "-1" means the lookup found no train, so the user gets
						// a toast and parsing is skipped.
						if (result.trim().equals("-1")){
						Log.e(">>>>>>>>>>", "没有车次");
						Toast.makeText(Line.this, "没有车次", Toast.LENGTH_SHORT).show();
						hidKprogress();
						}else{
						CCmodel = new Gson().fromJson(result,CC12306Model.class);
						// Every returned entry is stored in the shared HomeActivity.map_cc under
						// its ticket_no, so other screens can resolve the same number.
						for (int i = 0; i < CCmodel.data.size(); i++) {
							HomeActivity.map_cc.put(CCmodel.data.get(i).ticket_no, CCmodel.data.get(i).train_code);
						}

						// The requested code is looked up again. If no entry matches it, the
						// progress indicator is hidden and no route query is made.
						if (HomeActivity.map_cc.get(code) != null) {
							Log.e("12306通过put得到的值",HomeActivity.map_cc.get(code));
							// 用12306的车次号去查询行车状态
							AppData.TrainNo = HomeActivity.map_cc.get(code);

							// 查询行车路线
							http_cc(AppData.TrainNo,DateUtil.getMonthAndDay3(AppData.TripTime));
							
							

						} else {
							Log.e(">>>>>>>>>>", "没有车次");
							hidKprogress();
						}
						}
						return result;

					}

					// Transport failure: clear the progress indicator and show a generic network
					// message.
					@Override
					public void onError(Request request, Exception e) {
						hidKprogress();
						Show("网络请求失败,请检查网络");
					}

					// Failure reported as a message string, which is shown to the user directly.
					@Override
					public void onError(String e1) {
						hidKprogress();
						Toast.makeText(Line.this.context, e1, Toast.LENGTH_SHORT).show();
						Log.e("http_ccCode错误>>>", e1);
					}
				});
	}

	
	
	/**
	 * 加长时间
	 * @param datetime
	 * @param i
	 * @return
	 */
	public long AddDateTime(long datetime,int i){
		// Adds whole days in milliseconds, for example i = 1 adds 86,400,000 ms.
		return datetime+86400000*i;
	}
	
	/**
	 * 网络请求查询某辆车的行程路线
	 */
	public void http_cc(String trainNo,String time) {
		// Without a train code there is nothing to query, so only a message is shown.
		if (trainNo==null) {
			Show("路线未确定");
		} else {
			Log.e("行车路线-车号",""+trainNo);
			Log.e("行车路线-时间",""+time);
		Log.e("http_cc","http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+trainNo+ "&from_station_telecode=BBB"+ "&to_station_telecode=BBB&depart_date="+time);
		// The from and to station codes are fixed; the trimming to the user's own stretch is done
		// on the client from StartTrip and EndTrip.
		OkHttpClientManager.getAsyn("http://mobile.12306.cn/weixin/czxx/queryByTrainNo?train_no="+ trainNo + "&from_station_telecode=BBB"+ "&to_station_telecode=BBB&depart_date="+time,new ResultCallback<Response>(this.context) {

					@Override
					public String onSuccess(String result) throws ParseException {
						Log.e("http_cc>>>>>>>>", "查询成功");
						Log.e("http_cc>>>>>>>>", "" + result);
							 // Kept in a field so that init2 can work on the same stop rows later.
							 model = new Gson()
								.fromJson(result, LineModel.class);
						 List<Data2>   modelList=new ArrayList<Data2>();
						 // OpenAdd is true while the walk is between the boarding station and the
						 // alighting station.
						 boolean OpenAdd=false;
						 for(int i=0;i<model.data.data.size();i++){
							 // Rows with "----" as the arrival time are skipped, except the boarding row.
							 if(!model.data.data.get(i).arrive_time.equals("----")||model.data.data.get(i).station_name.equals(AppData.StartTrip)){
								 if(model.data.data.get(i).station_name.equals(AppData.StartTrip)){
									 OpenAdd=true;
									 // At a first station the arrival time is "----", so the
									 // departure time is used as the boarding clock time.
									 String stopTime=model.data.data.get(i).arrive_time.equals("----")?model.data.data.get(i).start_time:model.data.data.get(i).arrive_time;
									 // The date part comes from AppData.FCDateTime and the clock
									 // part from the stop row; the boarding row gets no day shift.
									 String stopDateTime=DateUtil.getMonthAndDay3(AppData.FCDateTime)+" "+stopTime;
									 model.data.data.get(i).NYRDateTime=DateUtil.dateToStampS(stopDateTime);
									 // For the boarding row, its departure is compared with the
									 // next stop's arrival, because it is the departure that
									 // starts the next leg.
									 if(i<model.data.data.size()-1&&DateUtil.dateToStampM(model.data.data.get(i).start_time)>DateUtil.dateToStampM(model.data.data.get(i+1).arrive_time)){
										 addnumber++;
									 }
									 modelList.add(model.data.data.get(i));
								 }else if(OpenAdd){
									 String stopDateTime=DateUtil.getMonthAndDay3(AppData.FCDateTime)+" "+model.data.data.get(i).arrive_time;
									 model.data.data.get(i).NYRDateTime=AddDateTime(DateUtil.dateToStampS(stopDateTime),addnumber);
									 // An arrival clock time later than the next stop's means the
									 // run passes midnight after this stop, for example 23:40
									 // followed by 00:15. addnumber counts these rollovers, and
									 // each stop's date is shifted by the rollovers before it.
									 if(i<model.data.data.size()-1&&DateUtil.dateToStampM(model.data.data.get(i).arrive_time)>DateUtil.dateToStampM(model.data.data.get(i+1).arrive_time)){
										 addnumber++;
									 }
									
									modelList.add( model.data.data.get(i));
									// The alighting station is added to the list before OpenAdd is
									// cleared, so it appears as the last row.
									if(model.data.data.get(i).station_name.equals(AppData.EndTrip)){
										OpenAdd=false;
									}
								 }else if(model.data.data.get(i).station_name.equals(AppData.EndTrip)){
									 OpenAdd=false;
								 }
							 }
						 }
						 for(int i=0;i<modelList.size();i++){
						Log.e("modelList", DateUtil.getStringDate_YMd(modelList.get(i).NYRDateTime));
						 }
						 if(addnumber>0){
						 }
						 
						 Log.e("总共跨越了多少天addnumber：",addnumber+"天");
						 // A fresh adapter over the trimmed list replaces any adapter from an
						 // earlier response.
						 adapter = new LineAdapter(Line.this.context, modelList);
						 line_listview.setAdapter(adapter);
						
									hidKprogress();
									return result;
								}

								@Override
								public void onError(Request request, Exception e) {
									hidKprogress();
									Show("网络请求失败,请检查网络");
								}

								@Override
								public void onError(String e1) {
									hidKprogress();
									Toast.makeText(Line.this.context, e1, Toast.LENGTH_SHORT).show();
									Log.e("cjh_http_cc>>>>>>>>>>>>", e1);
								}
							});
		}
	}
		
    /**
     * Binds the trimmed stop rows. Each row is inflated anew on every call, because convertView is
     * not reused.
     */
    public class LineAdapter extends BaseAdapter{
    	private LineModel model;
    	private Context context;
    	private List<Data2> modelList=new ArrayList<Data2>();
    	public LineAdapter(Context context, List<Data2> modelList){
    		this.context=context;
    		this.modelList=modelList;
    	}
    	@Override
    	public int getCount() {
    		return modelList.size();
    	}
		@Override
		public Object getItem(int position) {
			return modelList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LayoutInflater.from(((ViewGroup) parent).getContext()).inflate(R.layout.line_listview_item, null);
			ImageView line_diandian_bottom_red=(ImageView)view.findViewById(R.id.line_diandian_bottom_red);
			ImageView line_diandian_top_red=(ImageView)view.findViewById(R.id.line_diandian_top_red);
			ImageView line_yuanquan_red=(ImageView)view.findViewById(R.id.line_yuanquan_red);
			ImageView line_yuanquan2_red=(ImageView)view.findViewById(R.id.line_yuanquan2_red);
			ImageView line_diandian_bottom_hui=(ImageView)view.findViewById(R.id.line_diandian_bottom_hui);
			ImageView line_diandian_top_hui=(ImageView)view.findViewById(R.id.line_diandian_top_hui);
			ImageView line_yuanquan_hui=(ImageView)view.findViewById(R.id.line_yuanquan_hui);
			
			TextView line_station_stopover_time=(TextView)view.findViewById(R.id.line_station_stopover_time);//停靠时间
	    	 TextView line_start_station=(TextView)view.findViewById(R.id.line_start_station);//到站时间
	    	 TextView line_time=(TextView)view.findViewById(R.id.line_time);//时间
			TextView line_metro_item_text=(TextView)view.findViewById(R.id.line_metro_item_text);//站点名称
			
			
			line_metro_item_text.setText(modelList.get(position).station_name);
			 // The first row shows the departure label and time; the last row shows the arrival
			 // time and the arrival label; middle rows show arrival, departure and stop length.
			 if(position==0){
				 line_start_station.setText("出发站");
				 line_station_stopover_time.setText("发站");
				 line_time.setText(modelList.get(position).start_time);
			 }else if(position==modelList.size()-1){
				 line_start_station.setText(modelList.get(position).arrive_time);
				 line_time.setText(modelList.get(position).start_time);
				 line_station_stopover_time.setText("到站");
				 line_time.setText("到站");
			 }else{
				  line_time.setText(modelList.get(position).start_time);
				 line_start_station.setText(modelList.get(position).arrive_time);
				 line_station_stopover_time.setText(modelList.get(position).stopover_time);
			 }
			 // Compares the stop's date-time with the current time. Before now means the stop is
			 // passed (grey markers); after now means it is upcoming (red markers).
			 if(modelList.get(position).NYRDateTime<Calendar.getInstance().getTimeInMillis()){
				 line_diandian_bottom_hui.setVisibility(View.VISIBLE);
				 line_diandian_top_hui.setVisibility(View.VISIBLE);
				 line_yuanquan_hui.setVisibility(View.VISIBLE);
				 line_diandian_bottom_red.setVisibility(View.GONE);
				 line_diandian_top_red.setVisibility(View.GONE);
				 line_yuanquan_red.setVisibility(View.GONE);
				 line_yuanquan2_red.setVisibility(View.GONE);
			 }else if(modelList.get(position).NYRDateTime>Calendar.getInstance().getTimeInMillis()){
				 line_diandian_bottom_red.setVisibility(View.VISIBLE);
				 line_diandian_top_red.setVisibility(View.VISIBLE);
				 line_yuanquan_red.setVisibility(View.VISIBLE);
				 line_diandian_bottom_hui.setVisibility(View.GONE);
				 line_diandian_top_hui.setVisibility(View.GONE);
				 line_yuanquan_hui.setVisibility(View.GONE);
			 }else if(modelList.get(position).NYRDateTime>Calendar.getInstance().getTimeInMillis()){
				 if(dangqian==true){
				 line_diandian_bottom_red.setVisibility(View.VISIBLE);
				 line_diandian_top_red.setVisibility(View.VISIBLE);
				 line_yuanquan_red.setVisibility(View.VISIBLE);
				 line_yuanquan2_red.setVisibility(View.VISIBLE);
				 line_diandian_top_hui.setVisibility(View.VISIBLE);
				 line_diandian_bottom_hui.setVisibility(View.GONE);
				 line_diandian_top_hui.setVisibility(View.GONE);
				 line_yuanquan_hui.setVisibility(View.GONE);
				 dangqian=false;
                 }
			 }
			
			 
			 
			 // Hides the connector above the first row and below the last row, so the drawn line
			 // starts and ends at the two end stations; a one-row list loses both connectors.
			 if(position==0){
				 line_diandian_top_red.setVisibility(View.GONE);
				 line_diandian_top_hui.setVisibility(View.GONE);
			 }
			 if(position==modelList.size()-1){
				 line_diandian_bottom_hui.setVisibility(View.GONE);
				 line_diandian_bottom_red.setVisibility(View.GONE);
			 }
			return view;
		}
		private boolean dangqian=true;
    	
    	
    }
    
    /**
	 * 判断发车时间是否已过
	 * @param start  发车时间
	 * @param arraive  站点名称（仅用于日志）
	 * @return 未过点返回true
	 */
	public boolean OrSetButton(String start,String arraive) {
		// Builds today's date plus start plus ":00" and takes the gap to now in whole minutes.
		// Integer division cuts toward zero, so only a gap of at least a full minute counts as
		// passed. For example, start "14:05" and now 14:07:10 give 2 minutes, which returns false.
		boolean notPassed=false;
		long nowMillis=Calendar.getInstance().getTimeInMillis();  //系统当前时间
		String scheduledTime=DateUtil.Today()+" "+start+":00";
		DateUtils.dataOne2(scheduledTime);
		long minutes=(nowMillis-DateUtil.dateToStamp(scheduledTime))/60000;//时间差
		if(minutes>0){
			Log.e("计算时间戳","过点");
			Log.e("设置成灰色>>>", ""+arraive);
			notPassed=false;
		}else{
			Log.e("计算时间戳","没过点");
			Log.e("不设置成灰色>>>", ""+arraive);
			notPassed=true;
		}
		
		return notPassed;
	}
	
	
	 /**
     * 第二的行程路线的数据处理
     * @throws ParseException 
     */
    public void init2() throws ParseException{
    	DQ_sjc=DateUtil.dateToStampSJC2(DateUtil.Today());//计算现在时间戳
    	XZQ_sjc=AppData.FCDateTime;
    	Log.e("qsq当前时间戳：", DateUtil.getStringDate3(DQ_sjc));
    	Log.e("qsq当前时间戳：", DateUtil.getStringDate3(XZQ_sjc));
    	betweenDays=(int) ((DQ_sjc-XZQ_sjc)/(1000*60*60*24));//已选日期和当前日期相差的天数值
    	betweenDays=1;
    	Log.e("天数差值：", betweenDays+"");
    	// dayOffset counts rollovers along the whole stop list. For example, a departure at 23:50
    	// followed by an arrival at 00:20 raises it to 1 for that row and every later row.
    	int dayOffset = 0;
    	 if (model != null) {
    	for(int ii=0;ii<model.data.data.size();ii++){
    		// Rows whose departure is "----" are skipped and get no tian or type.
    		if(!model.data.data.get(ii).start_time.equals("----")){
    		long departStamp = DateUtil.dateToStampM(model.data.data.get(ii).start_time);
    		long arriveStamp = 0;
    		// The last row has no next stop, so its own arrival time is the comparison point.
    		if(model.data.data.size()-1==ii){
    			 arriveStamp = DateUtil.dateToStampM(model.data.data.get(ii).arrive_time);
    		}else{
    			 arriveStamp = DateUtil.dateToStampM(model.data.data.get(ii+1).arrive_time);
    		}
    		// 发车时间晚于下一站到达时间说明跨天
    		if (departStamp > arriveStamp)
    			dayOffset = dayOffset + 1;
    		model.data.data.get(ii).tian=dayOffset;
    		long time=DateUtil.dateToStampM(DateUtil.TodayM());
    		// On the day that matches betweenDays, the row is compared with the current clock
    		// time: between departure and the next arrival gives type 1, after departure gives 0,
    		// otherwise 2. Rows on earlier days get 0 and rows on later days get 2.
    		if(betweenDays==dayOffset){
                   if(time>departStamp&&time<arriveStamp){
        		   	 model.data.data.get(ii).type=1;
           		 }else if(time>departStamp){
           			 model.data.data.get(ii).type=0;
           		}else{
           			model.data.data.get(ii).type=2;
           		}
		   	}else if(betweenDays>dayOffset) {
		   		model.data.data.get(ii).type=0;
			}else{
				model.data.data.get(ii).type=2;
			}
		}
  }
    	}
    	Log.e("这趟行程横跨了：", tian + "天");
    	Log.e("Line查询—查询间隔多少天", betweenDays + "");
    	Log.e("Line查询—车次跨越多少天", tian + "");
    	if (model != null) {
       model.tian = tian;
    	}
    	 // Reattaches the adapter built by http_cc so the list redraws; before that callback has
    	 // run, the adapter is still null.
    	 line_listview.setAdapter(adapter);
    	
    }
    
	/**
	 * Current local time as hours and minutes, for example "09:05".
	 */
	public String getDQ() {
		SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
		return sf.format(new Date());
	}
	
}
