package app.model;

import android.graphics.Bitmap;

/**
 * A row of DqWebCardInfo (a tab), each field but the cover named after its column. Strings start
 * empty rather than null, while the cover stays null until assigned.
 */
public final class CachedImage {
    public long cardInfoId;
    public Bitmap cover;
    public int privateStatus;
    public String webName;
    public String webUrl;
    public String capturePath;

    public CachedImage() {
        this.webName = "";
        this.webUrl = "";
        this.capturePath = "";
    }

    public final long getCardInfoId() {
        return this.cardInfoId;
    }

    public final void setCardInfoId(long cardInfoId) {
        this.cardInfoId = cardInfoId;
    }

    public final int getPrivateStatus() {
        return this.privateStatus;
    }

    public final void setPrivateStatus(int privateStatus) {
        this.privateStatus = privateStatus;
    }

    public final String getWebName() {
        return this.webName;
    }

    public final void setWebName(String webName) {
        this.webName = webName;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public final String getCapturePath() {
        return this.capturePath;
    }

    public final void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }
}
