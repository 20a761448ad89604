/*
 * Shared key-value store named "BrCommonPreference", created on the first getInstance call.
 * Because the lazy delegate uses NONE mode, that first call should happen on one thread only.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrCommonPreference extends PreferenceStore {
    public static final Lazy<BrCommonPreference> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BrCommonPreferenceInstance.INSTANCE);
    }

    public static BrCommonPreference getInstance() {
        return instanceDelegate.getValue();
    }

    public BrCommonPreference() {
        super("BrCommonPreference");
    }
}
