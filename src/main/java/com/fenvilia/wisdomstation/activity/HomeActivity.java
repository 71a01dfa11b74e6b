/*
 * Hosts the app's four bottom tabs over a view pager that cannot be swiped, and starts a chain of
 * startup checks when it is created. The privacy check leads to the permission request, then the
 * GPS check, then a single location fix, and finally a nearest-station request; the station result
 * is saved through SPUtils and announced with StationChangeEvent. Tab clicks and EventBus events
 * all go through setSelected, which keeps the tab highlights, the icons, currentIndex and the
 * pager in step. A version check may start a DownloadThread that reports back through
 * downloadhandler. onResume refreshes the message badge on each fragment that implements
 * MsgPointFragment.
 */
package com.fenvilia.wisdomstation.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.ServiceSettings;
import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.umeng.socialize.UMShareAPI;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyFragmentPagerAdapter;
import com.fenvilia.wisdomstation.bean.BuryPointBean;
import com.fenvilia.wisdomstation.bean.CheckSignBean;
import com.fenvilia.wisdomstation.bean.MyMessage;
import com.fenvilia.wisdomstation.bean.NearStationBean;
import com.fenvilia.wisdomstation.bean.TicketUrlBean;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.VersionUpdateInfo;
import com.fenvilia.wisdomstation.bean.eventbus.AddHomePageEvent;
import com.fenvilia.wisdomstation.bean.eventbus.AddServiceEvent;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.bean.eventbus.StationChangeEvent;
import com.fenvilia.wisdomstation.fragment.HomeFragment;
import com.fenvilia.wisdomstation.fragment.MsgPointFragment;
import com.fenvilia.wisdomstation.fragment.NewPersonalFragment;
import com.fenvilia.wisdomstation.fragment.StationServiceFragment;
import com.fenvilia.wisdomstation.fragment.TravelFragment;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.ServiceAPI;
import com.fenvilia.wisdomstation.util.AppManager;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DownloadThread;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.NotificationUtil;
import com.fenvilia.wisdomstation.util.OnUserPrivateEventListener;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.SoftwareUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.MainViewPager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, OnUserPrivateEventListener {
    @BindView(R.id.vp_home)
    MainViewPager homeViewPager;

    /**
     * Text labels of the tabs; setSelected turns exactly one of the four on by comparing its own
     * fixed index with the requested one.
     */
    @BindView(R.id.tv_index)
    TextView indexText;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_discovery)
    TextView discoveryText;
    @BindView(R.id.tv_self)
    TextView selfText;
    @BindView(R.id.tv_service_home)
    TextView tripText;

    @BindView(R.id.ll_discovery)
    LinearLayout discoveryLayout;
    /**
     * Icons in tab-index order; element n is paired with xzArray[n] and wxzArray[n] whenever the
     * selection changes.
     */
    @BindViews({R.id.iv_service, R.id.iv_index, R.id.iv_service_home, R.id.iv_self})
    List<ImageView> imageViewList;

    //首页中对应四个按钮的进行图标区分的图片
    private int[] xzArray = {R.drawable.bt_icon_shouye_1, R.drawable.bt_icon_xingc_1, R.drawable.bt_icon_service_1, R.drawable.bt_icon_wode_1};
    /**
     * Icons for tabs that are not selected, in the same order as xzArray and imageViewList; the
     * first array holds the selected icons.
     */
    private int[] wxzArray = {R.drawable.bt_icon_shouye, R.drawable.bt_icon_xingc, R.drawable.bt_icon_service, R.drawable.bt_icon_wode};
    /**
     * Index of the selected tab. It starts at 0 to match the tvService highlight set in
     * initContentFragment, so an early setSelected(0) does nothing.
     */
    private int currentIndex = 0;

    /**
     * Built once in onCreate; changeMsgPonit walks it, so it must exist before the first onResume.
     */
    public ArrayList<Fragment> mFragmentList;

    /**
     * Holds at most one live AMap client: startLocation destroys the previous one before making a
     * new one, and onDestroy releases it.
     */
    private AMapLocationClient mLocationClient;
    /**
     * Request code for the location-settings screen; onActivityResult uses it to run the GPS check
     * again.
     */
    private static final int GPS_REQUEST_CODE = 10;
    /**
     * Copied from the server's isForce flag in dealUpdate and read later by the progress dialog's
     * cancel button.
     */
    private boolean isForceUpdate;

    /**
     * Progress views assigned in showUpdateDialog before the download thread starts, because
     * downloadhandler writes to them on every progress message.
     */
    private TextView pctText;
    private ProgressBar pb;
    /**
     * Download file name chosen in dealUpdate; the handler passes the same name to the installer
     * once the download finishes.
     */
    private String tempApkName;
    private DownloadThread thread;
    /**
     * The Handler is created without a Looper, so it binds to the thread that built the activity,
     * and the DownloadThread's messages are handled there. what 0 carries the percentage as a
     * String, for example "42", which shows "42%" and progress 42 of max 100. what 1 means
     * finished, so the APK is installed and the app exits; any other what shows the failure toast.
     */
    private Handler downloadhandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String retmsg = (String) msg.obj;
                pctText.setText(retmsg + "%");
                pb.setProgress(Integer.parseInt(retmsg));
            } else if (msg.what == 1){
                SoftwareUtils.startInstall(mContext, tempApkName);
                AppManager.getAppManager().AppExit(mContext);
            }else{
                ToastUtil.showShort(mContext,"版本更新失败");
            }
        }
    };

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet, so the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    int _talking_data_codeless_plugin_modified;

    //应用所需权限
    private void getPermisson() {
        //按照提示添加所需要的权限
        PermissionGen.needPermission(HomeActivity.this, 1, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE

        });
    }

    /**
     * ButterKnife binding comes first because initContentFragment and later calls use the bound
     * views. EventBus registration comes before any tab event can arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // -1 is the default when the extra is absent, and neither branch then applies. The value 1
        // asks AppManager to finish activities relative to HomeActivity; the value 0 starts
        // another HomeActivity in a new task.
        Integer extras = getIntent().getIntExtra("Constants.PREF_EXTRA", -1);
        Log.e("-------extras------", extras.toString());
        if (extras != null && extras == 1) {
            AppManager.getAppManager().finishAllActivity(HomeActivity.class);
        } else if (extras != null && extras == 0) {
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

        // Builds the tabs before the network callbacks below, since their handlers reach the
        // fragments and the pager.
        initContentFragment();

        // The next three steps each may show a dialog: the version prompt, the notification
        // prompt, and the privacy flow that finally leads to permissions.
        versionUpdate();    //调用方法进行APP版本更新

        //判断是否允许通知栏权限
        if (!NotificationUtil.isNotifyEnabled(this)) {
            showNotifyDialog();
        }

        //调用服务协议进行对用户隐私的同意
        privateServiceNotify();
    }

    /**
     * 同意了隐私政策后申请权限
     */
    @Override
    public void onAgreePrivate() {
        getPermisson();
    }

    /**
     * Reached when the server says no signing is needed, or when the sign check fails; either way
     * the permission request goes ahead.
     */
    @Override
    public void onNetNoNeedHandlePrivate() {
        getPermisson();
    }

    /**
     * Reached when the stored signing still covers this version and the login state is non-zero,
     * without asking the server.
     */
    @Override
    public void onLocalNoNeedHandlePrivate() {
        getPermisson();
    }

    /**
     * 不同意隐私政策
     */
    @Override
    public void onNotAgreePrivate() {

    }

    /**
     * Sets the default status bar style; onPageSelected changes it for each tab later.
     */
    @Override
    protected void initImmersionBar() {
        setStatusBarDark(true);
    }

    private void setStatusBarDark(boolean isDark) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDark)
                .init();
    }

    /**
     * All four tabs are created up front, in pager positions 0 to 3. With an offscreen limit of 3
     * on a four-page adapter, every page stays alive, so changeMsgPonit and tab switches never
     * meet a page that was torn down.
     */
    private void initContentFragment() {
        //填充数据初始化首页对应的四个fragment
        mFragmentList = new ArrayList<>();
        //界面布局采用fragment适配器来进行展示
        mFragmentList.add(new HomeFragment());//首页
        mFragmentList.add(new TravelFragment());//行程
        mFragmentList.add(new StationServiceFragment());//服务
        mFragmentList.add(new NewPersonalFragment());//我的
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        homeViewPager.setAdapter(adapter);
        homeViewPager.setOffscreenPageLimit(3);
        tvService.setSelected(true);
        // Starts on page 0, in line with currentIndex and the tvService highlight.
        homeViewPager.setCurrentItem(0);
        //禁止滑动切换页面
        homeViewPager.setNoScroll(true);
        // Registers this activity, through DotXOnPageChangeListener, as the page-change listener
        // that drives onPageSelected.
        homeViewPager.setOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(homeViewPager, this));
    }

    //权限申请结果回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // PermissionGen sends the result to the method annotated with the matching request code:
        // doSuccess or doFail for code 1, the code used in getPermisson.
        PermissionGen.onRequestPermissionsResult(HomeActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * All requested permissions granted: move on to the GPS check and then location.
     */
    @PermissionSuccess(requestCode = 1)
    public void doSuccess() {
        openGPSSettings();
    }

    //申请失败调用
    @PermissionFail(requestCode = 1)
    public void doFail() {
        showDialog();
    }

    /**
     * Cannot be cancelled. "Go to settings" opens this app's details page and finishes this
     * activity, so the user must come back through a fresh launch. "Cancel" only shows a hint and
     * dismisses the dialog.
     */
    private void showDialog() {
        new AlertDialog.Builder(mContext).setMessage("请在设置-应用-" + getString(R.string.app_name) + "-权限中开启\"存储\" \"您的位置\" \"相机\" \"手机信息\"权限，否则无法正常使用").setPositiveButton("去设置", (dialog, which) -> {
            goToSetting();
            finish();
        }).setNegativeButton("取消", (dialog, which) -> {
            ToastUtil.showShort(HomeActivity.this, "为获得正常使用体验，请稍后自行到系统设置中开启相应权限");
            dialog.dismiss();
        }).setCancelable(false).show();
    }

    //显示开启通知栏提醒的提示框
    private void showNotifyDialog() {
        // Builds an intent by API level. From 8.0 it opens the app details page; from 5.0 to 7.x
        // it opens the app notification settings with the package and uid as extras; on 4.4 it
        // opens the details page through a "package:" URI. The activity then finishes.
        new AlertDialog.Builder(mContext).setMessage("应用通知栏提醒未开启，将无法收到推送消息").setPositiveButton("去开启", (dialog, which) -> {
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // android 8.0引导
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // android 5.0-7.0
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                //android 4.4
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
            startActivity(intent);
            finish();
        }).setNegativeButton("取消", (dialog, which) -> {
            ToastUtil.showShort(HomeActivity.this, "为避免错过重要推送，请稍后自行到系统设置开启应用通知");
            dialog.dismiss();
        }).setCancelable(false).show();
    }

    //跳转到手机的系统设置界面
    private void goToSetting() {
        // NEW_TASK lets the settings screen run on its own; the caller finishes this activity
        // right after.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }


    /**
     * Maps each bottom-bar item to a pager position: ll_service is 0, ll_index is 1,
     * ll_service_home is 2 and ll_self is 3.
     */
    @OnClick({R.id.ll_service, R.id.ll_index, R.id.ll_service_home, R.id.ll_self})
    public void onViewClicked(View view) {//底部导航条的点击事件
        switch (view.getId()) {
            case R.id.ll_self:
                setSelected(3);
                break;
            case R.id.ll_service:
                setSelected(0);
                break;
            case R.id.ll_service_home:
                setSelected(2);
                break;
            case R.id.ll_index:
                setSelected(1);
                break;
        }

    }

    //更改底部导航条四个按钮的状态（在选中和没有选中之间进行切换）
    public void setSelected(int index) {//homeactivity内部跳转

        // Re-selecting the current tab is a no-op. Otherwise the new tab gets its selected icon
        // and the old tab gets its plain icon before currentIndex moves. For example, going from 0
        // to 3 sets imageViewList[3] to xzArray[3] and imageViewList[0] to wxzArray[0], and
        // currentIndex becomes 3.
        if (currentIndex != index) {
            tvService.setSelected(index == 0);
            indexText.setSelected(index == 1);
            tripText.setSelected(index == 2);
            selfText.setSelected(index == 3);

            imageViewList.get(index).setImageResource(xzArray[index]);
            imageViewList.get(currentIndex).setImageResource(wxzArray[currentIndex]);
            currentIndex = index;


            // The dark status bar is set first; setCurrentItem then fires onPageSelected, which
            // may restyle it for the target page.
            setStatusBarDark(true);
            homeViewPager.setCurrentItem(index);
        }
    }


    /**
     * With GPS on, location starts at once. Otherwise a dialog that cannot be cancelled offers the
     * settings screen, and each return from there runs this check again, or the user cancels and
     * the station lookup runs without coordinates.
     */
    private void openGPSSettings() {
        if (AppUtil.checkGPSIsOpen(mContext)) {
            startLocation();
        } else {
            //没有打开则弹出对话框
            new AlertDialog.Builder(mContext).setMessage("当前应用需要打开定位功能").setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 转到手机设置界面，用户设置GPS
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, GPS_REQUEST_CODE); // 设置完成后返回到原来的界面
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An empty latlng tells getNearStationRequest that no position is available.
                    getNearStationRequest("");
                }
            }).setCancelable(false).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the Umeng share SDK before this activity handles its own request
        // code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Coming back from location settings runs the check again, so the prompt shows again for
        // as long as GPS stays off.
        if (requestCode == GPS_REQUEST_CODE) {
            openGPSSettings();
        }
    }


    //开启定位
    private void startLocation() {
        // The spinner shown here is hidden by either callback of getNearStationRequest, which
        // every location outcome leads to.
        showKProgress();
        try {
            // The AMap privacy flags are set before the client is built. The constructor declares
            // a checked exception, hence the try block.
            ServiceSettings.updatePrivacyShow(this, true, true);
            ServiceSettings.updatePrivacyAgree(this, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // One-shot mode: the listener gets a single fix, in high-accuracy mode.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    String cityName = "";
                    if (aMapLocation.getErrorCode() == 0) {
                        double mLatitude = aMapLocation.getLatitude();
                        double mLongitude = aMapLocation.getLongitude();
                        // Coordinates are saved as strings under "lat" and "lng"; the request gets
                        // them as "lat,lng".
                        SPUtils.put(mContext, "lat", mLatitude + "");
                        SPUtils.put(mContext, "lng", mLongitude + "");
                        String latlng = mLatitude + "," + mLongitude;
                        Log.e(TAG, latlng);
                        cityName = aMapLocation.getCity();
                        String suffix = "市";
                        // Removes the trailing 市 from the city name. A three-character name ending
                        // in 市 has end 2, so substring(0, 2) keeps the first two characters.
                        if (cityName.endsWith(suffix)) {
                            int end = cityName.length()-1;
                            cityName = cityName.substring(0,end);
                        }
                        //执行请求，获取附近的站
                        mLocationClient.stopLocation();
                        getNearStationRequest(latlng);
                    } else {
                        ToastUtil.showShort(mContext, "定位失败");
                        getNearStationRequest("");
                    }
                    // Runs on success and on failure, so a failed fix overwrites any earlier
                    // locateCity with the empty string.
                    SPUtils.put(mContext, "locateCity", cityName);
                }
            }
        });
        mLocationClient.startLocation();
    }

    //获取最近的站
    private void getNearStationRequest(String latlng) {
        // addCall registers the call with the base activity. On state "1" the station name, id and
        // map URL are stored and then StationChangeEvent is posted, so subscribers read values
        // already saved. Any other state shows the server message.
        addCall(RestfulService.getVegaStationServiceApi().getNearStation(latlng)).enqueue(new Callback<NearStationBean>() {
            @Override
            public void onResponseOK(Call<NearStationBean> call, Response<NearStationBean> response) {
                hidKprogress();
                NearStationBean bean = response.body();
                if ("1".equals(bean.state)) {
                    SPUtils.put(mContext, "stationNow", bean.nearStation);
                    SPUtils.put(mContext, "stationId", bean.stationId);
                    SPUtils.put(mContext, "mapUrl", bean.mapUrl);
                    EventBus.getDefault().post(new StationChangeEvent());
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<NearStationBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showShort(mContext, "距离最近的站获取失败");
            }
        });
    }

    //服务器文件版本更新
    private void versionUpdate() {
        // Asks the server for version info with argument "1". A failed request is ignored, and
        // startup goes on without an update prompt.
        addCall(RestfulService.getCommonServiceAPI().getVersionUpdateInfo("1")).enqueue(new Callback<VersionUpdateInfo>() {
            @Override
            public void onResponseOK(Call<VersionUpdateInfo> call, Response<VersionUpdateInfo> response) {
                Log.i(TAG, response.toString());
                VersionUpdateInfo versionUpdateInfo = response.body();
                if ("1".equals(versionUpdateInfo.getState())) {
                    final VersionUpdateInfo.VersionControlBean remoteInfo = versionUpdateInfo.getVersionControl();
                    int localCode = AppUtil.getVersionCode(mContext);

                    // -1 from getVersionCode skips the check. Otherwise only a strictly higher
                    // remote code prompts: local 12 against remote 13 prompts, and 12 against 12
                    // does not.
                    if (localCode != -1 && remoteInfo.getVersionCode() > localCode) {
                        dealUpdate(remoteInfo);
                    }
                } else {
                    ToastUtil.showShort(mContext, versionUpdateInfo.getMsg());
                }
            }

            @Override
            public void onFailure(Call<VersionUpdateInfo> call, Throwable t) {

            }
        });
    }

    /**
     * The dialog cannot be cancelled. "Update" needs external storage before downloading. "Cancel"
     * exits the app when isForce is 1 and otherwise only dismisses.
     */
    private void dealUpdate(final VersionUpdateInfo.VersionControlBean remoteInfo) {
        tempApkName = "ChangXingJiuZhou.apk";
        isForceUpdate = remoteInfo.getIsForce() == 1;
        AlertDialog.Builder dialog = new AlertDialog.Builder(HomeActivity.this);
        dialog.setCancelable(false);
        dialog.setTitle("检测到新版本：" + remoteInfo.getVersionName());
        dialog.setMessage(remoteInfo.getContent());
        dialog.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (SoftwareUtils.hasSDCard()) {
                    showUpdateDialog(remoteInfo.getUrl(), tempApkName);
                } else {
                    ToastUtil.showShort(mContext, "未检测到SD存储卡");
                }
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (remoteInfo.getIsForce() == 1) {
                    ToastUtil.showShort(mContext, "请更新至最新版本");
                    AppManager.getAppManager().AppExit(mContext);
                }
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }


    /**
     * The dialog views are bound and assigned to pctText and pb before the thread starts, so the
     * first progress message finds them set. Cancel stops the thread and, for a forced update,
     * exits the app.
     */
    private void showUpdateDialog(String fileUrl, final String fileName) {
        // 创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("提示");
        View view = View.inflate(this, R.layout.com_dialog_progress, null);
        pctText = (TextView) view.findViewById(R.id.pct_message);
        pb = (ProgressBar) view.findViewById(R.id.progressBar1);
        pb.setMax(100);
        builder.setView(view);

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                thread.cancel();
                if (isForceUpdate) {
                    ToastUtil.showShort(mContext, "请更新至最新版本");
                    AppManager.getAppManager().AppExit(mContext);
                }
            }
        });
        builder.create().show();
        // SoftwareUtils decides the target path; the handler installs the file under that same
        // name once it receives what 1.
        File file = new File(SoftwareUtils.getApkFilePath(fileName));
        thread = new DownloadThread(fileUrl, file, downloadhandler);
        thread.start(); // 开启线程下载软件
    }

    /**
     * Only when the code is 0 and query_left_ticket is non-empty is the process-wide static
     * ServiceAPI.LEFTTICKET_QUERYO replaced; in any other case it keeps its current value.
     */
    private void loadTicketUrls() {
        addCall(RestfulService.getTrainLinkServiceAPI().getTicketUrls()).enqueue(new Callback<TicketUrlBean>() {
            @Override
            public void onResponseOK(Call<TicketUrlBean> call, Response<TicketUrlBean> response) {
                TicketUrlBean urlBean = response.body();
                if (urlBean.getCode() == 0) {
                    TicketUrlBean.DataBean data = urlBean.getData();
                    if (data != null) {
                        String ticketleft = data.getQuery_left_ticket();
                        if (!TextUtils.isEmpty(ticketleft)) {
                            ServiceAPI.LEFTTICKET_QUERYO = ticketleft;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<TicketUrlBean> call, Throwable t) {

            }
        });
    }

    //通过EventBus接收切换页面的事件
    @Subscribe
    public void onEventSelectTravel(AddTripEvent addTripEvent) {//其他分支订阅主分支，只要主分支中发送了这个事件，这里就会接收到。
        // Each event maps to a fixed tab: AddTripEvent goes to 1, AddServiceEvent to 2 and
        // AddHomePageEvent to 0. All of them go through setSelected, so icons and currentIndex
        // stay consistent.
        setSelected(1);
    }

    @Subscribe
    public void onEventSelectService(AddServiceEvent addServiceEvent) {//其他分支订阅主分支，只要主分支中发送了这个事件，这里就会接收到。
        setSelected(2);
    }

    @Subscribe
    public void onEventSelectHomePage(AddHomePageEvent addHomePageEvent) {//其他分支订阅主分支，只要主分支中发送了这个事件，这里就会接收到。
        setSelected(0);
    }

    /**
     * Refreshes the badge on every resume. The badge shows only when state is "1" and systemIsRead
     * is "yes". Without a saved user it is cleared, and a cancelled call leaves it unchanged.
     */
    @Override
    protected void onResume() {
        super.onResume();
        UserCenterUser.UserBean userInfo = SPUtils.getUserInfo(mContext, "userInfo");
        if (userInfo != null) {
            addCall(RestfulService.getCommonServiceAPI().getMessageByUserId(String.valueOf(userInfo.getUserId()))).enqueue(new Callback<MyMessage>() {
                @Override
                public void onResponseOK(Call<MyMessage> call, Response<MyMessage> response) {
                    MyMessage messageInfo = response.body();
                    if ("1".equals(messageInfo.state) && "yes".equals(messageInfo.systemIsRead)) {
                        changeMsgPonit(true);
                    } else {
                        changeMsgPonit(false);
                    }
                }

                @Override
                public void onFailure(Call<MyMessage> call, Throwable t) {
                    if (!call.isCanceled()) {
                        changeMsgPonit(false);
                    }
                }
            });
        } else {
            changeMsgPonit(false);
        }
    }

    /**
     * The location client is released before the base class tears down, and the field is cleared
     * so no later path reuses the destroyed client.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Only fragments in mFragmentList that implement MsgPointFragment receive the flag; the others
     * are skipped.
     */
    private void changeMsgPonit(boolean isShow) {
        for (Fragment fragment : mFragmentList) {
            if (fragment instanceof MsgPointFragment) {
                ((MsgPointFragment) fragment).changeMsgPonit(isShow);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Positions 0 and 1 use a transparent bar with dark text, position 2 a white bar with dark
     * text, and position 3 a transparent bar with light text. No system-window padding is used on
     * any page.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.transparent)
                    .init();
        } else if (position == 1) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.transparent)
                    .init();

        } else if (position == 2) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.white)
                    .init();
        } else if (position == 3) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .statusBarColor(R.color.transparent)
                    .init();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Two presses within 2000 ms exit. For example, a press at 10000 with exitTime 0 shows the
     * hint and stores 10000; a press at 11500 (a gap of 1500) exits, while one at 12500 (a gap of
     * 2500) shows the hint again.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime >= 2000) {
            ToastUtil.showShort(getApplicationContext(), "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            AppManager.getAppManager().AppExit(this);
        }
    }


    //曝光点
    private void buryPoint(String pageName) {
        // Runs only when isUCLogin is true. It posts one JSON object wrapped in an array, with
        // userId "" if no user info is saved. A reply code other than 200 shows the server
        // message, and a network failure shows the generic error.
        Boolean isLogin = (Boolean) SPUtils.get(mContext, "isUCLogin", false);
        if (isLogin) {
            JSONObject object = new JSONObject();
            UserCenterUser.UserBean userInfo = SPUtils.getUserInfo(this, "userInfo");
            String userId = userInfo != null ? String.valueOf(userInfo.getUserId()) : "";
            String stationId = AppUtil.getStationId(this);
            String stationNow = AppUtil.getStationNow(this);
            try {
                object.put("userId", userId);
                object.put("pageName", pageName);
                object.put("pageUrl", pageName);
                object.put("stationId", stationId);
                object.put("stationName", stationNow);
                object.put("fromChannel", "7");
                object.put("appName", getResources().getString(R.string.app_name));
                object.put("eventType", "2");
                // The three timestamps come from separate Date calls in the same pass, so they are
                // equal or differ by a few milliseconds.
                object.put("optTime", "" + new Date().getTime());
                object.put("enterTime", "" + new Date().getTime());
                object.put("quitTime", "" + new Date().getTime());
                object.put("subAppId", "7");
                object.put("isSubApp", "2");
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "[" + object.toString() + "]");
                RestfulService.getDataCenterServiceApi().buryPoint(body).enqueue(new Callback<BuryPointBean>() {
                    @Override
                    public void onResponseOK(Call<BuryPointBean> call, Response<BuryPointBean> response) {
                        BuryPointBean buryPointBean = response.body();
                        if (buryPointBean.getCode() != 200) {
                            ToastUtil.showShort(mContext, buryPointBean.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<BuryPointBean> call, Throwable t) {
                        ToastUtil.showNetError(mContext);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //服务协议
    private void privateServiceNotify() {
        // The first-run flag is cleared on the first launch; later launches read false.
        boolean isFirst = (Boolean) SPUtils.get(mContext, "isFirst", true);
        if (isFirst) {
            SPUtils.put(mContext, "isFirst", false);
        }

        String signVersion = (String) SPUtils.get(mContext, "signVersion", "");
        int contractId = (int) SPUtils.get(mContext, "contractSignId", 0);
        int loginState = (int) SPUtils.get(mContext, "loginState", 0);
        String versionName = AppUtil.getVersionName(mContext);//当前版本名
        int userId = (int) SPUtils.get(mContext, "userId", 0);//用户唯一标识
        //若签署状态没有过期并且登录态有效，不发送服务协议签署请求
        if ((!TextUtils.isEmpty(signVersion) && versionName.contains(signVersion)) && loginState != 0) {
            onLocalNoNeedHandlePrivate();
        } else {
            // Every server outcome leads to the permission request except two: needSign 1, which
            // hands this activity as the listener to the agreement notice, and code 0 with null
            // data, where nothing else is called.
            RestfulService.getUserCenterServiceAPI().checkSign(userId, contractId, versionName, "galaxy").enqueue(new Callback<CheckSignBean>() {
                @Override
                public void onResponseOK(Call<CheckSignBean> call, Response<CheckSignBean> response) {
                    CheckSignBean bean = response.body();
                    if (bean.code == 0) {
                        CheckSignBean.SignBean data = bean.getData();
                        if (data != null){
                            //如果服务器返回需要签名的数据，则需要显示服务协议
                            if (data.getNeedSign() == 1) {
                                // The login state and both agreement URLs are saved before the
                                // notice is shown.
                                SPUtils.put(mContext, "loginState", data.getLoginState()); //签署后登录态的状态
                                SPUtils.put(mContext, "serviceUrl", data.getUrl2());  //服务协议内容
                                SPUtils.put(mContext, "privateUrl", data.getUrl1());  //隐私政策内容
                                //未签署服务协议或签署已过期，服务协议通知栏弹窗提醒
                                ToastUtil.showServiceNotify(mContext, R.layout.fragment_home, data.getTitle(), data.getContent(), data.getLoginState(), data.getId(), HomeActivity.this);
                            } else { //不需要显示服务协议
                                onNetNoNeedHandlePrivate();
                            }
                        }
                    } else {
                        ToastUtil.showShort(mContext, bean.getMsg());
                        onNetNoNeedHandlePrivate();
                    }
                }

                @Override
                public void onFailure(Call<CheckSignBean> call, Throwable t) {
                    ToastUtil.showLong(mContext, "检查签约状态失败");
                    onNetNoNeedHandlePrivate();
                }
            });
        }
    }
}
