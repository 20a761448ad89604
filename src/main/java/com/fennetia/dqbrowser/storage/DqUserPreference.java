/*
 * Lazily created shared store named "DqUserPreference"; creation happens on first getInstance
 * without locking, so first use should be confined to one thread.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqUserPreference extends PreferenceStore {
    public static final Lazy<DqUserPreference> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqUserPreferenceInstance.INSTANCE);
    }

    public static DqUserPreference getInstance() {
        return instanceDelegate.getValue();
    }

    public DqUserPreference() {
        super("DqUserPreference");
    }
}
