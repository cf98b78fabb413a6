// Stand-in for AndroidX MultiDex's MultiDexApplication: a plain Application on the JVM.
package androidx.multidex;

import android.app.Application;

/**
 * Does not call MultiDex.install in attachBaseContext, as MultiDexApplication does.
 */
public class MultiDexApplication extends Application {
}
