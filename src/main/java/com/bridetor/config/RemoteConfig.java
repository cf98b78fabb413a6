/*
 * Keeps every setting in one static map shared by the whole app and read through typed getters
 * that all go through getString. Builder.build installs the defaults map itself, not a copy.
 */
package com.bridetor.config;

import java.util.HashMap;

/**
 * Settings read by key: the defaults installed by the Builder, with whatever a remote fetch
 * brings laid over them. Values may be stored as Boolean, Integer or String.
 */
public class RemoteConfig {
    public static HashMap<String, Object> values = new HashMap<>();

    public static class Builder {
        public final HashMap<String, Object> defaults;

        public Builder(HashMap<String, Object> defaults) {
            this.defaults = defaults;
        }

        public void build() {
            values = defaults;
        }
    }

    public static String getString(String key) {
        final Object value = values.get(key);
        // A missing key yields the empty string, which getBoolean reads as false and getLong as 0.
        return value == null ? "" : String.valueOf(value);
    }

    public static boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public static long getLong(String key) {
        final String value = getString(key);
        // Any non-empty value that is not a whole number, such as "2.5", makes parseLong throw
        // NumberFormatException.
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
