/*
 * Implemented by the app and handed to each ModuleSetup, which calls it with a screen's top or
 * bottom container.
 */
package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Loads the app's native and banner ads into a container of a module's screen.
 */
public interface NativeAdLoader {

    void loadNativeAd(Activity activity, LinearLayout adContainer);

    void loadBannerAd(Activity activity, LinearLayout adContainer);
}
