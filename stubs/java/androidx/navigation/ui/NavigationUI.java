// Stand-in for AndroidX Navigation's NavigationUI.
package androidx.navigation.ui;

import android.app.Activity;
import android.view.ViewParent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class NavigationUI {

    /** At a top-level destination with a drawer, up opens the drawer; elsewhere it pops. */
    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        if (configuration.drawerLayout != null
                && configuration.topLevelDestinations.contains(navController.getCurrentDestination())) {
            configuration.drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return navController.popBackStack();
    }

    public static void setupActionBarWithNavController(Activity activity, NavController navController,
                                                       AppBarConfiguration configuration) {
        // Only sets the activity title and ignores configuration, where NavigationUI also shows an
        // up arrow or drawer icon.
        navController.addOnDestinationChangedListener((controller, id, label) -> activity.setTitle(label));
    }

    /** A drawer item that is a destination navigates there and closes the drawer. */
    public static void setupWithNavController(NavigationView navigationView, NavController navController) {
        navigationView.setNavigationItemSelectedListener(item -> {
            navController.navigate(item.getItemId());
            final ViewParent parent = navigationView.getParent();
            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).closeDrawer(GravityCompat.START);
            }
            return true;
        });
    }
}
