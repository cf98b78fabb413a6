/*
 * Merges the Firebase Remote Config values into RemoteConfig.values once setEnabled(true) has been
 * called; otherwise init does nothing and the defaults stand.
 */
package com.bridetor.config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * When enabled, fetches the remote settings and lays them over RemoteConfig's defaults.
 */
public class RemoteConfigHelper {
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        RemoteConfigHelper.enabled = enabled;
    }

    public static void init(Context context) {
        if (!enabled) {
            return;
        }
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetchAndActivate();
        // putAll overwrites defaults that share a key. It must follow RemoteConfig.Builder.build,
        // which replaces the whole map.
        RemoteConfig.values.putAll(remoteConfig.getAll());
    }
}
