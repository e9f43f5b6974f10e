package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose core is an Android-only native library that can't
 * load on the JVM. Only the members that the SDK and its host call; the default store keeps its
 * values for real, in the context's SharedPreferences.
 */
public class MMKV {
    private static SharedPreferences defaultStore;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    public static String initialize(Context context) {
        // Values go to a SharedPreferences file rather than under the returned directory, which
        // this stub never creates, unlike MMKV.
        defaultStore = context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE);
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        if (defaultStore == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(defaultStore);
    }

    public String decodeString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }
}
