package app.event;

public final class BookEvents {
    public final boolean status;
    public final boolean updateBook;

    /**
     * Defaults are status true and updateBook false.
     */
    public BookEvents() {
        this(true, false);
    }

    public BookEvents(boolean z, boolean z2) {
        this.status = z;
        this.updateBook = z2;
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
        boolean z = bookEvents.status;
        boolean z2 = this.status;
        // This is true only when both status flags are equal; the same test is used for updateBook
        // below.
        if (!(z2 ? z : !z)) {
            return false;
        }
        boolean z3 = bookEvents.updateBook;
        boolean z4 = this.updateBook;
        return z4 ? z3 : !z3;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean z = this.status;
        int i = 1231;
        int i2 = z ? 1231 : 1237;
        if (!this.updateBook) {
            i = 1237;
        }
        // The shape is 31 * hash(status) + hash(updateBook). The default instance gives 31 * 1231
        // + 1237 = 39398.
        return i + (i2 * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BookEvents(status=" + this.status + ", isUpdateBook=" + this.updateBook + ")";
    }
}
