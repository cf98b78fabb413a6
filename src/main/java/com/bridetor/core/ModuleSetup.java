/*
 * Base for the module setups. It keeps the context, an ad loader and a colour resource id that
 * subclasses publish, and gives their screens two helpers: one loads both ads, the other builds a
 * Retrofit API with Gson conversion.
 */
package com.bridetor.core;

import android.app.Activity;
import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What a module's setup keeps for its screens: the app's ad loader and a colour resource.
 */
public class ModuleSetup {
    public final Context context;
    public NativeAdLoader adsLoader;
    public int color;

    public ModuleSetup(Context context) {
        this.context = context;
    }

    public void setAdsLoader(NativeAdLoader adsLoader) {
        this.adsLoader = adsLoader;
    }

    public void setColor(int colorRes) {
        this.color = colorRes;
    }

    /** The native ad into the screen's top view, the banner into its bottom view. */
    public void loadAds(Activity activity) {
        // Both views are taken as LinearLayout, so the screen's layout needs views of that type
        // with ids top and bottom, and setAdsLoader must have run first.
        adsLoader.loadNativeAd(activity, activity.findViewById(R.id.top));
        adsLoader.loadBannerAd(activity, activity.findViewById(R.id.bottom));
    }

    /** A service's API at the base URL that a string resource holds. */
    public <T> T createApi(int baseUrlRes, Class<T> api) {
        // Builds a new Retrofit on every call. Retrofit rejects a base URL with a path that does
        // not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(context.getString(baseUrlRes))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }
}
