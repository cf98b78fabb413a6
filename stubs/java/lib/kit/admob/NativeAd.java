// Stand-in for the kit's AdMob native ad unit.
package lib.kit.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.bridetor.admob.AdmobNative;

import lib.kit.ad.AdUnit;

public class NativeAd extends AdUnit {
    public final AdmobNative slot;

    public NativeAd(Activity activity, LinearLayout holder, String enabledKey) {
        slot = new AdmobNative(activity, holder, enabledKey);
    }

    public void load(String idKey) {
        slot.setListener((code, msg) -> {
            if (onErrorListener != null) {
                onErrorListener.onError(msg, code);
            }
        });
        slot.load(idKey);
    }
}
