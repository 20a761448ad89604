/*
 * Result variant carrying the value of a successful call, of any type or null; equality defers to
 * the value's equals and the hash is 0 for null.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result {
    public final Object value;

    public Success(Object value) { this.value = value; }

    @Override // app.net.Result
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        // areEqual is null-safe: two Successes holding null are equal.
        return Intrinsics.areEqual(this.value, success.value);
    }

    @Override // app.net.Result
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override // app.net.Result
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
