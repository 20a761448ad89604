package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqRequestPermissionPreference extends PreferenceStore {
    public static final Lazy<DqRequestPermissionPreference> instance$delegate;

    static {
        // Lazy without locking, so concurrent first access may create two instances.
        instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqRequestPermissionPreferenceInstance.INSTANCE);
    }

    public static DqRequestPermissionPreference getInstance() {
        return instance$delegate.getValue();
    }

    public DqRequestPermissionPreference() {
        super("permission");
    }
}
