package app.event;

import app.snackbar.SnackbarUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * The baseUrl passed in is stored unchanged.
 */
public final class ChangeSearchEvent {
    public final String baseUrl;

    public ChangeSearchEvent(String str) {
        Intrinsics.checkNotNullParameter(str, "baseUrl");
        this.baseUrl = str;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ChangeSearchEvents(baseUrl=");
        // This produces "ChangeSearchEvents(baseUrl=<url>)".
        return SnackbarUtils.appendTwoAndGet(builder, this.baseUrl, ")");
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
        // baseUrl is assigned once in the constructor and never reassigned.
        return this.baseUrl.hashCode();
    }
}
