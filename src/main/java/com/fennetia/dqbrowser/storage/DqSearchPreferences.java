/*
 * Lazily created shared store named "search"; getInstance builds it once on first use, without
 * locking, so that first use should stay on one thread.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqSearchPreferences extends PreferenceStore {
    public static final Lazy<DqSearchPreferences> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqSearchPreferencesInstance.INSTANCE);
    }

    public static DqSearchPreferences getInstance() {
        return instanceDelegate.getValue();
    }

    public DqSearchPreferences() {
        super("search");
    }
}
