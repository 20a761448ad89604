package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrCommonPreference extends PreferenceStore {
    public static final Lazy<BrCommonPreference> instance$delegate;

    static {
        // NONE mode means no locking. The first access must come from one thread.
        instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BrCommonPreferenceInstance.INSTANCE);
    }

    public static BrCommonPreference getInstance() {
        return instance$delegate.getValue();
    }

    public BrCommonPreference() {
        super("BrCommonPreference");
    }
}
