package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import lazy.Lazy;

public final class BrCommonPreference extends PreferenceStore {
    public static final Lazy instance$delegate;

    static {
        // NONE mode means no locking. The first access must come from one thread.
        instance$delegate = kotlin.OooO00o_2.OooO0O0(LazyThreadSafetyMode.NONE, BrCommonPreference$Companion$instance$2.INSTANCE);
    }

    public BrCommonPreference() {
        super("BrCommonPreference");
    }
}
