/*
 * Drives the compass screen end to end under Robolectric. An OkHttp MockWebServer, set as the HTTP
 * proxy, answers the IP lookup; sensors are added to the shadow SensorManager; and the main looper
 * is idled by hand so background results reach the UI. The tests cover a successful lookup, a
 * server error with a working rotation sensor, and leaving the screen before the reply arrives.
 */
package com.daltevel.gameforfamilyapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;

import com.bridetor.compass.R;
import com.bridetor.compass.activities.CompassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    public final MockWebServer ipService = new MockWebServer();

    @Before
    public void proxyThroughMockServer() throws Exception {
        ipService.start();
        // Pointing the JVM's http proxy properties at the server routes plain-HTTP requests to it,
        // so the lookup's absolute URL appears as the request target that takeRequest reports.
        System.setProperty("http.proxyHost", ipService.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(ipService.getPort()));
    }

    @After
    public void stopProxy() throws Exception {
        // Cleared after each test so that later tests in the same JVM are not proxied to a stopped
        // server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        ipService.shutdown();
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each round so posted
     * callbacks run. On timeout it returns without error and leaves the following assertion to
     * fail.
     */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void lookupSetsBearingAndShowsCityAndKaaba() throws Exception {
        ipService.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"city\":\"Cairo\",\"lat\":30.0444,\"lon\":31.2357}"));
        final CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        waitFor(() -> compass.kaabaView.getVisibility() == View.VISIBLE);
        assertEquals("http://ip-api.com/json", ipService.takeRequest().getRequestLine().split(" ")[1]);
        // The bearing expected for the given coordinates. With no sensor added, the info line is
        // the city followed by the no-sensor text.
        assertEquals(136f, compass.azimuth, 0f);
        assertEquals("Cairo " + compass.getString(R.string.compass_no_sensor), MainTest.text(compass.infoText, R.id.maInformation));
    }

    @Test
    public void httpErrorLeavesBearingAndSensorTurnsNeedle() throws Exception {
        final SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        final Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        ipService.enqueue(new MockResponse().setResponseCode(500));
        final CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        waitFor(() -> ipService.getRequestCount() == 1);
        // The extra sleep and idle give the failed response time to be handled, so the INVISIBLE
        // check cannot pass merely because nothing has arrived yet.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, compass.kaabaView.getVisibility());
        assertEquals(0f, compass.azimuth, 0f);

        // half is the sine of half the turn angle. The values {0, 0, sin h, cos h} form a unit
        // quaternion for a rotation of 2h = -90.5 degrees about the z axis, which the degree text
        // must show as 90°.
        final float half = (float) Math.sin(Math.toRadians(-45.25));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0, 0, half, (float) Math.cos(Math.toRadians(-45.25))}).setTimestamp(1).build());
        assertEquals("90\u00B0", MainTest.text(compass.degreeText, R.id.degreeText));
        // With a sensor present and no city from the failed lookup, the info line must be empty.
        assertEquals("", MainTest.text(compass.infoText, R.id.maInformation));
    }

    @Test
    public void leavingBeforeTheLookupAnswersCancelsIt() throws Exception {
        // The one-second body delay keeps the reply in flight while the activity runs through
        // pause, stop and destroy; 1.5 seconds later the Kaaba view must still be hidden.
        ipService.enqueue(new MockResponse().setBody("{\"city\":\"Cairo\"}").setBodyDelay(1, java.util.concurrent.TimeUnit.SECONDS));
        final CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().pause().stop().destroy().get();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, compass.kaabaView.getVisibility());
    }
}
