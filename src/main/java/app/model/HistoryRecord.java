package app.model;

/**
 * Strings start empty, so callers need no null checks right after construction.
 */
public final class HistoryRecord {
    public long timestamp;
    public boolean visible;
    public String name;
    public String url;
    public String path;

    public HistoryRecord() {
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

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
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
