package androidx.profileinstaller;

/**
 * One Runnable class serves two callback paths. OooOOO0 picks the target, and every value other
 * than 0 goes to OooO00o.
 */
public final class OooO00o_2 implements Runnable {
    public final int OooOOO0;

    public final ProfileInstaller.DiagnosticsCallback OooOOO;
    public final int OooOOOO;
    public final Object OooOOOo;

    public OooO00o_2(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object payload, int mode) {
        this.OooOOO0 = mode;
        this.OooOOO = diagnosticsCallback;
        this.OooOOOO = code;
        this.OooOOOo = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Fields are copied into locals first, so either branch gets the same three values.
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.OooOOO;
        Object obj = this.OooOOOo;
        int i = this.OooOOOO;
        switch (this.OooOOO0) {
            case 0:
                ProfileInstaller.OooO0O0(diagnosticsCallback, i, obj);
                return;
            default:
                ProfileInstaller.OooO00o(diagnosticsCallback, i, obj);
                return;
        }
    }
}
