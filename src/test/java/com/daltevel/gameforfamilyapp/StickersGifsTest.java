/*
 * Tests the sticker and gif screens against an OkHttp MockWebServer bound to localhost port 8089,
 * the address the screens' requests are expected to reach, and checks a sticker pack's parcel
 * round trip. Responses are served in the order they are queued, so each test queues one per
 * request it expects. CompassTest.waitFor idles the main looper until the asynchronous result
 * arrives.
 */
package com.daltevel.gameforfamilyapp;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.widget.ListAdapter;

import com.bridetor.gifs.activities.GifsActivity;
import com.bridetor.wastickers.activities.WAStickersActivity;
import com.bridetor.wastickers.model.Sticker;
import com.bridetor.wastickers.model.StickerPack;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class StickersGifsTest {
    public final MockWebServer service = new MockWebServer();

    @Before
    public void startService() throws Exception {
        // The port is fixed, so start throws if another process already holds it.
        service.start(InetAddress.getByName("localhost"), 8089);
    }

    @After
    public void stopService() throws Exception {
        service.shutdown();
    }

    @Test
    public void categoryTapListsItsPacksWithTotalSize() throws Exception {
        // The first reply lists the categories and the second lists the packs of the tapped
        // category, matching the order of the requests.
        service.enqueue(new MockResponse().setBody("[{\"id\":\"animals\",\"name\":\"Animals\"}]"));
        service.enqueue(new MockResponse().setBody("[{\"identifier\":\"1\",\"name\":\"Cats\",\"publisher\":\"Family\","
                + "\"stickers\":[{\"imageFileName\":\"a.webp\",\"size\":100},{\"imageFileName\":\"b.webp\",\"size\":250}]}]"));
        final WAStickersActivity stickers = Robolectric.buildActivity(WAStickersActivity.class).setup().get();
        // The adapter is set only after the categories arrive, so null means the list is still
        // loading.
        CompassTest.waitFor(() -> stickers.list.getAdapter() != null);
        assertEquals("Animals", stickers.list.getAdapter().getItem(0));
        final ListAdapter categories = stickers.list.getAdapter();
        // Clicking position 0 loads that category's packs into a new adapter; waiting for a
        // different adapter object detects the change.
        stickers.list.performItemClick(null, 0, 0);
        CompassTest.waitFor(() -> stickers.list.getAdapter() != categories);

        // Two stickers of 100 and 250 bytes give the 350-byte total shown in the row.
        assertEquals("Cats\nFamily · 2 stickers · 350 bytes", stickers.list.getAdapter().getItem(0));
        // takeRequest returns requests in arrival order: categories first, then packs, with the
        // category id as the query.
        assertEquals("/v1/categories", service.takeRequest().getPath());
        assertEquals("/v1/stickers?category=animals", service.takeRequest().getPath());
    }

    @Test
    public void gifsOfTheEnvironmentAreListed() throws Exception {
        // The gif URL points back at the same server; the test checks only how many gifs are
        // listed.
        service.enqueue(new MockResponse().setBody("[{\"id\":\"1\",\"url\":\"http://localhost:8089/images/a.gif\"}]"));
        final GifsActivity gifs = Robolectric.buildActivity(GifsActivity.class).setup().get();
        CompassTest.waitFor(() -> gifs.grid.getAdapter() != null);
        assertEquals(1, gifs.grid.getAdapter().getCount());
        // The environment name is sent as a query parameter.
        assertEquals("/v1/gifs?env=family", service.takeRequest().getPath());
    }

    @Test
    public void failedCallShowsToast() throws Exception {
        // A 404 must end in the load-failure toast.
        service.enqueue(new MockResponse().setResponseCode(404));
        Robolectric.buildActivity(GifsActivity.class).setup();
        // Waiting on the toast itself covers the time the call takes.
        CompassTest.waitFor(() -> ShadowToast.showedToast("Could not load the list"));
        assertTrue(ShadowToast.showedToast("Could not load the list"));
    }

    @Test
    public void stickerPackSurvivesParcel() {
        final StickerPack pack = new StickerPack("1", "Cats", "Family", "My Cats", "com.example");
        // Gson fills in only the sizes here, 100 and 250, for a total of 350.
        pack.setStickers(Arrays.asList(new Gson().fromJson("[{\"size\":100},{\"size\":250}]", Sticker[].class)));
        pack.animated = true;
        final Parcel out = Parcel.obtain();
        pack.writeToParcel(out, 0);
        // Writing leaves the position at the end, so it must be rewound to 0 before reading.
        out.setDataPosition(0);
        final StickerPack copy = StickerPack.CREATOR.createFromParcel(out);
        // After the round trip, the derived values must match: the folder name made from "My
        // Cats", the store page made from the package name, and the total size summed from the
        // stickers.
        assertEquals("my_cats", copy.folderName);
        assertEquals("https://play.google.com/store/apps/details?id=com.example", copy.contentUrl);
        assertEquals(2, copy.getStickers().size());
        assertEquals(350, copy.totalSize);
        assertTrue(copy.animated);
    }
}
