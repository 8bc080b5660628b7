/*
 * Stateless helpers for review cards, used through the INSTANCE singleton or statically.
 * recordReview keeps a first-review snapshot per key, then schedules and applies a rating;
 * nextDisplayMode steps a card through the faces a sense offers; createCard builds a one-target
 * ReviewCard with bit flags that override some arguments; LabelChip draws an icon-and-text chip
 * with Compose.
 */
package app.study;

import app.model.Word;
import app.multi.MultiHolder;
import app.ui.ScreenContent2;
import app.service.FsrsRating;
import app.compat.AnimationUtils;
import app.compat.IconSizeKt;
import app.theme.ButtonColorsKt;
import app.theme.ButtonTokens;
import app.theme.DialogTheme;
import app.theme.Dimens;

import com.evvetec.app.model.MemoryState;

import java.util.HashMap;
import java.util.List;

public final class ReviewCards {
    /**
     * LabelChip is the only instance method; INSTANCE is the receiver passed to ScreenContent2
     * when the chip is composed again.
     */
    public static final ReviewCards INSTANCE = new ReviewCards();

    /**
     * Records one review. The word's progress is snapshotted at its first review under wordKey,
     * and later calls reuse that snapshot. The rating is then scheduled and applied with one
     * shared timestamp.
     */
    public static void recordReview(Word word, String wordKey, FsrsRating rating, HashMap snapshots, MultiHolder scheduler) {
        word.getClass();
        wordKey.getClass();
        rating.getClass();
        snapshots.getClass();
        scheduler.getClass();
        long jCurrentTimeMillis = System.currentTimeMillis();
        // The first snapshot of a word keeps its state from before this session's reviews
        WordProgressSnapshot snapshot = (WordProgressSnapshot) snapshots.get(wordKey);
        if (snapshot == null) {
            snapshot = new WordProgressSnapshot(word.stability, word.difficulty, word.elapsedDays, word.scheduledDays, word.reps, word.lapses, word.state, word.lastReviewDate, word.nextReviewDate, word.updatedAt);
        }
        // Putting back an existing snapshot leaves the map unchanged, so later reviews under the
        // same key never overwrite the first one.
        snapshots.put(wordKey, snapshot);
        MultiHolder.applyCardState(scheduler.scheduleReview(word, rating, jCurrentTimeMillis), word, jCurrentTimeMillis);
    }

    /**
     * Face order is definition, then usage if hasUsage, then pattern if hasPattern; the result is
     * the face after cardFace, wrapping by modulo listC.a(). A face missing from the list gives
     * definition: with hasUsage false and hasPattern true the list is definition, pattern, so
     * usage gives definition.
     */
    public static SenseKind nextDisplayMode(SenseKind cardFace, boolean hasUsage, boolean hasPattern) {
        hb.c_2 listE = gb.m_2.e();
        listE.add(SenseKind.definition);
        if (hasUsage) {
            listE.add(SenseKind.usage);
        }
        if (hasPattern) {
            listE.add(SenseKind.pattern);
        }
        hb.c_2 listC = gb.m_2.c(listE);
        int iIndexOf = listC.indexOf(cardFace);
        if (iIndexOf >= 0) {
            return (SenseKind) listC.get((iIndexOf + 1) % listC.a());
        }
        return SenseKind.definition;
    }

    public static ReviewCard createCard(String originalText, String targetForm, String definition, String patternDescription, MemoryState memoryState, String customPrompt, String note, int tier, int numOptions, String phonetic, String audioUrl, int defaultMask) {
        // defaultMask bits override arguments: 0x200 forces tier 0, 0x400 makes flag false, 0x800
        // forces 2 options. Example: mask 0xA00 with tier 5 and numOptions 4 gives tier 0, flag
        // true and 2 options.
        int resolvedTier = (defaultMask & 0x200) != 0 ? 0 : tier;
        boolean flag = (defaultMask & 0x400) == 0;
        int resolvedOptions = (defaultMask & 0x800) != 0 ? 2 : numOptions;
        originalText.getClass();
        targetForm.getClass();
        definition.getClass();
        patternDescription.getClass();
        memoryState.getClass();
        String prompt = customPrompt == null ? "" : customPrompt;
        // The note falls back to customPrompt and then to an empty string, so a card with only a
        // custom prompt shows it as both prompt and note.
        String displayNote = note == null ? customPrompt == null ? "" : customPrompt : note;
        List list = gb.m_2.h(new TargetWord(originalText, prompt, displayNote, audioUrl, phonetic, memoryState));
        SenseKind definitionFace = SenseKind.definition;
        gb.s_2 g = gb.s_2.g;
        // Each new card starts on the definition face with exactly one target word.
        return new ReviewCard(targetForm, definition, patternDescription, g, list, null, resolvedTier, flag, resolvedOptions, definitionFace, 193);
    }

    /**
     * Draws a row holding an icon chosen by iconKey and the label text, padded and rounded, with
     * colours from adaptiveColor.
     */
    public void LabelChip(String iconKey, String label, n1.r_2 modifier, y0.p_2 composer, int changed) {
        iconKey.getClass();
        label.getClass();
        composer.g0(947302680);
        // Each argument adds one of two bits depending on composer.g: 4 or 2 for iconKey, 32 or 16
        // for label, 256 or 128 for modifier.
        int dirty = changed | (composer.g(iconKey) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.g(modifier) ? 256 : 128);
        // The second argument is false only when dirty's bits under 0x493 equal exactly 0x492;
        // dirty's lowest bit is passed first.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.r_2 paddedModifier = x.c_2.x(r.p_2.f(modifier, AnimationUtils.adaptiveColor(u1.e0_2.d(4294572537L), u1.e0_2.d(4280032286L), composer),
                    f0.f_2.b(ButtonTokens.cornerRadius)), Dimens.horizontalPadding, Dimens.verticalPadding);
            x.m0_2 arrangement = x.i_2.a;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(Dimens.itemSpacing), n1.c_2.q, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materializedModifier = n1.a_2.c(paddedModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materializedModifier, m2.f_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = DialogTheme.iconFor(iconKey);
            long contentColor = AnimationUtils.adaptiveColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            // The icon size comes from scaledSize with a base of 12 for the chosen icon.
            float iconSize = IconSizeKt.scaledSize(12, DialogTheme.iconFor(iconKey));
            v0.k_2.a(48, contentColor, icon, null, x.u1_2.m(n1.o_2.b, iconSize), composer);
            x2.o0_2 textStyle = (x2.o0_2) ButtonColorsKt.labelStyle();
            v0.k1.a(label, null, AnimationUtils.adaptiveColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, textStyle, composer, dirty >> 3 & 0xe, 24576, 114682);
            composer.r(true);
        } else {
            composer.Z();
        }
        // When composer.v() returns non-null, its d field gets a ScreenContent2 holding the same
        // changed value, this, label, modifier and iconKey.
        y0.n1_2 n1_ = composer.v();
        if (n1_ != null) {
            n1_.d = new ScreenContent2(changed, 3, this, label, modifier, iconKey);
        }
    }
}
