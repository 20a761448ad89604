package app.model;

/**
 * Every text field starts as an empty string, never null.
 */
public final class TextRecord {
    public String title;
    public String subtitle;
    public String summary;

    public TextRecord() {
        this.title = "";
        this.subtitle = "";
        this.summary = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }
}
