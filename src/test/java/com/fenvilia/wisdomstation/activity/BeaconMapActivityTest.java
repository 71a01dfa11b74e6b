/*
 * Covers how startSearch dispatches a map URL and how the in-station map page is fed. A plain
 * Activity serves as host, so the started Intent can be read back and built into the target
 * activity. The first test checks the empty-URL toast and the three-argument route to
 * WtMapActivity. The second installs fake sensors and Bluetooth LE support, finishes the page
 * load, and checks the JavaScript calls that carry the heading and the filtered beacon list.
 */
package com.fenvilia.wisdomstation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import com.tencent.smtt.sdk.WebView;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** The in-station map, opened by startSearch, fed with beacon readings and the compass heading. */
@RunWith(RobolectricTestRunner.class)
public class BeaconMapActivityTest {
    private static final String MAP = "https://map.station-app.example/station/1";
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The X5 WebView wraps a system WebView here. Only that inner view has a Robolectric shadow
     * for reading loaded URLs and evaluated scripts.
     */
    private static android.webkit.WebView page(WebView x5) {
        return (android.webkit.WebView) x5.getView();
    }

    @Test
    public void startSearchOpensTheMapForItsUrl() {
        // An empty URL must start nothing and only show a toast.
        BeaconMapActivity.startSearch(host, "");
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals("该站地图正在建设中", ShadowToast.getTextOfLatestToast());

        String wtUrl = "https://gis.cx9z.com/map/index.html?station=1";
        BeaconMapActivity.startSearch(host, wtUrl, "候车室");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WtMapActivity.class.getName(), intent.getComponent().getClassName());
        WtMapActivity wt = Robolectric.buildActivity(WtMapActivity.class, intent).setup().get();
        assertEquals("候车室", wt.titleText.getText().toString());
        assertEquals(wtUrl, shadowOf(page(wt.webView)).getLastLoadedUrl());
    }

    @Test
    public void mapPageReceivesBeaconsAndHeading() throws Exception {
        // Bluetooth LE support and both sensors are set up before the activity is created, so its
        // setup finds them.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        SensorManager sensors = (SensorManager) app.getSystemService(SensorManager.class);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetic);

        BeaconMapActivity.startSearch(host, MAP);
        BeaconMapActivity map = Robolectric.buildActivity(BeaconMapActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        android.webkit.WebView page = page(map.webView);
        assertEquals("站内导航", map.titleText.getText().toString());
        assertEquals(MAP, shadowOf(page).getLastLoadedUrl());
        // The shadow never loads pages, so the finished-page callback is fired by hand. The looper
        // then runs for 6 s so that delayed work posted from it can run.
        shadowOf(page).getWebViewClient().onPageFinished(page, MAP);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // Lying flat, magnetic north along the device's x axis: heading 270.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        // The heading is asserted only after the second reading, because it needs both gravity and
        // the magnetic field. The value is sent with four decimal places.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{22f, 0f, -40f}).build());
        assertEquals("javascript:on_app_heading_callback(270.0000);", shadowOf(page).getLastEvaluatedJavascript());

        // The activity's ranging notifier is taken from the BeaconManager and called directly with
        // three readings.
        BeaconManager.getInstanceForApplication(map).getRangingNotifiers().iterator().next()
                .didRangeBeaconsInRegion(Arrays.asList(beacon(7, -91), beacon(8, -62), beacon(9, -75)), null);
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(page).getLastEvaluatedJavascript();
        String prefix = "javascript:on_zalvania_beacon_search(";
        assertEquals(prefix, js.substring(0, prefix.length()));
        // The payload is the text between the prefix and the closing ");", parsed as a JSON
        // object.
        JSONArray beacons = new JSONObject(js.substring(prefix.length(), js.length() - 2)).getJSONArray("beacons");
        // Minors 7, 8 and 9 are read at -91, -62 and -75 dBm. The weakest is absent and the rest
        // come strongest first, so 8 precedes 9. Each entry also carries the current heading.
        assertEquals(2, beacons.length());
        assertEquals("8", beacons.getJSONObject(0).getString("minor"));
        assertEquals("9", beacons.getJSONObject(1).getString("minor"));
        assertEquals("270.0000", beacons.getJSONObject(0).getString("heading"));
    }

    private static Beacon beacon(int minor, int rssi) {
        // All three beacons share the same identifiers and a -59 dBm transmit power, and differ
        // only in minor and RSSI.
        return new Beacon.Builder().setId1("FDA50693-A4E2-4FB1-AFCF-C6EB07647825").setId2("10001").setId3(String.valueOf(minor))
                .setRssi(rssi).setTxPower(-59).build();
    }
}
