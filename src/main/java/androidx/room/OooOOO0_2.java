package androidx.room;

/**
 * The mode picks one of five static QueryInterceptorStatement methods for the stored statement.
 * Values 0 to 3 have their own cases, and every other value runs OooO00o.
 */
public final class OooOOO0_2 implements Runnable {
    public final int OooOOO0;

    public final QueryInterceptorStatement OooOOO;

    public OooOOO0_2(QueryInterceptorStatement queryInterceptorStatement, int i) {
        this.OooOOO0 = i;
        this.OooOOO = queryInterceptorStatement;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorStatement queryInterceptorStatement = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                QueryInterceptorStatement.OooOO0O(queryInterceptorStatement);
                return;
            case 1:
                QueryInterceptorStatement.OooO0Oo(queryInterceptorStatement);
                return;
            case 2:
                QueryInterceptorStatement.OooOOOO(queryInterceptorStatement);
                return;
            case 3:
                QueryInterceptorStatement.OooOoO(queryInterceptorStatement);
                return;
            default:
                QueryInterceptorStatement.OooO00o(queryInterceptorStatement);
                return;
        }
    }
}
