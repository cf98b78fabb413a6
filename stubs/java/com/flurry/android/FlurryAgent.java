// Stand-in for the Flurry analytics agent: logs its start.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {

    public static class Builder {
        public void build(Context context, String apiKey) {
            Log.i("FlurryAgent", "started with key " + apiKey);
        }
    }
}
