/*
 * Shows a rating prompt only when RemoteConfig's enjoy_enable is "true"; otherwise it runs
 * onClosed at once. The content is an optional remote image above a holder that the AdSource fills
 * with a native ad. The title and button labels come from RemoteConfig, with string resources as
 * fallback. Every way out (Yes, No or a back press) passes through the dismiss listener, which
 * shows a new interstitial and then runs onClosed.
 */
package lib.kit.enjoy;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.StoreUtils;
import com.daltevel.gameforfamilyapp.R;
import com.squareup.picasso.Picasso;

import lib.kit.ad.InterstitialAd;

/**
 * Asks whether the user enjoys the app, with texts and image from RemoteConfig and a native ad.
 * Yes opens the store page; either answer shows the interstitial and closes.
 */
public class EnjoyDialog {

    /** Supplies the dialog's ads. */
    public interface AdSource {
        InterstitialAd createInterstitial(Activity activity);

        void loadNative(Activity activity, LinearLayout holder);
    }

    public final Activity activity;
    public final AdSource adSource;
    public final Runnable onClosed;
    /**
     * Set by show; it stays null until then, and also when enjoy_enable is off.
     */
    public AlertDialog dialog;

    public EnjoyDialog(Activity activity, AdSource adSource, Runnable onClosed) {
        this.activity = activity;
        this.adSource = adSource;
        this.onClosed = onClosed;
    }

    public void show() {
        if (!RemoteConfig.getBoolean("enjoy_enable")) {
            onClosed.run();
            return;
        }
        final LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        final String imageUrl = RemoteConfig.getString("enjoy_image_url");
        // An empty enjoy_image_url, which is also what a missing key gives, leaves the image view
        // out.
        if (!imageUrl.isEmpty()) {
            final ImageView image = new ImageView(activity);
            content.addView(image);
            Picasso.with(activity).load(imageUrl).into(image);
        }
        final LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        content.addView(holder);
        // The holder is already part of the content when loadNative fills it.
        adSource.loadNative(activity, holder);

        dialog = new AlertDialog.Builder(activity)
                .setTitle(text("enjoy_title", R.string.enjoy_title))
                .setView(content)
                .setPositiveButton(text("enjoy_yes", R.string.enjoy_yes),
                        (d, which) -> StoreUtils.openAppPage(activity, activity.getPackageName()))
                .setNegativeButton(text("enjoy_no", R.string.enjoy_no), null)
                .setOnDismissListener(d -> {
                    // createInterstitial is called on every close, before the caller's onClosed
                    // runs.
                    adSource.createInterstitial(activity).show();
                    onClosed.run();
                })
                .show();
    }

    /** The setting's text, or the string resource when the setting is empty. */
    public String text(String key, int fallbackRes) {
        final String value = RemoteConfig.getString(key);
        // For example, enjoy_yes set to "Sure" gives "Sure"; unset or "" gives the enjoy_yes
        // string resource.
        return value.isEmpty() ? activity.getString(fallbackRes) : value;
    }
}
