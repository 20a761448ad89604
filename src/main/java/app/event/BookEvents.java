/*
 * Immutable pair of flags compared by value: equals, hashCode and toString all use both fields, so
 * two events with the same flags are interchangeable as map keys.
 */
package app.event;

public final class BookEvents {
    public final boolean status;
    public final boolean updateBook;

    public BookEvents() {
        this(true, false);
    }

    public BookEvents(boolean status, boolean updateBook) {
        this.status = status;
        this.updateBook = updateBook;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookEvents)) {
            return false;
        }
        BookEvents bookEvents = (BookEvents) obj;
        if (this.status != bookEvents.status) {
            return false;
        }
        return this.updateBook == bookEvents.updateBook;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the two Boolean hashes (1231 for true, 1237 for false); the default event
        // (true, false) gives 31*1231+1237 = 39398.
        return 31 * Boolean.hashCode(this.status) + Boolean.hashCode(this.updateBook);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text labels updateBook as isUpdateBook.
        return "BookEvents(status=" + this.status + ", isUpdateBook=" + this.updateBook + ")";
    }
}
