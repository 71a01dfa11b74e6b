/*
 * Shows the weather for the city in AppData.CityStation using the AMap WeatherSearch service.
 * initView starts two asynchronous searches, one for live conditions and one for the multi-day
 * forecast, and this activity receives both results as their listener. The live result is written
 * into the text views through SetLife. fillforecast turns the forecast days into WeatherModel
 * entries and hands them to the ZzWeatherView chart. onCreate shows a loading indicator, and each
 * callback hides it, in whatever order the two replies arrive.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.map.ToastUtil;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.widget.zzweatherview.AirLevel;
import com.fenvilia.wisdomstation.widget.zzweatherview.ViewUtil;
import com.fenvilia.wisdomstation.widget.zzweatherview.WeatherModel;
import com.fenvilia.wisdomstation.widget.zzweatherview.ZzWeatherView;

import java.util.ArrayList;
import java.util.List;

public class StationWeatherActivity extends BaseActivity implements WeatherSearch.OnWeatherSearchListener{
	private TextView tv_sw_fl_pic;
	private TextView tv_sw_yf;
	private TextView tv_sw_uv;
	private TextView tv_sw_xl;
	private TextView tv_sw_city_name;
	private TextView tv_sw_city_weather_num;
	private TextView tv_sw_city_weather_cn;
	private ZzWeatherView weatherView;
	private RelativeLayout stationweather_activity_zzlayout;
	private ImageView mIv_back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.stationweather_activity);
		ViewUtil.scaleContentView((ViewGroup) findViewById(R.id.stationweather_activity_zzlayout));
		// context is inherited and must be set here, because the forecast callback passes it to
		// ToastUtil when no forecast comes back.
		context=this;
		weatherView = (ZzWeatherView) findViewById(R.id.weather_view);
		showLoading();
		initView();
	}
	private void initView() {
		tv_sw_fl_pic = (TextView) findViewById(R.id.tv_sw_fl_pic);
		tv_sw_yf = (TextView) findViewById(R.id.tv_sw_yf);
		tv_sw_uv = (TextView) findViewById(R.id.tv_sw_uv);
		tv_sw_xl = (TextView) findViewById(R.id.tv_sw_xl);

		tv_sw_city_name = (TextView) findViewById(R.id.tv_sw_city_name);
		tv_sw_city_weather_num = (TextView) findViewById(R.id.tv_sw_city_weather_num);
		tv_sw_city_weather_cn = (TextView) findViewById(R.id.tv_sw_city_weather_cn);
		// Both searches run asynchronously, so either callback may arrive first; neither one uses
		// the other's result.
		searchliveweather();
		searchforcastsweather();
		mIv_back=(ImageView)findViewById(R.id.iv_back) ;
		mIv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	public void zzWeatherView() {
	}
	/**
	 * Writes each argument to one text view, in order; the live callback passes city, temperature,
	 * weather, wind power, area code, province and wind direction, so what each view shows is
	 * fixed by that call rather than by the parameter names.
	 */
	public void SetLife(String city, String code, String weather, String fl, String cy, String zwx, String ssd) {
		tv_sw_city_name.setText(city);
		tv_sw_city_weather_num.setText(code);
		tv_sw_city_weather_cn.setText(weather);
		tv_sw_fl_pic.setText(fl);
		tv_sw_yf.setText(cy);
		tv_sw_uv.setText(zwx);
		tv_sw_xl.setText(ssd);
	}
	//查询天气
	private WeatherSearchQuery mquery;
	private WeatherSearch mweathersearch;
	private LocalWeatherLive weatherlive;
	private LocalWeatherForecast weatherforecast;
	/**
	 * Null until a forecast with at least one day is received; fillforecast reads it.
	 */
	private List<LocalDayWeatherForecast> forecastlist = null;
	/**
	 * Entries for the chart; fillforecast only appends to it, and nothing in this class clears it.
	 */
	private List<WeatherModel> list=new ArrayList<>();
	private void searchforcastsweather() {
		mquery = new WeatherSearchQuery(AppData.CityStation, WeatherSearchQuery.WEATHER_TYPE_FORECAST);//检索参数为城市和天气类型，实时天气为1、天气预报为2
		mweathersearch = new WeatherSearch(this);
		mweathersearch.setOnWeatherSearchListener(this);
		mweathersearch.setQuery(mquery);
		mweathersearch.searchWeatherAsyn(); //异步搜索
	}
	private void searchliveweather() {
		mquery = new WeatherSearchQuery(AppData.CityStation, WeatherSearchQuery.WEATHER_TYPE_LIVE);//检索参数为城市和天气类型，实时天气为1、天气预报为2
		mweathersearch = new WeatherSearch(this);
		mweathersearch.setOnWeatherSearchListener(this);
		mweathersearch.setQuery(mquery);
		mweathersearch.searchWeatherAsyn(); //异步搜索
	}
	@Override
	public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
		// The result code i is not read here: a non-null live result is enough to update the text,
		// and the loading indicator is hidden either way.
		if (localWeatherLiveResult != null && localWeatherLiveResult.getLiveResult() != null) {
			weatherlive = localWeatherLiveResult.getLiveResult();
			SetLife(weatherlive.getCity(), weatherlive.getTemperature(),weatherlive.getWeather() , weatherlive.getWindPower(), weatherlive.getAdCode(), weatherlive.getProvince(), weatherlive.getWindDirection());
		}
		hidLoading();
	}
	@Override
	public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {
		hidLoading();
		// Only rCode 1000 leads to drawing the chart or showing the no-result toast; any other
		// code only hides the loading indicator above.
		if (rCode == 1000) {
			if (localWeatherForecastResult!=null&&localWeatherForecastResult.getForecastResult()!=null&&localWeatherForecastResult.getForecastResult().getWeatherForecast()!=null&&localWeatherForecastResult.getForecastResult().getWeatherForecast().size()>0) {
				weatherforecast = localWeatherForecastResult.getForecastResult();
				forecastlist = weatherforecast.getWeatherForecast();
				fillforecast();
			}else {
				ToastUtil.show(context, R.string.no_result);
			}
		}
	}
	//生成测试数据
	private List<WeatherModel> generateData() {
		List<WeatherModel> list = new ArrayList<>();
		WeatherModel model = new WeatherModel();
		model.setDate("12/07");
		model.setWeek("昨天");
		model.setDayWeather("大雪");
		model.setDayTemp(11);
		model.setNightTemp(5);
		model.setNightWeather("晴");
		model.setWindOrientation("西南风");
		model.setWindLevel("3级");
		model.setAirLevel(AirLevel.EXCELLENT);
		list.add(model);
		return list;
	}

	private void fillforecast() {
		String forecast = "";
		for (int i = 0; i < forecastlist.size(); i++) {
			LocalDayWeatherForecast localdayweatherforecast = forecastlist.get(i);
			String week = null;
			// getWeek is parsed as a number, and 1 to 7 map to Monday through Sunday; any other
			// number leaves week null, and text that is not a number makes Integer.valueOf throw
			// NumberFormatException.
			switch (Integer.valueOf(localdayweatherforecast.getWeek())) {
				case 1:
					week = "周一";
					break;
				case 2:
					week = "周二";
					break;
				case 3:
					week = "周三";
					break;
				case 4:
					week = "周四";
					break;
				case 5:
					week = "周五";
					break;
				case 6:
					week = "周六";
					break;
				case 7:
					week = "周日";
					break;
			}
			// Example: a day temperature of 5 and a night temperature of 18 give "5° ", padded on
			// the right to three characters, and "18°", already three wide, so temp is "5° /18°".
			String temp = String.format("%-3s/%3s", localdayweatherforecast.getDayTemp() + "°", localdayweatherforecast.getNightTemp() + "°");
			String date = localdayweatherforecast.getDate();
			forecast += date + "  " + week + "                       " + temp + "\n\n";
			WeatherModel model=new WeatherModel();
			model.setDate(date);
			model.setWeek(week);
			model.setDayWeather(localdayweatherforecast.getDayWeather());
			// Temperatures must be plain integer strings; anything else makes Integer.parseInt
			// throw NumberFormatException inside the callback.
			model.setDayTemp(Integer.parseInt(localdayweatherforecast.getDayTemp()));
			model.setNightTemp(Integer.parseInt(localdayweatherforecast.getNightTemp()));
			model.setNightWeather(localdayweatherforecast.getNightWeather());
			model.setWindOrientation(localdayweatherforecast.getDayWindDirection());
			model.setWindLevel(localdayweatherforecast.getDayWindPower());
			// Every entry gets AirLevel.EXCELLENT; no air-quality value is read from the forecast.
			model.setAirLevel(AirLevel.EXCELLENT);
			list.add(model);
			LogUtil.e("getNightWeather", "" + localdayweatherforecast.getNightWeather());
			LogUtil.e("getDate", "" + localdayweatherforecast.getDate());
			LogUtil.e("getDayTemp", "" + localdayweatherforecast.getDayTemp());
			LogUtil.e("getDayWeather", "" + localdayweatherforecast.getDayWeather());
			LogUtil.e("getDayWindDirection", "" + localdayweatherforecast.getDayWindDirection());
			LogUtil.e("getDayWindPower", "" + localdayweatherforecast.getDayWindPower());
			LogUtil.e("getNightTemp", "" + localdayweatherforecast.getNightTemp());
			LogUtil.e("getNightWeather", "" + localdayweatherforecast.getNightWindDirection());
			LogUtil.e("getNightWindPower", "" + localdayweatherforecast.getNightWindPower());
			LogUtil.e("getWeek", "" + localdayweatherforecast.getWeek());
			LogUtil.e("-------------------", "--------------------------------------");
		}
		weatherView.setList(list);

		weatherView.setLineType(2);
		weatherView.setLineWidth(6f);
		// If setColumnNumber throws, the exception is only printed, and the line colors below are
		// still applied.
		try {
			weatherView.setColumnNumber(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
        weatherView.setDayAndNightLineColor(R.color.yellow, R.color.red);
	}
}
