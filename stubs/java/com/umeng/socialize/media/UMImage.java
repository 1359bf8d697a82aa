// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// An image to share, from a resource or an address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage extends BaseMediaObject {
    public UMImage(Context context, int resId) {
        super(null);
    }

    public UMImage(Context context, String url) {
        super(url);
    }
}
