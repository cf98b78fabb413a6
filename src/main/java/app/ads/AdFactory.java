/*
 * Supplies the enjoy dialog with its two ads: an interstitial configured from the
 * admob_enjoy_inter keys, and a native ad loaded into a layout the caller supplies. Both report
 * failures by toasting through the MainActivity passed to the constructor, not through the
 * activity each ad is built for.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import com.daltevel.gameforfamilyapp.activity.MainActivity;

import app.util.Messages;

import lib.kit.ad.InterstitialAd;
import lib.kit.admob.AdConfig;
import lib.kit.admob.NativeAd;
import lib.kit.enjoy.EnjoyDialog;

public class AdFactory implements EnjoyDialog.AdSource {
    public final MainActivity mainActivity;

    public AdFactory(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }


    @Override
    public InterstitialAd createInterstitial(final Activity activity) {
        InterstitialAd ad = new InterstitialAd(activity);
        AdConfig options = new AdConfig("admob_enjoy_inter_enabled");
        options.setIdKey("admob_enjoy_inter_id");
        ad.setConfig(options);
        // The listener ignores the code, source and message, so every failure shows the same
        // interstitial toast.
        ad.setOnFailListener((code, source, message, data) -> Messages.showInterstitialMessage(mainActivity));
        return ad;
    }

    @Override
    public void loadNative(final Activity activity, LinearLayout holder) {
        // The enabled key goes to the constructor, but the ad unit id key is given only when load
        // is called.
        NativeAd ad = new NativeAd(activity, holder, "admob_enjoy_native_enabled");
        ad.setOnErrorListener((message, data) -> Messages.showNativeMessage(mainActivity));
        ad.load("admob_enjoy_native_id");
    }
}
