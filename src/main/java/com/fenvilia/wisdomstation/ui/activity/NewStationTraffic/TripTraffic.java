/*
 * Runs a trip-planning screen where the user sets a start and an end point and moves between five
 * transport-mode pages in a ViewPager. onCreate reads the intent extras, builds the views and
 * pages, and then starts a single location fix that fills in the start point. The public static
 * tripTraffic field and the public point fields let other code reach the live instance. Other code
 * can write a chosen place back through SetEdit, and GoRou asks the two map fragments to set up
 * their maps. The type field, set when a search is opened, tells SetEdit which of the two ends to
 * fill.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.HomeFragmentAdapter;
import com.fenvilia.wisdomstation.model.TafficViewPagerModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.MainViewPager;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;

public class TripTraffic extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the running instance so that other classes can call back into it. It is cleared in
     * onDestroy only if it still points at this instance.
     */
    public static TripTraffic tripTraffic;
    private LinearLayout trip_traffic_layout;
    private TextView trip_traffic_startedit;
    private TextView trip_traffic_endedit;
    private MainViewPager trip_traffic_viewpager;
    private ImageView trip_traffic_change;
    private LinearLayout trip_traffic_start_layout;
    private LinearLayout trip_traffic_end_layout;
    private TextView trip_traffic_zc;
    private TextView trip_traffic_pc;
    private TextView trip_traffic_dd;
    private TextView trip_traffic_gj;
    private TextView trip_traffic_jc;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private GjFragment gjFragment;
    private JcFragment jcFragment;
    public String trafficMode = "";
    public TafficViewPagerModel model;
    /**
     * Records which end the next search result is for: 1 means the start point and 2 means the end
     * point. Other values make SetEdit do nothing.
     */
    public int type;
    private AMapLocationClient mLocationClient;
    private String LoactionName;
    /**
     * X holds the latitude and Y holds the longitude of the last successful fix, in that order,
     * matching how CreateLatLonPoint builds its point.
     */
    public double X;
    public double Y;
    /**
     * Request code that ties the location permission request in showContacts to the check in
     * onRequestPermissionsResult.
     */
    private static final int BAIDU_READ_PHONE_STATE = 100;//定位权限请求
    public AMapLocation StartLocation;
    public AMapLocation EndLocation;
    public LatLonPoint StartPoint;
    public LatLonPoint EndPoint;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.trip_traffic);
        tripTraffic=this;
        setTitel("行程交通 ");
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context=this;
        // The order matters here. The extras are read first, and the views must exist before
        // initContacts starts locating, because the location callback writes into
        // trip_traffic_startedit.
        getData();
        init();
        initContacts();

    }

    public void getData(){
        trafficMode=getIntent().getStringExtra("trafficMode");
        model= (TafficViewPagerModel) getIntent().getSerializableExtra("TafficViewPagerModel");
    }
    public void init(){
        trip_traffic_viewpager= (MainViewPager) findViewById(R.id.trip_traffic_viewpager);
        trip_traffic_change= (ImageView) findViewById(R.id.trip_traffic_change);
        trip_traffic_startedit= (TextView) findViewById(R.id.trip_traffic_startedit);
        trip_traffic_endedit= (TextView) findViewById(R.id.trip_traffic_endedit);
        trip_traffic_change.setOnClickListener(this);
        trip_traffic_layout= (LinearLayout) findViewById(R.id.trip_traffic_layout);
        trip_traffic_start_layout= (LinearLayout) findViewById(R.id.trip_traffic_start_layout);
        trip_traffic_end_layout= (LinearLayout) findViewById(R.id.trip_traffic_end_layout);
        trip_traffic_start_layout.setOnClickListener(this);
        trip_traffic_end_layout.setOnClickListener(this);
        trip_traffic_zc= (TextView) findViewById(R.id.trip_traffic_zc);
        trip_traffic_pc= (TextView) findViewById(R.id.trip_traffic_pc);
        trip_traffic_dd= (TextView) findViewById(R.id.trip_traffic_dd);
        trip_traffic_gj= (TextView) findViewById(R.id.trip_traffic_gj);
        trip_traffic_jc= (TextView) findViewById(R.id.trip_traffic_jc);
        trip_traffic_zc.setOnClickListener(this);
        trip_traffic_pc.setOnClickListener(this);
        trip_traffic_dd.setOnClickListener(this);
        trip_traffic_gj.setOnClickListener(this);
        trip_traffic_jc.setOnClickListener(this);
        // The fragment list order fixes the page indexes used by SetButton and onClick: 0 is the
        // jc page, 1 is the gj page, and 2, 3 and 4 are placeholder LoadingFragments for the dd,
        // pc and zc tabs.
        jcFragment=new JcFragment();
        gjFragment=new GjFragment();
        LoadingFragment DDfragment=new LoadingFragment();
        LoadingFragment PCfragment=new LoadingFragment();
        LoadingFragment ZCfragment=new LoadingFragment();
        fragments.add(jcFragment);
        fragments.add(gjFragment);
        fragments.add(DDfragment);
        fragments.add(PCfragment);
        fragments.add(ZCfragment);
        // Hands the activity's outer layout to the gj fragment before the pager attaches it.
        gjFragment.GetActivityView(trip_traffic_layout);
        trip_traffic_viewpager.setNoScroll(false);
        trip_traffic_viewpager.setAdapter(new HomeFragmentAdapter(getSupportFragmentManager(),fragments));
        trip_traffic_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab colours in step when the user swipes, not only when a tab is
                // tapped.
                SetButton(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Applies a picked place to whichever end type names. An empty name leaves both the text and
     * the stored point unchanged. For example, with type 2 and the name "Station" the end text is
     * set and EndPoint takes the given point.
     */
    public void SetEdit(String name,LatLonPoint Point){
        if (type==1&&!StringUtil.isEmpty(name)){
            trip_traffic_startedit.setText(name);
            StartPoint=Point;
        }else if (type==2&&!StringUtil.isEmpty(name)){
            trip_traffic_endedit.setText(name);
            EndPoint=Point;
        }
    }

    /**
     * Both fragment fields are assigned in init, so after onCreate both initAmap calls run. The
     * null checks only matter if this is called before init.
     */
    public void GoRou() {
        if (gjFragment != null) {
            gjFragment.initAmap();
        }
        if (jcFragment != null) {
            jcFragment.initAmap();
        }
    }

    /**
     * Runtime permissions exist from API 23 on, so older devices go straight to locating.
     */
    public void initContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0及以上需检查运行时权限
            showContacts();
        } else {
            initLocation();//6.0以下直接初始化定位
        }
    }

    /**
     * Locating starts only if all three permissions are already held. If any one is missing, a
     * toast is shown and all three are requested together, and the result comes back in
     * onRequestPermissionsResult.
     */
    public void showContacts() {
        // 检查是否有相应的权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            Toast.makeText(getApplicationContext(),"没有权限,请手动开启定位权限",Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);
        } else {
                initLocation(); // 有权限，开始定位
        }


    }


    /**
     * Sets up a one-shot, high-accuracy location request. The listener below receives the single
     * result and then stops getting updates.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次。
        option.setOnceLocation(true);
        // 设置定位参数
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored. An error code of 0 means success, and any other code
                // only shows a message, leaving the start point as it was.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        X = aMapLocation.getLatitude();
                        Y = aMapLocation.getLongitude();
                        LoactionName = aMapLocation.getAoiName();
                        StartLocation=aMapLocation;
                        // Fills StartPoint from the fix so that a route can be planned without the
                        // user opening the search.
                        StartPoint=CreateLatLonPoint(X,Y);
                        trip_traffic_startedit.setText(LoactionName);
                    } else {
                        Show("定位失败,请手动打开定位权限");
                    }
                }
            }
        });
        mLocationClient.startLocation();
    }

    /**
     * Builds the point as latitude then longitude. For example, X = 30.5 and Y = 114.3 give a
     * point with latitude 30.5 and longitude 114.3.
     */
    public LatLonPoint CreateLatLonPoint(double X,double Y){
        return new LatLonPoint(X,Y);
    }

    /**
     * Highlights the tab for page i in blue (#63BCFF) and greys out the other four (#B4B4B4).
     * Index 0 maps to jc, 1 to gj, 2 to dd, 3 to pc and 4 to zc. Any other index leaves the
     * colours unchanged.
     */
    public void SetButton(int i) {
        switch (i) {
            case 0:
                trip_traffic_zc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_pc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_dd.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_gj.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_jc.setTextColor(Color.parseColor("#63BCFF"));
                break;
            case 1:
                trip_traffic_zc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_pc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_dd.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_gj.setTextColor(Color.parseColor("#63BCFF"));
                trip_traffic_jc.setTextColor(Color.parseColor("#B4B4B4"));
                break;
            case 2:
                trip_traffic_zc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_pc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_dd.setTextColor(Color.parseColor("#63BCFF"));
                trip_traffic_gj.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_jc.setTextColor(Color.parseColor("#B4B4B4"));
                break;
            case 3:
                trip_traffic_zc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_pc.setTextColor(Color.parseColor("#63BCFF"));
                trip_traffic_dd.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_gj.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_jc.setTextColor(Color.parseColor("#B4B4B4"));
                break;
            case 4:
                trip_traffic_zc.setTextColor(Color.parseColor("#63BCFF"));
                trip_traffic_pc.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_dd.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_gj.setTextColor(Color.parseColor("#B4B4B4"));
                trip_traffic_jc.setTextColor(Color.parseColor("#B4B4B4"));
                break;
            default:
                break;
        }
    }

    /**
     * Spins the swap icon one full turn about its own centre in 300 ms. Fill-after keeps the view
     * at the end state, which looks the same as the start.
     */
    private void arrowRotate(){
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        trip_traffic_change.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BAIDU_READ_PHONE_STATE) {
            // An empty result array starts out not granted, which happens when the request is
            // cancelled. Otherwise every entry must be granted. For example, results of granted,
            // denied and granted leave granted false, so no location is taken.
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
        // Stops and releases the location client so that no callback arrives after the views are
        // gone. Setting it to null makes a second pass through this block a no-op.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Clears the static reference only if it still refers to this instance, so a newer
        // instance's reference is not cleared when an older one is destroyed.
        if (tripTraffic == this) {
            tripTraffic = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);

    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.trip_traffic_change://交换位置

                arrowRotate();
                break;
            case R.id.trip_traffic_start_layout:
                // Sets type before opening the search, so that a place written back through
                // SetEdit lands in the start field.
                type=1;
                intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                intent.putExtras(bundle);
                // Search results come back with request code 101 for the start point and 102 for
                // the end point.
                startActivityForResult(new Intent(context, SearchActivity.class), 101);
                break;
            case R.id.trip_traffic_end_layout:
                // Sets type to 2 so that the next place given to SetEdit fills the end field
                // instead.
                type=2;
                intent = new Intent();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("type",2);
                intent.putExtras(bundle1);

                startActivityForResult(new Intent(context, SearchActivity.class), 102);
                break;
            case R.id.trip_traffic_zc:
                // Jumps to the page for the tapped tab and recolours the tabs straight away. Each
                // index matches the fragment order set up in init.
                trip_traffic_viewpager.setCurrentItem(4);
                SetButton(4);
                break;
            case R.id.trip_traffic_pc:
                trip_traffic_viewpager.setCurrentItem(3);
                SetButton(3);
                break;
            case R.id.trip_traffic_dd:
                trip_traffic_viewpager.setCurrentItem(2);
                SetButton(2);
                break;
            case R.id.trip_traffic_gj:
                trip_traffic_viewpager.setCurrentItem(1);
                SetButton(1);
                break;
            case R.id.trip_traffic_jc:
                trip_traffic_viewpager.setCurrentItem(0);
                break;
                
        }
    }
}
