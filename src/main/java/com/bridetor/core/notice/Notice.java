/*
 * Shows a notice that cannot be cancelled, using title and text resources that Builder.build
 * stores in static fields, so build must run before show. Once "accepted" is true in the private
 * "notice" preferences, show returns at once and never calls the listener.
 */
package com.bridetor.core.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * A notice shown once: the first run shows it, and accepting it is remembered.
 */
public class Notice {

    public interface Listener {
        void onAccepted();
    }

    /**
     * These are static, so the last Builder.build applies to every later show. Both are 0 until
     * build runs.
     */
    public static int textRes;
    public static int titleRes;

    public static class Builder {
        public final int textRes;
        public final int titleRes;

        public Builder(Context context, int textRes, int titleRes) {
            this.textRes = textRes;
            this.titleRes = titleRes;
        }

        public void build() {
            Notice.textRes = textRes;
            Notice.titleRes = titleRes;
        }
    }

    public static void show(Activity activity, Listener listener) {
        final SharedPreferences preferences = activity.getSharedPreferences("notice", Context.MODE_PRIVATE);
        if (preferences.getBoolean("accepted", false)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(textRes)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The flag is recorded before the listener runs, so the notice stays hidden
                    // even if onAccepted throws.
                    preferences.edit().putBoolean("accepted", true).apply();
                    listener.onAccepted();
                })
                .show();
    }
}
