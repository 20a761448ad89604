package app.model;

import android.graphics.Bitmap;

import kotlin.coroutines.OooOO0_2;

/**
 * Strings start empty rather than null, while the bitmap stays null until assigned.
 */
public final class CachedImage {
    public long id;
    public Bitmap bitmap;
    public int position;
    public String title;
    public String url;
    public String path;

    public CachedImage() {
        this.title = "";
        this.url = "";
        this.path = "";
    }

    public final void setPath(String str) {
        OooOO0_2.OooO0oO(str, "<set-?>");
        this.path = str;
    }
}
