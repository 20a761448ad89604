/*
 * Value object for a single privacy flag; equality compares only that flag.
 */
package app.event;

public final class PrivacyEvent {
    public final boolean privacy;

    public PrivacyEvent(boolean privacy) { this.privacy = privacy; }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacyEvent)) {
            return false;
        }
        PrivacyEvent privacyEvent = (PrivacyEvent) obj;
        return this.privacy == privacyEvent.privacy;
    }

    public final int hashCode() {
        // 38161 is 31*1231, so the result equals
        // 31*Boolean.hashCode(true)+Boolean.hashCode(privacy): 39392 for true, 39398 for false.
        return 38161 + (this.privacy ? 1231 : 1237);
    }

    public final String toString() {
        return "AddNewPageEvents(status=true, isPrivacy=" + this.privacy + ")";
    }
}
