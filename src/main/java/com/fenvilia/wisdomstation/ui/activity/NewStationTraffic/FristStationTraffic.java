/*
 * Drives the station traffic screen. onCreate sets up the layout and title bar, binds the six
 * transport icons and the trip ViewPager, then starts three independent tasks. initBanner fetches
 * adverts and inserts a FristStationTrafficBannerView. http, run only when AppData.IsLogin is set,
 * fetches the bound trips and replaces the pager adapter with one page per trip. initContacts
 * obtains location permissions where needed and then asks AMap for one location fix.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.TrafficTripAdapter;
import com.fenvilia.wisdomstation.bean.ADInfo;
import com.fenvilia.wisdomstation.bean.ImageCycleView;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.TafficViewPagerModel;
import com.fenvilia.wisdomstation.model.TrafficBannerModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.RMFragment;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FristStationTraffic extends BaseActivity implements View.OnClickListener{

    private Context context;
    /**
     * Static reference to the latest created instance, assigned in onCreate. It is handed to the
     * banner view, which uses it to post work to the UI thread.
     */
    public static FristStationTraffic fristStationTraffic;
    private ImageView jiache,gongjiao,didi,zhuanche,daba,zuche;
    private Button traffic_dialog_layout_button;
    private MainViewPager frist_station_traffic_viewpager;
    private TrafficTripAdapter adapter;
    /**
     * Pages for the trip ViewPager, one TrafficTripAddView per trip entry returned by http;
     * cleared before each rebuild.
     */
    private List<LinearLayout> linearLayouts = new ArrayList<>();
    private LinearLayout traffic_dialog_layout;
    public boolean onClick;
    /**
     * Created in initLocation and released in onDestroy. It stays null if initLocation never ran
     * and is set back to null after destruction.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Request code shared by showContacts and onRequestPermissionsResult to recognise the answer
     * to the location and phone state request.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;
    private List<RMFragment.ImageInfo> mList;
    private ImageCycleView mImageCycleView;
    private ArrayList<ADInfo> infos = new ArrayList<>();
    private String mImgUrl;
    private LinearLayout frist_station_traffic_banner_addview;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted starts false for an empty result array and turns false on any denied entry. For
        // example, [GRANTED, DENIED, GRANTED] gives false, so location starts only when all three
        // permissions are granted.
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                initLocation();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and then destroys the client and clears the field. The null check covers runs
        // where initLocation never ran, such as when permission was refused.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.frist_station_traffic);
        setTitel("站点交通");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        // Both fields must be set before init and initBanner. init builds the first
        // TrafficTripAdapter with context, and the banner callback passes fristStationTraffic to
        // the banner view.
        context = this;
        fristStationTraffic = this;
        init();
        initBanner();
        initContacts();
        // Trip data is fetched for the current AppData.Uid only when logged in; otherwise the
        // pager keeps the adapter built in init.
        if (AppData.IsLogin){
            http();
        }
    }

    public void init(){
        traffic_dialog_layout = (LinearLayout) findViewById(R.id.traffic_dialog_layout);
        traffic_dialog_layout_button = (Button) findViewById(R.id.traffic_dialog_layout_button);
        frist_station_traffic_viewpager = (MainViewPager) findViewById(R.id.frist_station_traffic_viewpager);
        jiache = (ImageView) findViewById(R.id.jiache);
        gongjiao = (ImageView) findViewById(R.id.gongjiao);
        didi = (ImageView) findViewById(R.id.didi);
        zhuanche = (ImageView) findViewById(R.id.zhuanche);
        daba = (ImageView) findViewById(R.id.daba);
        zuche = (ImageView) findViewById(R.id.zuche);
        jiache.setOnClickListener(this);
        gongjiao.setOnClickListener(this);
        didi.setOnClickListener(this);
        zhuanche.setOnClickListener(this);
        daba.setOnClickListener(this);
        zuche.setOnClickListener(this);
        traffic_dialog_layout_button.setOnClickListener(this);
        frist_station_traffic_viewpager.setNoScroll(false);
        // Starts with an adapter built from context alone; http later swaps in one built from the
        // trip pages.
        adapter = new TrafficTripAdapter(context);
        frist_station_traffic_viewpager.setAdapter(adapter);

        frist_station_traffic_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.e("viewPager>>>>>>>>>>>>",position+"");

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化交通轮播图
     * */
    private void initBanner(){
        frist_station_traffic_banner_addview = (LinearLayout) findViewById(R.id.frist_station_traffic_banner_addview);
        AppApi.getInstance().GetAdvertisement(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("交通轮播图回调>>>","Exception e:"+e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("FristStationTraffic>>>","response:"+response);
                TrafficBannerModel model = new Gson().fromJson(response,TrafficBannerModel.class);
                // A banner view is added only for state "1" with at least one advert. Each such
                // response adds one more view to the container.
                if (model.state.equals("1") && model.advertList.size() > 0){
                    FristStationTrafficBannerView fristStationTrafficBannerView = new FristStationTrafficBannerView(context,fristStationTraffic,model);
                    frist_station_traffic_banner_addview.addView(fristStationTrafficBannerView);

                }
            }
        });
    }

    public void http(){
        AppApi.getInstance().ScheduleAndTraffic(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("查看当前绑定的行程交通>>>","Exception e:"+e);
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("查看当前绑定的行程交通>>>",""+response);
                TafficViewPagerModel model = new Gson().fromJson(response,TafficViewPagerModel.class);
                if (model.state.equals("1")){
                    // Clearing first keeps repeated calls from appending pages onto the previous
                    // trip list.
                    linearLayouts.clear();
                    for (int i = 0; i<model.list.size();i++){
                        // Each page receives the whole model together with its index i.
                        TrafficTripAddView trafficTripAddView = new TrafficTripAddView(context,model,i);
                        linearLayouts.add(trafficTripAddView);
                    }
                    adapter = null;
                    // A new adapter is built and set rather than updating the old one, so the
                    // pager is rebound to the fresh page list.
                    adapter = new TrafficTripAdapter(context,linearLayouts);
                    frist_station_traffic_viewpager.setAdapter(adapter);
                }
            }
        });
    }

    public void initContacts() {
        // Runtime permission checks apply from Android M (API 23). Older versions grant
        // permissions at install, so location starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showContacts();
        } else {
            initLocation();
        }
    }

    public void showContacts() {
        // If any of the three permissions is missing, all three are requested together and the
        // result comes back through onRequestPermissionsResult. initLocation then runs only if
        // every one was granted.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ||ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(getApplicationContext(), "没有权限,请手动开启定位权限", Toast.LENGTH_SHORT)
                    .show();
            ActivityCompat
                    .requestPermissions(
                            this,
                            new String[] { Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.READ_PHONE_STATE},
                            BAIDU_READ_PHONE_STATE);
        }else{
            initLocation();
        }
    }

    private void initLocation() {
        // A new client is created on every call. The once-location option means the listener is
        // asked for a single fix in high-accuracy mode.
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // An error code of 0 marks a successful fix; a null location is ignored and shows
                // no message.
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        Show("成功获取定位");
                    } else {
                        Show("获取定位失败,请手动打开定位权限");
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }

    @Override
    public void onClick(View v) {
        // jiache and gongjiao both open TripTraffic. The other four icons only reveal
        // traffic_dialog_layout, which its own button hides again.
        switch (v.getId()){
            case R.id.jiache:
                context.startActivity(new Intent(context,TripTraffic.class));
                break;
            case R.id.gongjiao:
                context.startActivity(new Intent(context,TripTraffic.class));
                break;
            case R.id.didi:
                traffic_dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.zhuanche:
                traffic_dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.daba:
                traffic_dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.zuche:
                traffic_dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.traffic_dialog_layout_button:
                traffic_dialog_layout.setVisibility(View.GONE);
                break;
        }
    }
}
