package androidx.room;

/**
 * Also carries a string. Mode 0 calls Oooo0oO and any other mode calls Oooo00O, both with the
 * database and the string.
 */
public final class OooOO0O_2 implements Runnable {
    public final int OooOOO0;

    public final QueryInterceptorDatabase OooOOO;
    public final String OooOOOO;

    public OooOO0O_2(QueryInterceptorDatabase queryInterceptorDatabase, String str, int i) {
        this.OooOOO0 = i;
        this.OooOOO = queryInterceptorDatabase;
        this.OooOOOO = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.OooOOOO;
        QueryInterceptorDatabase queryInterceptorDatabase = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                QueryInterceptorDatabase.Oooo0oO(queryInterceptorDatabase, str);
                return;
            default:
                QueryInterceptorDatabase.Oooo00O(queryInterceptorDatabase, str);
                return;
        }
    }
}
