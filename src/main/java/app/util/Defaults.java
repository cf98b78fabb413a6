/*
 * Lazily builds and caches one shared map of default settings: ad on/off flags, ad unit ids,
 * custom banner links, and the switches and texts for the enjoy dialog, notifications and the
 * user-ad prompt. The first getDefaults call fills the map, and every later call returns that same
 * instance, so a change one caller makes is seen by all.
 */
package app.util;

import java.util.HashMap;

public class Defaults {
    /**
     * Public and mutable: setting it to null makes the next getDefaults rebuild the full map, and
     * setting it to another map makes getDefaults return that map as it is.
     */
    public static HashMap<String, Object> values;

    public static HashMap<String, Object> getDefaults() {
        if (values == null) {
            // Values mix Boolean, String and Integer, so a reader must cast each one to the type
            // stored under its key.
            values = new HashMap<>();

            //setup which ad should be show
            values.put("s1_admob_enabled", true);
            values.put("s2_admob_enabled", true);
            values.put("main_admob_enabled", true);
            values.put("main_3sec_admob_enabled", true);
            values.put("native_admob_enabled", true);
            values.put("native_admob_tutor_enabled", true);
            values.put("native_admob_libs_enabled", true);
            values.put("admob_banner_enabled", true);
            values.put("admob_banner_libs_enabled", true);
            values.put("admob_banner_tutor_enabled", true);
            values.put("custom_banner_enabled", true);

            // AdFactory reads these flags together with admob_enjoy_inter_id and
            // admob_enjoy_native_id below to set up the enjoy dialog's ads.
            values.put("admob_enjoy_inter_enabled", true);
            values.put("admob_enjoy_native_enabled", true);


            values.put("s1_admob_id", "ca-app-pub-0000000000000000/1000000001");
            values.put("s2_admob_id", "ca-app-pub-0000000000000000/1000000001");
            values.put("main_admob_id", "ca-app-pub-0000000000000000/1000000001");
            values.put("main_3sec_admob_id", "ca-app-pub-0000000000000000/1000000001");


            values.put("admob_banner_id", "ca-app-pub-0000000000000000/1000000002");
            values.put("admob_banner_libs_id", "ca-app-pub-0000000000000000/1000000002");
            values.put("admob_banner_tutor_id", "ca-app-pub-0000000000000000/1000000002");


            values.put("native_admob_id", "ca-app-pub-0000000000000000/1000000001");
            values.put("native_admob_libs_id", "ca-app-pub-0000000000000000/1000000001");
            values.put("native_admob_tutor_id", "ca-app-pub-0000000000000000/1000000003");


            values.put("admob_enjoy_inter_id", "ca-app-pub-0000000000000000/1000000004");
            values.put("admob_enjoy_native_id", "ca-app-pub-0000000000000000/1000000005");

            values.put("custom_banner_image_url", "https://image.example/raw/banner.gif");
            values.put("custom_banner_click_url", "https://play.google.com/store/apps/details?id=com.example.promo");

            values.put("enjoy_enable", true);
            values.put("enjoy_no", "");
            values.put("enjoy_yes", "");
            values.put("enjoy_title", "");
            values.put("enjoy_image_url", "");

            values.put("notif_enable", false);
            // Stored as an Integer, like opener_delay below, so neither can be cast to Long.
            values.put("notif_days", 1);
            values.put("notif_title", "");
            values.put("notif_ticker", "");
            values.put("notif_content", "");

            values.put("userad_enable", false);
            values.put("userad_message", "");
            values.put("userad_no", "");
            values.put("userad_title", "");
            values.put("userad_url", "");
            values.put("userad_yes", "");

            values.put("opener_delay", 2000);
        }
        return values;
    }
}
