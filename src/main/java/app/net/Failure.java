/*
 * Result variant carrying the exception of a failed call; equality and hash are based on that
 * exception, with null allowed and hashing to 0.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
    public final Exception exception;

    public Failure(Exception exception) { this.exception = exception; }

    @Override // app.net.Result
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure failure = (Failure) obj;
        // Throwable keeps Object's identity equality, so unless an exception class overrides
        // equals, two Failures match only when they hold the same object.
        return Intrinsics.areEqual(this.exception, failure.exception);
    }

    @Override // app.net.Result
    public final int hashCode() {
        return this.exception == null ? 0 : this.exception.hashCode();
    }

    @Override // app.net.Result
    public final String toString() {
        return "Failure(exception=" + this.exception + ")";
    }
}
