package androidx.room;

/**
 * Dispatches on OooOOO0 to one of six static QueryInterceptorDatabase methods, each given only the
 * database. Modes 0 to 4 are explicit. Every other value, including negatives, reaches OooO0Oo.
 */
public final class OooO0o_2 implements Runnable {
    public final int OooOOO0;

    public final QueryInterceptorDatabase OooOOO;

    public OooO0o_2(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.OooOOO0 = i;
        this.OooOOO = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                QueryInterceptorDatabase.Oooo0oo(queryInterceptorDatabase);
                return;
            case 1:
                QueryInterceptorDatabase.OooOooo(queryInterceptorDatabase);
                return;
            case 2:
                QueryInterceptorDatabase.OooOoO(queryInterceptorDatabase);
                return;
            case 3:
                QueryInterceptorDatabase.OooOO0O(queryInterceptorDatabase);
                return;
            case 4:
                QueryInterceptorDatabase.OooOoo0(queryInterceptorDatabase);
                return;
            default:
                QueryInterceptorDatabase.OooO0Oo(queryInterceptorDatabase);
                return;
        }
    }
}
