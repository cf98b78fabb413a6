package com.bridetor.gifs.setup;

import android.content.Context;

import com.bridetor.core.NativeAdLoader;

/**
 * Sets up the GIFs screen: the GIF service's environment and the app's ad loader.
 */
public class GifsSetup {
    public static GifsSetup instance;

    public final Context context;
    public final String env;
    public NativeAdLoader adsLoader;

    public GifsSetup(Context context, String env) {
        this.context = context;
        this.env = env;
    }

    public void setAdsLoader(NativeAdLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public void init() {
        instance = this;
    }
}
