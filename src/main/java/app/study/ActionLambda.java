/*
 * Runs one of five tap handlers chosen by mode, reading the same five captured objects as
 * different types in each branch. Mode 0 toggles a sentence favourite and vibrates. Mode 1 tells a
 * single tap from a second tap within 250 ms. Mode 2 hands everything to OnboardingScreens. Mode 3
 * stores and persists an avatar and pops the navigation stack. Any other mode saves a custom
 * scenario. Results reach the caller only through the Compose states it captured, and every branch
 * returns Unit.
 */
package app.study;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.compat.SetUtils;
import app.compat.VibratorHolder;
import app.compose.lambda.AppSuspendLambda;
import app.demo.AppStoreKt;
import app.demo.UserPrefs;
import app.lessons.IdGenerator;
import app.model.CustomScenario;
import app.model.SentencePattern;
import app.nav.NavStack;
import app.onboarding.OnboardingScreens;
import app.service.AnalyticsTracker;
import app.service.FavoriteSync;
import app.service.FavoriteSnapshot;
import app.service.LanguageRepository;
import app.service.PatternRepository;
import app.share.AsyncAction;
import app.tasks.SuspendTaskLambda;
import app.ui3.StyleTarget;
import app.ui3.AvatarDefaults;
import app.ui3.AvatarMode;
import app.ui3.StyleInput;
import app.ui3.ProfileScreenKt;
import app.ui3.ResolvedElvitix;
import app.ui3.StoredAvatar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Обработчики нажатий; ветка выбирается по mode.
public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values other than 0 to 3 fall to the default branch, which
     * saves a custom scenario.
     */
    public final int mode;
    public final Object second;
    public final Object third;
    public final Object context;
    public final Object first;
    public final Object fourth;
    /**
     * Its meaning differs per mode. Mode 0 runs only when it is false, and mode 3 and the default
     * branch run only when it is true. In mode 1 a true value skips the timing check, and mode 2
     * passes it on unchanged.
     */
    public final boolean enabled;

    /**
     * Constructor for the avatar save, and it always sets mode 3. It stores the page string in
     * third, the navigation stack in first and the avatar state in second. The busy-flag state
     * goes in fourth and the context in context.
     */
    public ActionLambda(boolean enabled, String page, NavStack onContrast, MutableState saving, MutableState pending, Context  activity) {
        mode = 3;
        this.enabled = enabled;
        this.third = page;
        this.first = onContrast;
        this.second = saving;
        this.fourth = pending;
        this.context = activity;
    }

    @Override
    public Object invoke() {
        SentencePattern pattern = null;
        // Fields are copied into locals once, and each case then casts them to the types it
        // expects. An instance built with the wrong objects for its mode throws ClassCastException
        // inside that case.
        int mode = this.mode;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (mode) {
            case 0: // избранное и тактильный отклик
                boolean bl4 = enabled;
                StudySession2 vm = (StudySession2) first;
                StudySentenceState key = (StudySentenceState) second;
                String string = (String) third;
                String string2 = (String) fourth;
                String string3 = (String) context;
                // When enabled is true the tap does nothing and Unit is returned at once.
                if (!bl4) {
                    vm.getClass();
                    y0.e1_2 savedKeys = vm.errorMessage;
                    String sentence = key.sentence;
                    String sentenceId = key.sentenceId;
                    String translation = key.translation;
                    String definition = key.getActiveTarget().definition;
                    String usage = key.getActiveTarget().usage;
                    String sessionTitle = vm.resolveTitle();
                    String kind = vm.getKind();
                    LanguageRepository repository = LanguageRepository.INSTANCE;
                    String learningLanguage = LanguageRepository.getTargetLanguageCode();
                    String nativeLanguage = LanguageRepository.getNativeLanguageCode();

                    // With zero or several targets, pattern stays null in the snapshot.
                    if (key.targets.size() == 1) {
                        PatternRepository patternRepository = PatternRepository.INSTANCE;
                        pattern = patternRepository.getPatternByKey(key.sentenceId); // паттерн, если цель единственная
                    }
                    // The three strings from third, fourth and context go into the snapshot
                    // between translation and definition, in that order.
                    FavoriteSnapshot req = new FavoriteSnapshot(sentenceId, sentence, translation, string, string2, string3, definition, usage, sessionTitle, kind, learningLanguage, nativeLanguage, pattern);
                    FavoriteSync worker = FavoriteSync.INSTANCE;
                    // The boolean from toggleFavorite decides the local state. True adds the
                    // sentence text, not its id, to the set held in vm.errorMessage, and false
                    // removes it.
                    if (worker.toggleFavorite(req, "study")) {
                        Set saved = (Set) savedKeys.getValue();
                        savedKeys.setValue(SetUtils.plusElement(saved, sentence));
                    } else {
                        Set saved = (Set) savedKeys.getValue();
                        savedKeys.setValue(SetUtils.minusElement(saved, sentence));
                    }
                    // A fresh id is written to vm.dayKey after every toggle, whichever way it
                    // went, so observers of that state see a change on each tap.
                    String id = IdGenerator.generate();
                    vm.dayKey.setValue(id);
                    // Feedback depends on the API level. Level 29 and up uses a predefined effect
                    // built from img, levels 26 to 28 use a one-shot built by
                    // a9.OneShotVibration.k, and older devices call vibrate(long) for 10 ms.
                    int img = Build.VERSION.SDK_INT >= 29 ? 2 : 0;
                    Vibrator pattern2 = VibratorHolder.vibrator;
                    // With no vibrator there is no feedback. Any exception from vibrate is
                    // swallowed, so the favourite change above still stands.
                    if (pattern2 != null) {
                        try {
                            if (Build.VERSION.SDK_INT >= 29) {
                                pattern2.vibrate(VibrationEffect.createPredefined(img));
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                pattern2.vibrate(a9.OneShotVibration.k(80, (long)10));
                            } else {
                                pattern2.vibrate((long)10);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return unit;
            case 1: // одинарное и двойное нажатие
                boolean bl5 = enabled;
                Function0 normalClick = (Function0) first;
                MutableState leaveField = (MutableState) second;
                MutableState collId = (MutableState) third;
                Function0 doubleClick = (Function0) fourth;
                CoroutineScope scope = (CoroutineScope) context;
                // When enabled is true, or the function in first is null, the timing logic is
                // skipped. Any handle stored in leaveField gets d(null), the handle and timestamp
                // are cleared, and the function in fourth runs at once.
                if (bl5 || normalClick == null) {
                    Object value = leaveField.getValue();
                    fc.c1_2 active = (fc.c1_2) value;
                    if (active != null) {
                        active.d(null);
                    }
                    leaveField.setValue(null);
                    collId.setValue(0L);
                    doubleClick.invoke();
                } else {
                    long now = System.currentTimeMillis();
                    Object value2 = collId.getValue();
                    long savedTime = ((Number) value2).longValue();
                    // A stored time of 0 means no earlier tap is waiting. Example: a tap at 1000
                    // stores 1000, and a tap at 1200 is 200 ms later, within 250, so the handle is
                    // cleared and the function in first runs. A tap at 1300 would instead count as
                    // a new first tap.
                    if (savedTime != 0 && now - savedTime <= 250) {
                        Object value3 = leaveField.getValue();
                        fc.c1_2 active2 = (fc.c1_2) value3;
                        if (active2 != null) {
                            active2.d(null);
                        }
                        leaveField.setValue(null);
                        collId.setValue(0L);
                        normalClick.invoke(); // то есть считаем что это двойной клик
                    } else {
                        // On the first tap of a possible pair, the time is recorded and any
                        // earlier handle gets d(null) before a new one replaces it. Only one
                        // handle is kept in leaveField.
                        collId.setValue(now);
                        Object value4 = leaveField.getValue();
                        fc.c1_2 active3 = (fc.c1_2) value4;
                        if (active3 != null) {
                            active3.d(null);
                        }
                        // The AppSuspendLambda captures the function in fourth and both states, so
                        // it shares the timestamp and handle with this branch.
                        fc.c1_2 d = fc.a0_2.u(scope, null, new AppSuspendLambda(doubleClick, leaveField, collId, null, 9), 3);
                        leaveField.setValue(d);
                    }
                }
                return unit;
            case 2:
                boolean bl6 = enabled;
                Function0 i1 = (Function0) first;
                MutableState onBoard = (MutableState) second;
                MutableState interestValue = (MutableState) third;
                MutableState learningGoal = (MutableState) fourth;
                MutableState onAnalytics = (MutableState) context;
                // The four captured states and functions, plus enabled, go straight to
                // OnboardingScreens.trackOnboardingCompleted. This branch adds no logic of its
                // own.
                OnboardingScreens.trackOnboardingCompleted(bl6, i1, onBoard, interestValue, learningGoal, onAnalytics);
                return unit;
            case 3: // сохранение аватара
                boolean bl7 = enabled;
                String musicGroup3 = (String) third;
                State avatarSync = (MutableState) second;
                NavStack saveFeedback = (NavStack) first;
                MutableState onCancel = (MutableState) fourth;
                Context syncContext = (Context) context;
                // The save needs enabled to be true and a resolved avatar in the state. Otherwise
                // nothing changes, not even the busy flag.
                if (bl7) {
                    Object value6 = avatarSync.getValue();
                    ResolvedElvitix resolvedAvatar = (ResolvedElvitix) value6;
                    if (resolvedAvatar != null) {
                        // The busy flag in fourth stays true through the whole synchronous save.
                        // It is reset to false below even when JSON encoding fails.
                        onCancel.setValue(Boolean.TRUE);
                        ic.c0_2 avatarModeStore = AvatarDefaults.avatarModeStore;
                        // Parts are re-keyed by StyleInput.id, keeping the map's iteration order.
                        Map parts = resolvedAvatar.getSelections();
                        int partsCapacity = MapsKt.mapCapacity(parts.size());
                        LinkedHashMap partsByKey = new LinkedHashMap<>(partsCapacity);
                        for (Map.Entry entry : (Set<Map.Entry>) parts.entrySet()) {
                            partsByKey.put(((StyleInput) entry.getKey()).id, entry.getValue());
                        }
                        Map colors = resolvedAvatar.getColors();
                        LinkedHashMap foregroundColors = new LinkedHashMap<>();
                        for (Map.Entry entry : (Set<Map.Entry>) colors.entrySet()) {
                            // The background entry is dropped here, and its value is replaced
                            // below by getBackground(). Example: colours {T1: x, background: y}
                            // with getBackground() returning z yield allColors {T1.id: x,
                            // "background": z}, with background last in iteration order.
                            if ((StyleTarget) entry.getKey() != StyleTarget.background) {
                                foregroundColors.put(entry.getKey(), entry.getValue());
                            }
                        }
                        int colorsCapacity = MapsKt.mapCapacity(foregroundColors.size());
                        Map colorsByKey = new LinkedHashMap<>(colorsCapacity);
                        for (Map.Entry entry : (Set<Map.Entry>) foregroundColors.entrySet()) {
                            colorsByKey.put(((StyleTarget) entry.getKey()).id, entry.getValue());
                        }
                        LinkedHashMap allColors = new LinkedHashMap<>(colorsByKey);
                        allColors.put("background", resolvedAvatar.getBackground());
                        StoredAvatar stored = new StoredAvatar(musicGroup3, partsByKey, allColors);
                        ic.c0_2 avatarStore = AvatarDefaults.avatarImageStore;
                        // The same StoredAvatar goes to AvatarDefaults.avatarImageStore and, as
                        // JSON, to UserPrefs. The mode is set both in
                        // AvatarDefaults.avatarModeStore and in the profileAvatarMode preference.
                        avatarStore.i(null, stored);
                        ic.c0_2 avatarModeStore2 = AvatarDefaults.avatarModeStore;
                        avatarModeStore2.i(null, AvatarMode.elvitix);
                        vc.s_2 codec = UserPrefs.codec;
                        UserPrefs.writeString("elvitix", "profileAvatarMode");
                        encode: {
                            String jsonObject;
                            try {
                                vc.c_2 codec2 = (vc.c_2) UserPrefs.codec;
                                // If serialisation throws, a warning is logged and the labelled
                                // block is left early. In that case profileElvitixAvatar is not
                                // written, although profileAvatarMode has already been set to
                                // elvitix.
                                jsonObject = codec2.d((qc.a_2) StoredAvatar.Companion.serializer(), stored);
                            } catch (Throwable exception) {
                                Log.w("UserDefaults", "setObject(profileElvitixAvatar) encode failed", exception);
                                break encode;
                            }
                            UserPrefs.writeString(jsonObject, "profileElvitixAvatar");
                        }
                        onCancel.setValue(Boolean.FALSE);
                        Object analyticsTracker = AnalyticsTracker.jsonMediaType;
                        gb.r_2 eventCategory = gb.r_2.g;
                        AnalyticsTracker.track("avatar_saved", eventCategory);
                        // After the analytics event the navigation stack is popped. A
                        // SuspendTaskLambda holding the context and the resolved avatar is then
                        // passed to fc.a0_2.u on ProfileScreenKt.scope rather than on a captured
                        // scope.
                        saveFeedback.pop();
                        fc.a0_2.u(ProfileScreenKt.scope, null, new SuspendTaskLambda(syncContext, resolvedAvatar, null, 28), 3);
                    }
                }
                return unit;
            default: // сохранение пользовательского сценария
                boolean bl8 = enabled;
                CoroutineScope scope2 = (CoroutineScope) first;
                MutableState saving2 = (MutableState) second;
                MutableState errorValue = (MutableState) third;
                MutableState messageField = (MutableState) fourth;
                Function1 intent = (Function1) context;
                // The saving state also acts as a guard, so a second press while it is true does
                // nothing. This method sets it to true and never clears it.
                if (bl8 && !(Boolean) saving2.getValue()) {
                    saving2.setValue(Boolean.TRUE);
                    String text4 = (String) errorValue.getValue();
                    // Both texts are trimmed before saving, so surrounding whitespace never
                    // reaches the scenario, while the states keep the untrimmed text.
                    String trim = StringsKt.trim((CharSequence) text4).toString();
                    String text3 = (String) messageField.getValue();
                    String trim2 = StringsKt.trim((CharSequence) text3).toString();
                    // Created and updated times come from two separate currentTimeMillis calls, so
                    // they can differ by a millisecond.
                    CustomScenario pending = new CustomScenario(IdGenerator.newId(), null, trim, trim2, "scribble.variable", System.currentTimeMillis(), System.currentTimeMillis(), 0);
                    Object lock = AppStoreKt.lock;
                    // The upsert finishes synchronously before AsyncAction is handed the same
                    // scenario together with the intent and the three states.
                    AppStoreKt.upsertCustomScenario(pending);
                    fc.a0_2.u(scope2, null, new AsyncAction(pending, intent, errorValue, messageField, saving2, null, 28), 3);
                }
                return unit;
        }
    }

    /**
     * General constructor, where mode is given explicitly and the five objects are stored by
     * position. Each mode's branch in invoke decides which type each position must hold.
     */
    public ActionLambda(boolean enabled, Object first, Object second, Object third, Object fourth, Object context, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.context = context;
    }
}
