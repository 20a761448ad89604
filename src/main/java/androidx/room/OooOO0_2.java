package androidx.room;

import java.io.IOException;
import java.util.List;

import retrofit2.OooOo_2;
import retrofit2.Oooo000_2;
import retrofit2.o000O00_2;
import retrofit2.o00Ooo_2;

public final class OooOO0_2 implements Runnable {
    public final int OooOOO0;

    public final Object OooOOO;
    public final Object OooOOOO;
    public final Object OooOOOo;

    public OooOO0_2(Object first, Object second, Object third, int mode) {
        this.OooOOO0 = mode;
        this.OooOOO = first;
        this.OooOOOO = second;
        this.OooOOOo = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object third = this.OooOOOo;
        Object second = this.OooOOOO;
        Object first = this.OooOOO;
        // The mode decides how first, second and third are cast. A mismatch throws
        // ClassCastException when run.
        switch (this.OooOOO0) {
            case 0:
                QueryInterceptorDatabase.OooOOOO((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 1:
                QueryInterceptorDatabase.OooOoOO((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 2:
                Oooo000_2 callHolder = (Oooo000_2) first;
                OooOo_2 responseCallback = (OooOo_2) second;
                o000O00_2 rawResponse = (o000O00_2) third;
                o00Ooo_2 call = (o00Ooo_2) callHolder.OooO0OO;
                // When OooOoOO on the call's OooOOO is true, the callback gets an IOException with
                // the message "Canceled" instead of the response.
                if (call.OooOOO.OooOoOO()) {
                    responseCallback.OooO0O0(call, new IOException("Canceled"));
                    return;
                } else {
                    responseCallback.OooO00o(call, rawResponse);
                    return;
                }
            // Any mode outside 0 to 2 reports third as a failure through OooO0O0, using the call
            // held by callHolder.
            default:
                Oooo000_2 callHolder2 = (Oooo000_2) first;
                OooOo_2 responseCallback2 = (OooOo_2) second;
                Throwable th = (Throwable) third;
                responseCallback2.OooO0O0((o00Ooo_2) callHolder2.OooO0OO, th);
                return;
        }
    }
}
