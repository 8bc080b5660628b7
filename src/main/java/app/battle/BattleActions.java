/*
 * Implements a one-argument callback whose behaviour depends on which constructor built it:
 * variant 0 handles a tapped BattleToken, variant 1 a chosen ReasonOption, and variant 2 a picked
 * Uri. Every constructor stores a coroutine scope and four state holders, plus two extra values in
 * first and second whose types differ by variant and are cast back in invoke. For a tapped token
 * the code speaks the word, toggles it in the vocabulary set and records analytics. It then either
 * shows cached word info or starts at most one lookup task while the flag state is false.
 */
package app.battle;

import android.content.Context;
import android.net.Uri;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.compat.SetUtils;
import app.demo.AppStoreKt;
import app.model.Word;
import app.model.WordBook;
import app.nav.NavStack;
import app.service.AnalyticsTracker;
import app.service.ReasonOption;
import app.service.TextToSpeechManager;
import app.share.AsyncAction;
import app.share.SuspendTask;
import app.ui3.AccountDeletionKt;
import app.ui3.PaywallStep;

public final class BattleActions implements ub.l_2 {
    /**
     * Chooses the branch in invoke: 0 from the string constructor, 1 from the all-state
     * constructor, 2 from the NavStack constructor.
     */
    public final int variant;
    public final y0.u0_2 flagState;
    /**
     * second and first hold two strings in variant 0, two state holders in variant 1, and a
     * Context and a NavStack in variant 2; invoke casts them to those types, so a mismatched value
     * fails there with ClassCastException.
     */
    public final Object second;
    public final fc.y_2 scope;
    public final Object first;
    public final y0.u0_2 selectedState;
    public final y0.u0_2 tokenState;
    public final y0.u0_2 vocabState;


    /**
     * Variant 1: first and second are two further state holders that invoke passes on to
     * AsyncAction.
     */
    public BattleActions(fc.y_2 coroutineScope, y0.u0_2 tokenState, y0.u0_2 vocabState, y0.u0_2 selectedState, y0.u0_2 flagState, y0.u0_2 first, y0.u0_2 second) {
        this.variant = 1;
        this.tokenState = tokenState;
        this.vocabState = vocabState;
        this.selectedState = selectedState;
        this.flagState = flagState;
        this.scope = coroutineScope;
        this.first = first;
        this.second = second;
    }

    /**
     * Variant 2: the four trailing states map in order to tokenState, vocabState, selectedState
     * and flagState, which is also the order SuspendTask receives them in.
     */
    public BattleActions(fc.y_2 coroutineScope, NavStack navStack, Context context, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24) {
        this.variant = 2;
        this.scope = coroutineScope;
        this.first = navStack;
        this.second = context;
        this.tokenState = mutableState2;
        this.vocabState = mutableState22;
        this.selectedState = mutableState23;
        this.flagState = mutableState24;
    }

    /**
     * Variant 0: str becomes first and str2 second; both feed the speech call, the cache key and
     * the lookup task.
     */
    public BattleActions(String str, String str2, fc.y_2 coroutineScope, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, y0.u0_2 mutableState24) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.scope = coroutineScope;
        this.tokenState = mutableState2;
        this.vocabState = mutableState22;
        this.selectedState = mutableState23;
        this.flagState = mutableState24;
    }


    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        y0.u0_2 mutableState2 = this.flagState;
        Object obj2 = this.second;
        Object obj3 = this.first;
        fc.y_2 coroutineScope = this.scope;
        switch (i) {
            case 0:
                String str = (String) obj3;
                String str2 = (String) obj2;
                BattleToken token = (BattleToken) obj;
                // getClass() throws NullPointerException on a null token before any state is
                // changed.
                token.getClass();
                // The normalized form is used for every state, set entry and cache key, while
                // speech gets the raw token.core with first as an argument.
                String lowerCase = token.normalizedCore();
                TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                TextToSpeechManager.speakWithDefaults(token.core, null, str, null, 10);
                this.tokenState.setValue(new WordDetailState(lowerCase));
                // With no active book the word is always added; with one, the first book word for
                // which cc.q_2.i(word.text, lowerCase) is true decides the direction.
                WordBook wordBook = BattleBookResolver.resolveActiveBook();
                y0.u0_2 mutableState22 = this.vocabState;
                Set vocab;
                if (wordBook != null) {
                    Object appStore = AppStoreKt.lock;
                    Word match = null;
                    Iterator iterator = AppStoreKt.getWordBookWords(wordBook.id).iterator();
                    while (iterator.hasNext()) {
                        Word word = (Word) iterator.next();
                        if (cc.q_2.i(word.text, lowerCase)) {
                            match = word;
                            break;
                        }
                    }
                    // Tapping a word already marked isInVocabulary removes it from the set; no
                    // match, or a match not yet in vocabulary, adds it instead.
                    if (match != null && match.isInVocabulary) {
                        vocab = SetUtils.remove((Set) mutableState22.getValue(), lowerCase);
                    } else {
                        vocab = SetUtils.add((Set) mutableState22.getValue(), lowerCase);
                    }
                } else {
                    vocab = SetUtils.add((Set) mutableState22.getValue(), lowerCase);
                }
                mutableState22.setValue(vocab);
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // vocab_added is read back from the updated state, so it is false after a removal
                // and true after an addition.
                AnalyticsTracker.track("battle_word_token_tapped", Collections.singletonMap("vocab_added", ((Set) mutableState22.getValue()).contains(lowerCase)));
                HashMap hashMap = Cache.entries;
                // The key starts as lowerCase + "|" + first and goes to a2.g0_2.k with "|" and
                // second; SuspendTask receives the same key, so cache entries are kept apart per
                // word and per first/second pair.
                String cacheKey = a2.g0_2.k(new StringBuilder().append(lowerCase).append("|").append(str), "|", str2);
                BattleWordInfo battleWordInfo = (BattleWordInfo) Cache.entries.get(cacheKey);
                // On a cache hit the stored info is shown at once and no task is started.
                if (battleWordInfo != null) {
                    this.selectedState.setValue(battleWordInfo);
                    return unit;
                }
                // A cache miss clears any earlier selection; the flag is set true before the task
                // starts, so another tap while it stays true starts nothing.
                this.selectedState.setValue(null);
                boolean booleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                if (!booleanValue) {
                    mutableState2.setValue(Boolean.TRUE);
                    fc.a0_2.u(coroutineScope, null, new SuspendTask(cacheKey, lowerCase, str, str2, mutableState2, this.tokenState, this.selectedState, null), 3);
                }
                return unit;
            case 1:
                ReasonOption reason = (ReasonOption) obj;
                reason.getClass();
                // Variant 1 records the chosen value and the reason itself, and clears vocabState.
                String str3 = reason.value;
                this.tokenState.setValue(str3);
                this.vocabState.setValue(null);
                this.selectedState.setValue(reason);
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                m.f0_2.x("l1", str3, "deletion_reason_selected");
                Collection collection = reason.children;
                // A reason with null or empty children is submitted straight away through
                // AsyncAction; one with children moves the flow to PaywallStep.reasonDetail
                // through flagState instead.
                if (collection == null || collection.isEmpty()) {
                    fc.a0_2.u(coroutineScope, null, new AsyncAction(this.tokenState, this.vocabState, (y0.u0_2) obj3, (y0.u0_2) obj2, this.flagState, null), 3);
                } else {
                    AccountDeletionKt.setDeletionStep(mutableState2, PaywallStep.reasonDetail);
                }
                return unit;
            default:
                Uri uri = (Uri) obj;
                // A null Uri is ignored; otherwise SuspendTask receives the nav stack, context,
                // uri and all four states.
                if (uri != null) {
                    fc.a0_2.u(coroutineScope, null, new SuspendTask((NavStack) obj3, (Context) obj2, uri, this.tokenState, this.vocabState, this.selectedState, mutableState2, null), 3);
                }
                return unit;
        }
    }
}
