// Stand-in for AndroidX Navigation's NavController: reads the destinations of a graph in res/xml
// and shows the current one's fragment, with its arguments, in the host's container.
package androidx.navigation;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.SparseArray;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    public static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, int destinationId, CharSequence label);
    }

    public final Activity activity;
    public final FragmentManager fragmentManager;
    public final int containerId;
    public int startDestination;
    public final SparseArray<String> classNames = new SparseArray<>();
    public final SparseArray<CharSequence> labels = new SparseArray<>();
    public final List<Integer> backStack = new ArrayList<>();
    public final List<Bundle> backStackArgs = new ArrayList<>();
    public final List<OnDestinationChangedListener> listeners = new ArrayList<>();

    public NavController(Activity activity, FragmentManager fragmentManager, int containerId, int graphRes) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        try (XmlResourceParser parser = activity.getResources().getXml(graphRes)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("navigation".equals(parser.getName())) {
                    startDestination = Navigation.attributeResource(parser, "startDestination");
                } else {
                    // Any start tag but navigation becomes a destination, so nested action or
                    // argument elements are stored too, unlike Navigation.
                    final int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
                    classNames.put(id, parser.getAttributeValue(ANDROID, "name"));
                    // The label must be a string resource here; a literal label gives resource 0
                    // and getString throws, while Navigation accepts plain text labels.
                    labels.put(id, activity.getString(parser.getAttributeResourceValue(ANDROID, "label", 0)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read navigation graph", e);
        }
    }

    public void navigate(int destinationId) {
        navigate(destinationId, null);
    }

    public void navigate(int destinationId, Bundle args) {
        if (classNames.get(destinationId) == null) {
            throw new IllegalArgumentException("unknown destination " + destinationId);
        }
        backStack.add(destinationId);
        backStackArgs.add(args);
        showCurrent();
    }

    public boolean popBackStack() {
        if (backStack.size() < 2) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        backStackArgs.remove(backStackArgs.size() - 1);
        showCurrent();
        return true;
    }

    /**
     * Returns the id, or 0 with an empty stack, where NavController returns the NavDestination or
     * null.
     */
    public int getCurrentDestination() {
        return backStack.isEmpty() ? 0 : backStack.get(backStack.size() - 1);
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        if (!backStack.isEmpty()) {
            listener.onDestinationChanged(this, getCurrentDestination(), labels.get(getCurrentDestination()));
        }
    }

    public void showCurrent() {
        final int id = getCurrentDestination();
        final Fragment fragment = Fragment.instantiate(activity, classNames.get(id),
                backStackArgs.get(backStackArgs.size() - 1));
        fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        for (OnDestinationChangedListener listener : listeners) {
            listener.onDestinationChanged(this, id, labels.get(id));
        }
    }
}
