/*
 * Tutorial screen between Splash1Activity and MainActivity. It supplies the AdmTutorialActivity
 * hooks: its style, two text-and-image pages, an AdsManager builder that continues to
 * MainActivity, and the banner and native ad loaders. Splash1Activity names this class as its next
 * activity.
 */
package com.daltevel.gameforfamilyapp.activity;

import android.widget.LinearLayout;

import com.bridetor.admob.AdmobAdapter;
import com.bridetor.admob.AdmobBanner;
import com.bridetor.admob.AdmobNative;
import com.bridetor.core.AdsManagerBuilder;
import com.bridetor.core.style.Position;
import com.bridetor.core.style.TutorialStyle;
import com.bridetor.core.tutorial.AdmTutorialActivity;
import app.util.Messages;
import com.daltevel.gameforfamilyapp.R;

public class Splash2Activity extends AdmTutorialActivity {

    @Override
    public TutorialStyle createStyle() {
        final TutorialStyle config = new TutorialStyle(Splash2Activity.this);
        config.setButtonColor(R.color.dialogBtn);
        config.setTextColor(R.color.dialogTxt);
        config.setTextSize(16);
        // Two positions, BOTTOM then TOP, with zero offset. apply() is called before the style is
        // returned.
        config.setPositions(Position.BOTTOM,
                Position.TOP);
        config.setOffset(0);
        config.apply();

        return config;
    }

    @Override
    public void addPages() {
        // Each page pairs a text resource with a drawable, and two pages are added.
        addPage(R.string.dialog_s1_text, R.drawable.rate_1);
        addPage(R.string.dialog_s2_text, R.drawable.rate_2);
    }

    @Override
    public AdsManagerBuilder createAdsBuilder() {
        final AdsManagerBuilder builder = new AdsManagerBuilder(Splash2Activity.this);

        final AdmobAdapter config = new AdmobAdapter("s2_admob_enabled");
        config.setIdKey("s2_admob_id");
        // Timeout 40000. The builder is returned without build(), unlike the two other screens,
        // which build their managers themselves.
        config.setTimeout(40000);

        builder.add(config);
        builder.setListener((id, type, priority, msg) -> Messages.interstitialEvent(Splash2Activity.this));
        builder.setNextActivity(MainActivity.class);
        return builder;
    }

    @Override
    public void loadBannerAd(LinearLayout adContainer) {
        // The tutorial banner uses its own enable and id keys, separate from the main screen's.
        final AdmobBanner helper = new AdmobBanner(this, adContainer, "admob_banner_tutor_enabled");
        helper.prepare();
        helper.setListener((i, msg) -> Messages.bannerEvent(Splash2Activity.this));
        helper.load("admob_banner_tutor_id");
    }

    @Override
    public void loadNativeAd(LinearLayout adContainer) {
        // Unlike loadBannerAd, there is no prepare() call. It uses the NATIVE_XL type and reports
        // through Messages.tutorialNativeEvent rather than nativeEvent.
        final AdmobNative helper = new AdmobNative(this, adContainer, "native_admob_tutor_enabled");
        helper.setListener((i, msg) -> Messages.tutorialNativeEvent(Splash2Activity.this));
        helper.setType(AdmobNative.Type.NATIVE_XL);
        helper.load("native_admob_tutor_id");
    }
}
