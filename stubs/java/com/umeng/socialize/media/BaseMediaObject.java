// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// What a share carries; nothing is sent here, so only the address and title are kept, for messages.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final String url;
    protected String title;

    public BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + url + ", " + title + "]";
    }
}
