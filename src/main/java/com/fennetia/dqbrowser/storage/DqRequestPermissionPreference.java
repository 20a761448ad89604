/*
 * Shared store backed by the name "permission", built lazily on the first getInstance call. NONE
 * mode means creation is unsynchronized, so concurrent first calls from several threads are not
 * supported.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqRequestPermissionPreference extends PreferenceStore {
    public static final Lazy<DqRequestPermissionPreference> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqRequestPermissionPreferenceInstance.INSTANCE);
    }

    public static DqRequestPermissionPreference getInstance() {
        return instanceDelegate.getValue();
    }

    public DqRequestPermissionPreference() {
        super("permission");
    }
}
