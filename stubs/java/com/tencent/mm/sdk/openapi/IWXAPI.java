// Stand-in for the old WeChat SDK (com.tencent.mm.sdk.openapi), which no registry serves.
// The WeChat API of the app.
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();
}
