package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import lazy.Lazy;

public final class DqRequestPermissionPreference extends PreferenceStore {
    public static final Lazy instance$delegate;

    static {
        // Lazy without locking, so concurrent first access may create two instances.
        instance$delegate = kotlin.OooO00o_2.OooO0O0(LazyThreadSafetyMode.NONE, DqRequestPermissionPreference$Companion$instance$2.INSTANCE);
    }

    public DqRequestPermissionPreference() {
        super("permission");
    }
}
