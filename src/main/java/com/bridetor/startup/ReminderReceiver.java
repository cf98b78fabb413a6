/*
 * Posts one notification when the scheduled broadcast arrives. The title, ticker and text come
 * from the RemoteConfig keys notif_title, notif_ticker and notif_content; the channel name and
 * icon come from the app itself.
 */
package com.bridetor.startup;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridetor.config.RemoteConfig;

/**
 * Posts the reminder that Startup scheduled; tapping it opens the launcher activity.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Called on every broadcast because posting needs the channel to exist. Creating a channel
        // that already has this id does not reset its importance.
        notificationManager.createNotificationChannel(new NotificationChannel("reminder",
                context.getApplicationInfo().loadLabel(context.getPackageManager()),
                NotificationManager.IMPORTANCE_DEFAULT));
        final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The RemoteConfig values are read when the broadcast arrives; a missing key gives an
        // empty string.
        final Notification notification = new Notification.Builder(context, "reminder")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(RemoteConfig.getString("notif_title"))
                .setTicker(RemoteConfig.getString("notif_ticker"))
                .setContentText(RemoteConfig.getString("notif_content"))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
        // The id is fixed at 1, so a later reminder replaces an unread one rather than adding a
        // second.
        notificationManager.notify(1, notification);
    }
}
