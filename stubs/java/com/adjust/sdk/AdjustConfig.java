// Stand-in for Adjust's settings: holds the token and environment, logs the rest.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

public class AdjustConfig {
    public final String appToken;
    public final String environment;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    /**
     * Only secretId is logged; info1 to info4 are ignored.
     */
    public void setAppSecret(long secretId, long info1, long info2, long info3, long info4) {
        Log.i("Adjust", "app secret " + secretId);
    }

    public void setLogLevel(LogLevel logLevel) {
        Log.i("Adjust", "log level " + logLevel);
    }
}
