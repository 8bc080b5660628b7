/*
 * Captures the sixteen arguments of one Composable.ArticleParagraphs call and replays them in
 * field order, unchanged, whenever invoke supplies a Composer.
 */
package app.study;

import kotlin.Unit;
import com.evvetec.app.model.TargetWordStyle;
import functions.Function1;
import functions.Function2;
import java.util.List;
import runtime.Composer;
import app.compose.state.ComposerUtils;
import androidx.compose.foundation.ScrollState;

public final class PracticeSessionTask implements Function2 {
    public final List words;
    public final float speed;
    /**
     * style holds the ScrollState given as the constructor's onBack parameter. Only its third
     * position in the ArticleParagraphs call ties it to a role there.
     */
    public final ScrollState style;
    public final boolean shuffle;
    public final long startTime;
    public final float fadeLevel;
    public final int wordCount;
    public final long delay;
    public final long duration;
    public final TargetWordStyle targetStyle;
    /**
     * wordContent, headerContent, footerContent and hintContent are Function2 values, and
     * onWordClick and onDismiss are Function1 values. invoke hands all six over in field order, so
     * swapping two of the same type still compiles but changes what the call receives.
     */
    public final Function2 wordContent;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final Function1 onWordClick;
    public final Function2 hintContent;
    public final Function1 onDismiss;

    public PracticeSessionTask(List list, float f, ScrollState onBack, boolean z, long j, float f2, int i, long j2, long j3, TargetWordStyle targetWordStyle, Function2 wordContent, Function2 function2, Function2 function22, Function1 function1, Function2 function23, Function1 function12, int i2) {
        this.words = list;
        this.speed = f;
        this.style = onBack;
        this.shuffle = z;
        this.startTime = j;
        this.fadeLevel = f2;
        this.wordCount = i;
        this.delay = j2;
        this.duration = j3;
        this.targetStyle = targetWordStyle;
        this.wordContent = wordContent;
        this.headerContent = function2;
        this.footerContent = function22;
        this.onWordClick = function1;
        this.hintContent = function23;
        this.onDismiss = function12;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Unlike the other replays in this package, the changed flags come from the constant 1 and
        // not from a stored field, so every invoke passes the same value.
        Composable.ArticleParagraphs(this.words, this.speed, this.style, this.shuffle, this.startTime, this.fadeLevel, this.wordCount, this.delay, this.duration, this.targetStyle, this.wordContent, this.headerContent, this.footerContent, this.onWordClick, this.hintContent, this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
