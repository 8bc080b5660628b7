/*
 * Runs one tap or press action on the study card at index, with kind choosing the action and
 * session supplying the card list, state holders and helpers. Kind 0 flips the card's revealed
 * flag, and kind 1 gives haptic feedback and records a word lookup. Kind 2 moves the card to the
 * display face that ReviewCards.nextDisplayMode picks. Any other kind toggles the word's frozen
 * state and may start background jobs. When disabled is true nothing happens, and every path
 * returns Unit. In explore mode each kind first checks the order of the step from getSettings(),
 * and when that step comes too early it only calls bumpRevision.
 */
package app.study;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Set;

import app.lambda.DispatchFunction;
import app.vibration.VibrationFactory;
import fb.Pair;
import kotlin.Unit;
import fc.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import gb.ListUtils;
import gb.MapBuilder;
import app.demo.AppStoreKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.compat.SetUtils;
import app.compat.VibratorHolder;
import app.lessons.IdGenerator;
import app.model.Word;
import app.nav.RefreshBus;
import app.service.AnalyticsTracker;
import app.service.ApiClient;
import app.service.SyncMode;
import app.service.TextToSpeechManager;
import app.service.VibrationHelper;
import ub.Function0;
import app.compose.state.MutableIntState;
import app.compose.state.ParcelableMutableState;

public final class WordActionTask implements Function0 {
    public final int kind;
    public final boolean disabled;
    public final StudySession2 session;
    public final int index;

    public WordActionTask(boolean disabled, StudySession2 session, int index, int kind) {
        this.kind = kind;
        this.disabled = disabled;
        this.session = session;
        this.index = index;
    }

    @Override // ub.Function0
    public final Object invoke() {
        int kind = this.kind;
        // auto is the mode used when kinds 0 and 2 track a search. Kind 1 tracks its lookup as
        // manual instead.
        SyncMode auto = SyncMode.auto;
        int index = this.index;
        StudySession2 session = this.session;
        boolean disabled = this.disabled;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                if (!disabled) {
                    SnapshotStateList cards = session.cards2;
                    session.resetFlags();
                    boolean exploreMode = session.exploreMode;
                    // Outside explore mode the toggle always runs. In explore mode it runs only
                    // for a step order below 1 or above 6, so order 3 just bumps the revision
                    // while order 7 toggles.
                    if (!exploreMode || session.getSettings().order < 1 || session.getSettings().order > 6) {
                        // When getOrNull yields no card for index, nothing else happens.
                        StudySentenceState reviewCard = (StudySentenceState) ListUtils.getOrNull(index, cards);
                        if (reviewCard != null) {
                            // A copy with isRevealed negated is written back into the snapshot
                            // list, rather than the card being changed in place.
                            cards.set(index, StudySentenceState.copy(reviewCard, null, null, null, null, null, 0, !reviewCard.isRevealed, null, 7935));
                            // The card is read back after the write, so feedback and search
                            // tracking happen only when the flip revealed the card, not when it
                            // hid it.
                            if (((StudySentenceState) cards.get(index)).isRevealed) {
                                VibrationHelper.vibrateTick();
                                // Search tracking is skipped while text-to-speech is speaking. It
                                // is also skipped when the active target has no text.
                                if (!TextToSpeechManager.speakingState.getValue().booleanValue()) {
                                    String text = ((StudySentenceState) cards.get(index)).getActiveTarget().text;
                                    if (text != null) {
                                        session.trackSearch(text, auto);
                                    }
                                }
                            }
                            // A fresh id goes into dayKey after every flip, whichever way the flip
                            // went.
                            String dayKey = IdGenerator.newId();
                            session.dayKey.setValue(dayKey);
                            if (exploreMode) {
                                MutableIntState sessionState = session.sessionState;
                                // The tutorial advances from tapBlankToToggle to tapBoldWord only
                                // when the tapped card is the current one in sessionState.
                                if (index == sessionState.getIntValue() && session.getSettings() == ExerciseStep.tapBlankToToggle) {
                                    session.isSynced.setValue(ExerciseStep.tapBoldWord);
                                }
                            }
                        }
                    } else {
                        session.bumpRevision();
                    }
                }
                return unit;
            case 1:
                if (!disabled) {
                    boolean exploreMode = session.exploreMode;
                    // In explore mode this press needs a step order of at least 5. Below that,
                    // only the revision is bumped.
                    if (!exploreMode || session.getSettings().order >= 5) {
                        StudySentenceState reviewCard = (StudySentenceState) ListUtils.getOrNull(index, session.cards2);
                        if (reviewCard != null) {
                            // Vibration and lookup tracking are skipped while speech is playing,
                            // but resetFlags and the tutorial check below still run.
                            if (!TextToSpeechManager.speakingState.getValue().booleanValue()) {
                                int sdkInt = Build.VERSION.SDK_INT;
                                // API 29 and later use a predefined effect, and 26 to 28 use a
                                // one-shot effect from VibrationFactory. Older devices use the
                                // plain 10 ms vibrate call.
                                int effectId = sdkInt >= 29 ? 2 : 0;
                                Vibrator vibrator = VibratorHolder.vibrator;
                                if (vibrator != null) {
                                    // haptic feedback is best-effort
                                    try {
                                        if (sdkInt >= 29) {
                                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                                        } else if (sdkInt >= 26) {
                                            vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                                        } else {
                                            vibrator.vibrate(10L);
                                        }
                                    } catch (Exception e) {}
                                }
                                session.trackWordLookup(reviewCard.sentence, reviewCard.sentenceId, SyncMode.manual);
                            }
                            session.resetFlags();
                            MutableIntState sessionState = session.sessionState;
                            if (exploreMode && index == sessionState.getIntValue() && session.getSettings() == ExerciseStep.longPressToSpeak) {
                                // In examples mode, a current card with more than one definition
                                // (for example three) leads to swipeSidewaysExamples. With one
                                // definition or none, or outside examples mode, the next step is
                                // swipeToNext.
                                session.isSynced.setValue((!StudySession2.isExamplesMode() || session.getCardDefinitions(sessionState.getIntValue()).size() <= 1) ? ExerciseStep.swipeToNext : ExerciseStep.swipeSidewaysExamples);
                            }
                        }
                    } else {
                        session.bumpRevision();
                    }
                }
                return unit;
            case 2:
                if (!disabled) {
                    SnapshotStateList cards = session.cards2;
                    StudySentenceState reviewCard = (StudySentenceState) ListUtils.getOrNull(index, cards);
                    if (reviewCard != null) {
                        // While errorFlow holds a value, the tap clears the search query and
                        // vibrates instead of changing the card face.
                        if (session.errorFlow.getValue() == null) {
                            StudyCardPattern pattern = session.resolveLocalDefinition(reviewCard);
                            String exampleText = reviewCard.getActiveTarget().example;
                            // The face can change only if the active target has a non-empty
                            // example or a local pattern resolves. Otherwise the tap does nothing.
                            if (!(exampleText == null || exampleText.length() == 0) || pattern != null) {
                                StudySentenceState card = (StudySentenceState) ListUtils.getOrNull(index, cards);
                                if (card != null) {
                                    String cardExample = card.getActiveTarget().example;
                                    boolean hasExample = !(cardExample == null || cardExample.length() == 0);
                                    boolean hasPattern = pattern != null;
                                    // The current face is first normalized against what the card
                                    // can show. nextDisplayMode then picks the next face from the
                                    // same availability.
                                    SenseKind currentKind = card.cardFace.normalize(hasExample, hasPattern);
                                    SenseKind newKind = ReviewCards.nextDisplayMode(currentKind, hasExample, pattern != null);
                                    // When the next face equals the current one, nothing is
                                    // written, vibrated or tracked.
                                    if (newKind != currentKind) {
                                        cards.set(index, StudySentenceState.copy(card, null, null, null, null, null, 0, false, newKind, 4095));
                                        if (newKind == SenseKind.pattern && pattern != null) {
                                            // The pattern face event is logged only when the new
                                            // face is the pattern face. It carries the pattern's
                                            // id and locked flag.
                                            AnalyticsTracker.track("pattern_face_shown", MapBuilder.of(new Pair("pattern_id", pattern.id), new Pair("locked", pattern.locked)));
                                        }
                                        int sdkInt = Build.VERSION.SDK_INT;
                                        int effectId = sdkInt >= 29 ? 2 : 0;
                                        Vibrator vibrator = VibratorHolder.vibrator;
                                        if (vibrator != null) {
                                            try {
                                                if (sdkInt >= 29) {
                                                    vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                                                } else if (sdkInt >= 26) {
                                                    vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                                                } else {
                                                    vibrator.vibrate(10L);
                                                }
                                            } catch (Exception e) {}
                                        }
                                        String text = card.getActiveTarget().text;
                                        if (text != null) {
                                            session.trackSearch(text, auto);
                                        }
                                        String id = IdGenerator.newId();
                                        session.dayKey.setValue(id);
                                    }
                                }
                            }
                        } else {
                            session.setSearchQuery(null);
                            int sdkInt = Build.VERSION.SDK_INT;
                            int effectId = sdkInt >= 29 ? 2 : 0;
                            Vibrator vibrator = VibratorHolder.vibrator;
                            if (vibrator != null) {
                                try {
                                    if (sdkInt >= 29) {
                                        vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                                    } else if (sdkInt >= 26) {
                                        vibrator.vibrate(VibrationFactory.createOneShot(80, 10L));
                                    } else {
                                        vibrator.vibrate(10L);
                                    }
                                } catch (Exception e) {}
                            }
                        }
                    }
                }
                return unit;
            default:
                if (!disabled) {
                    boolean exploreMode = session.exploreMode;
                    CoroutineScope coroutineScope = session.scope;
                    ParcelableMutableState hintState = session.hintState;
                    // In explore mode this action needs a step order of at least 7. Earlier steps
                    // only bump the revision.
                    if (!exploreMode || session.getSettings().order >= 7) {
                        session.resetFlags();
                        StudySentenceState reviewCard = (StudySentenceState) ListUtils.getOrNull(index, session.cards2);
                        // Every guard must hold. The card must exist, be the current card and have
                        // exactly one target, and the session must not be locked or busy, with
                        // hasShownHint still false.
                        if (reviewCard != null && index == session.sessionState.getIntValue() && reviewCard.targets.size() == 1 && !session.isLocked() && !session.isBusy.getValue().booleanValue() && !session.hasShownHint.getValue().booleanValue()) {
                            String wordId = reviewCard.getActiveTarget().wordId;
                            Word findDocument = StudySession2.findDocument(wordId);
                            if (findDocument != null) {
                                // The frozen flag is read from isActivated before updateWord runs,
                                // and it selects every branch below.
                                boolean frozen = findDocument.isActivated;
                                // hintState receives a new set: wordId is added when frozen is
                                // true and removed otherwise.
                                hintState.setValue(frozen ? SetUtils.add((Set) hintState.getValue(), wordId) : SetUtils.remove((Set) hintState.getValue(), wordId));
                                AppStoreKt.updateWord(wordId, (kotlin.jvm.functions.Function1) new DispatchFunction(27));
                                // The frozen path resets the card at index, removes duplicates of
                                // the word and calls vibrateAmplitude(80, 10). The other path
                                // calls vibrateAmplitude(120, 25) and launches WordToggleJob kind
                                // 1 on the session scope.
                                if (frozen) {
                                    session.resetCard(index);
                                    session.removeDuplicates(index, wordId);
                                    VibrationHelper.vibrateAmplitude(80, 10L);
                                } else {
                                    VibrationHelper.vibrateAmplitude(120, 25L);
                                    CoroutineLauncher.launch(coroutineScope, null, new WordToggleJob(1, session, wordId, null), 3);
                                }
                                // Both paths then record the word as answered, log the toggle,
                                // refresh dayKey and emit on RefreshBus.
                                session.answeredWords.add(wordId);
                                AnalyticsTracker.track("word_freeze_toggled", MapBuilder.of(new Pair("frozen", Boolean.valueOf(frozen)), new Pair("source", "study")));
                                String id = IdGenerator.newId();
                                session.dayKey.setValue(id);
                                RefreshBus.events.tryEmit(unit);
                                // Remote work is skipped for local-only sessions. The word is
                                // looked up again after updateWord rather than the earlier copy
                                // being reused.
                                if (!session.localOnly) {
                                    Word refreshedDocument = StudySession2.findDocument(wordId);
                                    if (refreshedDocument != null) {
                                        ApiClient apiClient = ApiClient.instance;
                                        boolean hasAccessToken = ApiClient.hasAccessToken();
                                        // WordToggleJob kind 2 starts only when an access token is
                                        // present and the word has no pending upload.
                                        if (hasAccessToken && !refreshedDocument.pendingUpload) {
                                            CoroutineLauncher.launch(coroutineScope, null, new WordToggleJob(2, session, wordId, null), 3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        session.bumpRevision();
                    }
                }
                return unit;
        }
    }
}
