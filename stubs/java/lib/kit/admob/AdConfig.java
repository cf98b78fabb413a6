// Stand-in for the kit's AdMob slot settings.
package lib.kit.admob;

import com.bridetor.admob.AdmobAdapter;

public class AdConfig extends AdmobAdapter {

    public AdConfig(String enabledKey) {
        super(enabledKey);
    }
}
