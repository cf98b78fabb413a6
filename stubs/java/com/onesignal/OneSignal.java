// Stand-in for the OneSignal push service: logs its settings; with no service there is no
// subscription, so the user id is null.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    public enum OSInFocusDisplayOption { Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * Returns a new OneSignal, where the SDK returns an OSPermissionSubscriptionState holding an
     * OSSubscriptionState.
     */
    public static OneSignal getPermissionSubscriptionState() {
        return new OneSignal();
    }

    public OneSignal getSubscriptionStatus() {
        return this;
    }

    public String getUserId() {
        return null;
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            Log.i("OneSignal", "in focus: " + option);
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            Log.i("OneSignal", "unsubscribe when disabled: " + set);
            return this;
        }

        public void init() {
            Log.i("OneSignal", "init");
        }
    }
}
