/*
 * Builder.build schedules a one-shot alarm that fires ReminderReceiver, or does nothing unless
 * notif_enable is "true". RemoteConfig must already hold its values.
 */
package com.bridetor.startup;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.bridetor.config.RemoteConfig;

/**
 * When notif_enable is on, schedules a reminder notif_days days from now; ReminderReceiver posts
 * it.
 */
public class Startup {

    public static class Builder {
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void build() {
            if (!RemoteConfig.getBoolean("notif_enable")) {
                return;
            }
            final AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
            final PendingIntent reminder = PendingIntent.getBroadcast(context, 0,
                    new Intent(context, ReminderReceiver.class),
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            // notif_days is multiplied by INTERVAL_DAY (86,400,000 ms), so 2 days gives now plus
            // 172,800,000 ms; a missing key gives 0, so the alarm fires at once. RTC does not wake
            // the device. Each build passes an equal PendingIntent, which replaces the pending
            // alarm.
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis()
                    + RemoteConfig.getLong("notif_days") * AlarmManager.INTERVAL_DAY, reminder);
        }
    }
}
