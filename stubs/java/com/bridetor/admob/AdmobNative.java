// Stand-in for the kit's AdMob native ad.
package com.bridetor.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.core.NativeAd;

public class AdmobNative extends NativeAd<AdmobNative> {

    public enum Type { NATIVE_BANNER_XS, NATIVE_XL }

    public Type type = Type.NATIVE_BANNER_XS;

    public AdmobNative(Activity activity, LinearLayout container, String enabledKey) {
        super(activity, container, enabledKey);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void load(String idKey) {
        fill(idKey);
    }
}
