// Stand-in for the Adjust attribution service: logs what it is given.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class Adjust {

    public static void onCreate(AdjustConfig config) {
        Log.i("Adjust", "created for " + config.appToken + " in " + config.environment);
    }

    public static void setPushToken(String token, Context context) {
        Log.i("Adjust", "push token " + token);
    }

    public static void onResume() {
        Log.i("Adjust", "resume");
    }

    public static void onPause() {
        Log.i("Adjust", "pause");
    }
}
