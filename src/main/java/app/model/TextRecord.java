package app.model;

/**
 * A row of BrIndexWebSit, each field named after its column. Every text field starts as an empty
 * string, never null.
 */
public final class TextRecord {
    public String sitName;
    public String webUrl;
    public String icon;

    public TextRecord() {
        this.sitName = "";
        this.webUrl = "";
        this.icon = "";
    }

    public final String getSitName() {
        return this.sitName;
    }

    public final void setSitName(String sitName) {
        this.sitName = sitName;
    }

    public final String getWebUrl() {
        return this.webUrl;
    }

    public final void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }
}
