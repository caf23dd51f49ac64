/*
 * A string map describing one payable item, whose id and price keys come from NativeBridge.huvia
 * with argument 1 and 0. getId and getPrice look up their key through resolve, which falls back to
 * an empty string. setPrice and clearEntry store an empty string under the price and id keys.
 * verify reports whether the id entry holds a non-empty value.
 */
package com.ralbevan.a;

import java.util.HashMap;

import vendor.sdk.core.strings.NativeBridge;

@Api
public class GamePayItem extends HashMap<String, String> {
    // Written by the helper methods below but never read.
    private static String marker;

    private static void clearMarker() {
        marker = "";
    }

    private static void presetMarker() {
        marker = "wv8UBiLFfQPM";
    }

    private void putEntry(String k, String v) {
        this.put(k, v);
    }

    private static void resetMarker() {
        marker = null;
    }

    private static void seedMarker() {
        marker = "oml1IZjoDiKQiJ";
    }

    private static void dropMarker() {
        marker = null;
    }

    private static void nullMarker() {
        marker = null;
    }

    private static void releaseMarker() {
        marker = null;
    }

    private static void emptyMarker() {
        marker = "";
    }

    public String getId() {
        clearMarker();
        marker = "Xw3kjWbqHYDFuV3R";
        // The key is fetched from NativeBridge on every call, not cached.
        String k = NativeBridge.huvia(1);
        nullMarker();
        clearMarker();
        dropMarker();
        nullMarker();
        return resolve(k, "");
    }

    /**
     * Returns defaultValue only when get yields null, meaning no entry or a stored null; a stored
     * empty string is returned as it is.
     */
    private String resolve(String key, String defaultValue) {
        emptyMarker();
        marker = "oyp7vaLjdQP7";
        dropMarker();
        String value = get(key);
        marker = "4self6pU4mlSHX";
        if (value == null) {
            emptyMarker();
            releaseMarker();
            resetMarker();
            clearMarker();
            marker = "Xw3kjWbqHYDFuV3R";
            return defaultValue;
        }
        return value;
    }

    public String getPrice() {
        marker = "";
        presetMarker();
        seedMarker();
        String k = NativeBridge.huvia(0);
        emptyMarker();
        marker = null;
        seedMarker();
        return resolve(k, "");
    }

    /**
     * Overwrites the id with an empty string, after which verify returns false.
     */
    private void clearEntry() {
        emptyMarker();
        String k = NativeBridge.huvia(1);
        marker = "oyp7vaLjdQP7";
        dropMarker();
        marker = "4self6pU4mlSHX";
        emptyMarker();
        putEntry(k, "");
        releaseMarker();
        resetMarker();
    }

    /**
     * Takes no argument and stores an empty string under the price key, replacing any existing
     * price.
     */
    public void setPrice() {
        marker = "DA0hcQ3uYSQcghU50rpY";
        String k = NativeBridge.huvia(0);
        releaseMarker();
        resetMarker();
        presetMarker();
        marker = "2yxkleHsByL51XqW";
        marker = "wsbzXCExSXbNH26d";
        putEntry(k, "");
        marker = "eNz4tc8fQlC24NGiVX";
    }

    public boolean verify() {
        nullMarker();
        String id = getId();
        clearMarker();
        dropMarker();
        // getId never returns null because resolve falls back to "", so this comes down to a
        // non-empty id; for example, a missing id gives "" and the result is false.
        if (id != null && !"".equals(id)) {
            marker = "DA0hcQ3uYSQcghU50rpY";
            return true;
        }
        nullMarker();
        return false;
    }

}
