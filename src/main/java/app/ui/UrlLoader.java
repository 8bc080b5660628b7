/*
 * Runs one of three URL actions as a resumable step, chosen by kind. Kind 0 GETs the URL and
 * returns a u1.f_2 holding the decoded Bitmap, or null. Kind 1 opens the URL through a custom tab
 * or a plain VIEW intent and returns whether a start succeeded. Kind 2 fetches the body as a
 * String with no-cache. Failures inside the try blocks come back as null or FALSE instead of being
 * thrown.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.lang.ref.Reference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import app.billing.CurrentActivity;
import app.service.AppHelper;
import app.service.EndpointManager;

public final class UrlLoader extends lb.i_2 implements ub.p_2 {
    public final int kind;
    public final String url;

    /**
     * h copies url and kind into every new instance, so the kind set here decides the branch of
     * each later run.
     */
    public UrlLoader(String url, jb.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new UrlLoader(this.url, continuation, 0);
            case 1:
                return new UrlLoader(this.url, continuation, 1);
            default:
                return new UrlLoader(this.url, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                // k never runs on this object itself. h makes a fresh UrlLoader bound to the given
                // continuation, and k starts on that with Unit.
                return ((UrlLoader) h((fc.y_2) scope, (jb.c_2) continuation)).k(kotlin.Unit.INSTANCE);
            case 1:
                return ((UrlLoader) h((fc.y_2) scope, (jb.c_2) continuation)).k(kotlin.Unit.INSTANCE);
            default:
                return ((UrlLoader) h((fc.y_2) scope, (jb.c_2) continuation)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object result) {
        Object value = null;
        switch (this.kind) {
            case 0:
                // Downloads an image and wraps the decoded bitmap
                fb.a_2.e(result);
                HttpURLConnection httpURLConnection = null;
                try {
                    URLConnection connection = new URL(this.url).openConnection();
                    connection.getClass();
                    httpURLConnection = (HttpURLConnection) connection;
                    // Both limits are 10 000 ms, so a stalled server ends in an exception that the
                    // outer catch turns into null.
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.connect();
                    int responseCode = httpURLConnection.getResponseCode();
                    // Any 2xx code, such as 200 or 204, goes on to read the body. Codes of 300 and
                    // above disconnect and return null.
                    if (200 <= responseCode && responseCode < 300) {
                        InputStream inputStream = httpURLConnection.getInputStream();
                        byte[] bytes;
                        try {
                            inputStream.getClass();
                            bytes = n8.u1_2.b(inputStream);
                        } catch (Throwable error) {
                            n8.v1_2.a(inputStream, error);
                            throw error;
                        }
                        inputStream.close();
                        httpURLConnection.disconnect();
                        // BitmapFactory returns null for bytes it cannot decode, such as an empty
                        // 204 body, and value then stays null.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        if (bitmap != null) {
                            value = new u1.f_2(bitmap);
                        }
                        return value;
                    }
                    httpURLConnection.disconnect();
                    return null;
                } catch (Throwable ignored) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    return null;
                }
            case 1:
                // Opens the link in a custom tab, falling back to a plain view intent
                fb.a_2.e(result);
                Uri uri = Uri.parse(this.url);
                Reference activityRef = CurrentActivity.activityRef;
                // The Activity held by the Reference is preferred. If it was never set or has been
                // cleared, AppHelper.appContext is used instead.
                Activity activity = activityRef != null ? (Activity) activityRef.get() : null;
                Context context = activity != null ? activity : AppHelper.appContext;
                if (context == null) {
                    return Boolean.FALSE;
                }
                try {
                    b0.l1_2 tabsBuilder = new b0.l1_2(3);
                    tabsBuilder.setShowTitle(true);
                    androidx.browser.customtabs.CustomTabsIntent build = tabsBuilder.d();
                    if (activity == null) {
                        // The extra flag is added only when starting from the non-Activity
                        // context, and the fallback intent follows the same rule.
                        build.intent.addFlags(268435456);
                    }
                    Intent intent = build.intent;
                    intent.setData(uri);
                    context.startActivity(intent, build.startAnimationBundle);
                    return Boolean.TRUE;
                } catch (Throwable ignored) {
                    // If the custom tab start throws, for example when no app handles it, a plain
                    // VIEW intent for the same uri is tried. FALSE is returned only if that also
                    // throws.
                    try {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                        if (activity == null) {
                            viewIntent.addFlags(268435456);
                        }
                        context.startActivity(viewIntent);
                        return Boolean.TRUE;
                    } catch (Throwable ignoredFallback) {
                        return Boolean.FALSE;
                    }
                }
            default:
                // Fetches the body of the URL as text, bypassing the cache
                fb.a_2.e(result);
                List defaultEndpoints = EndpointManager.defaultEndpoints;
                yc.n_2 httpUrl = null;
                try {
                    yc.m_2 urlBuilder = new yc.m_2();
                    // A URL the builder rejects with IllegalArgumentException leaves httpUrl null,
                    // so no request is made and null is returned.
                    urlBuilder.c(null, this.url);
                    httpUrl = urlBuilder.a();
                } catch (IllegalArgumentException e) {
                }
                if (httpUrl != null) {
                    g1.c_2 requestBuilder = new g1.c_2(11);
                    requestBuilder.h = httpUrl;
                    requestBuilder.x();
                    String cacheControl = yc.c_2.n.toString();
                    // The header is first set from yc.c_2.n, or removed if that text is empty, and
                    // then C is called again with no-cache.
                    if (cacheControl.length() == 0) {
                        requestBuilder.removeHeader("Cache-Control");
                    } else {
                        requestBuilder.C("Cache-Control", cacheControl);
                    }
                    requestBuilder.C("Cache-Control", "no-cache");
                    yc.v_2 httpRequest = new yc.v_2(requestBuilder);
                    try {
                        yc.t_2 httpClient = (yc.t_2) EndpointManager.httpClient.getValue();
                        httpClient.getClass();
                        yc.b0_2 response = new cd.o_2(httpClient, httpRequest).d();
                        String body;
                        try {
                            // Only an exact 200 yields a body, unlike the 2xx range in kind 0. A
                            // 200 without a body object yields null.
                            if (response.j == 200) {
                                yc.d0_2 responseBody = response.m;
                                body = responseBody != null ? responseBody.h() : null;
                            } else {
                                body = null;
                            }
                        } catch (Throwable error) {
                            // Read errors are rethrown after n8.v1_2.a. The outer catch swallows
                            // them, so value stays null.
                            n8.v1_2.a(response, error);
                            throw error;
                        }
                        response.close();
                        value = body;
                    } catch (Throwable ignored) {
                    }
                }
                return value;
        }
    }
}
