// Stand-in for AndroidX Navigation's AppBarConfiguration: the top-level destinations and the drawer.
package androidx.navigation.ui;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashSet;
import java.util.Set;

public class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations = new HashSet<>();
    public DrawerLayout drawerLayout;

    public static class Builder {
        public final AppBarConfiguration configuration = new AppBarConfiguration();

        public Builder(int... topLevelDestinationIds) {
            for (int id : topLevelDestinationIds) {
                configuration.topLevelDestinations.add(id);
            }
        }

        public Builder setDrawerLayout(DrawerLayout drawerLayout) {
            configuration.drawerLayout = drawerLayout;
            return this;
        }

        /**
         * Returns the builder's one shared instance on every call, whereas AndroidX builds a new
         * configuration each time.
         */
        public AppBarConfiguration build() {
            return configuration;
        }
    }
}
