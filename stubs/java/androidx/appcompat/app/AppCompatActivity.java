// Stand-in for AndroidX AppCompat's AppCompatActivity, built on the framework Activity and its
// own action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

public class AppCompatActivity extends Activity {

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Returns the framework ActionBar here, unlike AppCompat, whose getSupportActionBar returns
     * its own androidx ActionBar class.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    /** The home item that onOptionsItemSelected leaves comes here. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /** Back pops a navigation host's back stack first, as a default nav host does. */
    @Override
    public void onBackPressed() {
        for (android.app.Fragment fragment : getFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment
                    && ((NavHostFragment) fragment).getNavController().popBackStack()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
