/*
 * Shows a web page in a WebView and feeds it beacon ranging results and a compass heading through
 * JavaScript callbacks. onCreate loads the URL from the launching intent, binds the AltBeacon
 * manager and looks up sensors; once the service connects, onBeaconServiceConnect ranges the fixed
 * UUID region, and each batch is sorted by RSSI, filtered, capped and pushed to
 * on_zalvania_beacon_search. The accelerometer and magnetometer listener, registered from onResume
 * to onPause, updates the shared rotateDegree and calls on_app_heading_callback. Both pushes wait
 * on flagPageFinished, which turns true six seconds after a page finishes loading. Page script
 * calls back through the object exposed as "zs", whose methods run on the main handler and reach
 * overridable hooks.
 */
package com.zalvania.wx.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tendcloud.dot.DotActivityLifeCycleManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.json.JSONArray;
import org.json.JSONObject;

public class ZalvaNiaWxMapX5Activity extends Activity implements BeaconConsumer {

    /**
     * Cap on beacons sent per batch; zero or less means no cap.
     */
    private int mMaxRangingBeacon = 0;
    /**
     * RSSI floor in dBm. Because each batch is sorted strongest first, the first beacon at or
     * below this value ends the list.
     */
    private int mLeastRanginRssi = -80;

    protected static final String TAG = ZalvaNiaWxMapX5Activity.class.getSimpleName();
    /**
     * AltBeacon layout for iBeacon frames: bytes 2-3 must be 0x0215, followed by three identifiers
     * (a 16-byte UUID, a 2-byte major and a 2-byte minor) and the 1-byte measured power at byte
     * 24.
     */
    public static final String IBEACON_FORMAT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";

    /**
     * The same id is used when stopping and when restarting ranging, so both calls refer to one
     * region.
     */
    public static final String RANGING_UNIQUE_ID = "wx_beacon_ranging_unique_id";
    public static final String RANGING_UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
    public static final String PARAM_URL = "param_url";
    private static final int PERMISSION_REQUEST_LOCATION = 1;

    int _talking_data_codeless_plugin_modified;

    protected WebView webView;
    private BeaconManager beaconManager;
    /**
     * Set six seconds after onPageFinished and gates every beacon and heading push to the page.
     * Nothing here resets it to false, so it stays true across later loadURL calls.
     */
    private boolean flagPageFinished = false;
    private PowerManager.WakeLock mWakeLock = null;
    private RangeNotifier rangeNotifier = null;

    //方向传感器相关变量
    private SensorManager sm = null;
    private Sensor orientationSensor = null;
    private Sensor accelerometerSensor = null;
    private Sensor magneticSensor = null;
    /**
     * Latest raw readings from each sensor. A heading is computed only once both are non-null.
     */
    private float[] accelerometerValues = null;
    private float[] magneticValues = null;
    /**
     * The 3x3 rotation matrix and the azimuth/pitch/roll buffer are reused on every sensor event.
     */
    private float[] rotateValues = new float[9];
    private float[] resultValues = new float[3];
    /**
     * Last heading in degrees, from 0 up to but not including 360. The sensor listener writes it,
     * and the ranging callback reads it on the UI thread.
     */
    private double rotateDegree = 0;//旋转角度
    /**
     * Created during activity construction on the main thread, so every runnable posted here runs
     * on the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * 启动页面
     * @param originContext
     */
    public static void startActivity(Context originContext, String url) {
        // Callers pass the target URL as an extra, and onCreate reads it back under PARAM_URL.
        Intent intent = new Intent(originContext, ZalvaNiaWxMapX5Activity.class);
        intent.putExtra(PARAM_URL, url);
        originContext.startActivity(intent);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);

        // Subclasses can supply their own layout by overriding getContentView. Any value of zero
        // or less falls back to the default, and the chosen layout must contain a view with id
        // webView.
        int contentId = getContentView();
        if(contentId <=0){
            contentId = R.layout.activity_zalvania_wx_map_x5;
        }

        setContentView(contentId);

        webView = findViewById(R.id.webView);

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pushes start only six seconds after each page load finishes. The delay runs on
                // the shared handler, which onDestroy clears.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flagPageFinished = true;
                    }
                }, 6*1000);
            }
        });
        // Exposes jsObject to page script under the name zs; only its @JavascriptInterface methods
        // are callable.
        webView.addJavascriptInterface(jsObject, "zs");
        Intent intent = getIntent();
        String url = intent.getStringExtra(PARAM_URL);
        webView.loadUrl(url);

        // The most convenient way to get the BeaconManager instance for your
        // application context
        beaconManager = org.altbeacon.beacon.BeaconManager.getInstanceForApplication(this);

        BeaconManager.setUseTrackingCache(true);
        beaconManager.setMaxTrackingAge(8000);

        // Detect the iBeacon frame:
        beaconManager.getBeaconParsers().add(new BeaconParser()
                .setBeaconLayout(IBEACON_FORMAT));
        // The iBeacon parser is added before binding, so it is already in place when ranging
        // starts in onBeaconServiceConnect.
        beaconManager.bind(this);

        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        orientationSensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Heading is derived from these two sensors, which are registered in onResume.
        accelerometerSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // On API 23 and later, asks for any missing location permission; the result arrives in
        // onRequestPermissionsResult.
        needRequestPermission();
    }

    @Override
    protected void onDestroy() {
        // The notifier is removed before unbinding so no further batches reach this activity. The
        // handler is then cleared of the pending page-finished flag and any queued bridge calls.
        if (rangeNotifier != null) {
            beaconManager.removeRangeNotifier(rangeNotifier);
            rangeNotifier = null;
        }
        beaconManager.unbind(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);

        // Heading updates and the screen wake lock run only while the activity is in the
        // foreground; onResume recreates both.
        sm.unregisterListener(sensorEventListener);

        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        DotActivityLifeCycleManager.getInstance().dispatchActivityResumed(this);

        // Prompts to turn on Bluetooth on every resume while the adapter is off.
        checkBluetooth();

        sm.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        sm.registerListener(sensorEventListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME);

        // A new wake lock is made on each resume because onPause releases it and drops the
        // reference. SCREEN_BRIGHT keeps the screen on, and ON_AFTER_RELEASE keeps it lit briefly
        // after release.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        //防止屏幕休眠
        mWakeLock = pm.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE), "screen_on");
        mWakeLock.acquire();
    }

    @Override
    public void onBeaconServiceConnect() {
        // A notifier left from an earlier connection is removed first, so each batch is pushed
        // only once.
        if (rangeNotifier != null) {
            beaconManager.removeRangeNotifier(rangeNotifier);
        }
        rangeNotifier = new RangeNotifier() {
            // Distance gets six decimal places and heading gets four; for example, a distance of
            // 2.5 becomes "2.500000".
            private DecimalFormat df = new java.text.DecimalFormat("0.000000");
            private DecimalFormat df_heading = new DecimalFormat("0.0000");
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> collection, Region region) {
                List<Beacon> beaconList = new ArrayList<>(collection);
                // Sorts strongest first. RSSI values are negative, so -55 comes before -70, and
                // subtracting two small ints cannot overflow.
                Collections.sort(beaconList, new Comparator<Beacon>() {
                    @Override
                    public int compare(Beacon o1, Beacon o2) {
                        return o2.getRssi() - o1.getRssi();
                    }
                });

                // JSON is built and sent on the UI thread, where the WebView and the page flag are
                // used.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Batches that arrive before the page has been loaded for six seconds are
                        // dropped, not queued.
                        if(!flagPageFinished) return;

                        // One heading snapshot is shared by every beacon in the batch.
                        final String heading = df_heading.format(rotateDegree);
                        try {
                            JSONObject beaconDict = new JSONObject();
                            JSONArray beaconAry = new JSONArray();
                            for (Beacon beacon : beaconList) {

                                // Because the list is sorted in descending order, the first beacon
                                // at or below the floor means all later ones are too, so the loop
                                // stops. With a floor of -80, readings of -62 and -79 are kept and
                                // -80 ends the loop.
                                if(beacon.getRssi() <= mLeastRanginRssi){
                                    break;
                                }

                                // A non-negative RSSI is skipped without stopping the loop; such
                                // values sort ahead of all negative ones.
                                if(beacon.getRssi() >= 0){
                                    continue;
                                }
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("uuid", beacon.getId1().toString());
                                jsonObject.put("major", beacon.getId2().toString());
                                jsonObject.put("minor", beacon.getId3().toString());
                                jsonObject.put("rssi", String.valueOf(beacon.getRssi()));
                                // The distance estimate is sent as a formatted string. Major,
                                // minor and rssi are also sent as strings, and proximity is fixed
                                // at "1".
                                jsonObject.put("accuracy", df.format(beacon.getDistance()));
                                jsonObject.put("heading", heading);

                                jsonObject.put("proximity", "1");

                                beaconAry.put(jsonObject);

                                // With a cap of 3, the loop stops right after the third beacon is
                                // added. A cap of 0 lets every beacon above the floor through.
                                if(mMaxRangingBeacon>0){
                                    if(beaconAry.length() >= mMaxRangingBeacon){
                                        break;
                                    }
                                }

                            }

                            // The page always receives an object with a beacons array, which is
                            // empty when no beacon passes the filters.
                            beaconDict.put("beacons", beaconAry);
                            if (webView == null) return;
                            String message = beaconDict.toString();
                            // The JSON text is placed directly into the call as an object literal
                            // argument.
                            webView.evaluateJavascript("javascript:on_zalvania_beacon_search(" + message + ");", null);
                        }catch (Exception ex){
                            // A failure in one batch is logged, and the next batch tries again.
                            Log.e(TAG, "beacon update failed", ex);
                        }
                    }
                });
            }
        };
        beaconManager.addRangeNotifier(rangeNotifier);

        try {
            // Stopping first means a repeat connection restarts ranging on the region instead of
            // starting it twice. Null major and minor match any value under the fixed UUID.
            beaconManager.stopRangingBeaconsInRegion(new Region(RANGING_UNIQUE_ID, Identifier.parse(RANGING_UUID), null, null));

            beaconManager.startRangingBeaconsInRegion(new Region(RANGING_UNIQUE_ID, Identifier.parse(RANGING_UUID), null, null));
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true when a request was sent. Only location permissions not yet granted are
     * collected and requested. Below API 23 there is no runtime request, so false is returned.
     */
    private boolean needRequestPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };

            boolean needRequest = false;
            List<String> permissionList = new ArrayList<>();
            for(String permission: permissions){
                if(checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
                    needRequest = true;
                    permissionList.add(permission);
                }
            }

            if(needRequest) {
                // toArray with a one-slot array still returns an array sized to hold every listed
                // permission.
                requestPermissions(permissionList.toArray(new String[1]), PERMISSION_REQUEST_LOCATION);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any single denial, fine or coarse, calls onRequestPermissionFailed once. An empty grant
        // array calls nothing.
        if (requestCode == PERMISSION_REQUEST_LOCATION) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissionFailed();
                    return;
                }
            }

        }
    }

    private void checkBluetooth(){
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // No dialog is shown on devices without an adapter. Confirming turns Bluetooth on directly
        // through enable().
        if(bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {

            new AlertDialog.Builder(this)
                    .setMessage("蓝牙功能未开启,请点击确认开启!")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            bluetoothAdapter.enable();
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * 请求位置权限失败时回调,子类可根据需要实现它
     */
    public void onRequestPermissionFailed(){

    }

    /**
     * 自定义页面布局id
     */
    public int getContentView(){
        // Zero keeps the default layout; see onCreate.
        return 0;
    }


    /**
     * 刷新网页URL
     * @param url
     */
    public void loadURL(String url){
        // Does nothing until onCreate has set webView.
        if(webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * 获取最大的beacon返回数量
     */
    public int getMaxRangingBeacon(){
        return mMaxRangingBeacon;
    }

    /**
     * 设置最大的beacon返回数量
     */
    public void setMaxRangingBeacon(int maxRangingBeacon){
        // The cap is read on the UI thread for each ranging batch, so a change applies from the
        // next batch.
        this.mMaxRangingBeacon = maxRangingBeacon;
    }

    /**
     * 获取排序beacon的最低rssi阈值
     */
    public int getLeastRanginRssi(){
        return mLeastRanginRssi;
    }

    /**
     * 设置最低rssi阈值
     */
    public void setLeastRanginRssi(int leastRanginRssi){
        // The floor is compared with <=, so a beacon exactly at this value is excluded, along with
        // everything after it.
        this.mLeastRanginRssi = leastRanginRssi;
    }


    /**
     * 处理分享事件
     */
    public void onRequestShare(String url) {
    }

    /**
     * 处理详情事件
     */
    public void onRequestDetails(String numbers) {
    }

    /**
     * Page script may call these methods off the main thread. Each one posts its work to the main
     * handler, so the hooks and WebView calls run on the UI thread.
     */
    private Object jsObject = new Object() {

        @JavascriptInterface
        public void share(final String number) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestShare(number);
                }
            });

        }

        @JavascriptInterface
        public void detail(final String d) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                onRequestDetails(d);
            }
        });

        }

        @JavascriptInterface
        public void bleEnable() {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // State 0 means Bluetooth is on; state 2 covers both a missing adapter and one
                    // that is switched off.
                    int state = 2;
                    final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter != null) {
                        if (bluetoothAdapter.isEnabled()) {
                            state = 0;
                        }
                    }

                    webView.evaluateJavascript("javascript:on_app_ble_enable_callback(" + state + ");", null);
                    System.out.println("javascript:on_app_ble_enable_callback(" + state + ");");
                }
            });
        }
    };


    private SensorEventListener sensorEventListener=new SensorEventListener() {

        private DecimalFormat df_heading = new DecimalFormat("0.0000");
        private long lastHeadingTime = 0;
        //记录最后更新方向角度的时间


        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
        @Override
        public void onSensorChanged(SensorEvent event) {

            // Events from any other sensor type return early and leave the stored readings and
            // heading unchanged.
            int sensorType = event.sensor.getType();
            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    accelerometerValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticValues = event.values;
                    break;
                default:
                    return ;
            }
            // No heading is computed until both sensors have reported at least once.
            if (accelerometerValues == null || magneticValues == null) {
                return ;//数据不全
            }
            //获得方向变换矩阵
            SensorManager.getRotationMatrix(rotateValues, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(rotateValues, resultValues);
            // Azimuth runs from -pi to pi radians, which becomes -180 to 180 degrees. Adding 360
            // and taking % 360 maps it into 0 to just under 360, so -90 gives 270 and 45 stays 45.
            rotateDegree = Math.toDegrees(resultValues[0]);
            rotateDegree = (rotateDegree + 360) % 360;

            System.out.println("rotateDegree: " + rotateDegree);
            // The heading is pushed on every accelerometer or magnetometer event at game rate, but
            // only after the page flag is set.
            if(flagPageFinished) {
                webView.evaluateJavascript("javascript:on_app_heading_callback(" + df_heading.format(rotateDegree) + ");", null);
            }
        }
    };


}
