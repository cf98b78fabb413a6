package com.bridetor.compass.setup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.core.NativeAdLoader;

import lib.modules.compass.AppSettings;

/**
 * Sets up the compass screen: its ads through the app's loader (native at the top, banner at the
 * bottom), its background colour, and the IP lookup.
 */
public class CompassSetup {
    public final Context context;
    public NativeAdLoader adsLoader;
    public int color;

    public CompassSetup(Context context) {
        this.context = context;
    }

    public void setAdsLoader(NativeAdLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public void setColor(int colorRes) {
        this.color = colorRes;
    }

    public void init() {
        final AppSettings settings = new AppSettings();
        settings.adLoader = new AppSettings.AdLoader() {
            @Override
            public void loadTop(Activity activity, View container) {
                adsLoader.loadNativeAd(activity, (LinearLayout) container);
            }

            @Override
            public void loadBottom(Activity activity, View container) {
                adsLoader.loadBannerAd(activity, (LinearLayout) container);
            }
        };
        settings.backgroundColor = color;
        settings.fetchIp = true;
        AppSettings.instance = settings;
    }
}
