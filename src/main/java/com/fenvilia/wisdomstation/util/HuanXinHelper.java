package com.fenvilia.wisdomstation.util;

import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.UserCenterUser;

/**
 * Chat (HuanXin) sign-in after the app's own login. The chat SDK is not part of this app, so the
 * sign-in is only logged.
 */
public class HuanXinHelper {
    public static void startLogin(Person.User user) {
        Log.i("HuanXinHelper", "chat sign-in for user " + (user == null ? null : user.getId()));
    }

    public static void startUCLogin(UserCenterUser.UserBean user) {
        Log.i("HuanXinHelper", "chat sign-in for user " + (user == null ? null : user.getUserId()));
    }
}
