// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves.
// What a share carries: title, description and thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    protected final String url;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public BaseMediaObject(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + url + ", " + title + "]";
    }
}
