/*
 * Walks the older account flows end to end under Robolectric against the server that
 * Session.server() returns: registering with an SMS code, resetting a password and then confirming
 * a sign-in from a new device, and binding a WeChat sign-in to a phone. Each step types into
 * fields or taps a view or visible word, then takes the activity the previous screen started with
 * Session.next. SMS codes are read straight from the server's record rather than from any screen.
 * loggedIn judges success from the shared preferences the app writes, and Session.settle after
 * each test handles pending answers so they do not reach the next test.
 */
package com.fenvilia.wisdomstation.activity;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older login that station screens open: register, reset the password, confirm a login from a new device. */
@RunWith(RobolectricTestRunner.class)
public class OldLoginTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    /**
     * Shared server whose store the tests seed beforehand and read back afterwards to check what
     * the screens sent.
     */
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so no flow meets a runtime request for reading phone
        // state.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * setText fires the field's text watchers just as typing would, so screens that react to input
     * still see the change.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * True only when the isLogin flag is set and the stored user carries this exact phone, so a
     * user left behind with another phone does not count.
     */
    private boolean loggedIn(String phone) {
        Person.User u = SPUtils.getObject(app, "user", Person.User.class);
        return (boolean) SPUtils.get(app, "isLogin", false) && u != null && phone.equals(u.getPhone());
    }

    @Test
    public void registerFromLoginThenSignedInAndNameSet() throws Exception {
        // Each test uses its own phone number, so users created on the shared server by other
        // tests cannot clash with it.
        String phone = "13912340001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        click(login, R.id.tv_register_account);
        RegisterActivity register = next(login, RegisterActivity.class);
        assertEquals("请输入手机号", ((EditText) register.findViewById(R.id.register_activity_edittext)).getHint().toString());
        type(register, R.id.register_activity_edittext, phone);
        // The agreement box starts ticked: the first tap unticks it and disables the button, and
        // the second tap ticks it again so 获取验证码 can proceed.
        Session.tap(register, "我已阅读并同意");
        assertEquals(false, register.findViewById(R.id.register_activity_button).isEnabled());
        Session.tap(register, "我已阅读并同意");
        Session.tap(register, "获取验证码");
        SendMessageActivity sms = next(register, SendMessageActivity.class);
        assertEquals(phone, ((TextView) sms.findViewById(R.id.send_message_activity_phone)).getText().toString());
        ((EditText) ((ViewGroup) sms.findViewById(R.id.icv)).getChildAt(0)).setText(server.lastSmsCode(phone));
        // The code was put into the first child of the code view, which is the field this screen
        // reads its code from.
        Session.tap(sms, "下一步");
        RegisterAndLoginActivity pwd = next(sms, RegisterAndLoginActivity.class);
        // before any tap the eye shows the hidden-password picture that its second tap sets again
        assertEquals(R.drawable.yanjing2x, shadowOf(((ImageView) pwd.findViewById(R.id.iv_display_ctrl)).getDrawable()).getCreatedFromResId());
        type(pwd, R.id.register_and_login_edit_pwd, "abc12345");
        Session.tap(pwd, "注册并登录");
        // The registration result appears as a popup window rather than a new activity, and only
        // after the server answers, so the test waits for it.
        await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow done = shadowOf(app).getLatestPopupWindow();
        View goTo = done.getContentView().findViewById(R.id.iv_goto_app);
        // the blue button carries its word, in the frame the button fills
        assertSame(goTo.getParent(), Session.shown(done.getContentView(), "登录").getParent());
        click(goTo);
        // Waits instead of asserting, because the sign-in completes only when the server's answer
        // to the popup's button arrives.
        await(() -> loggedIn(phone));

        // the signed-in user then sets a real name (EditNameActivity reads the same "user")
        EditNameActivity name = Robolectric.buildActivity(EditNameActivity.class, new Intent(app, EditNameActivity.class)).setup().get();
        type(name, R.id.et_user_xingming, "张三");
        click(name, R.id.iv_name_anniu_baochun);
        // Finishing marks the arrival of the save answer; after that, both the server's record and
        // the locally stored user must hold the new name.
        await(name::isFinishing);
        assertEquals("张三", server.store.userByPhone(phone).get("name"));
        assertEquals("张三", SPUtils.getObject(app, "user", Person.User.class).getName());
    }

    @Test
    public void resetPasswordThenLoginOnNewDeviceIsConfirmedBySms() throws Exception {
        String phone = "13912340002";
        // Seeds an account whose password is the Sha1Util hash of phone followed by password, the
        // same form checked below. Its equipment is set to another device, so a login from this
        // one counts as new.
        server.store.newUser(phone, Sha1Util.shaEncrypt(phone + "oldpass1")).put("equipment", "another-phone");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        click(login, R.id.forgetpassword);
        ResetActivity reset = next(login, ResetActivity.class);
        type(reset, R.id.reset_activity_edit_pwd, phone);
        Session.tap(reset, "获取验证码");
        ResetSendCodeActivity code = next(reset, ResetSendCodeActivity.class);
        ((EditText) ((ViewGroup) code.findViewById(R.id.icv)).getChildAt(0)).setText(server.lastSmsCode(phone));
        Session.tap(code, "下一步");
        ResetNewPwdActivity newPwd = next(code, ResetNewPwdActivity.class);
        type(newPwd, R.id.reset_new_pwd_activity_edit_pwd, "newpass1");
        Session.tap(newPwd, "登录");
        // The reset is complete once the server stores the hash of phone plus the new password,
        // which proves the new password reached it.
        await(() -> Sha1Util.shaEncrypt(phone + "newpass1").equals(server.store.userByPhone(phone).get("password")));
        // its sign-in with the new password comes from a device the account has not used
        next(newPwd, UserLoginConfirmActivity.class);

        // the old password no longer signs in; the new one asks this new device for an SMS code
        login = Session.passwordLogin(phone, "oldpass1");
        // The old password neither starts any screen nor signs in.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
        assertTrue(!loggedIn(phone));
        // The new password is accepted but leads to the SMS confirmation screen, because the
        // account's equipment is still the other device.
        UserLoginConfirmActivity confirm = next(Session.passwordLogin(phone, "newpass1"), UserLoginConfirmActivity.class);
        click(confirm, R.id.user_login_confirm_yzm);
        await(() -> server.lastSmsCode(phone) != null);
        // Uses whatever code the server last recorded for this phone, which the send-code tap
        // above replaces or creates.
        type(confirm, R.id.user_login_confirm_edit, server.lastSmsCode(phone));
        Session.tap(confirm, "登录");
        await(() -> loggedIn(phone));
    }

    @Test
    public void weChatSignInBindsAPhoneByCode() throws Exception {
        String phone = "13912340003";
        // as LoginActivity.GoMediaResetLogin(2) starts it after WeChat hands back the user
        Intent wx = new Intent(app, MediaResetLoginActivity.class).putExtra("title", "微信登录").putExtra("openId", "o-1").putExtra("uid", "wx-union-1")
                .putExtra("nickname", "小王").putExtra("figureurl", "").putExtra("gender", "1").putExtra("thirdPartyType", "thirdParty2");
        MediaResetLoginActivity bind = Robolectric.buildActivity(MediaResetLoginActivity.class, wx).setup().get();
        type(bind, R.id.media_reset_login_button_phone_edit, phone);
        click(bind, R.id.media_reset_login_time_button);
        await(() -> server.lastSmsCode(phone) != null);
        type(bind, R.id.media_reset_login_button_code, server.lastSmsCode(phone));
        // A five-character password is refused and the screen stays open. The 14-character
        // password below is then accepted.
        type(bind, R.id.media_reset_login_button_pwd, "abc12");
        Session.tap(bind, "登录");
        assertTrue(!bind.isFinishing());
        type(bind, R.id.media_reset_login_button_pwd, "abc12345678901");
        Session.tap(bind, "登录");
        await(() -> loggedIn(phone));
        assertTrue(bind.isFinishing());
        // The server's user for this phone now carries the uid passed in the intent as its
        // unionid.
        assertEquals("wx-union-1", server.store.userByPhone(phone).get("unionid"));
        // the 14-character password set here signs in on the phone login too
        SPUtils.put(app, "isLogin", false);
        Session.passwordLogin(phone, "abc12345678901");
        assertTrue(loggedIn(phone));
    }
}
