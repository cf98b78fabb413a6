// Stand-in for the kit's native ad slot: filled like a banner.
package com.bridetor.core;

import android.app.Activity;
import android.widget.LinearLayout;

public class NativeAd<T> extends BannerAd<T> {

    public NativeAd(Activity activity, LinearLayout container, String enabledKey) {
        super(activity, container, enabledKey);
    }
}
