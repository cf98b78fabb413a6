// Stand-in for the kit's interstitial: shown through the kit's interstitial manager.
package lib.kit.ad;

import android.app.Activity;

import com.bridetor.core.AdsManagerBuilder;

import lib.kit.admob.AdConfig;

public class InterstitialAd {

    public interface OnFailListener {
        void onFail(int code, String source, String message, Object data);
    }

    public final Activity activity;
    public AdConfig config;
    public OnFailListener onFailListener;

    public InterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(AdConfig config) {
        this.config = config;
    }

    public void setOnFailListener(OnFailListener listener) {
        onFailListener = listener;
    }

    public void show() {
        final AdsManagerBuilder builder = new AdsManagerBuilder(activity);
        builder.add(config);
        builder.setListener((id, type, priority, msg) -> {
            if (onFailListener != null) {
                onFailListener.onFail(priority, id, msg, null);
            }
        });
        builder.build().show();
    }
}
