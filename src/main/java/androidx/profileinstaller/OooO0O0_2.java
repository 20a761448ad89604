package androidx.profileinstaller;

import android.content.Context;

/**
 * Mode 0 runs ProfileInstallerInitializer.OooO0O0 and any other mode runs OooO0OO, both with the
 * stored context.
 */
public final class OooO0O0_2 implements Runnable {
    public final int OooOOO0;

    public final Context OooOOO;

    public OooO0O0_2(Context context, int i) {
        this.OooOOO0 = i;
        this.OooOOO = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                ProfileInstallerInitializer.OooO0O0(context);
                return;
            default:
                ProfileInstallerInitializer.OooO0OO(context);
                return;
        }
    }
}
