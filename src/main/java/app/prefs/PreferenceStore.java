package app.prefs;

import com.tencent.mmkv.MMKV;

import kotlin.coroutines.OooOO0_2;

/**
 * Each instance opens one store, chosen by the preference id passed in.
 */
public abstract class PreferenceStore implements KeyValueStore {
    public final MMKV store;

    public PreferenceStore(String str) {
        OooOO0_2.OooO0oO(str, "preferenceId");
        this.store = MMKV.OooOOOO(str);
    }

    public final Boolean getBoolean(String str, Boolean bool) {
        MMKV mmkv = this.store;
        // A null default takes the one-argument read; otherwise the given default is passed
        // through.
        return bool != null ? Boolean.valueOf(mmkv.OooO0O0(str, bool.booleanValue())) : Boolean.valueOf(mmkv.OooO00o(str));
    }
}
