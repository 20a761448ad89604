package androidx.room;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Carries a database, a query and a program. Mode 0 calls Oooo0OO and any other mode calls
 * OooO00o. Both receive the values in the order database, query, program.
 */
public final class OooO_2 implements Runnable {
    public final int OooOOO0;

    public final QueryInterceptorDatabase OooOOO;
    public final SupportSQLiteQuery OooOOOO;
    public final QueryInterceptorProgram OooOOOo;

    public OooO_2(QueryInterceptorDatabase queryInterceptorDatabase, SupportSQLiteQuery supportSQLiteQuery, QueryInterceptorProgram queryInterceptorProgram, int i) {
        this.OooOOO0 = i;
        this.OooOOO = queryInterceptorDatabase;
        this.OooOOOO = supportSQLiteQuery;
        this.OooOOOo = queryInterceptorProgram;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueryInterceptorDatabase queryInterceptorDatabase = this.OooOOO;
        QueryInterceptorProgram queryInterceptorProgram = this.OooOOOo;
        SupportSQLiteQuery supportSQLiteQuery = this.OooOOOO;
        switch (this.OooOOO0) {
            case 0:
                QueryInterceptorDatabase.Oooo0OO(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
            default:
                QueryInterceptorDatabase.OooO00o(queryInterceptorDatabase, supportSQLiteQuery, queryInterceptorProgram);
                return;
        }
    }
}
