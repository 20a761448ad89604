package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqSearchPreferences extends PreferenceStore {
    public static final Lazy<DqSearchPreferences> instance$delegate;

    static {
        // Unsynchronized lazy instance, so first access should happen on one thread.
        instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqSearchPreferencesInstance.INSTANCE);
    }

    public static DqSearchPreferences getInstance() {
        return instance$delegate.getValue();
    }

    public DqSearchPreferences() {
        super("search");
    }
}
