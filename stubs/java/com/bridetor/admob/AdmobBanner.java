// Stand-in for the kit's AdMob banner.
package com.bridetor.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.core.BannerAd;

public class AdmobBanner extends BannerAd<AdmobBanner> {

    public AdmobBanner(Activity activity, LinearLayout container, String enabledKey) {
        super(activity, container, enabledKey);
    }

    public void load(String idKey) {
        fill(idKey);
    }
}
