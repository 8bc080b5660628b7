package com.evvetec.app.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import cc.j_2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.hd_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.evvetec.app.R;

import app.service.AppHelper;
import app.service.JsonElementMapper;
import app.service.NotificationPermissions;
import app.service.PermissionStatus;

import fc.a0_2;

import j7.g_2;

import java.util.Iterator;
import java.util.Map;

import lambdas.BattleResult;

import m.c_2;
import m.e_2;

import p3.f_2;
import p3.p_2;

import q9.h_2;
import q9.o_2;

public final class EvveTecMessagingService extends FirebaseMessagingService {

    @Override
    public final void c(o_2 message) {
        // Build the data map once from the bundle, leaving out the reserved keys.
        if (message.h == null) {
            BaseBundle bundle = message.g;
            e_2 filteredData = new e_2(0);
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-String values are dropped as well, so every value in the map can later be
                // cast to String.
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        filteredData.put(key, stringValue);
                    }
                }
            }
            message.h = filteredData;
        }
        e_2 data = message.h;
        Bundle extras = message.g;
        if (message.i == null && g_2.F(extras)) {
            message.i = new h_2(new g_2(extras));
        }
        // Title and body come from the notification payload first and fall back to the data keys
        // "title" and "body".
        h_2 notificationInfo = message.i;
        String title = notificationInfo != null ? (String) notificationInfo.a : null;
        if (title == null) {
            title = (String) data.get("title");
        }
        if (message.i == null && g_2.F(extras)) {
            message.i = new h_2(new g_2(extras));
        }
        h_2 notificationInfo2 = message.i;
        String body = notificationInfo2 != null ? (String) notificationInfo2.b : null;
        if (body == null) {
            body = (String) data.get("body");
        }
        if ((title == null || j_2.D(title)) && (body == null || j_2.D(body))) {
            return;
        }
        NotificationPermissions notificationPermissions = NotificationPermissions.INSTANCE;
        // The fallbacks apply only after the emptiness check, so a message that has just one of
        // title or body still shows.
        if (title == null) {
            title = getString(R.string.app_name);
        }
        if (body == null) {
            body = "";
        }
        Context applicationContext = AppHelper.applicationContext;
        if (applicationContext == null || NotificationPermissions.currentAuthorizationStatus() != PermissionStatus.authorized) {
            return;
        }
        Intent launchIntentForPackage = applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName());
        if (launchIntentForPackage == null) {
            return;
        }
        // The entry iterator doubles as the current entry.
        Iterator iterator = ((hd_2) data.entrySet()).iterator();
        while (true) {
            c_2 entryIterator = (c_2) iterator;
            if (!entryIterator.hasNext()) {
                break;
            }
            entryIterator.next();
            Map.Entry entry = (Map.Entry) entryIterator;
            launchIntentForPackage.putExtra((String) entry.getKey(), (String) entry.getValue());
        }
        String notificationId = (String) data.get("notification_id");
        // A present notification_id gives the request code and the notification id, so a repeat
        // replaces the earlier one. Without it, pushes with identical bodies share an id.
        int hashCode = notificationId != null ? notificationId.hashCode() : body.hashCode();
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so an intent with the same request
        // code takes the new extras.
        PendingIntent activity = PendingIntent.getActivity(applicationContext, hashCode, launchIntentForPackage, 201326592);
        p3.g_2 builder = new p3.g_2(applicationContext, "rhythm_words_reminder");
        builder.s.icon = R.drawable.ic_launcher_foreground;
        builder.e = p3.g_2.b(title);
        builder.f = p3.g_2.b(body);
        f_2 style = new f_2();
        style.b = p3.g_2.b(body);
        builder.e(style);
        builder.j_3 = 0;
        builder.c(true);
        builder.g = activity;
        Notification notification = builder.a();
        // A SecurityException while posting is swallowed and the notification is simply dropped.
        try {
            new p_2(applicationContext).a(hashCode, notification);
        } catch (SecurityException unused) {
        }
    }

    @Override
    public final void d(String token) {
        a0_2.u(JsonElementMapper.scope, null, new BattleResult(2, null, 13), 3);
    }
}
