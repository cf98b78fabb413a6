// Stand-in for the kit's interstitial builder: the adapters in order, a failure listener and
// the activity that follows.
package com.bridetor.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdsManagerBuilder {

    public interface Listener {
        void onFailed(String id, String type, int priority, String message);
    }

    public final Activity activity;
    public final List<DefaultAdapter> adapters = new ArrayList<>();
    public Listener listener;
    public Class<?> nextActivity;

    public AdsManagerBuilder(Activity activity) {
        this.activity = activity;
    }

    public void add(DefaultAdapter adapter) {
        adapters.add(adapter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setNextActivity(Class<?> nextActivity) {
        this.nextActivity = nextActivity;
    }

    public AdsManager build() {
        return new AdsManager(this);
    }
}
