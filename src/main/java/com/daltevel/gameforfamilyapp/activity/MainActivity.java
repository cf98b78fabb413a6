/*
 * Main screen that sets up a drawer and a NavController over three top-level destinations. It
 * loads a timed popup ad, an interstitial AdsManager and three banner slots, and turns menu and
 * drawer clicks into feature launches that each log a Firebase event. The adManager built in
 * onCreate is shared by the click handlers and onOptionsItemSelected, which call show() on it, so
 * it must exist before any menu click arrives.
 */
package com.daltevel.gameforfamilyapp.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bridetor.admob.AdmobAdapter;
import com.bridetor.admob.AdmobBanner;
import com.bridetor.admob.AdmobNative;
import com.bridetor.admob.TimedAd;
import com.bridetor.choice.dialog.ChoiceDialogBuilder;
import com.bridetor.compass.activities.CompassActivity;
import com.bridetor.core.AdsManager;
import com.bridetor.core.AdsManagerBuilder;
import com.bridetor.core.DefaultAdapter;
import com.bridetor.core.ShareUtils;
import com.bridetor.core.StoreUtils;
import com.bridetor.custom.CustomBanner;
import com.bridetor.gifs.activities.GifsActivity;
import com.bridetor.popups.dialog.PopupDialogBuilder;
import com.bridetor.popups.dialog.PopupListener;
import com.bridetor.wastickers.activities.WAStickersActivity;
import app.ads.AdFactory;
import app.util.Messages;
import com.daltevel.gameforfamilyapp.R;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MainActivity extends AppCompatActivity {

    public AppBarConfiguration appBarConfiguration;
    public DrawerLayout drawerLayout;
    public NavController navController;
    /**
     * Built once in onCreate and shown after feature launches, share and rate. refreshAds is the
     * variant that checks it for null.
     */
    public AdsManager adManager;

    /**
     * Public with a single MenuItem parameter, which is the form a menu item's android:onClick
     * attribute needs. It opens this app's store page, logs "rate" to Firebase and Messages, then
     * shows the interstitial through refreshAds.
     */
    public void clickRate(MenuItem item) {
        StoreUtils.openAppPage(this, getPackageName());
        trackEvent("rate");
        Messages.rateEvent(MainActivity.this);
        refreshAds();
    }

    /**
     * Follows the same pattern as clickRate. Firebase event names are case-sensitive, so "Share"
     * is logged under a capitalised name, unlike the others.
     */
    public void clickShare(MenuItem item) {
        ShareUtils.shareApp(this, getPackageName());
        Messages.shareEvent(MainActivity.this);
        trackEvent("Share");
        refreshAds();
    }

    public void clickGifs(MenuItem item) {
        GifsActivity.start(this);
        trackEvent("nav_gifs");
        adManager.show();
    }

    public void clickStickers(MenuItem item) {
        WAStickersActivity.start(this);
        trackEvent("stickers");
        adManager.show();
    }

    public void clickCompass(MenuItem item) {
        CompassActivity.start(this);
        trackEvent("compass");
        adManager.show();
    }

    /**
     * At the three top-level destinations NavigationUI opens the drawer, and elsewhere it pops the
     * back stack. The default up behaviour runs only when NavigationUI handles nothing.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.navHostFragment), appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Puts the menu icon in the home slot. It is called last in onCreate, after NavigationUI has
     * been attached to the action bar.
     */
    public void setupToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu);
        }
    }

    public void refreshAds() {
        if (adManager != null) {
            adManager.show();
        }
    }

    /**
     * Back closes an open drawer first and leaves the screen only when the drawer is already shut.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        drawerLayout = findViewById(R.id.drawerLayout);
        NavigationView navigationView = findViewById(R.id.navigationView);

        // These ids are the top-level destinations: no up arrow is shown there, and the up button
        // opens drawerLayout instead.
        final AppBarConfiguration.Builder drawerConfig = new AppBarConfiguration.Builder(
                R.id.mainFragment, R.id.gamesFragment, R.id.tool);
        drawerConfig.setDrawerLayout(drawerLayout);
        appBarConfiguration = drawerConfig.build();

        // A null tint list shows the drawer icons in their own colours instead of the default
        // tint.
        navigationView.setItemIconTintList(null);

        // Passes 3000 along with the enable and id keys. When ad data arrives, a popup is built
        // from an AdFactory, and the popup's callback in turn opens a choice dialog. The second
        // lambda reports interstitial events.
        TimedAd.load(3000L, this, "main_3sec_admob_enabled", "main_3sec_admob_id", adLoadedData -> {
            final AdFactory factory = new AdFactory(MainActivity.this);

            final PopupListener listener = popup -> {
                final ChoiceDialogBuilder builder = new ChoiceDialogBuilder(MainActivity.this);
                // Only an isShow value of true is reported as an accepted choice.
                builder.setListener(isShow -> {
                    if (isShow) {
                        Messages.choiceAcceptedEvent(MainActivity.this);
                    }
                });

                builder.build().show();
            };

            // Inside the lambda, this still means MainActivity, because lambdas do not rebind it.
            final PopupDialogBuilder popupBuilder = new PopupDialogBuilder(this, factory);
            popupBuilder.setListener(listener);

            popupBuilder.build().show();

        }, () -> Messages.interstitialEvent(MainActivity.this));


        // DefaultAdapter is added before the AdMob adapter keyed by main_admob_enabled and
        // main_admob_id. Every listener event is reported as an interstitial event.
        final AdsManagerBuilder builder = new AdsManagerBuilder(MainActivity.this);
        builder.add(new DefaultAdapter());

        final AdmobAdapter admobConfig = new AdmobAdapter("main_admob_enabled");
        admobConfig.setIdKey("main_admob_id");
        builder.add(admobConfig);
        builder.setListener((id, type, priority, msg) -> Messages.interstitialEvent(MainActivity.this));

        adManager = builder.build();


        // Three slots are filled independently: AdmobBanner in llBanner, CustomBanner in
        // llCustomBanner and AdmobNative in llNativeBanner. Each uses its own enable key and
        // reports through Messages.
        final AdmobBanner adManagerBanner = new AdmobBanner(
                MainActivity.this,
                findViewById(R.id.llBanner),
                "admob_banner_enabled");

        adManagerBanner.prepare();
        adManagerBanner.setListener((i, msg) -> Messages.bannerEvent(MainActivity.this));
        adManagerBanner.load("admob_banner_id");

        final CustomBanner adManagerCustom = new CustomBanner(MainActivity.this,
                findViewById(R.id.llCustomBanner),
                "custom_banner_enabled");

        adManagerCustom.setListener((i, msg) -> Messages.bannerEvent(MainActivity.this));
        adManagerCustom.load("custom_banner_click_url", "custom_banner_image_url");


        final AdmobNative adManagerNative = new AdmobNative(
                MainActivity.this,
                findViewById(R.id.llNativeBanner),
                "native_admob_enabled");

        adManagerNative.prepare();
        adManagerNative.setType(AdmobNative.Type.NATIVE_BANNER_XS);
        adManagerNative.setListener((i, msg) -> Messages.nativeEvent(MainActivity.this));
        adManagerNative.load("native_admob_id");


        navController = Navigation.findNavController(MainActivity.this, R.id.navHostFragment);
        NavigationUI.setupActionBarWithNavController(MainActivity.this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        setupToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_activity, menu);
        return true;
    }

    /**
     * Sticker and gif items launch their activity and return true without an interstitial. The
     * tool item navigates to the destination with the same id, then, like any other item, falls
     * through to adManager.show() and returns false, so the item is not reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.sticker) {
            WAStickersActivity.start(this);
            trackEvent("toolbar_sticker");
            return true;
        }

        if (id == R.id.gif) {
            GifsActivity.start(this);
            trackEvent("toolbar_gif");
            return true;
        }

        if (id == R.id.tool) {
            navController.navigate(R.id.tool);
        }

        adManager.show();

        return false;
    }

    public void trackEvent(String eventName) {
        FirebaseAnalytics.getInstance(MainActivity.this).logEvent(eventName, null);
    }
}
