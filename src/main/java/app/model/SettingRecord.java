package app.model;

/**
 * All four strings start empty, and checked starts false.
 */
public final class SettingRecord {
    public boolean checked;
    public String title;
    public String subtitle;
    public String key;
    public String value;

    public SettingRecord() {
        this.title = "";
        this.subtitle = "";
        this.key = "";
        this.value = "";
    }
}
