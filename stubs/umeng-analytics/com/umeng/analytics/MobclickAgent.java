// Stand-in for umeng analytics' MobclickAgent: records nothing (the served 8.0.0 jar needs umeng common, which is not served).
package com.umeng.analytics;

public class MobclickAgent {
    public static void onProfileSignIn(String userId) {
    }
}
