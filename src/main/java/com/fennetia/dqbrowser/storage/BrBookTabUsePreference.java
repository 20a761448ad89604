/*
 * Single shared store named "BookTabUse" that exposes one stored long. The lazy instance uses NONE
 * mode, which does no locking, so the first getInstance call must not race across threads.
 */
package com.fennetia.dqbrowser.storage;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrBookTabUsePreference extends PreferenceStore {
    public static final Lazy<BrBookTabUsePreference> instanceDelegate;

    static {
        instanceDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BrBookTabUsePreferenceInstance.INSTANCE);
    }

    public static BrBookTabUsePreference getInstance() {
        return instanceDelegate.getValue();
    }

    public BrBookTabUsePreference() {
        super("BookTabUse");
    }

   // Reads the stored value, falling back to 0 when nothing is stored.
   public final long getTabUse() {
        return store.decodeLong("webUseId", 0L);
   }
}
