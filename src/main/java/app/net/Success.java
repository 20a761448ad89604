package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends Result {
    public final Object value;

    public Success(Object obj) { this.value = obj; }

    @Override // app.net.Result
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.value, success.value);
    }

    @Override // app.net.Result
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, so Success(null) instances are equal and share a hash.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override // app.net.Result
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
