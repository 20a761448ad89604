/*
 * Shared key-value store named "DqSettingPreference", built on the first getInstance call. NONE
 * mode gives no locking during creation, so that call must not race across threads.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class DqSettingPreference extends PreferenceStore {
    public static final Lazy<DqSettingPreference> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, DqSettingPreferenceInstance.INSTANCE);
    }

    public static DqSettingPreference getInstance() {
        return instanceDelegate.getValue();
    }

    public DqSettingPreference() {
        super("DqSettingPreference");
    }
}
