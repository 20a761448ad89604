package app.model;

/**
 * All four strings start empty, and enabled starts false.
 */
public final class SettingRecord {
    public boolean enabled;
    public String name;
    public String description;
    public String key;
    public String value;

    public SettingRecord() {
        this.name = "";
        this.description = "";
        this.key = "";
        this.value = "";
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
