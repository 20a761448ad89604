package app.prefs;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance opens one store, chosen by the preference id passed in.
 */
public abstract class PreferenceStore implements KeyValueStore {
    public final MMKV store;

    public PreferenceStore(String str) {
        Intrinsics.checkNotNullParameter(str, "preferenceId");
        this.store = MMKV.mmkvWithID(str);
    }

    public final Boolean getBoolean(String str, Boolean bool) {
        MMKV mmkv = this.store;
        // A null default takes the one-argument read; otherwise the given default is passed
        // through.
        return bool != null ? Boolean.valueOf(mmkv.decodeBool(str, bool.booleanValue())) : Boolean.valueOf(mmkv.decodeBool(str));
    }
}
