/*
 * Shows a web page in a WebView and feeds it live iBeacon ranging results, a compass heading and
 * Bluetooth state through JavaScript callbacks. onCreate loads the URL, binds the AltBeacon
 * manager and looks up sensors; once the service connects, each ranging batch is sorted, filtered
 * and pushed to the page on the UI thread. The accelerometer and magnetic sensors, registered only
 * between onResume and onPause, keep rotateDegree current, and each beacon entry carries that
 * heading. The page calls back through the "zs" bridge, whose calls are reposted to the
 * main-thread handler before reaching the overridable hooks.
 */
package com.zalvania.wx.map;

import android.Manifest;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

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

/**
 * Meant to be subclassed: getContentView, onRequestShare, onRequestDetails and
 * onRequestPermissionFailed are hooks that do nothing here.
 */
public class ZalvaNiaWxMapActivity extends Activity implements BeaconConsumer {
    protected static final String TAG = ZalvaNiaWxMapActivity.class.getSimpleName();

    public final static String PARAM_URL = "param_url";
    /**
     * Layout string handed to BeaconParser; the three identifiers it defines are read later as
     * getId1, getId2 and getId3.
     */
    public static final String IBEACON_FORMAT = "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24";
    /**
     * Only beacons whose first identifier matches this value are ranged; major and minor are left
     * open.
     */
    public static final String RANGING_UUID = "FDA50693-A4E2-4FB1-AFCF-C6EB07647825";
    public static final String RANGING_UNIQUE_ID = "wx_beacon_ranging_unique_id";

    int _talking_data_codeless_plugin_modified;

    /**
     * Cap on entries per batch sent to the page; any value of 0 or less means no cap.
     */
    private int mMaxRangingBeacon = 0;
    /**
     * Beacons must be strictly stronger than this RSSI to be reported.
     */
    private int mLeastRanginRssi = -80;
    /**
     * Stays false until 10 seconds after the first page finishes loading; ranging batches arriving
     * earlier are dropped, and it is never reset.
     */
    private boolean flagPageFinished = false;
    protected WebView webView;
    private BeaconManager beaconManager;
    private RangeNotifier rangeNotifier = null;

    private PowerManager.WakeLock mWakeLock = null;
    private SensorManager sm = null;
    private Sensor orientationSensor = null;
    private Sensor accelerometerSensor = null;
    private Sensor magneticSensor = null;
    private float[] accelerometerValues = null;
    private float[] magneticValues = null;
    /**
     * Scratch buffers reused on every sensor event so the rotation matrix and orientation angles
     * need no new arrays.
     */
    private float[] rotateValues = new float[9];
    private float[] resultValues = new float[3];

    /**
     * Azimuth in degrees, roughly -180 to 180, written by the sensor listener and read when
     * building beacon JSON.
     */
    private double rotateDegree = 0.0d;
    /**
     * Created with the activity, so posted work runs on the main thread; onDestroy clears all of
     * it.
     */
    private Handler handler = new Handler();

    /**
     * Returning 0 selects the default layout; a subclass returns a positive layout id to use its
     * own, which must still contain R.id.webView.
     */
    public int getContentView() {
        return 0;
    }

    /**
     * The URL travels as the PARAM_URL extra and is read back in onCreate.
     */
    public static void startActivity(Context context, String param_url) {
        Intent intent = new Intent(context, ZalvaNiaWxMapActivity.class);
        intent.putExtra(PARAM_URL, param_url);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DotActivityLifeCycleManager.getInstance().dispatchActivityCreated(this, savedInstanceState);

        int rId = getContentView();
        setContentView(rId > 0 ? rId : R.layout.activity_zalvania_wx_map);

        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // The delay gives the page time to define on_zalvania_beacon_search before beacon results
        // are pushed to it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        flagPageFinished = true;
                    }
                }, 10000);
            }
        });
        // Must be added before loadUrl so the page sees window.zs from its first script.
        webView.addJavascriptInterface(jsObject, "zs");

        String url = getIntent().getStringExtra(PARAM_URL);
        webView.loadUrl(url);

        beaconManager = BeaconManager.getInstanceForApplication(this);
        BeaconManager.setUseTrackingCache(true);
        // Together with the tracking cache, a beacon that drops out of one scan can still appear
        // in batches for up to 8 seconds.
        beaconManager.setMaxTrackingAge(8 * 1000);
        beaconManager.getBeaconParsers().add(new BeaconParser().setBeaconLayout(IBEACON_FORMAT));
        // Binding triggers onBeaconServiceConnect asynchronously, where ranging actually starts.
        beaconManager.bind(this);

        sm = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationSensor = sm.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        accelerometerSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        needRequestPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DotActivityLifeCycleManager.getInstance().dispatchActivityStopped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DotActivityLifeCycleManager.getInstance().dispatchActivityDestroyed(this);
        // Removed before unbind so no batch is posted to a destroyed activity's WebView.
        if (rangeNotifier != null) {
            beaconManager.removeRangeNotifier(rangeNotifier);
            rangeNotifier = null;
        }
        beaconManager.unbind(this);
        // Drops the pending 10-second flag runnable and any queued bridge calls.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DotActivityLifeCycleManager.getInstance().dispatchActivityPaused(this);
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
        checkBluetooth();
        // Both sensors are needed; the heading is computed only after each has reported at least
        // once.
        sm.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
        sm.registerListener(sensorEventListener, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
        //获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是调试用的Tag
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "screen_on");
        //点亮屏幕
        mWakeLock.acquire();
    }

    /**
     * 监听距离变化
     */
    @Override
    public void onBeaconServiceConnect() {
        // The service can connect more than once; removing the old notifier stops batches being
        // delivered twice.
        if (rangeNotifier != null) {
            beaconManager.removeRangeNotifier(rangeNotifier);
        }
        rangeNotifier = new RangeNotifier() {
            private DecimalFormat df = new DecimalFormat("0.000000");
            private DecimalFormat df_heading = new DecimalFormat("0.0000");

            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beaconList, Region region) {
                // Sorted strongest first by subtracting RSSIs: -60, -85, -75 becomes -60, -75,
                // -85.
                final List<Beacon> sortedBeanconList = new ArrayList<>(beaconList);
                Collections.sort(sortedBeanconList, new Comparator<Beacon>() {
                    @Override
                    public int compare(Beacon o1, Beacon o2) {
                        return o2.getRssi() - o1.getRssi();
                    }
                });

                // The WebView may only be touched on the UI thread, while ranging callbacks arrive
                // elsewhere.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!flagPageFinished)
                            return;

                        String heading = df_heading.format(rotateDegree);
                        try {
                            JSONObject rJson = new JSONObject();
                            JSONArray array = new JSONArray();
                            for (Beacon beacon : sortedBeanconList) {
                                // Because the list is sorted strongest first, the first beacon at
                                // or below the threshold ends the loop; with -80 and readings -60,
                                // -75, -85 only the first two are sent.
                                if (beacon.getRssi() <= mLeastRanginRssi)
                                    break;

                                // Non-negative readings sort to the front, so they are skipped
                                // rather than ending the loop.
                                if (beacon.getRssi() >= 0)
                                    continue;

                                JSONObject bJson = new JSONObject();
                                bJson.put("uuid", beacon.getId1().toString());
                                bJson.put("major", beacon.getId2().toString());
                                bJson.put("minor", beacon.getId3().toString());
                                bJson.put("rssi", String.valueOf(beacon.getRssi()));
                                // Distance estimate with six decimals, for example 1.5 becomes
                                // "1.500000"; every entry in one batch shares the same heading
                                // string.
                                bJson.put("accuracy", df.format(beacon.getDistance()));
                                bJson.put("heading", heading);
                                bJson.put("proximity", "1");
                                array.put(bJson);
                                // With a cap of 2, the loop stops as soon as two beacons have been
                                // added.
                                if (mMaxRangingBeacon > 0 && array.length() >= mMaxRangingBeacon)
                                    break;
                            }

                            rJson.put("beacons", array);
                            // The page receives an object shaped {"beacons":[...]}, possibly with
                            // an empty array.
                            webView.evaluateJavascript("javascript:on_zalvania_beacon_search(" + rJson.toString() + ");", null);
                        } catch (Exception e) {
                            Log.e(TAG, "beacon update failed", e);
                        }
                    }
                });
            }
        };
        beaconManager.addRangeNotifier(rangeNotifier);

        try {
            // Stopping first clears any ranging already running under the same unique id before it
            // is restarted.
            beaconManager.stopRangingBeaconsInRegion(new Region(RANGING_UNIQUE_ID, Identifier.parse(RANGING_UUID), null, null));
            beaconManager.startRangingBeaconsInRegion(new Region(RANGING_UNIQUE_ID, Identifier.parse(RANGING_UUID), null, null));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Android 6.0 相关处理
     */
    private static final int PERMISSION_REQUEST_LOCATION = 1;

    /**
     * Returns true only when a request dialog was actually shown; below API 23 permissions are
     * granted at install and nothing is asked.
     */
    private boolean needRequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
            List<String> needRequest = new ArrayList<>();
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    needRequest.add(permission);
                }
            }

            if (!needRequest.isEmpty()) {
                String[] request = needRequest.toArray(new String[needRequest.size()]);
                requestPermissions(request, PERMISSION_REQUEST_LOCATION);
                return true;
            }
        }
        return false;
    }

    public void onRequestPermissionFailed() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_REQUEST_LOCATION:
                // The failure hook runs at most once, on the first denied entry; an empty result
                // array, as after a cancelled dialog, calls nothing.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        onRequestPermissionFailed();
                        break;
                    }
                }
                break;
        }
    }

    /**
     * 传感器修改
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    // Each sensor type fills its own slot; other types return early and cannot
                    // trigger a recompute.
                    accelerometerValues = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    magneticValues = event.values;
                    break;
                default:
                    return;
            }

            if (accelerometerValues != null && magneticValues != null) {
                // The rotation matrix combines gravity and the magnetic field, and getOrientation
                // puts the azimuth in radians into resultValues[0].
                SensorManager.getRotationMatrix(rotateValues, null, accelerometerValues, magneticValues);
                SensorManager.getOrientation(rotateValues, resultValues);
                rotateDegree = Math.toDegrees(resultValues[0]);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    private Object jsObject = new Object() {
        @JavascriptInterface
        public void share(final String json) {
            // Bridge methods are called on a WebView background thread, so work is handed to the
            // main-thread handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestShare(json);
                }
            });
        }

        @JavascriptInterface
        public void detail(final String json) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onRequestDetails(json);
                }
            });
        }

        @JavascriptInterface
        public void bleEnable() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    int code = 0;
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    // The page gets 2 when the device has no adapter or Bluetooth is off, and 0
                    // when it is on.
                    if (adapter == null || !adapter.isEnabled()) {
                        code = 2;
                    }else {
                        code = 0;
                    }
                    webView.evaluateJavascript("javascript:on_app_ble_enable_callback(" + code + ");", null);
                    System.out.println("javascript:on_app_ble_enable_callback(" + code + ");");
                }
            });
        }
    };

    /**
     * Hook for subclasses; runs on the main thread with the raw JSON string from the page.
     */
    public void onRequestShare(String json){}

    public void onRequestDetails(String json){}

    /**
     * 检查蓝牙
     */
    private void checkBluetooth() {
        final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Runs on every resume; with no adapter at all nothing is shown, unlike bleEnable, which
        // reports 2.
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {//isEnabled()方法:判断手机是否开启蓝牙
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("蓝牙功能未开启,请点击确认开启!");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    mBluetoothAdapter.enable();//enable()方法是直接开启,当然这个需要权限哟
                }
            }).create().show();

        }
    }

    /**
     * The null check covers calls made before onCreate has created the WebView.
     */
    public void loadURL(String url) {
        if (webView != null)
            webView.loadUrl(url);
    }

    /**
     * 设置测距时的最大beacon数量（0表示所有）
     */
    public int getMaxRangingBeacon() {
        // Read on the UI thread for every batch, so a change applies from the next ranging result.
        return mMaxRangingBeacon;
    }

    public void setMaxRangingBeacon(int maxRangingBeacon) {
        // Values of 0 or below all disable the cap, since only a positive value is checked.
        this.mMaxRangingBeacon = maxRangingBeacon;
    }

    /**
     * 设置测距时的最小rssi信号
     */
    public int getLeastRanginRssi() {
        // The comparison is strict, so a beacon reading exactly this value is excluded, along with
        // every weaker one.
        return mLeastRanginRssi;
    }

    public void setLeastRanginRssi(int leastRanginRssi) {
        // Takes effect on the next ranging batch.
        this.mLeastRanginRssi = leastRanginRssi;
    }
}
