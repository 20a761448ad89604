package app.model;

/**
 * Strings start empty, so callers need no null checks right after construction.
 */
public final class HistoryRecord {
    public long id;
    public boolean selected;
    public String title;
    public String url;
    public String iconUrl;

    public HistoryRecord() {
        this.title = "";
        this.url = "";
        this.iconUrl = "";
    }
}
