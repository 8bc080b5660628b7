/*
 * Picks a colour and a scale for one word token and returns them as a Pair of u1.u_2 and Float.
 * The word is looked up by its lower-cased, punctuation-trimmed surface form, and also by the
 * lemma of the view model's highlight span when there is one. Whether the word has an entry,
 * whether it is among the remembered keys, and its memory state choose the colour. The boolean
 * argument picks full scale, or a scale that shrinks with the value from
 * ArticleKt.distanceToCurrentSentence.
 */
package app.study;

import androidx.compose.runtime.MutableState;

import app.check.CoroutineErrors;
import app.service.ArticleTargetSpan;

import com.evvetec.app.model.MemoryState;

import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

// Цвет слова и его масштаб в зависимости от подсветки, наличия в словаре и состояния запоминания.
public final class MemoryStrengthLambda implements Function2 {
    public final l1.v_2 rememberedKeys;
    public final l1.v_2 stateByKey;
    public final Set<String> knownIds;
    public final MutableState viewModel;
    public final MutableState latestHighlights;
    public final y0.b1_2 tappedWordDistance;
    public final long unknownColor;
    public final long forgottenColor;
    public final int distanceRange;
    public final float minScale;

    public MemoryStrengthLambda(
            Set knownIds,
            l1.v_2 rememberedKeys,
            l1.v_2 stateByKey,
            MutableState viewModel,
            MutableState latestHighlights,
            y0.b1_2 tappedWordDistance,
            long unknownColor,
            long forgottenColor,
            int distanceRange,
            float minScale
    ) {
        this.knownIds = knownIds;
        this.rememberedKeys = rememberedKeys;
        this.stateByKey = stateByKey;
        this.viewModel = viewModel;
        this.latestHighlights = latestHighlights;
        this.tappedWordDistance = tappedWordDistance;
        this.unknownColor = unknownColor;
        this.forgottenColor = forgottenColor;
        this.distanceRange = distanceRange;
        this.minScale = minScale;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        WordToken token = (WordToken) p1;
        boolean bl = (Boolean) p2;
        token.getClass();
        Object object;
        String string = token.text;
        ArticleTargetSpan articleTargetSpan = ArticleKt.highlightForToken(this.viewModel, token);
        Locale locale = Locale.ROOT;
        String string2 = string.toLowerCase(locale);
        string2.getClass();

        String string3 = ArticleKt.trimWordPunctuation(string2);

        String string4 = string3;
        // The lemma replaces the surface form only for the memory-state lookup. rememberedKeys and
        // knownIds still use the trimmed surface form.
        if (articleTargetSpan != null && (object = articleTargetSpan.getLemma()) != null) {
            string4 = ((String) object).toLowerCase(locale);
            string4.getClass();
        }
        // A highlight span alone counts as an entry, even when knownIds lacks the word.
        boolean hasEntry = articleTargetSpan != null || this.knownIds.contains(string3);
        boolean containsKey = this.rememberedKeys.containsKey(string3);
        MemoryState memoryState = (MemoryState) this.stateByKey.get(string4);
        int n = ArticleKt.distanceToCurrentSentence(token.index, this.latestHighlights, this.tappedWordDistance);

        // These two colours are fixed in ArticleKt (the final test's fuzzy orange and forgotten red),
        // unlike unknownColor and forgottenColor, which come from the constructor.
        long l1 = ArticleKt.highlightOrange;
        long l2 = ArticleKt.highlightRed;

        Float f1 = Float.valueOf(1.0f);

        float contextScale; // без подсветки масштаб уменьшается с расстоянием до выделенного слова
        if (bl) {
            contextScale = 1.0f;
        } else {
            // Example: n = 3, distanceRange = 6 and minScale = 0.4 give a ratio of 0.5 and a scale
            // of max(0.4, 1 − 0.6 × 0.5) = 0.7. Any n of 6 or more gives 0.4.
            float f5 = Math.min((float) n / (float) this.distanceRange, 1.0f); // ограничение сверху единицей
            float f6 = this.minScale;
            contextScale = Math.max(f6, 1.0f - (1.0f - f6) * f5);
        }
        // Checks run in order: remembered without an entry, then no entry, then memory state. With
        // the boolean false, every non-null result halves contextScale except the no-entry case,
        // which keeps it whole.
        if (containsKey && !hasEntry) {
            if (bl) {
                return new Pair(new u1.u_2(l2), f1);
            }
            return new Pair(new u1.u_2(l2), Float.valueOf(contextScale * 0.5f));
        }
        long l4 = this.unknownColor;
        long l5 = this.forgottenColor;
        if (!hasEntry) {
            if (bl) {
                return new Pair(new u1.u_2(l4), f1);
            }
            return new Pair(new u1.u_2(l5), Float.valueOf(contextScale));
        }
        // A null state gets the same result as remembered, which is unknownColor with the boolean
        // true and forgottenColor at half scale with it false.
        if (memoryState != null) {
            switch (memoryState) {
                case remembered:
                    if (bl) {
                        return new Pair(new u1.u_2(l4), f1);
                    }
                    return new Pair(new u1.u_2(l5), Float.valueOf(contextScale * 0.5f));
                case fuzzy:
                    if (bl) {
                        return new Pair(new u1.u_2(l1), f1);
                    }
                    return new Pair(new u1.u_2(l1), Float.valueOf(contextScale * 0.5f));
                case forgotten:
                    if (bl) {
                        return new Pair(new u1.u_2(l2), f1);
                    }
                    return new Pair(new u1.u_2(l2), Float.valueOf(contextScale * 0.5f));
                // Any other MemoryState constant calls CoroutineErrors.onUnexpectedBranch and
                // returns null instead of a Pair.
                default:
                    CoroutineErrors.onUnexpectedBranch();
                    return null;
            }
        }
        if (bl) {
            return new Pair(new u1.u_2(l4), f1);
        }
        return new Pair(new u1.u_2(l5), Float.valueOf(contextScale * 0.5f));
    }

}
