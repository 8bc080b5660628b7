/*
 * Runs one of twelve coroutine bodies against a single subject object, chosen by an integer
 * variant that is fixed when the task is built. create() makes a fresh task with the same subject
 * and variant each time a coroutine starts. invoke() calls create() and then runs invokeSuspend()
 * with Unit, and invokeSuspend() switches on the variant. The bodies cover these jobs: setting a
 * transition target, sending a prebuilt HTTP request, flushing a batch of analytics events,
 * serializing dictionary caches, opening a text-classification session, updating the subject held
 * in d_2 under its lock, reducing a recording to bar levels, seeding a battle screen, logging an
 * event or running a callback.
 */
package app.study;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import app.battle.BattleCards;
import app.battle.BattleObjectiveItem;
import app.battle.BattleRecording;
import app.battle.BattleViewModel;
import app.battle.ItemBlinker;
import app.battle.Scenario;
import app.demo.UserPrefs;
import app.lessons.IdGenerator;
import app.lessons.ResourceCloser;
import app.service.AnalyticsTracker;
import app.service.ApiClient;
import app.service.ApiClient2;
import app.service.ApiClient3;
import app.service.ApiEndpoints;
import app.service.BattleFreeQuotaDto;
import app.service.BattleObjectiveDTO;
import app.service.BattleOpeningMessageDTO;
import app.service.BattleSessionDTO;
import app.service.DictionariesCacheData;
import app.service.DictionaryWordsCacheData;
import app.service.LanguageUtils;
import app.service.NetworkErrorException;
import cd.RealCall;
import fb.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import fc.CoroutineScope;
import gb.CollectionsKt;
import kotlin.collections.EmptyList;
import jb.Continuation;
import lb.SuspendLambda;
import od.f_2;
import od.y_2;
import androidx.compose.animation.core.MutableTransitionState;
import kotlin.io.FilesKt;
import qc.KSerializer;
import r5.d_2;
import ub.Function0;
import ub.Function2;
import yc.OkHttpClient;
import yc.Request;
import yc.Response;
import yc.ResponseBody;

/**
 * A two-argument suspend lambda taking a coroutine scope and a continuation, as the arity 2 passed
 * to super declares.
 */
public final class BackgroundTask2 extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create(), invoke() and invokeSuspend(). Values 0 to 10 have their own
     * case, and any other value takes the default branch, which create() renumbers as 11.
     */
    public final int variant;
    /**
     * The only input of the chosen body. Its runtime type must match the cast for that variant in
     * create(), or starting the coroutine fails with a ClassCastException.
     */
    public final Object subject;

    public BackgroundTask2(Object subject, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.subject = subject;
    }

    /**
     * Each start gets a new instance, so no run's state carries into the next. The incoming obj is
     * not kept, because no body reads the scope.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new BackgroundTask2((MutableTransitionState) this.subject, continuation, 0);
            case 1:
                return new BackgroundTask2((WordLookupKey) this.subject, continuation, 1);
            case 2:
                return new BackgroundTask2((Request) this.subject, continuation, 2);
            case 3:
                return new BackgroundTask2((ArrayList) this.subject, continuation, 3);
            case 4:
                return new BackgroundTask2((DictionariesCacheData) this.subject, continuation, 4);
            case 5:
                return new BackgroundTask2((DictionaryWordsCacheData) this.subject, continuation, 5);
            case 6:
                return new BackgroundTask2((r0.r_2) this.subject, continuation, 6);
            case 7:
                return new BackgroundTask2((d_2) this.subject, continuation, 7);
            case 8:
                return new BackgroundTask2((BattleRecording) this.subject, continuation, 8);
            case 9:
                return new BackgroundTask2((BattleViewModel) this.subject, continuation, 9);
            case 10:
                return new BackgroundTask2((BattleFreeQuotaDto) this.subject, continuation, 10);
            default:
                return new BackgroundTask2((Function0) this.subject, continuation, 11);
        }
    }

    /**
     * Variants 0, 1, 3, 9, 10 and the default discard the body's result and return Unit. Variants
     * 2 and 4 to 8 return what invokeSuspend produces, such as the status and body Pair, the JSON
     * string, the classifier or the list of bar levels.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                BackgroundTask2 task = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            case 1:
                BackgroundTask2 task2 = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                task2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                BackgroundTask2 task3 = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                task3.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((BackgroundTask2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                BackgroundTask2 task4 = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                task4.invokeSuspend(unit4);
                return unit4;
            case 10:
                BackgroundTask2 task5 = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit5 = Unit.INSTANCE;
                task5.invokeSuspend(unit5);
                return unit5;
            default:
                BackgroundTask2 task6 = (BackgroundTask2) create(coroutineScope, continuation);
                Unit unit6 = Unit.INSTANCE;
                task6.invokeSuspend(unit6);
                return unit6;
        }
    }

    /**
     * Any throwable raised by a body leaves this method as the same object through sneakyThrow.
     * Case 2 is the exception: it wraps its failures in NetworkErrorException first.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    // Every case begins this way, so a resume value that carries a failure is
                    // rethrown before any work is done.
                    ResultKt.throwOnFailure(obj);
                    ((MutableTransitionState) this.subject).setTargetState(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                // Sends the given request on the shared ApiClient HTTP client and returns a Pair
                // of the status code and the body text.
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    try {
                        ApiClient apiClient = ApiClient.instance;
                        OkHttpClient httpClient = (OkHttpClient) ApiClient.getHttpClient();
                        Request httpRequest = (Request) this.subject;
                        // The Response comes from a RealCall built from the client and the
                        // request. Every exception from here on ends in the outer catch.
                        Response response = new RealCall(httpClient, httpRequest).d();
                        Pair pair;
                        try {
                            Integer num = new Integer(response.code);
                            ResponseBody body = response.body;
                            String str;
                            // A missing body, or a null body string, becomes an empty string, so
                            // the Pair's second element is never null.
                            if (body == null || (str = body.string()) == null) {
                                str = "";
                            }
                            pair = new Pair(num, str);
                        } catch (Throwable e) {
                            // On a read failure, the response goes to ResourceCloser.closeFinally
                            // along with the error before the error is rethrown. The outer catch
                            // then wraps it.
                            ResourceCloser.closeFinally(response, e);
                            throw e;
                        }
                        // The response is closed here only on success. On failure, ResourceCloser
                        // has already been handed it.
                        response.close();
                        return pair;
                    } catch (Throwable th) {
                        // Every failure, including one that happens while reading the body,
                        // surfaces as NetworkErrorException.
                        throw new NetworkErrorException(th);
                    }
                }
                // Posts the given events as one JSON batch. delivered starts true and turns false
                // on a status outside 2xx or on any exception, so a failed send leaves
                // AnalyticsTracker.queue as it was.
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    ArrayList events = (ArrayList) this.subject;
                    boolean delivered = true;
                    try {
                        JSONObject payload = new JSONObject();
                        // The anonymous id is made once and stored under rw_anonymous_id, so later
                        // batches reuse it. A stored empty value is replaced, just as a missing
                        // one is.
                        String anonymousId = UserPrefs.readString("rw_anonymous_id");
                        if (anonymousId == null || anonymousId.length() == 0) {
                            anonymousId = UUID.randomUUID().toString();
                            UserPrefs.writeString(anonymousId, "rw_anonymous_id");
                        }
                        payload.put("anonymous_id", anonymousId);
                        payload.put("context", new JSONObject(AnalyticsTracker.baseProperties()));
                        payload.put("events", new JSONArray(events));
                        g1.c_2 builder = new g1.c_2(11);
                        builder.I(LanguageUtils.withPrefix("/api/v1".concat("/events")));
                        builder.E("POST", yc.b_2.b(payload.toString(), AnalyticsTracker.jsonMediaType));
                        builder.C("Content-Type", "application/json");
                        // The Authorization header is added only when a bearer token exists.
                        // Without one, the batch is still posted.
                        String token = ApiEndpoints.bearerToken();
                        if (token != null) {
                            builder.C("Authorization", "Bearer ".concat(token));
                        }
                        OkHttpClient client = ApiClient3.getClient(15L, true);
                        Request request = new Request(builder);
                        Response response = new RealCall(client, request).d();
                        int code;
                        try {
                            code = response.code;
                        } catch (Throwable e) {
                            ResourceCloser.closeFinally(response, e);
                            throw e;
                        }
                        // Only codes 200 to 299 count as delivered. For example, 204 is kept as
                        // success, while 301 or 500 clears delivered.
                        if (200 > code || code >= 300) {
                            delivered = false;
                        }
                        response.close();
                    } catch (Throwable e) {
                        delivered = false;
                    }
                    // The lock guards the shared queue and the sending flag. sending is cleared in
                    // every outcome, whether or not the post worked.
                    synchronized (AnalyticsTracker.queueLock) {
                        AnalyticsTracker.sending = false;
                        if (delivered) {
                            // the sent events are the oldest entries of the queue
                            int min = Math.min(events.size(), AnalyticsTracker.queue.size());
                            for (int removed = 0; removed < min; removed++) {
                                AnalyticsTracker.queue.remove(0);
                            }
                            // If 20 or more events remain after removal, another batch starts at
                            // once, while the lock is still held.
                            if (AnalyticsTracker.queue.size() >= 20) {
                                AnalyticsTracker.sendBatch();
                            }
                        }
                    }
                    // The queue is saved outside the lock, and only after a successful delivery.
                    if (delivered) {
                        AnalyticsTracker.persistQueue();
                    }
                    return Unit.INSTANCE;
                }
                // Encodes the cache data with its serializer through the shared ApiClient.json
                // instance. Any encoding failure yields null instead of an exception.
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    String str;
                    try {
                        str = ApiClient.json.encodeToString((KSerializer) DictionariesCacheData.Companion.serializer(), (DictionariesCacheData) this.subject);
                    } catch (Throwable ignored) {
                        str = null;
                    }
                    return str;
                }
                // Works like case 4, but for DictionaryWordsCacheData.
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    String str;
                    try {
                        str = ApiClient.json.encodeToString((KSerializer) DictionaryWordsCacheData.Companion.serializer(), (DictionaryWordsCacheData) this.subject);
                    } catch (Throwable ignored) {
                        str = null;
                    }
                    return str;
                }
                // Opens a text-classification session from the system TextClassificationManager,
                // labelled with the app's package name and a widget type. The classifier is stored
                // back on the owner and returned.
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    r0.r_2 owner = (r0.r_2) this.subject;
                    Context context = owner.b;
                    androidx.compose.foundation.text.selection.SelectedTextType widgetType = owner.c;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    int ordinal = widgetType.ordinal();
                    String widgetName;
                    // Ordinal 0 maps to edittext and ordinal 1 to textview. Any other ordinal
                    // calls oc.a_2.m() and returns null without creating a session.
                    if (ordinal == 0) {
                        widgetName = "edittext";
                    } else if (ordinal == 1) {
                        widgetName = "textview";
                    } else {
                        oc.a_2.m();
                        return null;
                    }
                    r0.p_2.t();
                    TextClassifier classifier = textClassificationManager.createTextClassificationSession(r0.p_2.e(context.getPackageName(), widgetName).build());
                    owner.f = classifier;
                    return classifier;
                }
                // Both steps run while holding the lock from cache.n. Each IOException is recorded
                // in its own flag, so a failure in z() does not stop the check on p.
                case 7: {
                    ResultKt.throwOnFailure(obj);
                    d_2 cache = (d_2) this.subject;
                    synchronized (cache.n) {
                        // Returns early, changing nothing, unless s is set and t is clear.
                        if (!cache.s || cache.t) {
                            return Unit.INSTANCE;
                        }
                        // z() and B() declare no throws clause; the dead throws keep the IOException handlers legal
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.z();
                        } catch (IOException e) {
                            cache.u = true;
                        }
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // B() runs only when p is at least 2000. A p of 1999 skips it.
                            if (cache.p >= 2000) {
                                cache.B();
                            }
                        } catch (IOException e) {
                            // After a failure here, q is replaced by a y_2 built on a new f_2.
                            cache.v = true;
                            f_2 sink = new f_2();
                            cache.q = new y_2(sink);
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Turns the recording into at most 20 levels between 0 and 1. It returns null when
                // the file is missing, holds no samples after the header, or when reading or
                // parsing throws.
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    File file = ((BattleRecording) this.subject).file;
                    boolean exists = file.exists();
                    try {
                        if (exists) {
                            // skips a 44-byte header and reads 16-bit little-endian samples
                            byte[] bytes = FilesKt.readBytes(file);
                            if (bytes.length <= 44) {
                                return null;
                            }
                            // For example, an 88,044-byte file gives (88044 - 44) / 2 = 44,000
                            // samples. An odd trailing byte is dropped by the integer division.
                            int length = (bytes.length - 44) / 2;
                            if (length <= 0) {
                                return null;
                            }
                            // Each of the 20 bars spans length/20 samples, at least 1. With 44,010
                            // samples a bar spans 2,200 and the last 10 samples are ignored. With
                            // 10 samples every bar spans 1, and the loop stops after 10 bars.
                            int max = Math.max(1, length / 20);
                            ArrayList levels = new ArrayList(20);
                            for (int bar = 0; bar < 20; bar++) {
                                int start = bar * max;
                                if (start >= length) {
                                    break;
                                }
                                int end = Math.min(length, start + max);
                                float sum = 0.0f;
                                int count = 0;
                                // Only every 16th sample in a bar is read. A 2,200-sample bar
                                // therefore averages 138 readings at offsets 0, 16, and so on up
                                // to 2192.
                                for (int sample = start; sample < end; sample += 16) {
                                    int offset = sample * 2;
                                    // The low byte is masked to 0 to 255 and the high byte keeps
                                    // its sign, which rebuilds a signed 16-bit value. Dividing its
                                    // absolute value by 32768 maps it into 0 to 1, so -16384 gives
                                    // 0.5.
                                    sum += Math.abs((float) (short) ((bytes[offset + 44] & 255) | (bytes[offset + 45] << 8))) / 32768.0f;
                                    count++;
                                }
                                levels.add(Float.valueOf(count > 0 ? sum / count : 0.0f));
                            }
                            // peak ends up as the largest bar level. The loop always produces at
                            // least one bar, because length is positive here.
                            Float peak = Float.valueOf(1.0f);
                            Iterator it = levels.iterator();
                            if (it.hasNext()) {
                                peak = Float.valueOf(((Number) it.next()).floatValue());
                                while (it.hasNext()) {
                                    peak = Float.valueOf(Math.max(peak.floatValue(), ((Number) it.next()).floatValue()));
                                }
                            }
                            // The 0.01 floor stops near-silent recordings from being scaled up
                            // more than 100 times. For example, with a peak of 0.005 the divisor
                            // is 0.01, so that bar becomes 0.5 rather than 1.
                            float max2 = Math.max(peak.floatValue(), 0.01f);
                            ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
                            Iterator it2 = levels.iterator();
                            while (it2.hasNext()) {
                                normalized.add(Float.valueOf(Math.min(1.0f, ((Number) it2.next()).floatValue() / max2)));
                            }
                            return normalized;
                        }
                    } catch (Throwable ignored) {
                    }
                    return null;
                }
                // Seeds the view model from its session only while it has no items yet. A later
                // run with items present changes nothing.
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    BattleViewModel battleViewModel = (BattleViewModel) this.subject;
                    BattleSessionDTO battleSessionDTO = battleViewModel.session;
                    // Round, round limit, patience and title are copied into their states before
                    // any item is built.
                    if (battleViewModel.items().isEmpty()) {
                        int turn = battleSessionDTO.round;
                        String openingText = battleSessionDTO.opening;
                        List openingMessages = battleSessionDTO.openingMessages;
                        battleViewModel.turnState.setIntValue(turn);
                        battleViewModel.turnLimitState.setIntValue(battleSessionDTO.roundMax);
                        battleViewModel.pointsState.setIntValue(battleSessionDTO.patience);
                        battleViewModel.titleState.setValue(battleSessionDTO.title);
                        Iterable<BattleObjectiveDTO> iterable = battleSessionDTO.objectives;
                        ArrayList objectives = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (BattleObjectiveDTO battleObjectiveDTO : iterable) {
                            objectives.add(new BattleObjectiveItem(battleObjectiveDTO.t, battleObjectiveDTO.done));
                        }
                        battleViewModel.objectivesState.setValue(objectives);
                        ArrayList items = new ArrayList();
                        String scenario = battleSessionDTO.scenario;
                        // A Scenario item is added first, and only when the scenario text is
                        // non-empty. Otherwise the items list starts empty.
                        if (scenario != null && scenario.length() != 0) {
                            items.add(new Scenario(IdGenerator.newId(), scenario));
                        }
                        battleViewModel.itemsState.setValue(items);
                        List openers;
                        // Opening messages take priority over the single opening text. For
                        // example, with no messages and a non-empty opening text, openers holds
                        // one Pair of that text and openingTranslation. When both are absent or
                        // empty, openers is empty and no animation starts.
                        if (openingMessages == null || openingMessages.isEmpty()) {
                            openers = (openingText == null || openingText.length() == 0) ? EmptyList.INSTANCE : CollectionsKt.listOf(new Pair(openingText, battleSessionDTO.openingTranslation));
                        } else {
                            List<BattleOpeningMessageDTO> messages = openingMessages;
                            openers = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                            for (BattleOpeningMessageDTO battleOpeningMessageDTO : messages) {
                                openers.add(new Pair(battleOpeningMessageDTO.text, battleOpeningMessageDTO.translation));
                            }
                        }
                        if (!openers.isEmpty()) {
                            Boolean reveal = battleSessionDTO.openingIsVoice;
                            // The session's openingIsVoice decides the flag when it is present.
                            // Only when it is null does BattleCards.shouldReveal decide it from
                            // ApiClient2.current().
                            boolean booleanValue = reveal != null ? reveal.booleanValue() : BattleCards.shouldReveal(ApiClient2.current());
                            // setAnimating(true) is called before the ItemBlinker is handed to
                            // fc.a0_2.u with the view model's scope, and the returned value is
                            // kept in blinkJob.
                            battleViewModel.setAnimating(true);
                            battleViewModel.blinkJob = fc.a0_2.u(battleViewModel.scope, null, new ItemBlinker(openers, battleViewModel, booleanValue, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    // The quota's nextUnlockLeft becomes the single property of the logged event.
                    int nextUnlockLeft = ((BattleFreeQuotaDto) this.subject).nextUnlockLeft;
                    AnalyticsTracker.track("battle_result_upgrade_card_shown", Collections.singletonMap("next_unlock_left", new Integer(nextUnlockLeft)));
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(obj);
                    Function0 action = (Function0) this.subject;
                    // A null callback is skipped, and the task simply returns Unit.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The unchecked cast to T lets
     * the compiler accept this without a throws clause. The return type lets callers write "throw
     * sneakyThrow(th)" to end a branch, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
