package com.fenvilia.wisdomstation.activity.usercenter;

import static org.junit.Assert.assertEquals;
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

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SystemUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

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
        click(login, R.id.btn_login);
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
        click(login, R.id.btn_login);
        await(() -> ShadowToast.shownToastCount() > toasts);
        return login;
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
}
