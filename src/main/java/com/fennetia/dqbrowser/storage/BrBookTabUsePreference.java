package com.fennetia.dqbrowser.storage;

import com.tencent.mmkv.MMKV;

import kotlin.LazyThreadSafetyMode;

import app.prefs.PreferenceStore;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class BrBookTabUsePreference extends PreferenceStore {
    public static final Lazy<BrBookTabUsePreference> instance$delegate;

    static {
        // With NONE mode there is no locking, so first access from two threads at once may build
        // two instances.
        instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, BrBookTabUsePreferenceInstance.INSTANCE);
    }

    public static BrBookTabUsePreference getInstance() {
        return instance$delegate.getValue();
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
            value = kv.decodeLong("webUseId", defaultNumber.longValue());
        } else {
            value = kv.decodeLong("webUseId");
        }
        return value != null ? value.longValue() : defValue;
   }
}
