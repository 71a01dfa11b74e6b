package com.fenvilia.wisdomstation.activity.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.request.RestfulServiceAPI;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The stand-in server for the user-centre and lounge tests, and a sign-in through the app's own screens. */
public final class Session {
    private Session() {
    }

    public static StandInServer server() throws Exception {
        // ButterKnife's debouncer is static; a test that ends between a click and the looper's re-enable would leave it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        if (StandInServer.get() == null) {
            System.setProperty("wisdomstation.server", StandInServer.start(0));
            // Retrofit picks its platform from java.vm.name: as on a device, callbacks go to the main looper.
            Class.forName("okhttp3.internal.platform.Platform");
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        return StandInServer.get();
    }

    /**
     * Runs the main looper until the condition holds, while the server answers on its own threads. It gives up after a
     * minute: that only ends a wait that fails, and leaves a slow machine's first answers (a cold JVM) room.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * A tap as the user makes it: the looper has run what earlier taps posted (ButterKnife's debouncer re-enables there),
     * and the last tap lies further back than SystemUtil's 800 ms double-click guard, however fast the machine runs.
     */
    public static void click(View v) {
        pastGuard();
        v.performClick();
    }

    /** The stop views (Station_Item_View) under v, in the views' tree order. */
    public static List<com.fenvilia.wisdomstation.view.Station_Item_View> stations(View v) {
        List<com.fenvilia.wisdomstation.view.Station_Item_View> into = new ArrayList<>();
        if (v instanceof com.fenvilia.wisdomstation.view.Station_Item_View) into.add((com.fenvilia.wisdomstation.view.Station_Item_View) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) into.addAll(stations(((ViewGroup) v).getChildAt(i)));
        return into;
    }

    /** The view under v (v itself included) that is on screen with exactly word as its text, or null. */
    public static View shown(View v, String word) {
        if (v instanceof TextView && v.isShown() && word.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap as the user makes it: on the view under root that shows the word, or the row around it that listens. */
    public static void tap(View under, String word) {
        View v = shown(under, word);
        assertTrue("nothing shows " + word, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** A tap on the screen's view that shows the word, as {@link #tap(View, String)}. */
    public static void tap(Activity a, String word) {
        tap(a.getWindow().getDecorView(), word);
    }

    /** A tap on a list row, as {@link #click(View)}. */
    public static void clickItem(AdapterView<?> list, View row, int position, long id) {
        pastGuard();
        list.performItemClick(row, position, id);
    }

    private static void pastGuard() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            java.lang.reflect.Field last = SystemUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Phone login: LoginActivity (with the intent given) → SmsCodeActivity, the code the server sent typed in. Returns what opened next. */
    public static Intent login(String phone, Intent loginIntent) throws Exception {
        StandInServer server = server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.cb_agree);
        tap(login, "登录");
        Intent sms = shadowOf(login).getNextStartedActivity();
        SmsCodeActivity smsCode = Robolectric.buildActivity(SmsCodeActivity.class, sms).setup().get();
        await(() -> server.lastSmsCode(phone) != null);
        ViewGroup box = smsCode.findViewById(R.id.vciv_code);
        ((EditText) box.getChildAt(0)).setText(server.lastSmsCode(phone));
        await(() -> shadowOf(smsCode).peekNextStartedActivity() != null);
        return shadowOf(smsCode).getNextStartedActivity();
    }

    public static Intent login(String phone) throws Exception {
        return login(phone, new Intent());
    }

    /**
     * The older screens' password login (activity.LoginActivity, which stores the "user" they read): phone and password
     * typed, 登录 tapped. Returns the screen once its answer is shown: signed in, refused, or a new device to confirm.
     * The phone permission it asks for is granted, as the user did before.
     */
    public static com.fenvilia.wisdomstation.activity.LoginActivity passwordLogin(String phone, String password) throws Exception {
        server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        com.fenvilia.wisdomstation.activity.LoginActivity login = start(com.fenvilia.wisdomstation.activity.LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password_or_code)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        tap(login, "登录");
        await(() -> ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /**
     * The older screens' SMS-code login (activity.LoginActivity, which stores the "isLogin" and "user" they read), as the
     * screen {@code from} opens it: 快速认证, the phone typed and a code asked for; a wrong code is refused, the one sent
     * signs in. The phone permission it asks for is granted, as the user did before.
     */
    public static void codeLogin(Activity from, String phone) throws Exception {
        StandInServer server = server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        com.fenvilia.wisdomstation.activity.LoginActivity login = next(from, com.fenvilia.wisdomstation.activity.LoginActivity.class);
        click(login, R.id.rl_fast_login);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login, R.id.btn_get_code);
        await(() -> "验证码发成功，请注意查收短信".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(phone);
        EditText codeBox = login.findViewById(R.id.et_password_or_code);
        codeBox.setText(code.equals("1111") ? "2222" : "1111");
        tap(login, "登录");
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        codeBox.setText(code);
        tap(login, "登录");
        await(login::isFinishing);
    }

    /**
     * On the add-trip stop list (AddTripListCCActivity), the stops numbered from and to are tapped, then the bind control a
     * user sees, 绑定行程, and 乘车人 in the pop-up it opens. Each is checked to be on screen with a height before its tap.
     */
    public static void bindTrip(Activity list, int from, int to) {
        com.fenvilia.wisdomstation.view.Station_Item_View[] at = new com.fenvilia.wisdomstation.view.Station_Item_View[to + 1];
        // the stops stand in rows that don't follow their order: each is taken by its number
        for (com.fenvilia.wisdomstation.view.Station_Item_View v : stations(list.findViewById(R.id.add_view_buju))) if (v.number <= to) at[v.number] = v;
        seenAndTapped(at[from]);
        seenAndTapped(at[to]);
        assertEquals("绑定行程", ((TextView) list.findViewById(R.id.tv_bangding)).getText().toString());
        seenAndTapped(list.findViewById(R.id.xc_bangding));
        seenAndTapped(shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "乘车人"));
    }

    private static void seenAndTapped(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        onScreen(v, "shown on screen with a height");
        click(v);
    }

    /** Fails with the message unless v is shown and part of it lies on the screen with a height. */
    public static void onScreen(View v, String message) {
        android.graphics.Rect onScreen = new android.graphics.Rect();
        assertTrue(message, v.isShown() && v.getGlobalVisibleRect(onScreen) && onScreen.height() > 0);
    }

    /** As {@link #onScreen(View, String)}, once the scroll views around v have scrolled it into sight, as the user scrolls to it. */
    public static void scrolledOnScreen(View v, String message) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        onScreen(v, message);
    }

    public static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Waits for the screen that {@code from} opens, checks it is a {@code c} and starts it with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> c) throws InterruptedException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return start(c, intent);
    }

    /**
     * EventBus's default bus is static too: the Homes a test opens stay on it, and would take a later test's events (a login,
     * a station change) and send requests whose answers land in the test after. A fresh start of the app has a fresh bus.
     */
    public static void freshBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * A test ends once every answer it caused is in: Home alone sends a dozen calls (its tabs, the agreement, all of them again
     * on a station change), and an answer left in flight lands in the next test, or in Robolectric's setting up of it, where
     * a toast fails it. This waits until no call the app made through its HTTP clients is pending and the main looper has
     * handled every answer, then leaves a fresh bus.
     */
    public static void settle() throws Exception {
        List<Dispatcher> clients = new ArrayList<>();
        clients.add(OkHttpUtils.getInstance().getOkHttpClient().dispatcher());
        for (Field f : RestfulService.class.getDeclaredFields()) {
            f.setAccessible(true);
            if (!Modifier.isStatic(f.getModifiers()) || !(f.get(null) instanceof RestfulServiceAPI)) continue;
            InvocationHandler api = Proxy.getInvocationHandler(f.get(null));
            Field retrofit = api.getClass().getDeclaredField("this$0");
            retrofit.setAccessible(true);
            clients.add(((OkHttpClient) ((Retrofit) retrofit.get(api)).callFactory()).dispatcher());
        }
        // A call is counted until its answer has been posted to the main looper: with none counted, the looper handles what
        // was posted, and the answers that ask for more count again.
        await(() -> {
            boolean answered = clients.stream().allMatch(d -> d.runningCallsCount() + d.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            return answered && clients.stream().allMatch(d -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        });
        freshBus();
    }
}
