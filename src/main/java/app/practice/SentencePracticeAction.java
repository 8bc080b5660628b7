/*
 * Records one sentence-practice answer. The five call arguments are cast and passed to
 * PracticeScreens.recordAnswer together with the captured question, key, lists and state holders.
 * Every kind runs the same code, so kind only tells instances apart. In the call the captured
 * fields come first and the five arguments last, in their original order.
 */
package app.practice;

import com.evvetec.app.model.SentencePracticeWeakness;

import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.practice2.PracticeScreens;
import app.service.FavoritePracticeQuestion;
import app.service.ServiceBase;
import kotlin.Unit;
import functions.EffectList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SentencePracticeAction implements EffectList {
    public final int kind;
    public final FavoritePracticeQuestion question;
    public final SnapshotStateList cardState;
    /**
     * Passed to recordAnswer as its second argument, right after cardState.
     */
    public final String sentenceKey;
    public final SnapshotStateList listState;
    public final SnapshotStateList indexState;
    /**
     * countState, flagState and toggleState are int holders. toggleState goes into the call after
     * the two job holders, not beside the other two.
     */
    public final MutableIntState countState;
    public final MutableIntState flagState;
    public final MutableState2 jobStateA;
    public final MutableState2 jobStateB;
    public final MutableIntState toggleState;

    public SentencePracticeAction(FavoritePracticeQuestion favoritePracticeQuestion, SnapshotStateList snapshotList, String str, SnapshotStateList snapshotList2, SnapshotStateList snapshotList3, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState2 mutableState2, MutableState2 mutableState22, MutableIntState mutableIntState3, int i) {
        this.kind = i;
        this.question = favoritePracticeQuestion;
        this.cardState = snapshotList;
        this.sentenceKey = str;
        this.listState = snapshotList2;
        this.indexState = snapshotList3;
        this.countState = mutableIntState;
        this.flagState = mutableIntState2;
        this.jobStateA = mutableState2;
        this.jobStateB = mutableState22;
        this.toggleState = mutableIntState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0:
                final String str = this.sentenceKey;
                // The first argument must be a non-null Boolean; a null throws a
                // NullPointerException on unboxing before recordAnswer runs.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // The other four arguments are cast in order to the imported model type, two
                // Strings and ServiceBase; an argument of the wrong type throws ClassCastException
                // here.
                final SentencePracticeWeakness sentencePracticeWeakness = (SentencePracticeWeakness) obj2;
                final String str2 = (String) obj3;
                String str3 = (String) obj4;
                final ServiceBase serviceBase = (ServiceBase) obj5;
                // The call order is cardState, key, listState, indexState, countState, flagState,
                // both job holders, toggleState, question, then the five arguments. Keep all three
                // branches in step if this order changes.
                PracticeScreens.recordAnswer(this.cardState, str, this.listState, this.indexState, this.countState, this.flagState, this.jobStateA, this.jobStateB, this.toggleState, this.question, zBooleanValue, sentencePracticeWeakness, str2, str3, serviceBase);
                return Unit.INSTANCE;
            case 1:
                final String str4 = this.sentenceKey;
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                final SentencePracticeWeakness sentencePracticeWeakness2 = (SentencePracticeWeakness) obj2;
                final String str5 = (String) obj3;
                String str6 = (String) obj4;
                final ServiceBase serviceBase2 = (ServiceBase) obj5;
                PracticeScreens.recordAnswer(this.cardState, str4, this.listState, this.indexState, this.countState, this.flagState, this.jobStateA, this.jobStateB, this.toggleState, this.question, zBooleanValue2, sentencePracticeWeakness2, str5, str6, serviceBase2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 also lands here and makes the same call.
            default:
                final String str7 = this.sentenceKey;
                boolean zBooleanValue3 = ((Boolean) obj).booleanValue();
                final SentencePracticeWeakness sentencePracticeWeakness3 = (SentencePracticeWeakness) obj2;
                final String str8 = (String) obj3;
                String str9 = (String) obj4;
                final ServiceBase serviceBase3 = (ServiceBase) obj5;
                PracticeScreens.recordAnswer(this.cardState, str7, this.listState, this.indexState, this.countState, this.flagState, this.jobStateA, this.jobStateB, this.toggleState, this.question, zBooleanValue3, sentencePracticeWeakness3, str8, str9, serviceBase3);
                return Unit.INSTANCE;
        }
    }
}
