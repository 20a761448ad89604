package app.model;

/**
 * Name, url and path start empty; timestamp is 0 and visible is false.
 */
public final class BookRecord {
    public long timestamp;
    public boolean visible;
    public String name;
    public String url;
    public String path;

    public BookRecord() {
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
