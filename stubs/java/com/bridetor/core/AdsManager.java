// Stand-in for the kit's interstitial manager: the first adapter that is on and fills shows its
// ad; each one that fails is reported. What follows runs once the ad closes, or at once.
package com.bridetor.core;

import android.app.Activity;
import android.content.Intent;

import lib.modules.ads.AdManager;

public class AdsManager {
    public final AdsManagerBuilder builder;

    public AdsManager(AdsManagerBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        show(null);
    }

    public void showAndContinue() {
        final Activity activity = builder.activity;
        show(() -> {
            activity.startActivity(new Intent(activity, builder.nextActivity));
            activity.finish();
        });
    }

    public void show(Runnable next) {
        for (int i = 0; i < builder.adapters.size(); i++) {
            final DefaultAdapter adapter = builder.adapters.get(i);
            if (!adapter.isEnabled()) {
                continue;
            }
            if (adapter.getAdUnitId().isEmpty()) {
                if (builder.listener != null) {
                    builder.listener.onFailed(adapter.idKey, "interstitial", i, "no ad unit id");
                }
                continue;
            }
            AdManager.openInterstitial(builder.activity, adapter.idKey, next);
            return;
        }
        if (next != null) {
            next.run();
        }
    }
}
