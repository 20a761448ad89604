package androidx.profileinstaller;

import android.view.Choreographer;

/**
 * Adapts a Choreographer frame callback: each frame passes its timestamp and the stored runnable
 * on.
 */
public final class OooO0OO_2 implements Choreographer.FrameCallback {
    public final Runnable OooO00o;

    public OooO0OO_2(Runnable runnable) {
        this.OooO00o = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        ProfileInstallerInitializer.Choreographer16Impl.OooO00o(frameTimeNanos, this.OooO00o);
    }
}
