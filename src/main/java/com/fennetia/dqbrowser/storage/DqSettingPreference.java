package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import lazy.Lazy;

public final class DqSettingPreference extends PreferenceStore {
    public static final Lazy instance$delegate;

    static {
        // NONE mode skips locking. Racing first calls could create two instances.
        instance$delegate = kotlin.OooO00o_2.OooO0O0(LazyThreadSafetyMode.NONE, DqSettingPreference$Companion$instance$2.INSTANCE);
    }

    public DqSettingPreference() {
        super("DqSettingPreference");
    }
}
