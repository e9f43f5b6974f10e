/*
 * A single static string read from MMKV; the tests call MMKV.initialize before the store is used.
 */
package com.calroza.jhadsdk.common.utils;

import com.tencent.mmkv.MMKV;

public class JHMMKVUtils {

    /**
     * Reads key from MMKV's default store, which the host app initialises; defaultValue when the
     * key is missing.
     */
    public static String getKVString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
