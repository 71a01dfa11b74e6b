/*
 * Calls the request Callback's onResponse directly with a successful Retrofit response whose body
 * carries a chosen code, then checks the saved login state in SPUtils and which activity the
 * application started next. logIn seeds the four preference keys that the reset is expected to
 * clear, and each case runs logIn before reply so that it starts from a logged-in state.
 */
package com.fenvilia.wisdomstation.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import retrofit2.Call;
import retrofit2.Response;

/** A user-center reply saying the login expired logs the user out and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class CallbackTest {
    /**
     * The Robolectric application holds both the preferences SPUtils writes and the record of
     * started activities, so the assertions read what reply changed.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only code is set on the body, and the Call is null; onResponseOK and onFailure are empty, so
     * any effect the test sees comes from Callback's own onResponse handling.
     */
    private void reply(int code) {
        UserCenterBase body = new UserCenterBase();
        body.code = code;
        new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {
            }
        }.onResponse(null, Response.success(body));
    }

    private void logIn() {
        SPUtils.put(context, "isUCLogin", true);
        SPUtils.put(context, "token", "t");
        SPUtils.setUserInfo(context, "userInfo", new UserCenterUser.UserBean());
        SPUtils.put(context, "userId", 7);
    }

    @Test
    public void expiredLoginResetsAndOpensLogin() {
        // Both codes run in one test, and logIn is repeated because the previous pass cleared the
        // state; getNextStartedActivity removes the intent it returns, so the second pass checks a
        // fresh one.
        for (int code : new int[]{105, 301}) {
            logIn();
            reply(code);
            // Each default is the opposite of the expected value (true, "x", -1), so an assertion
            // passes only if the key was actually rewritten, not just absent.
            assertEquals(false, SPUtils.get(context, "isUCLogin", true));
            assertNull(SPUtils.getUserInfo(context, "userInfo"));
            assertEquals("", SPUtils.get(context, "token", "x"));
            assertEquals(0, SPUtils.get(context, "userId", -1));
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void otherCodesOrLoggedOutLeaveStateAlone() {
        logIn();
        // Code 0 must leave the flag set; the default false here makes the assertion fail if the
        // flag had been removed.
        reply(0);
        assertEquals(true, SPUtils.get(context, "isUCLogin", false));
        // With the flag cleared but the token and user info still stored, a 105 reply must start
        // nothing and keep both, so the reset depends on isUCLogin and not on the code alone.
        SPUtils.put(context, "isUCLogin", false);
        reply(105);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("t", SPUtils.get(context, "token", ""));
        assertTrue(SPUtils.getUserInfo(context, "userInfo") != null);
    }
}
