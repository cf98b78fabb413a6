// Stand-in for Firebase Remote Config: there is no server here, so a fetch brings no values.
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static FirebaseRemoteConfig getInstance() {
        return new FirebaseRemoteConfig();
    }

    /**
     * Returns nothing, where FirebaseRemoteConfig returns a Task that completes with whether
     * values were activated.
     */
    public void fetchAndActivate() {
        Log.i("FirebaseRemoteConfig", "fetch: no server, no values");
    }

    public Map<String, String> getAll() {
        return new HashMap<>();
    }
}
