/*
 * Mutable record of a site's group name, icon, name and URL plus a status flag; fields are public
 * and each also has a getter and setter that simply read or assign it.
 */
package app.model;

/**
 * A row of DqRecommendWebSit, each field named after its column. All four strings start empty, and
 * addStatus starts false.
 */
public final class SettingRecord {
    public boolean addStatus;
    public String groupName;
    public String icon;
    public String sitName;
    public String webUrl;

    public SettingRecord() {
        this.groupName = "";
        this.icon = "";
        this.sitName = "";
        this.webUrl = "";
    }

    public final boolean isAddStatus() {
        return this.addStatus;
    }

    /**
     * Only an assignment: changing the flag does nothing else in this class.
     */
    public final void setAddStatus(boolean addStatus) {
        this.addStatus = addStatus;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    /**
     * Setters take any value, null included, so the empty-string start holds only until a caller
     * assigns otherwise.
     */
    public final void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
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
}
