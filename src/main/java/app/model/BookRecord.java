/*
 * Mutable record of a web name, URL, a numeric time with its text form, and a status flag; each
 * field can be used directly or through its getter and setter, which reach the same storage and
 * add no logic.
 */
package app.model;

/**
 * A row of BrWebHistory, each field named after its column. The strings start empty; webTime is 0
 * and addStatus is false.
 */
public final class BookRecord {
    public long webTime;
    public boolean addStatus;
    public String webTimeFormat;
    public String webName;
    public String webUrl;

    public BookRecord() {
        this.webTimeFormat = "";
        this.webName = "";
        this.webUrl = "";
    }

    public final long getWebTime() {
        return this.webTime;
    }

    /**
     * Setting it does not touch webTimeFormat; the two fields change independently.
     */
    public final void setWebTime(long webTime) {
        this.webTime = webTime;
    }

    public final boolean isAddStatus() {
        return this.addStatus;
    }

    public final void setAddStatus(boolean addStatus) {
        this.addStatus = addStatus;
    }

    public final String getWebTimeFormat() {
        return this.webTimeFormat;
    }

    /**
     * Accepts null without a check, replacing the empty default; the same holds for the other
     * string setters.
     */
    public final void setWebTimeFormat(String webTimeFormat) {
        this.webTimeFormat = webTimeFormat;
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
}
