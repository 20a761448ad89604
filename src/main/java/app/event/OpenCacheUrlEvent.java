/*
 * Wraps one URL string as a value object: two events are equal when their urls are equal, and the
 * hash is the string's hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCacheUrlEvent {
    public final String url;

    public OpenCacheUrlEvent(String url) { this.url = url; }

    public final String toString() {
        return "OpenCacheUrlEvents(url=" + this.url + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCacheUrlEvent)) {
            return false;
        }
        OpenCacheUrlEvent openCacheUrlEvent = (OpenCacheUrlEvent) obj;
        // areEqual treats two null urls as equal instead of throwing.
        return Intrinsics.areEqual(this.url, openCacheUrlEvent.url);
    }

    @Override // java.lang.Object
    public final int hashCode() { return this.url.hashCode(); }
}
