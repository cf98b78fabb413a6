// Stand-in for AndroidX Navigation's Navigation: a nav host's view carries its NavController.
package androidx.navigation;

import android.app.Activity;
import android.util.AttributeSet;

public class Navigation {

    public static NavController findNavController(Activity activity, int viewId) {
        // A view without a controller gives null here, where Navigation throws
        // IllegalStateException.
        return (NavController) activity.findViewById(viewId).getTag();
    }

    /** The resource that an attribute of any namespace names, or 0. */
    public static int attributeResource(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}
