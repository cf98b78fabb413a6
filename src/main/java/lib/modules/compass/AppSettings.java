/*
 * Process-wide holder for the compass screen's look, its ad loader and whether to look up the
 * location by IP. getInstance returns the static field as it is, so readers must handle null until
 * a setup assigns it.
 */
package lib.modules.compass;

import android.app.Activity;
import android.view.View;

/**
 * The compass screen's settings, made by a setup; null until one has run. A zero colour or
 * resource means "not set".
 */
public class AppSettings {
    public static AppSettings instance;

    /** Loads the screen's ads into its top and bottom views. */
    public interface AdLoader {
        void loadTop(Activity activity, View container);

        void loadBottom(Activity activity, View container);
    }

    public AdLoader adLoader;
    public String title;
    public int backgroundColor;
    public int backgroundResource;
    public int textColor;
    public int needleResource;
    public int compassBackgroundResource;
    public int kaabaResource;
    public boolean fetchIp;

    public static AppSettings getInstance() {
        return instance;
    }
}
