// Stand-in for the kit's default interstitial adapter: it has no ad unit id, so it never fills.
package com.bridetor.core;

import com.bridetor.config.RemoteConfig;

public class DefaultAdapter {
    public String enabledKey;
    public String idKey;
    public long timeout;

    public boolean isEnabled() {
        return enabledKey == null || RemoteConfig.getBoolean(enabledKey);
    }

    public String getAdUnitId() {
        return idKey == null ? "" : RemoteConfig.getString(idKey);
    }
}
