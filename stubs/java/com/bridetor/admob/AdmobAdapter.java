// Stand-in for the kit's AdMob interstitial adapter: on when its enabled key is true, filled
// when its id key holds an id.
package com.bridetor.admob;

import com.bridetor.core.DefaultAdapter;

public class AdmobAdapter extends DefaultAdapter {

    public AdmobAdapter(String enabledKey) {
        this.enabledKey = enabledKey;
    }

    public void setIdKey(String idKey) {
        this.idKey = idKey;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
