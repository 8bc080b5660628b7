/*
 * Turns incoming push messages into local notifications, and starts a coroutine when the messaging
 * token changes. The title and body are taken from the notification payload first and from the
 * data keys "title" and "body" second. A message is dropped if both are null or match j_2.D, if
 * there is no app context, if notification status is not authorized, or if the package has no
 * launch intent. Every data entry becomes an extra on the launch intent, and the notification id
 * is derived from the "notification_id" data value, or else from the body.
 */
package com.evvetec.app.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cc.j_2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.evvetec.app.R;

import app.service.AppHelper;
import app.service.JsonElementMapper;
import app.service.NotificationPermissions;
import app.service.PermissionStatus;

import fc.a0_2;


import java.util.Map;

import app.study.BattleResult;


import p3.f_2;
import p3.p_2;

import com.google.firebase.messaging.RemoteMessage;

public final class EvveTecMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Build the data map once from the bundle, leaving out the reserved keys.
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notificationInfo = message.getNotification();
        String title = notificationInfo != null ? notificationInfo.getTitle() : null;
        if (title == null) {
            title = data.get("title");
        }
        RemoteMessage.Notification notificationInfo2 = message.getNotification();
        String body = notificationInfo2 != null ? notificationInfo2.getBody() : null;
        if (body == null) {
            body = data.get("body");
        }
        if ((title == null || j_2.D(title)) && (body == null || j_2.D(body))) {
            return;
        }
        NotificationPermissions notificationPermissions = NotificationPermissions.INSTANCE;
        // Defaults are applied only after the emptiness check, so a message with a body but no
        // title shows the app name.
        if (title == null) {
            title = getString(R.string.app_name);
        }
        if (body == null) {
            body = "";
        }
        Context applicationContext = AppHelper.appContext;
        // The permission is checked at delivery time, so a message received while notifications
        // are not authorized is lost rather than queued.
        if (applicationContext == null || NotificationPermissions.currentAuthorizationStatus() != PermissionStatus.authorized) {
            return;
        }
        Intent launchIntentForPackage = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
        if (launchIntentForPackage == null) {
            return;
        }
        // The entry iterator doubles as the current entry.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            launchIntentForPackage.putExtra(entry.getKey(), entry.getValue());
        }
        String notificationId = data.get("notification_id");
        // The same number serves as the PendingIntent request code and the notify id, so messages
        // sharing a notification_id replace each other; with no id and a body of "Hi", it is 72 *
        // 31 + 105 = 2337.
        int hashCode = notificationId != null ? notificationId.hashCode() : body.hashCode();
        PendingIntent activity = PendingIntent.getActivity(applicationContext, hashCode, launchIntentForPackage, 201326592);
        p3.g_2 builder = new p3.g_2(applicationContext, "rhythm_words_reminder");
        builder.setSmallIcon(R.drawable.ic_launcher_foreground);
        builder.setContentTitle(title);
        builder.setContentText(body);
        f_2 style = new f_2();
        style.bigText(body);
        builder.e(style);
        builder.setPriority(0);
        // builder.c(true) is applied before the content intent is attached, and the notification
        // is built only after every setter has run.
        builder.c(true);
        builder.setContentIntent(activity);
        Notification notification = builder.a();
        // A SecurityException from notify is caught, and the notification is simply not shown.
        try {
            p_2.from(applicationContext).notify(hashCode, notification);
        } catch (SecurityException unused) {
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Launches a BattleResult job on JsonElementMapper.scope; the new token string is not
        // handed to that job.
        a0_2.u(JsonElementMapper.scope, null, new BattleResult(2, null, 13), 3);
    }
}
