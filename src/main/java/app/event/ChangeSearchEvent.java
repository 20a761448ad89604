/*
 * Carries a non-null base URL as a value object; equality, hash and text all come from that single
 * string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeSearchEvent {
    public final String baseUrl;

    public ChangeSearchEvent(String baseUrl) {
        // Rejects null by throwing before assignment, which is what lets hashCode call
        // baseUrl.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public final String toString() {
        return "ChangeSearchEvents(baseUrl=" + this.baseUrl + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSearchEvent)) {
            return false;
        }
        ChangeSearchEvent changeSearchEvent = (ChangeSearchEvent) obj;
        return Intrinsics.areEqual(this.baseUrl, changeSearchEvent.baseUrl);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.baseUrl.hashCode();
    }
}
