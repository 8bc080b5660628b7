/*
 * Bundles nineteen coroutine bodies in one SuspendLambda, with caseIndex choosing which one
 * invokeSuspend runs: indices 0 to 17 each have their own body and every other value runs the
 * default one. invoke first calls create to get a fresh instance carrying the same body, then runs
 * invokeSuspend on it with Unit, so the receiver only passes through a cast. Most bodies just
 * record a screen-viewed analytics event. The others open the paywall, return the Choreographer,
 * fetch and decode an update manifest over HTTP, push session flags according to login state, or
 * report the stored word-book mode. No body returns a suspension marker, so each run finishes
 * within one invokeSuspend call.
 */
package app.ui;

import android.util.Log;
import android.view.Choreographer;

import app.billing.PlatformProvider;
import app.demo.UserPrefs;
import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.ApiClient;
import app.service.ApiClient2;
import app.service.AppHelper;
import app.service.AppUpdateManifest;
import app.service.AppUpdater;
import app.service.JsonElementMapper;
import app.service.PaywallManager;
import app.service.SessionManager;
import app.service.WordBookMode;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;

public final class AppStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which suspend body invokeSuspend() runs.
    public final int caseIndex;

    /**
     * i is the arity handed to SuspendLambda and i2 becomes caseIndex; create always passes 2 as
     * the arity, matching the two arguments invoke takes.
     */
    public AppStartupCoroutine(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.caseIndex = i2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new AppStartupCoroutine(2, continuation, 0);
            case 1:
                return new AppStartupCoroutine(2, continuation, 1);
            case 2:
                return new AppStartupCoroutine(2, continuation, 2);
            case 3:
                return new AppStartupCoroutine(2, continuation, 3);
            case 4:
                return new AppStartupCoroutine(2, continuation, 4);
            case 5:
                return new AppStartupCoroutine(2, continuation, 5);
            case 6:
                return new AppStartupCoroutine(2, continuation, 6);
            case 7:
                return new AppStartupCoroutine(2, continuation, 7);
            case 8:
                return new AppStartupCoroutine(2, continuation, 8);
            case 9:
                return new AppStartupCoroutine(2, continuation, 9);
            case 10:
                return new AppStartupCoroutine(2, continuation, 10);
            case 11:
                return new AppStartupCoroutine(2, continuation, 11);
            case 12:
                return new AppStartupCoroutine(2, continuation, 12);
            case 13:
                return new AppStartupCoroutine(2, continuation, 13);
            case 14:
                return new AppStartupCoroutine(2, continuation, 14);
            case 15:
                return new AppStartupCoroutine(2, continuation, 15);
            case 16:
                return new AppStartupCoroutine(2, continuation, 16);
            case 17:
                return new AppStartupCoroutine(2, continuation, 17);
            default:
                return new AppStartupCoroutine(2, continuation, 18);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.caseIndex) {
            case 0:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 1:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 2:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 3:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 4:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 5:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 6:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 7:
                // Case 7 expects a androidx.compose.foundation.gestures.ScrollScope receiver instead of a CoroutineScope; any other receiver
                // throws ClassCastException here.
                return ((AppStartupCoroutine) create(
                        (androidx.compose.foundation.gestures.ScrollScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 8:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 9:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 10:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 11:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 12:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 13:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 14:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 15:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 16:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            case 17:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
            default:
                return ((AppStartupCoroutine) create(
                        (CoroutineScope) receiver,
                        (Continuation) continuation)).invokeSuspend(
                        Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only case 16 uses this, to hold the WordBookMode found by its search, or null when no
        // entry matches.
        Object found;
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows the exception if result is a failure, so no body runs on a failed
                // resumption; every case begins with this same call.
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker =
                        AnalyticsTracker.jsonMediaType;
                // Tracks a fixed event name with gb.r_2.g as the second argument; cases 5, 6, 8 to
                // 12, 14, 15, 17 and default follow the same pattern with their own event names.
                AnalyticsTracker.track("spaced_repetition_viewed",
                        gb.r_2.g);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                // Choreographer.getInstance returns the instance for the calling thread, so the
                // result depends on which thread this coroutine runs on, and it throws if that
                // thread has no Looper.
                return Choreographer.getInstance();
            case 2:
                ResultKt.throwOnFailure(result);
                ic.c0_2 paywallState = PaywallManager.paywallState;
                // Shows the paywall tagged with AnalyticsEvent.useAIFeatures, passing false as the
                // second argument, then returns Unit.
                PaywallManager.showPaywall(AnalyticsEvent.useAIFeatures, false);
                return unit;
            case 3: {
                ResultKt.throwOnFailure(result);
                AppUpdater appUpdater = AppUpdater.INSTANCE;
                try {
                    // A pending URL stored on AppUpdater takes priority; when it is null the fixed
                    // version endpoint is queried instead.
                    String string = AppUpdater.pendingDownloadUrl;
                    if (string == null) {
                        string = "https://updates.example/api/android/version";
                    }
                    // The log line carries the URL, the installed version code and the platform
                    // channel, all read at the moment of this check.
                    Log.i("AppUpdate", "checking " + string + " (installed " +
                            AppUpdater.getInstalledVersionCode() +
                            ", channel " + PlatformProvider.INSTANCE.getCurrent().getChannel() + ")");
                    yc.t_2 client = (yc.t_2) AppUpdater.httpClient.getValue();
                    g1.c_2 builder = new g1.c_2(11);
                    builder.I(string);
                    // The no-cache request header tells HTTP caches to revalidate, so the manifest
                    // is not served from a stored copy without checking.
                    builder.C("Cache-Control", "no-cache");
                    yc.v_2 request = new yc.v_2(builder);
                    client.getClass();
                    yc.b0_2 response = new cd.o_2(client, request).d();
                    AppUpdateManifest manifest;
                    try {
                        // When u on the response is false, j and the URL are logged and the
                        // manifest stays null without the body being read.
                        if (!response.u) {
                            Log.w("AppUpdate", "manifest " + response.j +
                                    " from " + string);
                            manifest = null;
                        } else {
                            vc.c_2 json = (vc.c_2) AppUpdater.json;
                            KSerializer serializer = AppUpdateManifest.Companion.serializer();
                            // Decodes the text from m.h() with the AppUpdateManifest serializer
                            // through AppUpdater.json; a read or decode error lands in the catch
                            // below.
                            manifest = (AppUpdateManifest) json.b(
                                    response.m.h(), serializer);
                        }
                    } catch (Throwable failure) {
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            // Closes the response, keeping the original failure.
                            n8.v1_2.a(response, failure);
                            throw rethrown;
                        }
                    }
                    // Reached only when nothing was thrown in the inner block, so the response is
                    // closed here on both the null and the decoded path.
                    response.close();
                    return manifest;
                } catch (Throwable e) {
                    Log.w("AppUpdate", "manifest fetch failed: " + e);
                    return null;
                }
            }
            case 4:
                ResultKt.throwOnFailure(result);
                SessionManager sessionManager = SessionManager.INSTANCE;
                // Three exclusive branches set session flags, tested in order: checkingBooks
                // first, then whether an access token exists. onboardingCompleted receives FALSE
                // in all three, authenticated is left alone when checkingBooks is true, and
                // invitationPending is left alone when there is no token.
                if (AppHelper.checkingBooks) {
                    ic.c0_2 mutableStateFlow
                            = (ic.c0_2) SessionManager.onboardingCompleted;
                    Boolean boolValueOf = Boolean.FALSE;
                    mutableStateFlow.getClass();
                    mutableStateFlow.i(null, boolValueOf);
                    ic.c0_2 mutableStateFlow2
                            = (ic.c0_2) SessionManager.invitationPending;
                    Boolean boolValueOf2 = Boolean.TRUE;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.i(null, boolValueOf2);
                } else {
                    ApiClient apiClient = ApiClient.instance;
                    if (ApiClient.hasAccessToken()) {
                        // With a token, authenticated and invitationPending both receive the same
                        // TRUE before onboardingCompleted receives FALSE.
                        ic.c0_2 mutableStateFlow3
                                = (ic.c0_2) SessionManager.authenticated;
                        Boolean boolValueOf3 = Boolean.TRUE;
                        mutableStateFlow3.getClass();
                        mutableStateFlow3.i(null, boolValueOf3);
                        ic.c0_2 mutableStateFlow4
                                = (ic.c0_2) SessionManager.invitationPending;
                        mutableStateFlow4.getClass();
                        mutableStateFlow4.i(null, boolValueOf3);
                        ic.c0_2 mutableStateFlow5
                                = (ic.c0_2) SessionManager.onboardingCompleted;
                        Boolean boolValueOf4 = Boolean.FALSE;
                        mutableStateFlow5.getClass();
                        mutableStateFlow5.i(null, boolValueOf4);
                        // Only the token branch hands work to JsonElementMapper.scope: two
                        // CoroutineJob instances with indices 10 and 13, each built with arity 2
                        // and no continuation.
                        kc.d_2 scope = JsonElementMapper.scope;
                        fc.a0_2.u(scope,
                                null, new CoroutineJob(2, null, 10), 3);
                        fc.a0_2.u(scope,
                                null, new CoroutineJob(2, null, 13), 3);
                    } else {
                        // Without a token, onboardingCompleted and authenticated both receive the
                        // same FALSE, and no CoroutineJob is started.
                        ic.c0_2 mutableStateFlow6
                                = (ic.c0_2) SessionManager.onboardingCompleted;
                        Boolean boolValueOf5 = Boolean.FALSE;
                        mutableStateFlow6.getClass();
                        mutableStateFlow6.i(null, boolValueOf5);
                        ic.c0_2 mutableStateFlow7
                                = (ic.c0_2) SessionManager.authenticated;
                        mutableStateFlow7.getClass();
                        mutableStateFlow7.i(null, boolValueOf5);
                    }
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker2 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("login_email_opened",
                        gb.r_2.g);
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker3 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("login_viewed",
                        gb.r_2.g);
                return unit;
            case 7:
                // Only checks the resumption result; this body does nothing else and returns Unit.
                ResultKt.throwOnFailure(result);
                return unit;
            case 8:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker4 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("plan_switch_viewed",
                        gb.r_2.g);
                return unit;
            case 9:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker5 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("about_viewed",
                        gb.r_2.g);
                return unit;
            case 10:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker6 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("acknowledgements_viewed",
                        gb.r_2.g);
                return unit;
            case 11:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker7 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("chrome_extension_viewed",
                        gb.r_2.g);
                return unit;
            case 12:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker8 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("display_settings_viewed",
                        gb.r_2.g);
                return unit;
            case 13:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker9 =
                        AnalyticsTracker.jsonMediaType;
                // Unlike the neighbouring bodies, this one goes through m.f0_2.x instead of track,
                // passing source, profile_edit and email_bind_opened in that order.
                m.f0_2.x("source",
                        "profile_edit", "email_bind_opened");
                return unit;
            case 14:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker10 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("help_viewed",
                        gb.r_2.g);
                return unit;
            case 15:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker11 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("learning_settings_viewed",
                        gb.r_2.g);
                return unit;
            case 16:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker12 =
                        AnalyticsTracker.jsonMediaType;
                ApiClient2 apiClient2 = WordBookMode.instance;
                vc.s_2 lazyValue = UserPrefs.codec;
                // Reads the stored mode key, then finds a mode by linear search over
                // WordBookMode.values; the first entry whose key equals the stored string wins.
                String stringValue = UserPrefs.readString("new_word_book_mode");
                apiClient2.getClass();
                Iterator it = WordBookMode.values.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    // A stored value that matches no key lets the loop run out, leaving found
                    // null.
                    if (((WordBookMode) found).key.equals(stringValue)) {
                        break;
                    }
                }
                WordBookMode wordBookMode = (WordBookMode) found;
                // Falls back to WordBookMode.follow when nothing matched, so an unknown stored key
                // is reported as follow's key under mode.
                m.f0_2.x("mode", (wordBookMode == null ? WordBookMode.follow : wordBookMode).key, "new_word_settings_viewed");
                return unit;
            case 17:
                ResultKt.throwOnFailure(result);
                SessionManager sessionManager2 = SessionManager.INSTANCE;
                // Runs before tracking, so a throw from refreshProfileIfStale skips the
                // settings_viewed event.
                SessionManager.refreshProfileIfStale();
                okhttp3.MediaType analyticsTracker13 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("settings_viewed",
                        gb.r_2.g);
                return unit;
            // Runs for index 18 and for any other index outside 0 to 17, tracking
            // reminder_settings_viewed.
            default:
                ResultKt.throwOnFailure(result);
                okhttp3.MediaType analyticsTracker14 =
                        AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("reminder_settings_viewed",
                        gb.r_2.g);
                return unit;
        }
    }
}
