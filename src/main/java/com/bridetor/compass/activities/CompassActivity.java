package com.bridetor.compass.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bridetor.compass.R;
import com.bridetor.compass.ipapi.IPApi;

import lib.modules.compass.AppSettings;
import lib.modules.compass.location.IpInfo;
import lib.modules.compass.sensor.CompassSensor;
import lib.modules.compass.sensor.CompassSensor.SensorListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Compass screen. When enabled in the settings it also looks up the
 * location of the device by its IP address and shows the qibla direction.
 */
public class CompassActivity extends AppCompatActivity implements SensorListener {

    public ImageView needleView;
    public ImageView backgroundView;
    public ImageView kaabaView;
    public TextView infoText;
    public TextView degreeText;

    public float azimuth;

    public String statusText = "";
    public Retrofit retrofit;
    public Call<IpInfo> ipCall;

    public CompassSensor sensor;

    /**
     * Starts the compass activity.
     * @param context context used to start the activity
     */
    public static void start(Context context) {
        final Intent intent = new Intent(context, CompassActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sets up the views, the sensor, the ads, the appearance from the settings
     * and, if enabled, the IP based location lookup.
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);

        needleView = findViewById(R.id.compass_needle);
        kaabaView = findViewById(R.id.kabe);
        backgroundView = findViewById(R.id.compass_bg);
        infoText = findViewById(R.id.maInformation);
        degreeText = findViewById(R.id.degreeText);

        sensor = new CompassSensor(this);
        sensor.setListener(this);

        // start runs here, again in onStart, and again when the IP lookup ends.
        if (sensor != null)
            sensor.start();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // With no settings, the layout's own appearance is kept and no IP lookup is made.
        final AppSettings settings = AppSettings.getInstance();
        if (settings != null) {
            if (settings.adLoader != null) {
                settings.adLoader.loadTop(this, findViewById(R.id.top));
                settings.adLoader.loadBottom(this, findViewById(R.id.bottom));
            }
            if (settings.title != null) {
                setTitle(settings.title);
            }
            // A zero value means "not set" for every colour and resource below. The colour fields
            // hold resource ids resolved through ContextCompat, not colour values. If both
            // background settings are set, backgroundResource is applied last and replaces the
            // colour.
            if (settings.backgroundColor != 0) {
                findViewById(R.id.root).setBackgroundColor(ContextCompat.getColor(this, settings.backgroundColor));
            }
            if (settings.backgroundResource != 0) {
                findViewById(R.id.root).setBackgroundResource(settings.backgroundResource);
            }
            if (settings.textColor != 0) {
                degreeText.setTextColor(ContextCompat.getColor(this, settings.textColor));
                infoText.setTextColor(ContextCompat.getColor(this, settings.textColor));
            }
            if (settings.needleResource != 0) {
                needleView.setImageResource(settings.needleResource);
            }
            if (settings.compassBackgroundResource != 0) {
                backgroundView.setImageResource(settings.compassBackgroundResource);
            }
            if (settings.kaabaResource != 0) {
                kaabaView.setImageResource(settings.kaabaResource);
            }

            if (settings.fetchIp) {
                // The Retrofit instance is built once per activity instance and reused.
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl("http://ip-api.com/")
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
                final IPApi ipApi = retrofit.create(IPApi.class);
                // The request runs asynchronously. On Android, Retrofit delivers these callbacks
                // on the main thread, so the views can be touched here. onDestroy cancels it.
                ipCall = ipApi.ip();
                ipCall.enqueue(new Callback<IpInfo>() {
                    @Override
                    public void onResponse(Call<IpInfo> call, Response<IpInfo> response) {
                        // Only an HTTP 200 with a parsed body sets azimuth and the city text.
                        // Otherwise azimuth stays 0 and the kaaba view is not made visible.
                        if (response.body() != null && response.code() == 200) {
                            azimuth = calculateQiblaBearing(response.body().lat, response.body().lon);
                            statusText = response.body().city;

                            kaabaView.setVisibility(View.VISIBLE);
                        }

                        // The sensor is started again whether the lookup succeeded or not.
                        if (sensor != null) {
                            sensor.start();
                        }
                    }

                    @Override
                    public void onFailure(Call<IpInfo> call, Throwable t) {
                        if (sensor != null && !call.isCanceled()) {
                            sensor.start();
                        }
                    }
                });
            }
        }
    }

    /**
     * Calculates the qibla direction in whole degrees from the given location.
     * @param fromLat latitude in degrees
     * @param fromLong longitude in degrees
     * @return bearing of the qibla in degrees
     */
    public float calculateQiblaBearing(double fromLat, double fromLong) {
        // Initial great-circle bearing toward 21.4° N, 39.8° E: atan2(sin Δλ, cos φ·tan φk − sin
        // φ·cos Δλ). The result is in degrees from north, between −180 and 180, rounded to a whole
        // degree. For example, at latitude 0, longitude 39.8, Δλ = 0 gives atan2(0, tan 21.4°) =
        // 0, which is due north.
        final double REFERENCE_KAABA_LATITUDE = (21.4 * Math.PI) / 180.0;
        final double REFERENCE_KAABA_LONGITUDE = (39.8 * Math.PI) / 180;
        final double REFERENCE_DELTA_LONGITUDE = (REFERENCE_KAABA_LONGITUDE - (fromLong * Math.PI) / 180);
        final double lat = ((fromLat * Math.PI) / 180.0);
        return (float) (Math.round(Math.atan2(Math.sin(REFERENCE_DELTA_LONGITUDE), Math.cos(lat) * Math.tan(REFERENCE_KAABA_LATITUDE) - Math.sin(lat) * Math.cos(REFERENCE_DELTA_LONGITUDE)) * (180.0 / Math.PI)));
    }

    /**
     * Makes the action bar's home button close the activity.
     * @param item selected menu item
     * @return true if the item was handled
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * This method is executed when activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Registering here and unregistering in onStop keeps the sensor listener active only while
        // the activity is started.
        if (sensor != null) {
            sensor.register();
        }

        if (sensor != null) {
            sensor.start();
        }
    }

    /**
     * This method is executed when activity is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (sensor != null) {
            sensor.unregister();
        }
    }

    /**
     * Cancels the IP lookup when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (ipCall != null) {
            ipCall.cancel();
        }
    }

    /**
     * This method is triggered when sensor rotated.
     * @param lastAngleOfOrientation previous orientation angle
     * @param orientation current orientation angle
     * @param isCompassPanning whether the no-sensor note is shown
     */
    @Override
    public void onOrientationChanged(final float lastAngleOfOrientation, final float orientation, final boolean isCompassPanning) {
        updateNeedle(lastAngleOfOrientation, orientation);
        // The no-sensor note is appended after the city name, which is empty until the lookup
        // succeeds.
        if (isCompassPanning) {
            infoText.setText(statusText + " " + getString(R.string.compass_no_sensor));
        } else {
            infoText.setText(statusText);
        }
    }

    /**
     * This method rotates needle model according to compass rotation.
     *
     * @param lastAngleOfOrientation previous orientation angle
     * @param orientation current orientation angle
     */
    public final void updateNeedle(final float lastAngleOfOrientation, final float orientation) {
        // For example, an orientation of 100 and an azimuth of 30 shows 70°. The int cast
        // truncates toward zero, so −12.7 shows as −12.
        final float qiblaRotation = (orientation - azimuth);
        degreeText.setText( (int) qiblaRotation + "\u00B0");

        // The needle is offset by azimuth so it points at the qibla relative to the dial. The dial
        // turns opposite to the orientation. Both turn from the last angle to the current one.
        RotationTarget[] targets = {
                new RotationTarget(needleView, (azimuth - lastAngleOfOrientation), (azimuth - orientation)),
                new RotationTarget(backgroundView, -lastAngleOfOrientation, -orientation)
        };

        for (RotationTarget target : targets) {
            RotateAnimation animation = new RotateAnimation(
                    target.startAngle,
                    target.endAngle,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            // With zero duration and fillAfter, the view jumps to the end angle and stays there.
            // Without fillAfter it would snap back to its unrotated state.
            animation.setDuration(0);
            animation.setRepeatCount(0);
            animation.setFillAfter(true);
            target.view.startAnimation(animation);
        }
    }

    /**
     * A view together with the angles it is rotated between.
     */
    public class RotationTarget {

        public View view;
        public float startAngle;
        public float endAngle;
        public RotationTarget(final View view, final float angle1, final float angle2) {
            this.view = view;
            this.startAngle = angle1;
            this.endAngle = angle2;
        }
    }
}
