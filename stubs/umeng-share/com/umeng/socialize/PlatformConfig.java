// Stand-in for umeng share's PlatformConfig: the keys are not used, no platform is reached.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
