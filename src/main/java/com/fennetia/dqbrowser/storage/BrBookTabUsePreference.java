package com.fennetia.dqbrowser.storage;

import com.tencent.mmkv.MMKV;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import lazy.Lazy;

public final class BrBookTabUsePreference extends PreferenceStore {
    public static final Lazy instance$delegate;

    static {
        // With NONE mode there is no locking, so first access from two threads at once may build
        // two instances.
        instance$delegate = kotlin.OooO00o_2.OooO0O0(LazyThreadSafetyMode.NONE, BrBookTabUsePreference$Companion$instance$2.INSTANCE);
    }

    public BrBookTabUsePreference() {
        super("BookTabUse");
    }

   // Reads the stored value, falling back to 0 when nothing is stored.
   public final long getTabUse() {
        long defValue = 0L;
        Number defaultNumber = 0L;
        MMKV kv = store;
        Long value;
        // defaultNumber is always 0 here, so only the first branch runs.
        if (defaultNumber != null) {
            value = kv.OooO0o(defaultNumber.longValue());
        } else {
            value = kv.OooO0o0();
        }
        return value != null ? value.longValue() : defValue;
   }
}
