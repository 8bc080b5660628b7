/*
 * Forwards four captured values and the composer it receives to one screen function chosen by the
 * tag, casting each stored Object to the type that function declares. Tags 1 to 4 call
 * completionScreen, WordEntryRow, renderWordRow and primaryButton in that order. Any other tag
 * except 0 calls profileCard, and tag 0 makes no call. Each call's change flags come from
 * y0.q_2.P(1) rather than the incoming Integer, which is only checked for null, and every path
 * returns kotlin.Unit.
 */
package app.ui;

import app.dictionary.AddWordsContent;
import app.dictionary.DictionaryScreens;
import app.lessons.EmailLoginScreens;
import app.service.ExtractedWord;
import app.service.SystemDictionaryWord;
import app.service.TTSVoiceOption;
import app.study.CompletionScreens;
import app.ui3.AccountDeletionKt;

public final class DeferredActionInvoker implements ub.p_2 {
    public final int $tag;
    /**
     * First argument of the forwarded call. It must be a String for tags 1 and 4, an ExtractedWord
     * for 2, a SystemDictionaryWord for 3 and a TTSVoiceOption for the default branch, or invoke
     * throws ClassCastException.
     */
    public final Object $onCancel;
    public final boolean $isSubmitting;
    public final boolean $testSeries;
    /**
     * Last captured argument. It is cast to n1.r_2 for tag 1 and to ub.a_2 for tags 2 to 4 and the
     * default branch.
     */
    public final Object $cardHeight;

    public DeferredActionInvoker(Object onCancel, boolean isSubmitting, boolean testSeries, Object cardHeight, int i, int tag) {
        this.$tag = tag;
        this.$onCancel = onCancel;
        this.$isSubmitting = isSubmitting;
        this.$testSeries = testSeries;
        this.$cardHeight = cardHeight;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.$tag) {
            case 0: {
                // The getClass call on the change argument throws NullPointerException if it is
                // null. Apart from that check, its value is ignored.
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                // No caller builds this case; the restart of ForecastRepository.renderTheme (colour
                // scheme, two flags, modifier) left no other trace.
                break;
            }
            case 1: {
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                // Only this call passes an extra trailing 0 after the change flags.
                CompletionScreens.completionScreen(((String)(this.$onCancel)), this.$isSubmitting, this.$testSeries, ((n1.r_2)(this.$cardHeight)), composer, changed, 0);
            
                break;
            }
            case 2: {
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                AddWordsContent.WordEntryRow(((ExtractedWord)this.$onCancel), this.$isSubmitting, this.$testSeries, ((ub.a_2)this.$cardHeight), composer, changed);
            
                break;
            }
            case 3: {
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                DictionaryScreens.renderWordRow(((SystemDictionaryWord)(this.$onCancel)), this.$isSubmitting, this.$testSeries, ((ub.a_2)(this.$cardHeight)), composer, changed);
                break;
            }
            case 4: {
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                EmailLoginScreens.primaryButton(((String)(this.$onCancel)), this.$isSubmitting, this.$testSeries, ((ub.a_2)(this.$cardHeight)), composer, changed);
            
                break;
            }
            default: {
                y0.p_2 composer = (y0.p_2)composerObject;
                ((Integer)changedObject).getClass();
                int changed = y0.q_2.P(1);
                AccountDeletionKt.profileCard(((TTSVoiceOption)(this.$onCancel)), this.$isSubmitting, this.$testSeries, ((ub.a_2)(this.$cardHeight)), composer, changed);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
