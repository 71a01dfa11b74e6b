/*
 * Shows the weather for a city. getWeatherInfo takes the city from the "city" extra, falling back
 * to AppUtil.getLocateCity, and sets it as the title. It then shows a progress indicator and
 * enqueues a queryWeatherInfo request. A response with code 0 goes to setView, which fills the
 * current conditions, today's chart and a list of future days through WeatherAdapter. Any other
 * code shows the server message, a network failure shows a generic error, and the progress
 * indicator is hidden on every path.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.WeatherBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.MiuiWeatherView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WeatherActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weather_text)
    TextView tvWeatherText;
    @BindView(R.id.tv_max)
    TextView tvMax;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.mv_weather)
    MiuiWeatherView mvWeather;
    @BindView(R.id.listview)
    ListViewForScrollView listview;
    @BindView(R.id.tv_dress)
    TextView tvDress;
    @BindView(R.id.tv_dress_text)
    TextView tvDressText;
    @BindView(R.id.tv_car_wash)
    TextView tvCarWash;
    @BindView(R.id.tv_car_wash_text)
    TextView tvCarWashText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather);
        ButterKnife.bind(this);
        getWeatherInfo();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.c27A1FF)
                .init();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public void getWeatherInfo(){
        String city = getIntent().getStringExtra("city");
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the
        // located city.
        if(TextUtils.isEmpty(city)){
            city = AppUtil.getLocateCity(mContext);
        }
        tvTitle.setText(city);
        showKProgress();
        // The call is asynchronous: the progress indicator stays visible until one of the two
        // callbacks below runs.
        RestfulService.getTrainLinkServiceAPI().queryWeatherInfo(city).enqueue(new Callback<WeatherBean>() {
            @Override
            public void onResponseOK(Call<WeatherBean> call, Response<WeatherBean> response) {
                hidKprogress();
                WeatherBean weatherBean = response.body();
                // Only code 0 leads to setView; any other code only shows getMsg() and leaves the
                // views as they were.
                if(weatherBean.getCode() == 0){
                    setView(weatherBean.getData());
                }else{
                    ToastUtil.showShort(mContext,weatherBean.getMsg());
                }
            }

            @Override
            public void onFailure(Call<WeatherBean> call, Throwable t) {
                ToastUtil.showNetError(mContext);
                hidKprogress();
            }
        });
    }

    private void setView(WeatherBean.DataBean weatherBean){
        // The current temperature gets "°", while the high and low get "°C".
        tvTemperature.setText(weatherBean.getCurrentTemperature() + "°");
        tvWeatherText.setText(weatherBean.getCurrentType());
        tvMax.setText(weatherBean.getHigh() + "°C");
        tvMin.setText(weatherBean.getLow() + "°C");
        // The date comes from the device clock when the data is shown, not from the response.
        tvDate.setText(DateUtil.getMonthAndDay(System.currentTimeMillis()));
        tvDress.setText(weatherBean.getDressType());
        tvDressText.setText(weatherBean.getDressInfo());
        tvCarWash.setText(weatherBean.getCarWashType());
        tvCarWashText.setText(weatherBean.getCarWashInfo());

        mvWeather.setData(weatherBean.getTodayWeatherList());

        // Each call builds a new adapter over the future-days list and replaces any previous one.
        WeatherAdapter adapter = new WeatherAdapter(weatherBean.getFutureWeatherList());
        listview.setAdapter(adapter);
    }

    class WeatherAdapter extends BaseAdapter{

        private List<WeatherBean.DataBean.FutureWeatherListBean> weathers;
        private final LayoutInflater inflater;

        public WeatherAdapter(List<WeatherBean.DataBean.FutureWeatherListBean> futureWeatherList) {

            this.weathers = futureWeatherList;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return weathers.size();
        }

        @Override
        public WeatherBean.DataBean.FutureWeatherListBean getItem(int position) {
            return weathers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // convertView is ignored: each call inflates a new row and binds a fresh ViewHolder to
            // it.
            View view =inflater.inflate(R.layout.item_weather, null);

            ViewHolder holder = new ViewHolder(view);

            WeatherBean.DataBean.FutureWeatherListBean weatherBean = getItem(position);

            holder.tvDate.setText(weatherBean.getDate() + " " + weatherBean.getWeek());
            holder.tvWeatherText.setText(weatherBean.getType());
            // Shows low before high, so a low of 3 and a high of 12 display as "3/12°C".
            holder.tvTemperature.setText(weatherBean.getLow() + "/" + weatherBean.getHigh() + "°C");

            // Glide loads the day's image into ivWeather asynchronously, separately from the text
            // above.
            Glide.with(mContext).load(weatherBean.getImg()).into(holder.ivWeather);


            return view;
        }

        class ViewHolder{
            @BindView(R.id.tv_date)
            TextView tvDate;
            @BindView(R.id.iv_weather)
            ImageView ivWeather;
            @BindView(R.id.tv_weather_text)
            TextView tvWeatherText;
            @BindView(R.id.tv_temperature)
            TextView tvTemperature;

            /**
             * Fills the four annotated fields from this row view through ButterKnife.
             */
            ViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }
}
