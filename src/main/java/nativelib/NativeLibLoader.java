/*
 * Loads a native library at most once per process, using an atomic flag as the guard.
 */
package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 库加载管理类
 * 包含so包的加载
 */
public abstract class NativeLibLoader {

	public static final AtomicBoolean loaded = new AtomicBoolean(false);

	public static void load() {
		// Only the first caller flips the flag and loads; the flag is set before loading, so a
		// failed load is not retried.
		if (loaded.compareAndSet(false, true)) {
			System.loadLibrary("pns-2.14.5-LogOnlineStandardCuumRelease_alijtca_plus");
		}
	}

}
