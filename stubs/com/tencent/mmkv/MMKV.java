// Stand-in for Tencent's MMKV key-value store, whose native library does not load on the JVM: the
// members that the app calls, each store kept in the SharedPreferences file of its id, in the
// context that the last initialize() gave.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context context;
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context) {
        MMKV.context = context.getApplicationContext();
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public boolean encode(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
        return true;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public boolean encode(String key, long value) {
        preferences().edit().putLong(key, value).apply();
        return true;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        preferences().edit().putInt(key, value).apply();
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        preferences().edit().putString(key, value).apply();
        return true;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(id, Context.MODE_PRIVATE);
    }
}
