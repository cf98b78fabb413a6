// Stand-in for the kit's banner slot: on when its enabled key is true; it fills its container
// with a plain "Ad" box when its id key holds an id, else it reports "no ad unit id".
package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.config.RemoteConfig;

import lib.modules.ads.AdManager;

public class BannerAd<T> {

    public interface Listener {
        void onFailed(int code, String message);
    }

    public final Activity activity;
    public final LinearLayout container;
    public final String enabledKey;
    public Listener listener;

    public BannerAd(Activity activity, LinearLayout container, String enabledKey) {
        this.activity = activity;
        this.container = container;
        this.enabledKey = enabledKey;
    }

    public void prepare() {
        container.removeAllViews();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void fail(String message) {
        if (listener != null) {
            listener.onFailed(0, message);
        }
    }

    public void fill(String idKey) {
        if (!RemoteConfig.getBoolean(enabledKey)) {
            return;
        }
        if (RemoteConfig.getString(idKey).isEmpty()) {
            fail("no ad unit id");
            return;
        }
        container.addView(AdManager.placeholder(activity));
    }
}
