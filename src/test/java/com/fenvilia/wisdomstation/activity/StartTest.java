/*
 * Checks the app's start-up paths: the splash advert and its countdown, the first-run guide pages,
 * the home tabs and message dot, the agreement popup, finding the nearest station, the
 * notifications prompt, and the update dialog. setUp starts the shared StandInServer only if no
 * earlier class has, and passes its returned value through a system property. It initialises
 * Retrofit's platform while java.vm.name reads Dalvik, turns ButterKnife's static debounce flag
 * back on, and asks Session for a fresh bus. The agreement popup depends on the server holding no
 * agreement signed with userId 0, so setUp and tearDown both remove those. Several tests finish by
 * waiting for that popup, which shows that Home still reached its server query.
 */
package com.fenvilia.wisdomstation.activity;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;


/** The start: splash, guide, home shell, agreement, location, notification prompt, update. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is started once per JVM, and its returned value is handed to the app through
        // the wisdomstation.server property.
        if (StandInServer.get() == null) System.setProperty("wisdomstation.server", StandInServer.start(0));
        // Retrofit picks its platform from java.vm.name: as on a device, callbacks go to the main looper.
        Class.forName("okhttp3.internal.platform.Platform");
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Class.forName runs the static initialiser that makes the choice, so the Dalvik value
        // only has to hold for this one load.
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            // The finally block restores the real name even if loading throws, so later code in
            // the JVM still sees it.
            System.setProperty("java.vm.name", vm);
        }
        // ButterKnife's click debouncing is static: a re-enable left queued by an earlier test must not block this one.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The null target works because the field is static.
        enabled.setBoolean(null, true);
        Session.freshBus();
        app = RuntimeEnvironment.getApplication();
        // A fresh install: the server holds no agreement signed without an account.
        StandInServer.get().store.contracts.removeIf(c -> "0".equals(String.valueOf(c.get("userId"))));
    }

    /** What a test signed without an account stays on the shared server: the next test class starts from a fresh install too. */
    @After
    public void tearDown() throws Exception {
        // Pending answers are settled first, so a signing still in flight cannot add an agreement
        // after the cleanup below.
        Session.settle();
        StandInServer.get().store.contracts.removeIf(c -> "0".equals(String.valueOf(c.get("userId"))));
    }

    private HomeActivity startHome() {
        // setup() takes Home through create, start and resume, so its start-up queries are already
        // sent on return.
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** A view shown in a window of this Home (a popup of a Home that an earlier test left could be shown too). */
    private static View findInWindows(HomeActivity home, int id) {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Popups are separate window roots, so searching only the activity's own views would miss
        // the agreement button.
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name).findViewById(id);
            if (v != null && v.isShown() && v.getContext() == home) return v;
        }
        return null;
    }

    /** On a fresh install Home asks the server whether the agreement needs signing: the answer is its popup. */
    private static View agreement(HomeActivity home) throws InterruptedException {
        // Waits until the button is shown, then looks it up again to return it, because await only
        // reports a boolean.
        await(() -> findInWindows(home, R.id.btn_agree) != null);
        return findInWindows(home, R.id.btn_agree);
    }

    private static AlertDialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            TextView title = d.findViewById(androidx.appcompat.R.id.alertTitle);
            // Matches text in either the message or the title. Dismissed dialogs that Robolectric
            // still lists are skipped, and the match is cast to AppCompat's AlertDialog so its
            // buttons can be read.
            if (d.isShowing() && ((message != null && message.getText().toString().contains(text))
                    || (title != null && title.getText().toString().contains(text)))) return (AlertDialog) d;
        }
        return null;
    }

    @Test
    public void splashShowsAdvertCountsDownThenOpensHome() throws Exception {
        // Marks the guide as seen, so the splash shows the advert instead of the guide pages.
        SPUtils.put(app, "isFirst", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Tapping the advert does something only once getAppstartAdvert has answered with a link; the user stops tapping once it has.
        await(() -> {
            // Clicks only while nothing has started, so tapping stops as soon as the link has
            // arrived and an activity starts.
            if (shadowOf(splash).peekNextStartedActivity() == null) click(splash.findViewById(R.id.iv_loading));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // One advert tap starts two activities: the web page first, then Home right behind it.
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://www.station-app.example/h5/start", web.getStringExtra("url"));

        // The clock is noted just before the second splash is built, so the time spent opening it
        // can be subtracted.
        long opened = SystemClock.elapsedRealtime();
        SplashActivity waiting = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Its countdown starts in onCreate; the frames drawn while it opens move the looper's clock on by as many as the
        // answers that come in meanwhile ask for: count the 2.9 s from the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900 - (SystemClock.elapsedRealtime() - opened)));
        assertTrue(shadowOf(waiting).peekNextStartedActivity() == null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The label reads 0 s at the moment Home is opened and the splash finishes.
        assertEquals("跳过 | 0 s", ((TextView) waiting.findViewById(R.id.activity_splash_skip)).getText().toString());
        assertEquals(HomeActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(waiting.isFinishing());
    }

    @Test
    public void firstRunShowsGuidePagesAndHomeClearsTheFlag() throws Exception {
        // Robolectric starts every test with empty preferences, so isFirst is unset here and the
        // guide is shown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_index).getVisibility());
        LinearLayout dots = splash.findViewById(R.id.ll_indicator);
        // Four dots, one per guide page, with the first selected when the guide opens.
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        ViewPager pager = splash.findViewById(R.id.vp_index);
        // A jump without smooth scrolling, followed by idling the main looper, lets the
        // page-change listener move the selection to the last dot.
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dots.getChildAt(3).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        // The current page's dot is drawn in another colour than the others.
        assertNotEquals(((GradientDrawable) dots.getChildAt(0).getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) dots.getChildAt(3).getBackground().getCurrent()).getColor().getDefaultColor());
        View start = null;
        // The pager keeps several pages as children; only the last page shows its start button, so
        // the visible one is picked.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View s = pager.getChildAt(i).findViewById(R.id.iv_start);
            if (s.getVisibility() == View.VISIBLE) start = s;
        }
        click(start);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // The guide's button leaves isFirst set; only opening Home clears it.
        assertTrue((Boolean) SPUtils.get(app, "isFirst", true));
        HomeActivity home = startHome();
        assertFalse((Boolean) SPUtils.get(app, "isFirst", true));
        agreement(home);
    }

    @Test
    public void homeSwitchesTabsShowsMessageDotAndNeedsTwoBacks() throws Exception {
        // Seeds a user with one type-1 message and stores just that userId in userInfo, which is
        // what Home's unread query is checked against here.
        Map<String, Object> user = StandInServer.get().store.newUser("13800000006", "pw");
        Map<String, Object> msg = new HashMap<>();
        msg.put("userId", user.get("userId"));
        msg.put("type", "1");
        StandInServer.get().store.messages.add(msg);
        SPUtils.setUserInfo(app, "userInfo", new Gson().fromJson("{\"userId\":" + user.get("userId") + "}", UserCenterUser.UserBean.class));

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // Four pages; ll_self selects the last one, index 3.
        assertEquals(4, pager.getAdapter().getCount());
        click(home.findViewById(R.id.ll_self));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        EventBus.getDefault().post(new AddTripEvent());
        // Checked with no idling after post, so the switch to page 1 happens while the event is
        // delivered.
        assertEquals(1, pager.getCurrentItem());
        // The dot follows the answer to onResume's query, which the stand-in can give before the pager has made its
        // pages: coming back to the screen asks again once they are there.
        controller.pause().resume();
        await(() -> home.findViewById(R.id.iv_msg_tips).getVisibility() == View.VISIBLE);
        // The unread dot's red is not the bell's colour, so it reads as a dot on the bell.
        ImageView bell = (ImageView) ((ViewGroup) home.findViewById(R.id.rl_message)).getChildAt(0);
        // Samples the same pixel, 24,24, in both bitmaps; differing values show the dot's colour
        // at that point is not the bell's.
        assertNotEquals(((BitmapDrawable) ((ImageView) home.findViewById(R.id.iv_msg_tips)).getDrawable()).getBitmap().getPixel(24, 24),
                ((BitmapDrawable) bell.getDrawable()).getBitmap().getPixel(24, 24));

        // A single back press only shows the warning toast and leaves Home open.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        agreement(home);
    }

    @Test
    public void agreementPopupSignsWithTheServer() throws Exception {
        HomeActivity home = startHome();
        View agree = agreement(home);
        // Counted before the tap, so exactly one new agreement on the server is expected.
        int signed = StandInServer.get().store.contracts.size();
        click(agree);
        await(() -> StandInServer.get().store.contracts.size() == signed + 1);
        // The signed version and loginState 1 are stored locally only after the server's answer,
        // hence the wait.
        await(() -> "1.0".equals(SPUtils.get(app, "signVersion", "")));
        assertEquals(1, SPUtils.get(app, "loginState", 0));
    }

    @Test
    public void locationFindsTheNearestStation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The coordinates are fed through these properties and cleared in finally, so no other
        // test sees them.
        System.setProperty("wisdomstation.lat", "30.62");
        System.setProperty("wisdomstation.lng", "114.26");
        try {
            // The agreement is accepted before waiting for stationNow to be filled.
            click(agreement(startHome()));
            await(() -> !"".equals(SPUtils.get(app, "stationNow", "")));
        } finally {
            System.clearProperty("wisdomstation.lat");
            System.clearProperty("wisdomstation.lng");
        }
        assertEquals("30.62", SPUtils.get(app, "lat", ""));
        // From 30.62, 114.26 the server's station data leads to 汉口, stored with station id 2.
        assertEquals("汉口", SPUtils.get(app, "stationNow", ""));
        assertEquals("2", AppUtil.getStationId(app));
    }

    @Test
    public void disabledNotificationsPromptToOpenSettings() throws Exception {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        HomeActivity home = startHome();
        // No wait is needed, so the prompt is already shown by the time setup() returns.
        AlertDialog dialog = dialogWith("应用通知栏提醒未开启");
        assertNotNull(dialog);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes Home and starts the settings screen. The loop skips any
        // other started activities until it finds the app-details settings action.
        assertTrue(home.isFinishing());
        Intent next;
        do next = shadowOf(home).getNextStartedActivity();
        while (next != null && !"android.settings.APPLICATION_DETAILS_SETTINGS".equals(next.getAction()));
        assertNotNull(next);
        agreement(home);
    }

    @Test
    public void newerServerVersionOffersTheUpdate() throws Exception {
        @SuppressWarnings("unchecked")
        Map<String, Object> version = (Map<String, Object>) StandInServer.get().store.config.get("version");
        Object code = version.get("versionCode");
        // Raises the server's versionCode so that it reports a newer version than the app. The old
        // value is restored in finally because later tests share the config.
        version.put("versionCode", 9999);
        try {
            HomeActivity home = startHome();
            // The dialog is matched on the server's versionName, so the prompt shows the version
            // the server reported.
            await(() -> dialogWith("检测到新版本：" + version.get("versionName")) != null);
            agreement(home);
        } finally {
            version.put("versionCode", code);
        }
    }
}
