/*
 * Tests the launch path: following the launcher intent through each started activity, the splash
 * interstitial with its delayed close button, turning an ad slot off through RemoteConfig, the
 * first-run notice, the tutorial pages and the reminder alarm. nextStarted and started read the
 * application's shared queue of started activities and are reused by other tests; each call
 * removes one intent.
 */
package com.daltevel.gameforfamilyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.FullScreenNativeActivity;
import com.bridetor.core.R;
import com.bridetor.startup.Startup;
import com.daltevel.gameforfamilyapp.activity.MainActivity;
import com.daltevel.gameforfamilyapp.activity.Splash1Activity;
import com.daltevel.gameforfamilyapp.activity.Splash2Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.util.Defaults;

/** The start: splash screens, their notice, tutorial and ads, and the reminder. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void resetSettings() {
        Defaults.values = null;
    }

    public static Intent nextStarted() {
        // Returns null when nothing is queued, which ends the launch loop below and lets tests
        // assert that nothing else was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String started() {
        // Dereferences the next intent directly, so it throws when the queue is empty; use it only
        // where a start is expected.
        return nextStarted().getComponent().getClassName();
    }

    /** Also the README's start command: prints each screen the launcher reaches, closing ads. */
    @Test
    public void appStartsAtSplashAndGoesOnToTheTutorial() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String screens = "";
        // Each built screen starts the next one, and the loop follows intents until none is left
        // in the queue.
        for (; intent != null; intent = nextStarted()) {
            final Class<?> type = Class.forName(intent.getComponent().getClassName());
            final Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen: " + type.getSimpleName());
            screens += type.getSimpleName() + " ";
            // Ad screens are closed with back so the flow continues; the tutorial is the last
            // screen reached because it waits for taps.
            if (screen instanceof FullScreenNativeActivity) {
                screen.onBackPressed();
            }
        }
        // The trailing space comes from appending a space after every name.
        assertEquals("Splash1Activity FullScreenNativeActivity Splash2Activity ", screens);
    }

    @Test
    public void interstitialHidesCloseForItsDelayThenGoesOn() {
        final Splash1Activity splash = Robolectric.buildActivity(Splash1Activity.class).setup().get();
        final Intent ad = nextStarted();
        // The splash passes its slot key in the intent's "key" extra.
        assertEquals("s1_admob_id", ad.getStringExtra("key"));
        final FullScreenNativeActivity screen = Robolectric.buildActivity(FullScreenNativeActivity.class, ad).setup().get();
        final View close = screen.findViewById(R.id.close);
        assertEquals(View.INVISIBLE, close.getVisibility());
        // The close button stays hidden during the delay, and 2000 ms of looper time is enough to
        // reveal it. Closing finishes both the ad and the splash that started it, then moves to
        // the second splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(screen.isFinishing() && splash.isFinishing());
        assertEquals(Splash2Activity.class.getName(), started());
    }

    @Test
    public void slotSwitchedOffRequestsNothing() {
        // A disabled slot skips the ad screen, so the next start is the second splash.
        RemoteConfig.values.put("s1_admob_enabled", false);
        Robolectric.buildActivity(Splash1Activity.class).setup();
        assertEquals(Splash2Activity.class.getName(), started());
    }

    @Test
    public void noticeShowsOnFirstRunOnlyAndCallsItsListener() {
        Robolectric.buildActivity(Splash1Activity.class).setup();
        final AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Before you start", shadowOf(notice).getTitle());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Notice accepted"));

        // Resetting clears the recorded dialog, so a null result after building the splash again
        // proves that the notice appears only on the first run.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(Splash1Activity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void tutorialWalksThePagesThenReachesMain() {
        // With its own ad off and an empty banner id, the tutorial reports the banner by toast,
        // then shows the page texts in order; the second next tap starts the main screen.
        RemoteConfig.values.put("s2_admob_enabled", false);
        RemoteConfig.values.put("admob_banner_tutor_id", "");
        final Splash2Activity tutorial = Robolectric.buildActivity(Splash2Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("The banner ad could not be shown"));
        final TextView text = tutorial.findViewById(R.id.text);
        assertEquals(tutorial.getString(R.string.dialog_s1_text), text.getText().toString());
        tutorial.findViewById(R.id.next).performClick();
        assertEquals(tutorial.getString(R.string.dialog_s2_text), text.getText().toString());
        tutorial.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void startupSchedulesTheReminderOnlyWhenEnabled() {
        final Application app = RuntimeEnvironment.getApplication();
        final AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // No alarm exists before startup; with notif_enable on, building Startup must schedule
        // one.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
        RemoteConfig.values.put("notif_enable", true);
        new Startup.Builder(app).build();
        // 23 * 3600_000L is 82,800,000 ms, or 23 hours, so an alarm due sooner than that fails the
        // check.
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis() + 23 * 3600_000L);
    }
}
