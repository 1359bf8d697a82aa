// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// One share. The platforms' apps are not installed on this machine, so a share ends as it does on
// a phone without them: the listener hears onStart, then onError with the SDK's "not installed"
// message.
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (!isInstalled(platform.getPackageName())) {
                listener.onError(platform, new Throwable("错误码：2008 错误信息：没有安装应用"));
            } else {
                // the SDK itself hands the share to the app; this stand-in has no such hand-over
                listener.onError(platform, new Throwable("错误码：2000 错误信息：分享失败 " + media));
            }
        });
    }

    private boolean isInstalled(String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
