/*
 * Shows the weather for the user's current station. The station name comes from AppUtil, a
 * Retrofit call maps it to a city, and that city feeds two asynchronous AMap weather searches: one
 * for live conditions and one for the multi-day forecast. initData sets the date, weekday and
 * refresh-time labels, builds the lookup tables and then calls getCity. Only a city reply with
 * state "1" starts the searches. Both searches report back to this activity as their listener:
 * onWeatherLiveSearched fills the daytime block, and onWeatherForecastSearched passes the day list
 * to fillforecast, which fills the night block and four day rows. The two results write to
 * separate views, so they can arrive in either order, and the refresh arrow reruns the whole
 * chain.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.weather.LocalDayWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecast;
import com.amap.api.services.weather.LocalWeatherForecastResult;
import com.amap.api.services.weather.LocalWeatherLive;
import com.amap.api.services.weather.LocalWeatherLiveResult;
import com.amap.api.services.weather.WeatherSearch;
import com.amap.api.services.weather.WeatherSearchQuery;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.CityBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 车站天气
 */
public class StationsWeatherActivity extends BaseActivity implements WeatherSearch.OnWeatherSearchListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_sw_dingwei_pic)
    ImageView mIvSwDingweiPic;
    @BindView(R.id.tv_sw_station_name)
    TextView mTvSwStationName;
    @BindView(R.id.iv_refresh_arrow)
    ImageView mIvRefreshArrow;
    @BindView(R.id.tv_refresh_time)
    TextView mTvRefreshTime;
    @BindView(R.id.linearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.ll_baitian_msg)
    LinearLayout mLlBaitianMsg;
    @BindView(R.id.tv_today_time)
    TextView mTvTodayTime;
    @BindView(R.id.tv_today_week)
    TextView mTvTodayWeek;
    @BindView(R.id.iv_baitian_pic)
    ImageView mIvBaitianPic;
    @BindView(R.id.tv_baitian_wendu)
    TextView mTvBaitianWendu;
    @BindView(R.id.tv_baitian_weather)
    TextView mTvBaitianWeather;
    @BindView(R.id.tv_baitian_fengxiang)
    TextView mTvBaitianFengxiang;
    @BindView(R.id.ll_heiye_msg)
    LinearLayout mLlHeiyeMsg;
    @BindView(R.id.iv_yejian_pic)
    ImageView mIvYejianPic;
    @BindView(R.id.tv_yejian_wendu)
    TextView mTvYejianWendu;
    @BindView(R.id.tv_yejian_weather)
    TextView mTvYejianWeather;
    @BindView(R.id.tv_yejian_fengxiang)
    TextView mTvYejianFengxiang;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.tv_baitian)
    TextView mTvBaitian;
    @BindView(R.id.rl_baitian_all)
    RelativeLayout mRlBaitianAll;
    @BindView(R.id.tv_heiye)
    TextView mTvHeiye;
    @BindView(R.id.rl_heiye_all)
    RelativeLayout mRlHeiyeAll;
    @BindView(R.id.tv_one_week)
    TextView mTvOneWeek;
    @BindView(R.id.tv_one_wendu_up_num)
    TextView mTvOneWenduUpNum;
    @BindView(R.id.tv_one_wendu_down_num)
    TextView mTvOneWenduDownNum;
    @BindView(R.id.iv_one_tianqi_pic)
    ImageView mIvOneTianqiPic;
    @BindView(R.id.tv_two_week)
    TextView mTvTwoWeek;
    @BindView(R.id.tv_two_wendu_up_num)
    TextView mTvTwoWenduUpNum;
    @BindView(R.id.tv_two_wendu_down_num)
    TextView mTvTwoWenduDownNum;
    @BindView(R.id.iv_two_tianqi_pic)
    ImageView mIvTwoTianqiPic;
    @BindView(R.id.tv_three_week)
    TextView mTvThreeWeek;
    @BindView(R.id.tv_three_wendu_up_num)
    TextView mTvThreeWenduUpNum;
    @BindView(R.id.tv_three_wendu_down_num)
    TextView mTvThreeWenduDownNum;
    @BindView(R.id.iv_three_tianqi_pic)
    ImageView mIvThreeTianqiPic;
    @BindView(R.id.tv_four_week)
    TextView mTvFourWeek;
    @BindView(R.id.tv_four_wendu_up_num)
    TextView mTvFourWenduUpNum;
    @BindView(R.id.tv_four_wendu_down_num)
    TextView mTvFourWenduDownNum;
    @BindView(R.id.iv_four_tianqi_pic)
    ImageView mIvFourTianqiPic;
    /**
     * Maps a weather description, exactly as the weather service returns it, to four drawable ids.
     * Index 0 is used for the live daytime icon, 1 for the tonight icon, 2 for the today row and 3
     * for the later forecast rows. A description with no exact key leaves the previous image in
     * place.
     */
    private Map<String, Integer[]> mMap;
    /**
     * Station name read in initData, shown in the header and sent to getCityByStation.
     */
    private String mStaionNow;
    /**
     * City for the station, set only when the lookup reply's state is "1". It is the query text
     * for both weather searches.
     */
    private String mCity;
    /**
     * Shown while the city lookup is in flight and dismissed on response and on failure alike.
     */
    private LoadingDialog mDialog;
    /**
     * Looked up in initData by the same id as mTvTodayTime.
     */
    private TextView mTv_today_time;
    private TextView mTv_today_week;
    /**
     * Turns the forecast's weekday string "1" to "7" into a short label, "1" being 周一 and "7"
     * being 周日. Only the third and fourth forecast rows use it.
     */
    private Map<String, String> mWeekMap;

    /**
     * setContentView has to run before the title and the views read in initData are written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_weather);
        mDialog = new LoadingDialog(mContext);
        mTvTitle.setText("车站天气");
        initData();
    }

    /**
     * Runs on create and again on every refresh press. It rewrites the date, weekday and
     * refresh-time labels from the clock, rebuilds both lookup maps, then starts the network
     * chain. getCity comes last so both maps exist before any weather callback reads them.
     */
    private void initData() {
        mStaionNow = AppUtil.getStationNow(mContext);
        mTvSwStationName.setText(mStaionNow);

        //当前日期
        mTv_today_time = (TextView) findViewById(R.id.tv_today_time);
        //日期这一块儿的显示格式配置
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // java.sql.Date extends java.util.Date, so SimpleDateFormat accepts it. The pattern gives
        // a zero-padded year-month-day string in the device's default time zone.
        Date curDate = new Date(System.currentTimeMillis());
        String dateStr = formatter.format(curDate);
        mTv_today_time.setText(dateStr);


        //获取今天是星期几
        mTv_today_week = (TextView) findViewById(R.id.tv_today_week);
        // Uses the same curDate as the date label, so the weekday and the date always agree.
        String week = DateUtil.getWeekOfDate(curDate);

        mTv_today_week.setText(week);

        // Takes a fresh clock reading, so each refresh press updates this label even if the later
        // weather searches fail.
        long millis = System.currentTimeMillis();
        String time = DateUtil.getHMTime(millis);
        mTvRefreshTime.setText(time);


        // Each initData call creates a new map, so a refresh replaces the table instead of adding
        // to it. Several descriptions share one icon set; for example 暴雨, 大暴雨 and 特大暴雨 all use the
        // haialt drawables.
        mMap = new HashMap<>();
        mMap.put("晴", new Integer[]{R.drawable.icon_sun, R.drawable.icon_sun_night, R.drawable.icon_sun_white, R.drawable.icon_sun_black});
        mMap.put("多云", new Integer[]{R.drawable.icon_cloud, R.drawable.icon_cloud_night, R.drawable.icon_cloud_white, R.drawable.icon_cloud_black});
        mMap.put("阴", new Integer[]{R.drawable.icon_cloud_sun, R.drawable.icon_cloud_sun_night, R.drawable.icon_cloud_sun_white, R.drawable.icon_cloud_sun_black});
        mMap.put("阵雨", new Integer[]{R.drawable.icon_rain, R.drawable.icon_rain_night, R.drawable.icon_rain_white, R.drawable.icon_rain_black});
        mMap.put("雷阵雨", new Integer[]{R.drawable.icon_lzybbb1, R.drawable.icon_lzybbb1_night, R.drawable.icon_lzybbb1_white, R.drawable.icon_lzybbb1_black});
        mMap.put("雷阵雨并伴有冰雹", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("雨夹雪", new Integer[]{R.drawable.icon_yujiaxue, R.drawable.icon_yujiaxue_night, R.drawable.icon_yujiaxue_white, R.drawable.icon_yujiaxue_black});
        mMap.put("小雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("中雨", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("大雨", new Integer[]{R.drawable.icon_rain3, R.drawable.icon_rain3_night, R.drawable.icon_rain3_white, R.drawable.icon_rain3_black});
        mMap.put("暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("大暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("特大暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("阵雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("小雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("中雪", new Integer[]{R.drawable.icon_snow_zhong, R.drawable.icon_snow_zhong_night, R.drawable.icon_snow_zhong_white, R.drawable.icon_snow_zhong_black});
        mMap.put("大雪", new Integer[]{R.drawable.icon_snow_da, R.drawable.icon_snow_da_night, R.drawable.icon_snow_da_white, R.drawable.icon_snow_da_black});
        mMap.put("暴雪", new Integer[]{R.drawable.icon_snowalt, R.drawable.icon_snowalt_night, R.drawable.icon_snowalt_white, R.drawable.icon_snowalt_black});
        mMap.put("雾", new Integer[]{R.drawable.icon_fog, R.drawable.icon_fog_night, R.drawable.icon_fog_white, R.drawable.icon_fog_black});
        mMap.put("冻雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("沙尘暴", new Integer[]{R.drawable.icon_shachenbao, R.drawable.icon_shachenbao_night, R.drawable.icon_shachenbao_white, R.drawable.icon_shachenbao_black});
        // Range descriptions need their own keys because lookup is by exact string. Each one
        // reuses one of the icon sets above.
        mMap.put("小雨-中雨", new Integer[]{R.drawable.icon_drizzle, R.drawable.icon_drizzlenn_night, R.drawable.icon_drizzle_white, R.drawable.icon_drizzle_black});
        mMap.put("中雨-大雨", new Integer[]{R.drawable.icon_hail, R.drawable.icon_hail_night, R.drawable.icon_hail_white, R.drawable.icon_hail_black});
        mMap.put("大雨-暴雨", new Integer[]{R.drawable.icon_haialt, R.drawable.icon_haialt_night, R.drawable.icon_haialt_white, R.drawable.icon_haialt_black});
        mMap.put("小雪-中雪", new Integer[]{R.drawable.icon_snow, R.drawable.icon_snow_night, R.drawable.icon_snow_white, R.drawable.icon_snow_black});
        mMap.put("中雪-大雪", new Integer[]{R.drawable.icon_snow_zhong, R.drawable.icon_snow_zhong_night, R.drawable.icon_snow_zhong_white, R.drawable.icon_snow_zhong_black});
        mMap.put("大雪-暴雪", new Integer[]{R.drawable.icon_snow_da, R.drawable.icon_snow_da_night, R.drawable.icon_snow_da_white, R.drawable.icon_snow_da_black});
        mMap.put("浮尘", new Integer[]{R.drawable.icon_fuchen, R.drawable.icon_fuchen_night, R.drawable.icon_fuchen_white, R.drawable.icon_fuchen_black});
        mMap.put("扬沙", new Integer[]{R.drawable.icon_yangsha, R.drawable.icon_yangsha_night, R.drawable.icon_yangsha_white, R.drawable.icon_yangsha_black});
        mMap.put("强沙尘暴", new Integer[]{R.drawable.icon_wind, R.drawable.icon_wind_night, R.drawable.icon_wind_white, R.drawable.icon_wind_black});
        mMap.put("龙卷风", new Integer[]{R.drawable.icon_wind, R.drawable.icon_wind_night, R.drawable.icon_wind_white, R.drawable.icon_wind_black});
        mMap.put("轻雾", new Integer[]{R.drawable.icon_fogalt, R.drawable.icon_fogalt_night, R.drawable.icon_fogalt_white, R.drawable.icon_fogalt_black});
        mMap.put("霾", new Integer[]{R.drawable.icon_cws, R.drawable.icon_cws_night, R.drawable.icon_cws_white, R.drawable.icon_cws_black});

        // Also recreated on every initData call.
        mWeekMap = new HashMap<>();
        mWeekMap.put("1", "周一");
        mWeekMap.put("2", "周二");
        mWeekMap.put("3", "周三");
        mWeekMap.put("4", "周四");
        mWeekMap.put("5", "周五");
        mWeekMap.put("6", "周六");
        mWeekMap.put("7", "周日");

        // Shows the loading dialog and starts the asynchronous city lookup. The views are filled
        // later by the callbacks.
        getCity();
    }

    /**
     * Asks the REST API for the city of mStaionNow and, on a reply whose state is "1", starts the
     * live and forecast searches for that city. Retrofit gives a null body for non-2xx or empty
     * responses; that case and a transport failure both show the network-error toast. Any other
     * state shows the server's msg.
     */
    private void getCity() {
        mDialog.show();
        RestfulService.getCommonServiceAPI().getCityByStation(mStaionNow).enqueue(new Callback<CityBean>() {
            @Override
            public void onResponse(Call<CityBean> call, Response<CityBean> response) {
                // The dialog is dismissed first so that it closes on every branch, including the
                // early return.
                mDialog.dismiss();
                CityBean body = response.body();
                if (body == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Comparing from the literal side means a null state falls into the else branch
                // instead of throwing.
                if ("1".equals(body.state)) {
                    mCity = body.city;
                    // The two searches start back to back and run independently. Neither waits for
                    // the other.
                    searchliveweather();
                    searchforcastsweather();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }

            }

            @Override
            public void onFailure(Call<CityBean> call, Throwable t) {
                mDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    //开始搜索当前的天气信息
    private LocalWeatherLive weatherlive;
    /**
     * These hold only the most recent query and search. searchforcastsweather reassigns them, but
     * that does not change the WeatherSearch object the live search already started with its own
     * query.
     */
    private WeatherSearchQuery mquery;
    private WeatherSearch mweathersearch;

    /**
     * Builds a live-weather query for mCity on a new WeatherSearch, registers this activity as
     * listener and sets the query before starting, so the answer is delivered to
     * onWeatherLiveSearched.
     */
    private void searchliveweather() {
        mquery = new WeatherSearchQuery(mCity, WeatherSearchQuery.WEATHER_TYPE_LIVE);  //检索参数为城市和天气类型，实时天气为1、天气预报为2
        mweathersearch = new WeatherSearch(this);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn();


    }

    /**
     * Only result code 1000 with a non-null live result is used. Anything else returns silently
     * and leaves the daytime block as it was. Temperature, weather text and the index 0 icon of
     * mMap go into the daytime views.
     */
    @Override
    public void onWeatherLiveSearched(LocalWeatherLiveResult localWeatherLiveResult, int i) {
        if (i != 1000 || localWeatherLiveResult == null || localWeatherLiveResult.getLiveResult() == null) {
            return;
        }
        weatherlive = localWeatherLiveResult.getLiveResult();
        com.fenvilia.wisdomstation.util.Log.e("weatherlive", weatherlive.toString());
        //当前气温
        String temperature = weatherlive.getTemperature();
        com.fenvilia.wisdomstation.util.Log.e("temperature", temperature);
        mTvBaitianWendu.setText(temperature);

        //当前天气
        String weather = weatherlive.getWeather();
        com.fenvilia.wisdomstation.util.Log.e("weather", weather);
        mTvBaitianWeather.setText(weather);
        // An unmatched description still shows its text, but the icon keeps whatever it showed
        // before.
        if (mMap.containsKey(weather)) {
            mIvBaitianPic.setImageResource(mMap.get(weather)[0]);
        }

        //当前风向
        String windDirection = weatherlive.getWindDirection();
        com.fenvilia.wisdomstation.util.Log.e("windDirection", windDirection);

        // 无风向 and 旋转不定 are shown unchanged, and any other direction gets 风 appended; for example
        // 东北 becomes 东北风. A null direction would throw here, because equals is called on it.
        if (windDirection.equals("无风向")) {
            mTvBaitianFengxiang.setText(windDirection);
        } else if (windDirection.equals("旋转不定")) {
            mTvBaitianFengxiang.setText(windDirection);
        } else {
            mTvBaitianFengxiang.setText(windDirection + "风");
        }

    }


    //开始搜索天气预报信息
    private List<LocalDayWeatherForecast> forecastlist = null;
    /**
     * Last forecast result and its day list. fillforecast reads them right after they are stored.
     */
    private LocalWeatherForecast weatherforecast;

    /**
     * Same steps as searchliveweather but with the forecast type, so the reply arrives in
     * onWeatherForecastSearched.
     */
    private void searchforcastsweather() {
        mquery = new WeatherSearchQuery(mCity, WeatherSearchQuery.WEATHER_TYPE_FORECAST);
        mweathersearch = new WeatherSearch(this);
        mweathersearch.setOnWeatherSearchListener(this);
        mweathersearch.setQuery(mquery);
        mweathersearch.searchWeatherAsyn();
    }

    /**
     * Stores the forecast and fills the views only for code 1000 with a non-empty day list. A 1000
     * reply without days shows the no_result toast, and any other code is ignored with no message.
     */
    @Override
    public void onWeatherForecastSearched(LocalWeatherForecastResult localWeatherForecastResult, int rCode) {
        if (rCode == 1000) {
            if (localWeatherForecastResult != null && localWeatherForecastResult.getForecastResult() != null
                    && localWeatherForecastResult.getForecastResult().getWeatherForecast() != null
                    && localWeatherForecastResult.getForecastResult().getWeatherForecast().size() > 0) {
                weatherforecast = localWeatherForecastResult.getForecastResult();
                forecastlist = weatherforecast.getWeatherForecast();
                fillforecast();

            } else {
                Toast.makeText(mContext, R.string.no_result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //开始填写界面信息
    private void fillforecast() {
        // Reads days 0 to 3 of forecastlist by index, so the list must hold at least four entries
        // or get throws IndexOutOfBoundsException; the caller checks only that it is not empty.
        // Day 0 fills the today row and the whole night block, and day 1 fills the tomorrow row.
        // Days 2 and 3 fill their rows and take weekday labels from mWeekMap.
        int size = forecastlist.size();
        com.fenvilia.wisdomstation.util.Log.e("size", size + "");
        //今天*****************************************
        LocalDayWeatherForecast localDayWeatherForecastOne = forecastlist.get(0);

        //白天天气
        String dayWeatherOne = localDayWeatherForecastOne.getDayWeather();
        com.fenvilia.wisdomstation.util.Log.e("dayWeatherOne", dayWeatherOne);
        // The today row uses index 2 of the icon set, unlike the later rows, which use index 3.
        if (mMap.containsKey(dayWeatherOne)) {
            mIvOneTianqiPic.setImageResource(mMap.get(dayWeatherOne)[2]);
        }

        //晚上天气
        String nightWeather = localDayWeatherForecastOne.getNightWeather();
        com.fenvilia.wisdomstation.util.Log.e("nightWeather", nightWeather);

        // The night block uses index 1, so a clear night shows icon_sun_night.
        if (mMap.containsKey(nightWeather)) {
            mIvYejianPic.setImageResource(mMap.get(nightWeather)[1]);
        }

        //晚上风向
        String nightWindDirection = localDayWeatherForecastOne.getNightWindDirection();
        com.fenvilia.wisdomstation.util.Log.e("nightWindDirection", nightWindDirection);


        //白天温度
        String oneDayTemp = localDayWeatherForecastOne.getDayTemp();
        com.fenvilia.wisdomstation.util.Log.e("oneDayWeather", oneDayTemp);
        // Temperatures go in as the service's strings with no unit or parsing.
        mTvOneWenduUpNum.setText(oneDayTemp);
        //夜间温度
        String oneNightWeather = localDayWeatherForecastOne.getNightTemp();
        com.fenvilia.wisdomstation.util.Log.e("oneNightWeather", oneNightWeather);
        mTvOneWenduDownNum.setText(oneNightWeather);

        // The first two rows get fixed labels, today and tomorrow, instead of a weekday from
        // mWeekMap.
        mTvOneWeek.setText("今天");

        //夜间天气填充
        mTvYejianWendu.setText(oneNightWeather);
        mTvYejianWeather.setText(nightWeather);
        // Same wind rule as the live block: the two fixed phrases are shown as they are, and any
        // other direction gets 风 appended.
        if (nightWindDirection.equals("无风向")) {
            mTvYejianFengxiang.setText(nightWindDirection);
        } else if (nightWindDirection.equals("旋转不定")) {
            mTvYejianFengxiang.setText(nightWindDirection);
        } else {
            mTvYejianFengxiang.setText(nightWindDirection + "风");
        }

        //明天*********************************************
        LocalDayWeatherForecast localDayWeatherForecastTwo = forecastlist.get(1);

        //白天天气接收
        String dayWeatherTwo = localDayWeatherForecastTwo.getDayWeather();
        com.fenvilia.wisdomstation.util.Log.e("dayWeatherTwo", dayWeatherTwo);
        if (mMap.containsKey(dayWeatherTwo)) {
            // Rows two to four all use index 3 of the icon set.
            mIvTwoTianqiPic.setImageResource(mMap.get(dayWeatherTwo)[3]);
        }


        //气温
        String twoDayTemp = localDayWeatherForecastTwo.getDayTemp();
        com.fenvilia.wisdomstation.util.Log.e("twoDayTemp", twoDayTemp);
        mTvTwoWenduUpNum.setText(twoDayTemp);

        String twoNightTemp = localDayWeatherForecastTwo.getNightTemp();
        com.fenvilia.wisdomstation.util.Log.e("twoNightTemp", twoNightTemp);
        mTvTwoWenduDownNum.setText(twoNightTemp);
        // The label is set after both temperatures, but the order does not matter because each
        // call writes a separate view.
        mTvTwoWeek.setText("明天");


        //第3天****************************************************

        LocalDayWeatherForecast localDayWeatherForecastThree = forecastlist.get(2);

        //白天天气接收
        String dayWeatherThree = localDayWeatherForecastThree.getDayWeather();
        com.fenvilia.wisdomstation.util.Log.e("dayWeatherThree", dayWeatherThree);
        if (mMap.containsKey(dayWeatherThree)) {
            mIvThreeTianqiPic.setImageResource(mMap.get(dayWeatherThree)[3]);
        }

        //气温
        String threeDayTemp = localDayWeatherForecastThree.getDayTemp();
        com.fenvilia.wisdomstation.util.Log.e("threeDayTemp", threeDayTemp);

        mTvThreeWenduUpNum.setText(threeDayTemp);
        String threeNightTemp = localDayWeatherForecastThree.getNightTemp();
        com.fenvilia.wisdomstation.util.Log.e("threeNightTemp", threeNightTemp);

        mTvThreeWenduDownNum.setText(threeNightTemp);

        //星期
        String week3 = localDayWeatherForecastThree.getWeek();
        com.fenvilia.wisdomstation.util.Log.e("week3", week3);
        // A weekday string outside "1" to "7" leaves the label at its previous text.
        if (mWeekMap.containsKey(week3)) {
            mTvThreeWeek.setText(mWeekMap.get(week3));
        }


        //第4天****************************************************

        LocalDayWeatherForecast localDayWeatherForecastFour = forecastlist.get(3);

        //白天天气接收
        String dayWeatherFour = localDayWeatherForecastFour.getDayWeather();
        com.fenvilia.wisdomstation.util.Log.e("dayWeatherFour", dayWeatherFour);
        if (mMap.containsKey(dayWeatherFour)) {
            mIvFourTianqiPic.setImageResource(mMap.get(dayWeatherFour)[3]);
        }

        //气温
        String fourDayTemp = localDayWeatherForecastFour.getDayTemp();
        com.fenvilia.wisdomstation.util.Log.e("fourDayTemp", fourDayTemp);

        mTvFourWenduUpNum.setText(fourDayTemp);
        String fourNightTemp = localDayWeatherForecastFour.getNightTemp();
        com.fenvilia.wisdomstation.util.Log.e("fourNightTemp", fourNightTemp);

        mTvFourWenduDownNum.setText(fourNightTemp);

        //星期
        String week4 = localDayWeatherForecastFour.getWeek();
        com.fenvilia.wisdomstation.util.Log.e("week4", week4);
        if (mWeekMap.containsKey(week4)) {
            mTvFourWeek.setText(mWeekMap.get(week4));
        }


    }

    /**
     * Back closes the activity. Refresh reruns initData in full, which shows the dialog again and
     * repeats the city lookup and both searches. Views keep their old values until new results
     * overwrite them.
     */
    @OnClick({R.id.iv_back, R.id.iv_refresh_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_refresh_arrow:
                initData();
                break;
        }
    }
}
