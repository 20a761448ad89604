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
}
