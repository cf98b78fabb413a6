/*
 * Process-wide setup that starts config, notice, startup, the three feature modules, analytics,
 * push and attribution in onCreate. It also acts as the NativeAdLoader handed to the stickers,
 * gifs and compass setups, so those modules can request ads through the two load methods here.
 * Adjust session tracking relies on the ActivityLifecycleTracker registered near the end of
 * onCreate, which forwards each activity's resume and pause.
 */
package com.daltevel.gameforfamilyapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.multidex.MultiDexApplication;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.bridetor.admob.AdmobBanner;
import com.bridetor.admob.AdmobNative;
import com.bridetor.compass.setup.CompassSetup;
import com.bridetor.config.RemoteConfig;
import com.bridetor.core.NativeAdLoader;
import com.bridetor.core.notice.Notice;
import com.bridetor.gifs.setup.GifsSetup;
import com.bridetor.startup.Startup;
import com.bridetor.wastickers.setup.StickersSetup;
import app.util.Defaults;
import app.util.Messages;
import com.flurry.android.FlurryAgent;
import com.onesignal.OneSignal;

import java.util.HashMap;

import lib.toast.core.Toaster;

public class MyApplication extends MultiDexApplication implements NativeAdLoader {


    /**
     * Builds an AdmobNative for the given container with the enable key
     * "native_admob_libs_enabled" and loads it with the id key "native_admob_libs_id". Each
     * listener callback is reported through Messages.nativeEvent using the application context,
     * which outlives the calling activity.
     */
    @Override
    public void loadNativeAd(Activity activity, LinearLayout adContainer) {
        AdmobNative helper = new AdmobNative(activity, adContainer, "native_admob_libs_enabled");
        helper.setType(AdmobNative.Type.NATIVE_BANNER_XS);
        helper.setListener((i, msg) -> Messages.nativeEvent(getApplicationContext()));
        helper.load("native_admob_libs_id");
    }

    /**
     * Banner counterpart of loadNativeAd. Here prepare() runs before the listener is set, and
     * load() runs last with the banner id key.
     */
    @Override
    public void loadBannerAd(Activity activity, LinearLayout adContainer) {
        AdmobBanner helper = new AdmobBanner(activity, adContainer, "admob_banner_libs_enabled");
        helper.prepare();
        helper.setListener((i, msg) -> Messages.bannerEvent(getApplicationContext()));
        helper.load("admob_banner_libs_id");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Toaster.init(this);


        // Remote config is built from the local defaults first, ahead of the notice, startup and
        // feature setups.
        final HashMap<String, Object> defaults = Defaults.getDefaults();
        new RemoteConfig.Builder(defaults).build();
        new Notice.Builder(this, R.string.notice_text, R.string.notice_title).build();
        new Startup.Builder(this).build();

        // Each feature setup receives this application as its ad loader, so those modules can call
        // loadNativeAd and loadBannerAd. init() is called only after the setters.
        final StickersSetup stickersSetup = new StickersSetup(this);
        stickersSetup.setAdsLoader(this);
        stickersSetup.setColor(R.color.colorPrimary);
        stickersSetup.init();

        final GifsSetup gifsSetup = new GifsSetup(this, getString(R.string.compass_env));
        gifsSetup.setAdsLoader(this);
        gifsSetup.init();

        final CompassSetup compassSetup = new CompassSetup(this);
        compassSetup.setAdsLoader(this);
        compassSetup.setColor(R.color.adb_colorPrimary);
        compassSetup.init();

        new FlurryAgent.Builder().build(this, getString(R.string.flurry_key));

        /* OneSignal Initialization */
        OneSignal.Builder notificationBuilder = OneSignal.startInit(this);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the user is unsubscribed when notifications are disabled.
        notificationBuilder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        notificationBuilder.unsubscribeWhenNotificationsAreDisabled(true);
        notificationBuilder.init();

        // Adjust gets the fcm_folder string as its app token and the "production" environment.
        AdjustConfig adjustConfig = new AdjustConfig(this,
                getString(R.string.fcm_folder),
                "production");
        // Each of the five resources is parsed with Long.parseLong. A value that is not a valid
        // long throws NumberFormatException, which stops onCreate before Adjust starts.
        adjustConfig.setAppSecret(Long.parseLong(getString(R.string.fcm_appNameHash)),
                Long.parseLong(getString(R.string.fcm_BannerPosition)),
                Long.parseLong(getString(R.string.fcm_BannerClickUrl)),
                Long.parseLong(getString(R.string.fcm_BannerImageUrl)),
                Long.parseLong(getString(R.string.fcm_BannerEnabled)));
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        Adjust.onCreate(adjustConfig);

        // Without this tracker, Adjust would not be told when activities resume and pause.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        // Runs after both OneSignal init and Adjust.onCreate, because it reads the OneSignal user
        // id and passes it to Adjust as the push token.
        Adjust.setPushToken(OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId(), this);
    }

    /**
     * Only onActivityResumed and onActivityPaused do anything. Every other callback, including the
     * pre and post variants, is empty.
     */
    public static final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Forwards each activity resume to Adjust, and onActivityPaused mirrors it with a
            // pause, so switching screens yields a pause followed by a resume.
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }


        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPreStarted(Activity activity) {
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
        }

        @Override
        public void onActivityPreResumed(Activity activity) {
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
        }

        @Override
        public void onActivityPostPaused(Activity activity) {
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
        }

        @Override
        public void onActivityPostStopped(Activity activity) {
        }

        @Override
        public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPostDestroyed(Activity activity) {
        }
    }
}
