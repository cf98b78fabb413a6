package com.bridetor.wastickers.setup;

import android.content.Context;

import com.bridetor.core.NativeAdLoader;

/**
 * Sets up the stickers screen: the app's ad loader and the colour of its bar.
 */
public class StickersSetup {
    public static StickersSetup instance;

    public final Context context;
    public NativeAdLoader adsLoader;
    public int color;

    public StickersSetup(Context context) {
        this.context = context;
    }

    public void setAdsLoader(NativeAdLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public void setColor(int colorRes) {
        this.color = colorRes;
    }

    public void init() {
        instance = this;
    }
}
