/*
 * Runs one of two tap handlers chosen by the constructor. The voice constructor sets kind 0, which
 * plays a battle voice bubble, and the follow-up constructor sets kind 1, which records an answer
 * to an assessment follow-up question. Both constructors put their arguments into the same untyped
 * fields, so invoke casts each field back to the type its constructor stored. Kind 0 reads
 * playingState and sets it before it hands off a fetch, and kind 1 uses playingState as a
 * submitting flag. Once kind 1 has handled an answer, it either reports the answers through the
 * onFinished callback or moves to the next question, depending on flag.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.compat.VibratorHolder;
import app.plan.ByOrderComparator;
import app.plan.PlanComposablesKt;
import app.plan.StatusMatchPredicate;
import app.service.AnalyticsTracker;
import app.service.AnswerInput;
import app.service.FollowupQuestion;
import app.share.AsyncAction;
import app.share.SuspendTask;

public final class QuestionAnswerAction implements ub.a_2 {
    /**
     * 0 for the voice constructor and 1 for the follow-up constructor; any value other than 0
     * takes the follow-up branch in invoke.
     */
    public final int kind;
    /**
     * These fields hold different objects per kind: for kind 0, items, resultList, answerList,
     * scope, key and payload are the first label, second label, ambience context, coroutine scope,
     * voice id and voice meta. For kind 1 they are the question list, selected options, answer
     * list, onFinished callback, question index holder and follow-up question.
     */
    public final Object items;
    public final Object resultList;
    public final androidx.compose.runtime.State countState;
    public final Object answerList;
    public final boolean flag;
    public final y0.u0_2 playingState;
    public final Object scope;
    public final boolean vibrateEnabled;
    public final Object payload;
    public final Object key;
    /**
     * Kind 0 passes it to the playback tasks and reads it for the analytics duration; kind 1 reads
     * it as the Integer chosen for a single-choice question.
     */
    public final y0.u0_2 durationState;

    public QuestionAnswerAction(boolean vibrateEnabled, FollowupQuestion payload, y0.u0_2 playingState, y0.b1_2 key, List items, androidx.compose.runtime.snapshots.SnapshotStateList resultList, boolean flag, ub.l_2 scope, y0.u0_2 durationState, androidx.compose.runtime.snapshots.SnapshotStateList answerList, y0.u0_2 countState) {
        this.kind = 1;
        this.vibrateEnabled = vibrateEnabled;
        this.payload = payload;
        this.playingState = playingState;
        this.key = key;
        this.items = items;
        this.resultList = resultList;
        this.flag = flag;
        this.scope = scope;
        this.durationState = durationState;
        this.answerList = answerList;
        this.countState = countState;
    }

    public QuestionAnswerAction(boolean vibrateEnabled, BattleVoiceMeta payload, String voiceId, boolean flag, fc.y_2 coroutineScope, BattleAmbienceContext ambienceContext, y0.u0_2 countState, y0.u0_2 playingState, y0.u0_2 durationState, String firstLabel, String secondLabel) {
        this.kind = 0;
        this.vibrateEnabled = vibrateEnabled;
        this.payload = payload;
        this.key = voiceId;
        this.flag = flag;
        this.scope = coroutineScope;
        this.answerList = ambienceContext;
        this.countState = countState;
        this.playingState = playingState;
        this.durationState = durationState;
        this.items = firstLabel;
        this.resultList = secondLabel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.State countState = this.countState;
        Object answerList = this.answerList;
        Object scope = this.scope;
        boolean flag = this.flag;
        Object resultList = this.resultList;
        Object items = this.items;
        Object key = this.key;
        Object payload = this.payload;
        boolean vibrateEnabled = this.vibrateEnabled;
        switch (kind) {
            case 0: {
                BattleVoiceMeta voiceMeta = (BattleVoiceMeta) payload;
                String voiceId = (String) key;
                fc.y_2 coroutineScope = (fc.y_2) scope;
                BattleAmbienceContext ambienceContext = (BattleAmbienceContext) answerList;
                String firstLabel = (String) items;
                String secondLabel = (String) resultList;
                y0.u0_2 playingState = this.playingState;
                y0.u0_2 durationState = this.durationState;
                // A play is tracked only when playingState is false and vibrateEnabled and
                // countState are not both true. For example, vibrateEnabled true with countState
                // false still tracks, while a tap during a running fetch does not.
                if ((!vibrateEnabled || !((Boolean) countState.getValue()).booleanValue()) && !((Boolean) playingState.getValue()).booleanValue()) {
                    okhttp3.MediaType keys = AnalyticsTracker.jsonMediaType;
                    Object roundedDuration = wb.a_2.a(BattleCards.unwrapDouble(durationState));
                    Map durationProperties = Collections.singletonMap("duration", roundedDuration);
                    durationProperties.getClass();
                    AnalyticsTracker.track("battle_voice_bubble_played", durationProperties);
                }
                // Source order: a local file plays directly; otherwise flag picks the session path
                // or the bot path, and each of those first tries BattleVoicePlayer.voiceCache by
                // voice id.
                File file = voiceMeta.localFile;
                Integer seq = voiceMeta.seq;
                if (file != null) {
                    ic.c0_2 currentVoiceId = BattleVoicePlayer.currentVoiceId;
                    voiceId.getClass();
                    BattleVoicePlayer.playWithPlayer(voiceId, new pd.RecordingPlayerFactory(6, file));
                } else if (flag) {
                    ic.c0_2 currentVoiceId = BattleVoicePlayer.currentVoiceId;
                    voiceId.getClass();
                    byte[] cachedVoice = BattleVoicePlayer.voiceCache.get(voiceId);
                    if (cachedVoice != null) {
                        BattleVoicePlayer.playVoice(voiceId, cachedVoice);
                    } else {
                        String sessionId = voiceMeta.remoteSessionId;
                        // A fetch needs both sessionId and seq; if either is null, or playingState
                        // is already true, the tap does nothing after the analytics step.
                        if (!((Boolean) playingState.getValue()).booleanValue() && sessionId != null && seq != null) {
                            // Set before the hand-off, so a repeated tap sees true and neither
                            // tracks nor dispatches a second AsyncAction.
                            playingState.setValue(Boolean.TRUE);
                            fc.a0_2.u(coroutineScope, null, new AsyncAction(voiceId, sessionId, seq, playingState, durationState, null), 3);
                        }
                    }
                } else {
                    // Bot path: it needs no session id or seq. On a cache hit, playBotVoice gets
                    // the ambience context and seq; on a miss, SuspendTask gets the labels and
                    // meta under the same playingState guard.
                    ic.c0_2 currentVoiceId = BattleVoicePlayer.currentVoiceId;
                    voiceId.getClass();
                    byte[] cachedVoice = BattleVoicePlayer.voiceCache.get(voiceId);
                    if (cachedVoice != null) {
                        BattleVoicePlayer.playBotVoice(voiceId, cachedVoice, ambienceContext, seq);
                    } else if (!((Boolean) playingState.getValue()).booleanValue()) {
                        playingState.setValue(Boolean.TRUE);
                        fc.a0_2.u(coroutineScope, null, new SuspendTask(voiceId, ambienceContext, voiceMeta, firstLabel, secondLabel, playingState, durationState, null, 7), 3);
                    }
                }
                break;
            }
            default:
                FollowupQuestion followupQuestion = (FollowupQuestion) payload;
                y0.b1_2 questionIndex = (y0.b1_2) key;
                List questions = (List) items;
                androidx.compose.runtime.snapshots.SnapshotStateList selectedOptions = (androidx.compose.runtime.snapshots.SnapshotStateList) resultList;
                ub.l_2 onFinished = (ub.l_2) scope;
                androidx.compose.runtime.snapshots.SnapshotStateList answers = (androidx.compose.runtime.snapshots.SnapshotStateList) answerList;
                y0.u0_2 expandedState = (y0.u0_2) countState;
                // Everything below runs only when vibrateEnabled is true and isFlagSet reports the
                // submitting flag held in playingState as unset, so taps during a submission are
                // ignored.
                if (vibrateEnabled) {
                    y0.u0_2 submittingState = this.playingState;
                    if (!PlanComposablesKt.isFlagSet(submittingState)) {
                        Vibrator vibrator = VibratorHolder.vibrator;
                        if (vibrator != null) {
                            // Picks the newest vibration API present: createPredefined needs API
                            // 29, VibrationEffect needs API 26, and older devices use the
                            // duration-only call. Any exception is swallowed so that haptics
                            // cannot stop the answer from being recorded.
                            try {
                                int sdkInt = Build.VERSION.SDK_INT;
                                if (sdkInt >= 29) {
                                    vibrator.vibrate(VibrationEffect.createPredefined(0));
                                } else if (sdkInt >= 26) {
                                    vibrator.vibrate(a9.OneShotVibration.k(160, 20L));
                                } else {
                                    vibrator.vibrate(20L);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        okhttp3.MediaType keys = AnalyticsTracker.jsonMediaType;
                        Integer indexValue = Integer.valueOf(questionIndex.g());
                        fb.j_2 indexPair = new fb.j_2("question_index", indexValue);
                        // is_multi comes from the constructor's followupQuestion, or false when it
                        // is null, not from the question looked up by index below.
                        boolean isMulti = followupQuestion != null ? followupQuestion.isAllowMultiple() : false;
                        fb.j_2 multiPair = new fb.j_2("is_multi", Boolean.valueOf(isMulti));
                        fb.j_2 phasePair = new fb.j_2("phase", "followup");
                        AnalyticsTracker.track("assessment_question_answered", gb.v_2.c(new fb.j_2[]{indexPair, multiPair, phasePair}));
                        // When gb.l_2.C yields null, nothing is recorded and the submitting flag
                        // is left as it was.
                        FollowupQuestion currentQuestion = (FollowupQuestion) gb.l_2.C(questionIndex.g(), questions);
                        if (currentQuestion != null) {
                            // Set before the answer is built; only the next-question branch below
                            // clears it.
                            submittingState.setValue(Boolean.TRUE);
                            y0.u0_2 durationState = this.durationState;
                            AnswerInput answerInput;
                            // Multi-choice answers carry gb.l_2.T of the selected options, and
                            // single-choice answers carry the Integer in durationState.
                            if (currentQuestion.isAllowMultiple()) {
                                answerInput = new AnswerInput(currentQuestion.getId(), null, gb.l_2.T(selectedOptions), null);
                            } else if (((Integer) durationState.getValue()) != null) {
                                answerInput = new AnswerInput(currentQuestion.getId(), (Integer) durationState.getValue(), null, null);
                            } else {
                                // A single-choice question with no Integer records nothing but
                                // still goes on to the flag step.
                                answerInput = null;
                            }
                            if (answerInput != null) {
                                // answers goes through gb.l_2.P with a StatusMatchPredicate for
                                // the new input before the input is appended.
                                gb.l_2.P(answers, new StatusMatchPredicate(answerInput, 0));
                                answers.add(answerInput);
                            }
                            // flag set: report every answer through onFinished; flag clear:
                            // advance to the next question.
                            if (flag) {
                                VibratorHolder.refresh();
                                // Maps each question id to its position in questions, for
                                // ByOrderComparator. The starting capacity comes from gb.v_2.b but
                                // is never below 16.
                                bc.n_2 indexedQuestions = (bc.n_2) gb.l_2.g0(questions);
                                int sizeOrDefault = gb.m_2.d(indexedQuestions, 10);
                                int capacity = gb.v_2.b(sizeOrDefault);
                                if (capacity < 16) {
                                    capacity = 16;
                                }
                                LinkedHashMap orderById = new LinkedHashMap(capacity);
                                Iterator iterator = indexedQuestions.iterator();
                                while (true) {
                                    bc.b_2 indexingIterator = (bc.b_2) iterator;
                                    if (indexingIterator.hasNext()) {
                                        gb.t_2 indexedQuestion = (gb.t_2) indexingIterator.next();
                                        // If an id appears twice, put keeps the later position.
                                        orderById.put(((FollowupQuestion) indexedQuestion.b).getId(), Integer.valueOf(indexedQuestion.a));
                                    } else {
                                        // Runs after every question is mapped; onFinished gets
                                        // gb.l_2.U of answers with the comparator.
                                        onFinished.invoke(gb.l_2.U(answers, new ByOrderComparator(orderById, 0)));
                                        break;
                                    }
                                }
                            } else {
                                // Next-question path: collapses expandedState and writes g()+1
                                // back through questionIndex.h. It then clears the submitting flag
                                // and calls selectFollowupAnswer with the updated index holder.
                                Boolean bool = Boolean.FALSE;
                                expandedState.setValue(bool);
                                questionIndex.h(questionIndex.g() + 1);
                                submittingState.setValue(bool);
                                PlanComposablesKt.selectFollowupAnswer(questions, answers, selectedOptions, questionIndex, durationState);
                            }
                        }
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
