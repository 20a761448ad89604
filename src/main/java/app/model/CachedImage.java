package app.model;

import android.graphics.Bitmap;

/**
 * Strings start empty rather than null, while the cover stays null until assigned.
 */
public final class CachedImage {
    public long timestamp;
    public Bitmap cover;
    public int count;
    public String name;
    public String url;
    public String path;

    public CachedImage() {
        this.name = "";
        this.url = "";
        this.path = "";
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setPath(String path) {
        this.path = path;
    }
}
