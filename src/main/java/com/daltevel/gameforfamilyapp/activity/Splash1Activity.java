/*
 * First splash: it shows a full-screen layout, enables and starts remote config, and shows the
 * notice. It then hands control to an AdsManager with a single AdMob interstitial, configured to
 * move on to Splash2Activity.
 */
package com.daltevel.gameforfamilyapp.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.bridetor.admob.AdmobAdapter;
import com.bridetor.config.RemoteConfigHelper;
import com.bridetor.core.AdsManager;
import com.bridetor.core.AdsManagerBuilder;
import com.bridetor.core.notice.Notice;
import app.util.Messages;
import com.daltevel.gameforfamilyapp.R;

public class Splash1Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which otherwise throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_1);

        // setEnabled runs before init, with Notice.show between them reporting its callback
        // through Messages.
        RemoteConfigHelper.setEnabled(true);

        Notice.show(Splash1Activity.this,
                () -> Messages.noticeEvent(Splash1Activity.this));
        RemoteConfigHelper.init(this);


        final AdsManagerBuilder builder = new AdsManagerBuilder(Splash1Activity.this);

        final AdmobAdapter config = new AdmobAdapter("s1_admob_enabled");
        config.setIdKey("s1_admob_id");
        // Timeout passed as 60000, larger than the 40000 that Splash2Activity uses.
        config.setTimeout(60000);
        builder.add(config);
        builder.setListener((id, type, priority, msg) -> Messages.interstitialEvent(Splash1Activity.this));
        builder.setNextActivity(Splash2Activity.class);

        final AdsManager adManager = builder.build();
        // showAndContinue is the only step here that can lead to Splash2Activity, the class set
        // through setNextActivity above.
        adManager.showAndContinue();
    }
}
