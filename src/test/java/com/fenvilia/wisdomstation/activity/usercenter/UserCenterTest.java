package com.fenvilia.wisdomstation.activity.usercenter;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.login;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AboutActivity;
import com.fenvilia.wisdomstation.activity.EditNameActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.MessageActivity;
import com.fenvilia.wisdomstation.activity.MyMessageActivity;
import com.fenvilia.wisdomstation.activity.SettingsActivity;
import com.fenvilia.wisdomstation.activity.SplashActivity;
import com.fenvilia.wisdomstation.activity.UserLevelActivity;
import com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.fragment.NewPersonalFragment;
import com.fenvilia.wisdomstation.jpush.JPushMessageReceiver;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.ui.activity.ChangeSexActivity;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Sign-in, Me tab, profile, password and account deletion, points, feedback, messages, settings, push. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        app = RuntimeEnvironment.getApplication();
    }

    private Map<String, Object> user(String phone) {
        return server.store.userByPhone(phone);
    }

    private static String alias() throws Exception {
        java.lang.reflect.Field f = JPushInterface.class.getDeclaredField("alias");
        f.setAccessible(true);
        return (String) f.get(null);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Phone + SMS code registers the user, stores the session and push alias, and opens the screen asked for. */
    @Test
    public void phoneLoginStoresSessionAndOpensToIntent() throws Exception {
        Intent toIntent = new Intent(app, SignInActivity.class);
        Intent next = login("13900000001", new Intent().putExtra("toIntent", toIntent));
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        long id = ((Number) user("13900000001").get("userId")).longValue();
        assertEquals(true, SPUtils.get(app, "isUCLogin", false));
        assertEquals((int) id, SPUtils.get(app, "userId", 0));
        assertEquals("cx9z" + id, alias());
        // Without a target the app goes home.
        assertEquals(HomeActivity.class.getName(), login("13900000002").getComponent().getClassName());
    }

    /** The login's gates: nothing happens until the agreement box is ticked; Alipay sign-in needs the Alipay app. */
    @Test
    public void loginNeedsAgreement() throws Exception {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13900000003");
        Session.tap(login, "登录");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("同意服务协议和隐私条款才能进行下一步操作", ShadowToast.getTextOfLatestToast());
        // Alipay's stand-in declines the authorisation, so that way ends there.
        click(login, R.id.cb_agree);
        click(login, R.id.iv_alipay);
        await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The Me tab: logged out its entries lead to login; logged in it shows the user, points and the unpaid-order badge. */
    @Test
    public void meTab() throws Exception {
        NewPersonalFragment me = new NewPersonalFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        click(me.getView().findViewById(R.id.rl_user_head));
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        login("13900000011");
        Map<String, Object> order = new HashMap<>();
        order.put("userId", user("13900000011").get("userId"));
        order.put("orderStatus", 0);
        server.store.orders.add(order);
        user("13900000011").put("score", 12L);
        me.onResume();
        TextView badge = me.getView().findViewById(R.id.tv_no_payment_count);
        await(() -> "1".equals(badge.getText().toString()));
        await(() -> "12".equals(((TextView) me.getView().findViewById(R.id.tv_integral)).getText().toString()));
        assertEquals("用户0011", ((TextView) me.getView().findViewById(R.id.tv_user_name)).getText().toString());
    }

    /** The profile shows the user; a changed nickname reaches the server and is read back. */
    @Test
    public void profileAndNickname() throws Exception {
        login("13900000004");
        ActivityController<UserMessageActivity> page = Robolectric.buildActivity(UserMessageActivity.class).setup();
        UserMessageActivity profile = page.get();
        assertEquals("13900000004", text(profile, R.id.tv_user_mobile));
        click(profile, R.id.rl_user_yonghuming);
        Intent modify = shadowOf(profile).getNextStartedActivity();
        assertEquals(ModifyUserNameActivity.class.getName(), modify.getComponent().getClassName());
        ModifyUserNameActivity m = start(ModifyUserNameActivity.class, modify);
        ((EditText) m.findViewById(R.id.et_user_name)).setText("小周");
        click(m, R.id.iv_userName_anniu_baochun);
        await(m::isFinishing);
        assertEquals("小周", user("13900000004").get("nickName"));
        page.pause().resume();
        assertEquals("小周", text(profile, R.id.tv_user_name));
    }

    /** The profile's 姓名 and 性别 rows open their editors, which save the name and the sex picked. */
    @Test
    public void profileNameAndSex() throws Exception {
        login("13900000024");
        UserMessageActivity profile = start(UserMessageActivity.class, new Intent());
        click(profile, R.id.rl_user_xingming);
        EditNameActivity name = Session.next(profile, EditNameActivity.class);
        ((EditText) name.findViewById(R.id.et_user_xingming)).setText("周游");
        click(name, R.id.iv_name_anniu_baochun);
        await(name::isFinishing);
        assertEquals("周游", user("13900000024").get("name"));

        click(profile, R.id.rl_user_sex_xiugai);
        ChangeSexActivity sex = Session.next(profile, ChangeSexActivity.class);
        View picker = sex.findViewById(R.id.pickerview);
        float row = picker.getHeight() / 5f, y = picker.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - row}, {MotionEvent.ACTION_UP, y - row}})
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 10, e[1], 0));
        click(sex, R.id.tv_qd);
        // The answer closes the screen (and the profile it came from, through a static): wait for it here, not in a later test.
        await(sex::isFinishing);
        assertEquals("1", user("13900000024").get("sex"));
        // The profile it opens anew shows the name saved.
        assertEquals("周游", text(Session.next(sex, UserMessageActivity.class), R.id.tv_user_xingming));
    }

    /** The member centre animates the background of the user's grade and shows the experience still needed. */
    @Test
    public void memberCentreAnimatesTheGrade() throws Exception {
        server.store.newUser("13900000025", Sha1Util.shaEncrypt("13900000025abc12345")).put("score", 450L);
        Session.passwordLogin("13900000025", "abc12345");
        UserLevelActivity level = start(UserLevelActivity.class, new Intent());
        View bg = level.findViewById(R.id.iv_bg_gif);
        await(() -> bg.getBackground() instanceof AnimationDrawable);
        assertTrue(((AnimationDrawable) bg.getBackground()).isRunning());
        assertEquals(R.drawable.frame_anim_zuan_shi, shadowOf(bg.getBackground()).getCreatedFromResId());
        assertEquals("距离升级还需0经验", text(level, R.id.tv_experience_tips));
        android.widget.ProgressBar bar = level.findViewById(R.id.pb);
        assertTrue(bar.isShown());
        assertEquals(450, bar.getProgress());
        assertEquals(450, bar.getMax());
        // Each task of the answer has its row, all in sight once the page is scrolled to the list.
        ListView tasks = level.findViewById(R.id.lv);
        await(() -> tasks.getAdapter() != null && tasks.getChildCount() == tasks.getAdapter().getCount());
        level.findViewById(R.id.sv).scrollTo(0, tasks.getTop());
        for (int i = 0; i < tasks.getChildCount(); i++) assertTrue(tasks.getChildAt(i).getGlobalVisibleRect(new android.graphics.Rect()));
        // Left before its answers land, the page takes none of them, and shows no failure for them.
        int toasts = ShadowToast.shownToastCount();
        Robolectric.buildActivity(UserLevelActivity.class).create().start().resume().destroy();
        Session.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** A new password is checked and sent hashed with the phone. */
    @Test
    public void changePassword() throws Exception {
        login("13900000005");
        ChangePasswordActivity c = start(ChangePasswordActivity.class, new Intent());
        ((EditText) c.findViewById(R.id.et_user_new_password)).setText("abc123");
        ((EditText) c.findViewById(R.id.et_user_again_now_password)).setText("abc124");
        Session.tap(c, "保存");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) c.findViewById(R.id.et_user_again_now_password)).setText("abc123");
        Session.tap(c, "保存");
        await(c::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        String stored = (String) user("13900000005").get("password");
        assertEquals(40, stored.length());
        assertFalse(stored.contains("abc123"));
    }

    /** Deleting the account asks a reason, confirms, removes the user and signs out. */
    @Test
    public void deleteAccount() throws Exception {
        login("13900000006");
        DelAccFirstActivity first = start(DelAccFirstActivity.class, new Intent());
        click(first, R.id.rb_other);
        ((EditText) first.findViewById(R.id.et_reason)).setText("不再使用");
        Session.tap(first, "下一步");
        DelAccSecondActivity second = start(DelAccSecondActivity.class, shadowOf(first).getNextStartedActivity());
        Session.tap(second, "注销账号");
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> user("13900000006") == null);
        await(() -> !(boolean) SPUtils.get(app, "isUCLogin", true));
        assertEquals(0, SPUtils.get(app, "userId", -1));
        assertNull(alias());
    }

    /** Daily sign-in adds points, the points history lists it, tasks and a cooperation request reach the server. */
    @Test
    public void signInPointsTasksAndCooperation() throws Exception {
        login("13900000007");
        SignInActivity sign = start(SignInActivity.class, new Intent());
        await(() -> text(sign, R.id.btn_signin).equals("立即签到"));
        click(sign, R.id.btn_signin);
        await(() -> ((Number) user("13900000007").get("score")).longValue() > 0);
        await(() -> text(sign, R.id.btn_signin).equals("已签到"));
        assertEquals(String.valueOf(user("13900000007").get("score")), text(sign, R.id.tv_tiedou_number));
        // The days run wider than the screen: the later ones are reached by scrolling the row.
        View days = (View) sign.findViewById(R.id.gv_signin).getParent().getParent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(days.canScrollHorizontally(1));

        click(sign, R.id.tv_tiedou_detail);
        IntegralActivity points = start(IntegralActivity.class, shadowOf(sign).getNextStartedActivity());
        ListView log = points.findViewById(R.id.listview_rmxc);
        await(() -> log.getAdapter().getCount() == 1);
        // The entry reads its task, points and hour under its month's total, as the server logged it.
        String at = (String) server.store.scoreLog.stream().filter(l -> l.get("userId").equals(user("13900000007").get("userId"))).findFirst().get().get("createTime");
        View row = log.getAdapter().getView(0, null, log);
        String shown = "";
        for (int id : new int[] {R.id.tv_month_log, R.id.tv_task_log, R.id.tv_score_log, R.id.tv_time_log}) shown += ((TextView) row.findViewById(id)).getText() + "|";
        String score = "+" + user("13900000007").get("score");
        assertEquals(at.substring(0, 7) + "  " + score + "|每日签到|" + score + "|" + at.substring(0, 13) + "|", shown);
        // With a page of entries, more than the screen holds, the list scrolls to its last row.
        for (int i = 1; i < 10; i++) server.store.addScore(user("13900000007"), i, "每日绑定行程");
        ListView page = start(IntegralActivity.class, points.getIntent()).findViewById(R.id.listview_rmxc);
        await(() -> page.getAdapter().getCount() == 10);
        shadowOf(Looper.getMainLooper()).idle();
        Session.scrolledOnScreen(page.getChildAt(9), "the list's last row can't be scrolled into view");

        TaskCenterActivity tasks = start(TaskCenterActivity.class, new Intent());
        ListView list = tasks.findViewById(R.id.lv_task);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);

        BusinessCooperationActivity b = start(BusinessCooperationActivity.class, new Intent().putExtra("phone", "13900000007"));
        ((EditText) b.findViewById(R.id.et_content_business)).setText("站内广告位合作");
        ((EditText) b.findViewById(R.id.et_name_business)).setText("周先生");
        ((EditText) b.findViewById(R.id.et_phone_business)).setText("13900000007");
        click(b, R.id.tv_submit_business);
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.feedback.stream().anyMatch(f -> "cooperation".equals(f.get("kind"))));
    }

    /** Feedback needs a module and text, then reaches the server. */
    @Test
    public void feedback() throws Exception {
        login("13900000008");
        FeedbackNewActivity f = start(FeedbackNewActivity.class, new Intent());
        ((EditText) f.findViewById(R.id.feedback_edit)).setText("候车室指引不清楚");
        // The server's store is shared by all tests (a cooperation request is feedback too): count from here.
        int before = server.store.feedback.size();
        click(f, R.id.submit_feedback);
        assertEquals(before, server.store.feedback.size());
        click(f, R.id.feedback_dtdh);
        // 提交 lies below the modules, the text and the pictures: the screen scrolls, so it keeps its height.
        assertTrue("提交 squeezed to nothing", f.findViewById(R.id.submit_feedback).getHeight() > 0);
        click(f, R.id.submit_feedback);
        await(f::isFinishing);
        assertEquals("候车室指引不清楚", server.store.feedback.get(before).get("content"));
    }

    /** My messages → a message type's list → a trip message opens its trip screen. */
    @Test
    public void messages() throws Exception {
        login("13900000009");
        Map<String, Object> m = new HashMap<>();
        m.put("id", 1L);
        m.put("userId", user("13900000009").get("userId"));
        m.put("type", 2);
        m.put("title", "行程提醒");
        m.put("content", "G1 即将检票");
        m.put("scheduleId", "5");
        m.put("date", "2026-12-17");
        m.put("time", 0L);
        server.store.messages.add(m);
        MyMessageActivity my = start(MyMessageActivity.class, new Intent());
        click(my, R.id.rl_trip_msg);
        Intent list = shadowOf(my).getNextStartedActivity();
        assertEquals(2, list.getIntExtra("type", 0));
        MessageActivity messages = start(MessageActivity.class, list);
        await(() -> messages.findViewById(R.id.v_empty).getVisibility() == View.GONE);
        assertEquals("G1 即将检票", text(messages, R.id.tv_msg_content));
        ListView rows = (ListView) ((View) messages.findViewById(R.id.tv_msg_content).getParent()).getParent();
        Session.clickItem(rows, null, rows.getHeaderViewsCount(), 0);
        Intent trip = shadowOf(messages).getNextStartedActivity();
        assertEquals(TravelMessageNotificationActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("5", trip.getStringExtra("scheduleId"));
    }

    /** Settings: about, update check, clear cache, rating, and log out clearing the whole session. */
    @Test
    public void settings() throws Exception {
        login("13900000010");
        SettingsActivity s = start(SettingsActivity.class, new Intent());
        click(s, R.id.rl_about_new_function);
        assertEquals(AboutActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        click(s, R.id.rl_test_version);
        await(() -> ShadowAlertDialog.getLatestDialog() != null || "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        click(s, R.id.rl_cache_cleaner);
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        // A rating on a maker's phone without the maker's store: the install prompt's 是 has no page to open, and says so.
        org.robolectric.shadows.ShadowBuild.setManufacturer("HUAWEI");
        shadowOf(app).checkActivities(true);
        click(s, R.id.rl_haoping);
        click(((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("无法打开下载页面", ShadowToast.getTextOfLatestToast());
        // An update check left before its answer lands shows nothing on the closed screen.
        ActivityController<SettingsActivity> left = Robolectric.buildActivity(SettingsActivity.class).setup();
        int toasts = ShadowToast.shownToastCount();
        click(left.get(), R.id.rl_test_version);
        left.destroy();
        Session.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        click(s, R.id.btn_out_login);
        assertEquals(false, SPUtils.get(app, "isUCLogin", true));
        assertEquals(0, SPUtils.get(app, "userId", -1));
        assertEquals("", SPUtils.get(app, "token", "x"));
        assertNull(alias());
        assertTrue(s.isFinishing());
    }

    /** The alias is set at login; a tapped notification brings the running app home, or starts it with the push extra. */
    @Test
    public void tappedNotificationOpensApp() throws Exception {
        ActivityManager.RunningAppProcessInfo running = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        running.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(java.util.Collections.singletonList(running));
        new JPushMessageReceiver().onNotifyMessageOpened(app, new NotificationMessage());
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        shadowOf(am).setProcesses(new ArrayList<>());
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName(app, SplashActivity.class), launcher);
        new JPushMessageReceiver().onNotifyMessageOpened(app, new NotificationMessage());
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(0, launch.getIntExtra("Constants.PREF_EXTRA", -1));
    }

    /** The member centre lists its own tasks, done as the user's data shows; a task's 去完成 opens the screen it asks for. */
    @Test
    public void memberTaskOpensWhatItAsksFor() throws Exception {
        server.store.newUser("13900000026", Sha1Util.shaEncrypt("13900000026abc12345"));
        Session.passwordLogin("13900000026", "abc12345");
        String id = String.valueOf(user("13900000026").get("userId"));
        // 完善基本信息 asks for what the profile screens set: the 姓名 alone (as EditNameActivity sends it) leaves it to do,
        // the 性别 picked then (ChangeSexActivity, no birthday) completes it.
        com.fenvilia.wisdomstation.request.RestfulService.getCommonServiceAPI().UpdateUserData(id, "张三", "", "", "").execute();
        ActivityController<UserLevelActivity> page = Robolectric.buildActivity(UserLevelActivity.class).setup();
        UserLevelActivity level = page.get();
        ListView tasks = level.findViewById(R.id.lv);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getCount() == 4);
        assertEquals("去完成", ((TextView) tasks.getAdapter().getView(1, null, tasks).findViewById(R.id.tv_complete)).getText().toString());
        android.widget.ListAdapter before = tasks.getAdapter();
        com.fenvilia.wisdomstation.request.RestfulService.getCommonServiceAPI().UpdateUserData(id, "", "", "1", "").execute();
        page.pause().resume();
        await(() -> tasks.getAdapter() != before);
        View profile = tasks.getAdapter().getView(1, null, tasks), trip = tasks.getAdapter().getView(2, null, tasks);
        assertEquals("完善基本信息", ((TextView) profile.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("已完成", ((TextView) profile.findViewById(R.id.tv_complete)).getText().toString());
        // A done task's row stands as tall as a task still to do.
        profile.measure(0, 0);
        trip.measure(0, 0);
        assertEquals(trip.getMeasuredHeight(), profile.getMeasuredHeight());
        assertEquals("每日绑定行程", ((TextView) trip.findViewById(R.id.tv_task_name)).getText().toString());
        click(trip.findViewById(R.id.tv_complete));
        assertEquals(com.fenvilia.wisdomstation.activity.search.TimeQueryActivity.class.getName(),
                shadowOf(level).getNextStartedActivity().getComponent().getClassName());
    }
}
