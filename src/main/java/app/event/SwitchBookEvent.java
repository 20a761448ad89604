/*
 * Value object holding one book id; equality and hash depend only on that long.
 */
package app.event;

public final class SwitchBookEvent {
    public final long bookId;

    public SwitchBookEvent(long bookId) {
        this.bookId = bookId;
    }

    @Override
    // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchBookEvent)) {
            return false;
        }
        SwitchBookEvent switchBookEvent = (SwitchBookEvent) obj;
        return this.bookId == switchBookEvent.bookId;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the high 32 bits onto the low 32, the same result as Long.hashCode; id 4294967301
        // (2^32+5) hashes to 5^1 = 4.
        return (int) (this.bookId ^ (this.bookId >>> 32));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SwitchBookEvents(id=" + this.bookId + ")";
    }
}
