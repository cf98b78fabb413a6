// Stand-in for the kit's house banner: the image at the configured URL, loaded by Picasso; a
// tap opens the click URL.
package com.bridetor.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridetor.config.RemoteConfig;
import com.bridetor.core.BannerAd;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class CustomBanner extends BannerAd<CustomBanner> {

    public CustomBanner(Activity activity, LinearLayout container, String enabledKey) {
        super(activity, container, enabledKey);
    }

    public void load(String clickUrlKey, String imageUrlKey) {
        if (!RemoteConfig.getBoolean(enabledKey)) {
            return;
        }
        final String imageUrl = RemoteConfig.getString(imageUrlKey);
        if (imageUrl.isEmpty()) {
            fail("no image url");
            return;
        }
        final ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(RemoteConfig.getString(clickUrlKey)))));
        container.addView(image);
        Picasso.with(activity).load(imageUrl).into(image, new Callback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                fail("image failed");
            }
        });
    }
}
