/*
 * Tests the main screen under Robolectric. MainActivity is built before each test, and the
 * navigation host's current child view is read after idling the main looper. Started activities
 * are taken one at a time from a shared queue through StartTest's helpers, so every nextStarted or
 * started call consumes one intent, and the calls must follow the order in which the screen starts
 * activities. Defaults.values is reset after each test so its state does not carry into the next
 * one.
 */
package com.daltevel.gameforfamilyapp;

import static com.daltevel.gameforfamilyapp.StartTest.nextStarted;
import static com.daltevel.gameforfamilyapp.StartTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.FullScreenNativeActivity;
import com.bridetor.gifs.activities.GifsActivity;
import com.bridetor.wastickers.activities.WAStickersActivity;
import com.daltevel.gameforfamilyapp.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdFactory;
import app.util.Defaults;

/** The main screen: drawer, toolbar, navigation, the game lists and the timed popup. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The store page that the rate row and the enjoy dialog's yes are expected to open.
     */
    public static final String STORE = "https://play.google.com/store/apps/details?id=com.daltevel.gameforfamilyapp";
    public MainActivity main;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling here lets work posted during setup run before a test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetSettings() {
        Defaults.values = null;
    }

    /**
     * Idles first because fragment transactions are committed through the main looper, then
     * returns the host's first child, which is the current destination's root view.
     */
    public View shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewGroup) main.findViewById(R.id.navHostFragment)).getChildAt(0);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Rows are indexed by their position among the navigation view's children. Every drawer action
     * is expected to start the full-screen ad first, and this call consumes that intent.
     */
    public void clickDrawerRow(int index) {
        ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(index).performClick();
        assertEquals(FullScreenNativeActivity.class.getName(), started());
    }

    @Test
    public void drawerRateAndShare() {
        // Row 3 rates the app: after the ad, the store page opens and a thank-you toast appears
        // once the looper idles. Row 4 shares, starting a chooser.
        clickDrawerRow(3);
        assertEquals(STORE, nextStarted().getDataString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("Thanks for rating us"));
        clickDrawerRow(4);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
    }

    @Test
    public void toolbarItems() {
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.sticker)));
        assertEquals(WAStickersActivity.class.getName(), started());
        assertTrue(main.onOptionsItemSelected(new RoboMenuItem(R.id.gif)));
        assertEquals(GifsActivity.class.getName(), started());
        // The sticker and gif items start nothing else, so the queue is empty. tool is handled by
        // navigation instead: onOptionsItemSelected returns false, the destination changes and the
        // ad is started.
        assertNull(nextStarted());
        assertFalse(main.onOptionsItemSelected(new RoboMenuItem(R.id.tool)));
        assertEquals(R.id.tool, main.navController.getCurrentDestination());
        assertEquals(FullScreenNativeActivity.class.getName(), started());
    }

    @Test
    public void drawerIconOpensDrawerAndBackClosesItFirst() {
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Sending android.R.id.home through the options panel stands in for tapping the toolbar's
        // drawer icon.
        main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home));
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open only closes the drawer; the activity keeps running.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void mainListIsSortedAndRowOpensDetailsWithEveryArgument() {
        final GridView list = (GridView) shown();
        // The first three rows in the alphabetical order the list must show.
        final String[] names = {"Charades", "Hide and Seek", "Simon Says"};
        for (int i = 0; i < names.length; i++) {
            // Passing null as convertView asks the adapter for a freshly inflated row for each
            // position.
            assertEquals(names[i], text(list.getAdapter().getView(i, null, list), R.id.title));
        }
        // Tapping the first row, Charades, must open its details with content, needs and
        // suggestions, and its watch button must open the video page.
        list.getAdapter().getView(0, null, list).findViewById(R.id.container).performClick();

        assertEquals(R.id.detailsFragment, main.navController.getCurrentDestination());
        final View details = shown();
        assertEquals("Act out a word or title without speaking while your team guesses.", text(details, R.id.content));
        assertEquals("Slips of paper and a timer", text(details, R.id.need));
        assertEquals("Use film titles for older players.", text(details, R.id.suggestions));
        details.findViewById(R.id.watch).performClick();
        assertEquals("https://www.youtube.com/watch?v=charades", nextStarted().getDataString());
    }

    @Test
    public void tileOpensWebDestinationWithItsUrl() {
        main.navController.navigate(R.id.gamesFragment);
        final GridView grid = (GridView) shown();
        // The games grid uses three columns rather than one.
        assertEquals(3, grid.getNumColumns());
        final View tile = grid.getAdapter().getView(1, null, grid);
        assertEquals("Word Search", text(tile, R.id.name));
        tile.findViewById(R.id.tileContainer).performClick();
        // Tapping a tile must replace the grid with a WebView loaded with that tile's address.
        assertEquals("https://www.example.com/games/word-search", shadowOf((WebView) shown()).getLastLoadedUrl());
    }

    /** Waits out the timed interstitial, closes it and answers the enjoy dialog. */
    public AlertDialog answerPopup(int button) {
        // Three seconds of looper time let the timed popup's delay pass; closing the ad screen
        // with back then brings up the enjoy dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Robolectric.buildActivity(FullScreenNativeActivity.class, nextStarted()).setup().get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return answer(button);
    }

    public AlertDialog answer(int button) {
        // The answer always goes to the most recently shown dialog, so callers must answer dialogs
        // in the order they appear.
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void enjoyDialogLeadsToChoiceAndAcceptIsReported() {
        // Saying no to the enjoy dialog starts another ad and then the choice dialog, whose yes
        // shows the accepted toast.
        assertEquals("Do you enjoy the app?", shadowOf(answerPopup(DialogInterface.BUTTON_NEGATIVE)).getTitle());
        assertEquals(FullScreenNativeActivity.class.getName(), started());
        assertEquals("Show me more games like these?", shadowOf(answer(DialogInterface.BUTTON_POSITIVE)).getMessage());
        assertTrue(ShadowToast.showedToast("Choice accepted"));
    }

    @Test
    public void enjoyYesOpensStoreAndDeclinedChoiceReportsNothing() {
        answerPopup(DialogInterface.BUTTON_POSITIVE);
        // Yes first starts the ad, which is skipped here, and then the store page.
        nextStarted();
        assertEquals(STORE, nextStarted().getDataString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Declining the choice dialog must not show the accepted toast.
        assertFalse(ShadowToast.showedToast("Choice accepted"));
    }

    @Test
    public void adFactoryReportsSlotsWithoutIds() {
        // With empty ids for both enjoy slots, each ad kind must report one failure toast.
        RemoteConfig.values.put("admob_enjoy_inter_id", "");
        RemoteConfig.values.put("admob_enjoy_native_id", "");
        final AdFactory factory = new AdFactory(main);
        factory.createInterstitial(main).show();
        factory.loadNative(main, new LinearLayout(main));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("The full-screen ad could not be shown"));
        assertTrue(ShadowToast.showedToast("The native ad could not be shown"));
    }
}
