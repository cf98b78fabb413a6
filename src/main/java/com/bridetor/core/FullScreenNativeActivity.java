/*
 * Shows a full-screen ad, chosen by the "key" intent extra, above the app's own name and icon,
 * with a close control. AdManager.showAd draws the ad into the ad container. Both the close button
 * and the back key go through dismissAd, which asks AdManager to close the ad under the same key
 * and then finishes the activity. When the "closeTimeToHide" extra is positive, the close button
 * stays invisible for that many milliseconds.
 */
package com.bridetor.core;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lib.modules.ads.AdManager;

public class FullScreenNativeActivity extends Activity implements View.OnClickListener {

    public long closeDelay;
    public String adKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.adm_full_screen_native_activity);

        adKey = getIntent().getStringExtra("key");
        // A missing extra gives 0, which leaves the close button visible at once.
        closeDelay = getIntent().getLongExtra("closeTimeToHide", 0);

        final ViewGroup adContainer = findViewById(R.id.ad);
        AdManager.showAd(adKey, adContainer);

        final ImageView appIcon = findViewById(R.id.app_icon);
        final TextView appName = findViewById(R.id.app_name);
        final ApplicationInfo applicationInfo = getApplicationInfo();
        final int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the literal
        // nonLocalizedLabel is shown.
        appName.setText(stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : getString(stringId));

        try {
            appIcon.setImageDrawable(getPackageManager().getApplicationIcon(getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the icon view keeps whatever the layout gave it.
            e.printStackTrace();
        }

        final View closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(FullScreenNativeActivity.this);

        // Hide the close button until the configured delay has passed.
        if (closeDelay > 0) {
            closeButton.setVisibility(View.INVISIBLE);

            // postDelayed takes milliseconds, so a value of 3000 shows the button after three
            // seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeButton.setVisibility(View.VISIBLE);
                }
            }, closeDelay);
        }
    }

    public final void dismissAd() {
        AdManager.closeAd(adKey);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does more than finish: it also closes the ad through AdManager, just like the close
        // button.
        dismissAd();
    }

    @Override
    public void onClick(View v) {

        final int id = v.getId();
        if (id == R.id.close) {
            dismissAd();
        }

    }
}
