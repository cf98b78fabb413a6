// Stand-in for the kit's ad manager: no ad network here. A filled slot shows one plain box with
// the word "Ad"; an interstitial opens FullScreenNativeActivity, and closing it runs what was to
// follow the ad.
package lib.modules.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.FullScreenNativeActivity;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    public static final Map<String, Runnable> afterClose = new HashMap<>();

    public static View placeholder(Context context) {
        final TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF5E35B1);
        view.setMinHeight(120);
        return view;
    }

    public static void openInterstitial(Activity activity, String key, Runnable next) {
        afterClose.put(key, next);
        activity.startActivity(new Intent(activity, FullScreenNativeActivity.class)
                .putExtra("key", key)
                .putExtra("closeTimeToHide", RemoteConfig.getLong("opener_delay")));
    }

    public static void showAd(String key, ViewGroup container) {
        container.addView(placeholder(container.getContext()));
    }

    public static void closeAd(String key) {
        final Runnable next = afterClose.remove(key);
        if (next != null) {
            next.run();
        }
    }
}
