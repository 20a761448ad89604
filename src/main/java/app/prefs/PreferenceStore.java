/*
 * Base class that opens the MMKV instance named by preferenceId at construction, which requires
 * MMKV to be initialized first, and reads booleans from it.
 */
package app.prefs;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreferenceStore implements KeyValueStore {
    public final MMKV store;

    public PreferenceStore(String preferenceId) {
        Intrinsics.checkNotNullParameter(preferenceId, "preferenceId");
        this.store = MMKV.mmkvWithID(preferenceId);
    }

    public final Boolean getBoolean(String key, Boolean defaultValue) {
        // A null default falls through to decodeBool(key), which returns MMKV's own default,
        // false.
        return defaultValue != null ? store.decodeBool(key, defaultValue) : store.decodeBool(key);
    }
}
