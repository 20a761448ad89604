package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import lazy.Lazy;

public final class DqSearchPreferences extends PreferenceStore {
    public static final Lazy instance$delegate;

    static {
        // Unsynchronized lazy instance, so first access should happen on one thread.
        instance$delegate = kotlin.OooO00o_2.OooO0O0(LazyThreadSafetyMode.NONE, DqSearchPreferences$Companion$instance$2.INSTANCE);
    }

    public DqSearchPreferences() {
        super("search");
    }
}
