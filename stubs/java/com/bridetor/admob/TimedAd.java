// Stand-in for the kit's timed interstitial: after the delay it shows one; onLoaded runs once
// it closes (or at once when it is off or fails), onFailed when it fails.
package com.bridetor.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bridetor.core.AdsManagerBuilder;

public class TimedAd {

    public interface OnLoaded {
        void onLoaded(String idKey);
    }

    public static void load(long delay, Activity activity, String enabledKey, String idKey,
                            OnLoaded onLoaded, Runnable onFailed) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final AdmobAdapter adapter = new AdmobAdapter(enabledKey);
            adapter.setIdKey(idKey);
            final AdsManagerBuilder builder = new AdsManagerBuilder(activity);
            builder.add(adapter);
            builder.setListener((id, type, priority, msg) -> onFailed.run());
            builder.build().show(() -> onLoaded.onLoaded(idKey));
        }, delay);
    }
}
