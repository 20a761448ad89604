package androidx.room;

public final class OooO0OO_2 implements Runnable {
    public final int OooOOO0;

    public final MultiInstanceInvalidationClient OooOOO;

    /**
     * Runs a static MultiInstanceInvalidationClient method on the stored client: mode 0 selects
     * OooO00o, and any other mode selects OooO0O0.
     */
    public OooO0OO_2(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.OooOOO0 = i;
        this.OooOOO = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                MultiInstanceInvalidationClient.OooO00o(multiInstanceInvalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.OooO0O0(multiInstanceInvalidationClient);
                return;
        }
    }
}
