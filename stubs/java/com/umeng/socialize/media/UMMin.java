// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// A WeChat mini program to share.
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
