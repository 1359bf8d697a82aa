// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which no registry serves. This machine has no
// LeanCloud account or network, so every query fails as it would on a phone that cannot reach it.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    public static void initialize(Context context, String appId, String appKey) {
    }
}
