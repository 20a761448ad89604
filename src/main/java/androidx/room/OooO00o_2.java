package androidx.room;

public final class OooO00o_2 implements Runnable {
    public final int OooOOO0;

    public final AutoCloser OooOOO;

    /**
     * Mode 0 calls AutoCloser.OooO00o. Every other value falls through to OooO0O0.
     */
    public OooO00o_2(AutoCloser autoCloser, int i) {
        this.OooOOO0 = i;
        this.OooOOO = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AutoCloser autoCloser = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                AutoCloser.OooO00o(autoCloser);
                return;
            default:
                AutoCloser.OooO0O0(autoCloser);
                return;
        }
    }
}
