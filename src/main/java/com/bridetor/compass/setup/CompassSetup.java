/*
 * Fills a compass AppSettings with this setup's ad loader, colour and IP-lookup flag, then
 * publishes it as the static AppSettings.instance. init copies color by value, so setColor must
 * run before init; adsLoader is read only when a load is asked for.
 */
package com.bridetor.compass.setup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bridetor.core.ModuleSetup;

import lib.modules.compass.AppSettings;

/**
 * Sets up the compass screen: its ads through the app's loader (native at the top, banner at the
 * bottom), its background colour, and the IP lookup.
 */
public class CompassSetup extends ModuleSetup {

    public CompassSetup(Context context) {
        super(context);
    }

    public void init() {
        final AppSettings settings = new AppSettings();
        settings.adLoader = new AppSettings.AdLoader() {
            @Override
            public void loadTop(Activity activity, View container) {
                // The container is cast to LinearLayout because NativeAdLoader takes only that
                // type; any other view throws ClassCastException.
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
