// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// The keys of each platform the app shares to; no platform app is here to use them.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
