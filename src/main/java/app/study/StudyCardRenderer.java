/*
 * Renders a study flashcard with the Compose runtime: studyCard builds the whole card, and
 * senseText and patternSection are helpers it calls for the body text. The card has a header band
 * whose height is a cached fraction of the card height, a word header, and either a favorite
 * button or a speaker button. Below that sits a body that is transparent until revealed, holding
 * the note, a divider and a definition area that shows one sense. Each of the three composable
 * methods builds per-parameter bitmasks from the caller's changed ints and composer checks, then
 * either runs its body or calls composer.Z, and finally stores a restart object built from its own
 * arguments. A static initializer creates one text style that all three static fields share.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static members and is never instantiated. Every composable method here takes the
 * composer last among its object arguments, and the int flags after it.
 */
public abstract class StudyCardRenderer {

    /**
     * The base style that senseText, the note text and the pattern meaning text pass into x2.o0_2,
     * next to a 1.4 line height.
     */
    public static final i3.i_2 defaultTextStyle;

    /** defaultTextStyle as the study screen's content and intro name it (style, fontFamily). */
    public static final i3.i_2 style;

    /**
     * Holds the same object as defaultTextStyle, cast to LineHeightStyle. The cast runs during
     * class initialization, so a failure there would stop the class from loading.
     */
    public static final androidx.compose.ui.text.style.LineHeightStyle fontFamily;

    static {
        // Decorative layout tables: built eagerly, the resulting lists are not kept.
        gb.m_2.i(new fb.j_2[]{new fb.j_2(0.0F, 0.0F), new fb.j_2(1.0F, 0.0F), new fb.j_2(0.0F, 1.0F),
                new fb.j_2(1.0F, 1.0F)});
        // Ten EdgeSprig entries whose eighth argument runs from 0 to 9. The first four get
        // sprigBranches at scale 1.0, the next four get 0.78 or 0.76, and the last two get 0.66,
        // so their branches are shorter.
        gb.m_2.i(new EdgeSprig[]{
                new EdgeSprig(0.02F, 0.1F, 0.5654867F, 0.42F, 1.4F, 0.86F, 0.0F, 0, sprigBranches(1.0F)),
                new EdgeSprig(0.98F, 0.08F, 2.576106F, 0.38F, 1.3F, 0.82F, 0.05F, 1, sprigBranches(1.0F)),
                new EdgeSprig(0.04F, 0.94F, -0.87964594F, 0.4F, 1.3F, 0.8F, 0.1F, 2, sprigBranches(1.0F)),
                new EdgeSprig(0.96F, 0.92F, -2.261947F, 0.38F, 1.25F, 0.78F, 0.12F, 3, sprigBranches(1.0F)),
                new EdgeSprig(0.1F, 0.02F, 1.1309735F, 0.3F, 1.05F, 0.7F, 0.16F, 4, sprigBranches(0.78F)),
                new EdgeSprig(0.92F, 0.02F, 2.0106194F, 0.28F, 1.0F, 0.66F, 0.2F, 5, sprigBranches(0.76F)),
                new EdgeSprig(0.14F, 0.98F, -1.3194689F, 0.3F, 1.0F, 0.68F, 0.22F, 6, sprigBranches(0.78F)),
                new EdgeSprig(0.88F, 0.98F, -1.8221238F, 0.28F, 0.95F, 0.64F, 0.26F, 7, sprigBranches(0.76F)),
                new EdgeSprig(0.5F, 0.02F, 1.5707964F, 0.22F, 0.9F, 0.58F, 0.32F, 8, sprigBranches(0.66F)),
                new EdgeSprig(0.5F, 0.98F, -1.5707964F, 0.22F, 0.9F, 0.58F, 0.34F, 9, sprigBranches(0.66F))});
        // Twelve GlowDot entries, with a first argument running from 0 to 11 in order.
        gb.m_2.i(new GlowDot[]{new GlowDot(0, 0.18F, 0.22F, 3.5F, 0.95F, 0.22F, 0.22F),
                new GlowDot(1, 0.82F, 0.18F, 4.0F, 0.95F, 0.26F, 0.28F),
                new GlowDot(2, 0.34F, 0.42F, 2.6F, 0.9F, 0.18F, 0.36F),
                new GlowDot(3, 0.66F, 0.58F, 3.2F, 0.92F, 0.22F, 0.32F),
                new GlowDot(4, 0.2F, 0.78F, 4.0F, 0.94F, 0.28F, 0.4F),
                new GlowDot(5, 0.86F, 0.84F, 3.6F, 0.95F, 0.26F, 0.44F),
                new GlowDot(6, 0.48F, 0.3F, 2.4F, 0.85F, 0.16F, 0.48F),
                new GlowDot(7, 0.72F, 0.4F, 2.8F, 0.88F, 0.18F, 0.52F), new GlowDot(8, 0.28F, 0.62F, 3.0F, 0.9F, 0.2F, 0.5F),
                new GlowDot(9, 0.58F, 0.88F, 3.4F, 0.92F, 0.22F, 0.56F),
                new GlowDot(10, 0.1F, 0.5F, 2.2F, 0.8F, 0.16F, 0.58F), new GlowDot(11, 0.9F, 0.5F, 2.4F, 0.82F, 0.16F, 0.6F)});
        // Seven StemPath entries whose third arguments are 0 to 6 in a shuffled order. The first
        // path runs through (0.5,0.46), (0.46,0.55), (0.53,0.66), (0.48,0.78) and onward. Each of
        // the other six starts at one of those points, so they all join that first path.
        gb.m_2.i(new StemPath[]{
                new StemPath(2.0F, 0.0F, 0, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.5F, 0.46F), new fb.j_2(0.46F, 0.55F),
                        new fb.j_2(0.53F, 0.66F), new fb.j_2(0.48F, 0.78F), new fb.j_2(0.55F, 0.9F)})),
                new StemPath(1.3F, 0.05F, 6, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.5F, 0.46F), new fb.j_2(0.52F, 0.32F),
                        new fb.j_2(0.48F, 0.18F), new fb.j_2(0.52F, 0.06F)})),
                new StemPath(1.4F, 0.1F, 1, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.5F, 0.46F), new fb.j_2(0.4F, 0.38F),
                        new fb.j_2(0.27F, 0.32F), new fb.j_2(0.14F, 0.3F)})),
                new StemPath(1.4F, 0.12F, 2, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.5F, 0.46F), new fb.j_2(0.6F, 0.38F),
                        new fb.j_2(0.73F, 0.32F), new fb.j_2(0.86F, 0.3F)})),
                new StemPath(1.1F, 0.18F, 3, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.46F, 0.55F), new fb.j_2(0.32F, 0.58F),
                        new fb.j_2(0.18F, 0.55F)})),
                new StemPath(1.1F, 0.22F, 4, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.53F, 0.66F), new fb.j_2(0.68F, 0.66F),
                        new fb.j_2(0.82F, 0.62F)})),
                new StemPath(0.95F, 0.3F, 5, gb.m_2.i(new fb.j_2[]{new fb.j_2(0.48F, 0.78F), new fb.j_2(0.34F, 0.82F),
                        new fb.j_2(0.2F, 0.88F)}))});
        // Nine LeafShape entries with index arguments from 0 to 8. Each carries a three-point list
        // whose first point has y equal to -1.0.
        gb.m_2.i(new LeafShape[]{
                new LeafShape(0.42F, 0.5F, 0.08F, 0.55F, -8.0F, 38.0F, 0.05F, 0, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.0F, -1.0F), new fb.j_2(0.85F, 0.55F), new fb.j_2(-0.75F, 0.65F)})),
                new LeafShape(0.58F, 0.46F, 0.075F, 0.62F, 12.0F, -45.0F, 0.1F, 1, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.0F, -1.0F), new fb.j_2(0.8F, 0.5F), new fb.j_2(-0.65F, 0.7F)})),
                new LeafShape(0.32F, 0.62F, 0.065F, 0.58F, -22.0F, 32.0F, 0.15F, 2, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(-0.2F, -1.0F), new fb.j_2(0.95F, 0.3F), new fb.j_2(-0.85F, 0.55F)})),
                new LeafShape(0.7F, 0.58F, 0.06F, 0.5F, 18.0F, -38.0F, 0.12F, 3, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.15F, -1.0F), new fb.j_2(0.85F, 0.55F), new fb.j_2(-0.95F, 0.4F)})),
                new LeafShape(0.2F, 0.7F, 0.052F, 0.42F, -34.0F, 24.0F, 0.2F, 4, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.0F, -1.0F), new fb.j_2(0.75F, 0.65F), new fb.j_2(-0.7F, 0.6F)})),
                new LeafShape(0.8F, 0.72F, 0.052F, 0.45F, 30.0F, -28.0F, 0.22F, 5, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.0F, -1.0F), new fb.j_2(0.7F, 0.7F), new fb.j_2(-0.8F, 0.55F)})),
                new LeafShape(0.48F, 0.78F, 0.046F, 0.4F, 4.0F, 32.0F, 0.28F, 6, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.05F, -1.0F), new fb.j_2(0.8F, 0.6F), new fb.j_2(-0.75F, 0.55F)})),
                new LeafShape(0.36F, 0.36F, 0.042F, 0.66F, -14.0F, -36.0F, 0.18F, 7, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(0.0F, -1.0F), new fb.j_2(0.85F, 0.45F), new fb.j_2(-0.7F, 0.65F)})),
                new LeafShape(0.64F, 0.32F, 0.044F, 0.7F, 22.0F, 30.0F, 0.16F, 8, gb.m_2.i(new fb.j_2[]{
                        new fb.j_2(-0.15F, -1.0F), new fb.j_2(0.9F, 0.4F), new fb.j_2(-0.75F, 0.6F)}))});
        // Built once, then assigned to all three static fields below, so they all point to one
        // instance.
        defaultTextStyle = new i3.i_2(i3.f_2.b, 17, 0);
        style = defaultTextStyle;
        fontFamily = (androidx.compose.ui.text.style.LineHeightStyle) defaultTextStyle;
    }

    /**
     * Draws one block of text at 15×scale font size, with line height 1.4 times that. When
     * emphasized is true, it uses a copy of that style made through x2.o0_2.a. studyCard calls it
     * for the override detail, usage, definition and fallback texts, and passes shifted slices of
     * its own masks as changed.
     */
    public static final void senseText(float scale, int changed, long color, String text, y0.p_2 composer,
            boolean emphasized) {
        composer.g0(1907614377);
        // dirty keeps each parameter in its own bit slot: text in bits 1-3, scale in 4-6, color in
        // 7-9 and emphasized in 10-12. A slot is filled from a composer check only when the caller
        // left that slot zero in changed. A true result sets the higher bit of the pair (4, 32,
        // 256 or 2048), and false sets the lower one.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(scale) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(emphasized) ? 2048 : 1024;
        }
        // The body runs unless bit 0 is clear and every slot holds only its lower bit. For
        // example, if all four checks return false, dirty is 2|16|128|1024 = 1170, (1170 & 0x493)
        // equals 1170, and control goes to composer.Z instead.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // With scale 1.2 this gives an 18 font size and a 25.2 line height.
            float fontSize = 15.0F * scale;
            long fontSizeUnit = m8.w7_2.f(fontSize, 4294967296L);
            long lineHeightUnit = m8.w7_2.f(fontSize * 1.4F, 4294967296L);
            x2.o0_2 baseStyle = new x2.o0_2(0L, fontSizeUnit, null, null, 0L, null, 3, lineHeightUnit, defaultTextStyle, 0,
                    15564765);
            // The flags keep only the text slot (0xe) and the color slot (0x380) of dirty. The
            // scale and emphasized slots are dropped because those values were already folded into
            // the style.
            v0.k1.a(text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 5, 0, null,
                    emphasized ? x2.o0_2.a(baseStyle, 0L, 0L, null, 0L, null, 0L, null, 131842, 10485759) : baseStyle,
                    composer, dirty & 0x38e, 24960, 110586);
        } else {
            composer.Z();
        }
        // The restart object is given the original changed value, not dirty, together with every
        // argument.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeRouteContent(scale, changed, color, text, emphasized);
        }
    }

    /**
     * Lays out the full card. geometry supplies width, height and the safe-area insets. revealed
     * fades the body in, and overrideMeaning, when non-null, replaces the meaning and every sense
     * with overrideDetail. The changed and changed1 ints carry the caller's flags for the first
     * ten and the next ten parameters.
     */
    public static final void studyCard(String word, String phonetic, String meaning, MemoryState state, Set tags,
            String note, String definitionText, String usageText, String senseLabel, String fallbackText,
            boolean preferUsage, boolean revealed, List wordSegments, TargetWordStyle style, boolean emphasized,
            String overrideMeaning, String overrideDetail, String badgeText, CardGeometry geometry, String speakerIcon,
            long backgroundColor, long accentColor, long iconColor, long textColor, long definitionBackground,
            float bottomSpacing, ub.l_2 onSwipe, ub.a_2 onWordClick, ub.a_2 onMeaningClick, ub.a_2 onSpeakerClick,
            ub.a_2 onDefinitionClick, n1.r_2 modifier, List segmentMarks, List segmentBeats, boolean showHints,
            boolean compact, boolean animated, String extraLabel, boolean favorite, ub.a_2 onShare,
            ub.a_2 onFavoriteClick, ub.a_2 onCardShown, boolean patternMode, StudyCardPattern pattern,
            ub.a_2 onRevealPattern, y0.p_2 composer, int changed, int changed1) {
        // geometry must be non-null, because its width and height are read before anything else.
        float height = geometry.height;
        float width = geometry.width;
        composer.g0(-1761876766);
        // Unlike dirty1, every one of these ten slots is checked against the composer whatever
        // changed holds. The slots are, in order: word, phonetic, meaning, state ordinal, tags,
        // note, definitionText, usageText, senseLabel and fallbackText, three bits each starting
        // at bit 1.
        int dirty = changed | (composer.g(word) ? 4 : 2) | (composer.g(phonetic) ? 32 : 16)
                | (composer.g(meaning) ? 256 : 128) | (composer.e(state.ordinal()) ? 2048 : 1024)
                | (composer.i(tags) ? 16384 : 8192) | (composer.g(note) ? 131072 : 65536)
                | (composer.g(definitionText) ? 1048576 : 524288) | (composer.g(usageText) ? 8388608 : 4194304)
                | (composer.g(senseLabel) ? 67108864 : 33554432) | (composer.g(fallbackText) ? 536870912 : 268435456);
        // Covers preferUsage through speakerIcon, and checks only the slots that changed1 left
        // zero.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(preferUsage) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(revealed) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(wordSegments) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.e(style.ordinal()) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(emphasized) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.g(overrideMeaning) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.g(overrideDetail) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.g(badgeText) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.g(geometry) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.g(speakerIcon) ? 536870912 : 268435456;
        }
        // Covers backgroundColor, accentColor, iconColor, textColor, definitionBackground, the
        // constant 0.41, bottomSpacing, onSwipe, onWordClick and onMeaningClick. The 0.41 is the
        // same base header ratio used in the measurement below, and its slot feeds layoutChanged.
        int dirty2 = (composer.f(backgroundColor) ? 4 : 2) | (composer.f(accentColor) ? 32 : 16)
                | (composer.f(iconColor) ? 256 : 128) | (composer.f(textColor) ? 2048 : 1024)
                | (composer.f(definitionBackground) ? 16384 : 8192) | (composer.d(0.41F) ? 131072 : 65536)
                | (composer.d(bottomSpacing) ? 1048576 : 524288) | (composer.i(onSwipe) ? 8388608 : 4194304)
                | (composer.i(onWordClick) ? 67108864 : 33554432) | (composer.i(onMeaningClick) ? 536870912 : 268435456);
        // The constants 0x180 and 0x30000000 already carry the bits that the skip test below
        // expects, so only the checked slots (the two click handlers, segmentMarks and
        // segmentBeats) can make it differ.
        int dirty3 = (composer.i(onSpeakerClick) ? 4 : 2) | (composer.i(onDefinitionClick) ? 32 : 16) | 0x180
                | (composer.i(segmentMarks) ? 2048 : 1024) | (composer.i(segmentBeats) ? 16384 : 8192) | 0x30000000;
        // Like dirty3, the constant 0xc00006 fills slots that match the skip pattern. favorite,
        // onFavoriteClick, onCardShown, patternMode and pattern are the checked slots.
        int dirty4 = 0xc00006 | (composer.h(favorite) ? 32 : 16) | (composer.i(onFavoriteClick) ? 2048 : 1024)
                | (composer.i(onCardShown) ? 16384 : 8192) | (composer.h(patternMode) ? 131072 : 65536)
                | (composer.g(pattern) ? 1048576 : 524288);
        n1.r_2 resultModifier;
        // Each of the five masks is compared with its "all lower bits" pattern; 306783378 is
        // 0x12492492 inside the mask 0x12492493. Any changed slot, or bit 0 of dirty, sends
        // control into the body.
        if (composer.W(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x10002493) != 268444818
                || (0x492413 & dirty4) != 4793362)) {
            // textScale multiplies every font size below: 24 for the word, 22 for the main text,
            // 15 for body text and 17 inside patternSection.
            float textScale = StudyScreens.rememberRandomFloat(composer);
            // wide decides two things: horizontalPadding becomes 15% of width instead of 48, and
            // the header ratio is fixed at 0.2 with no text measurement. For example, a width of
            // 800 gives a padding of 120.
            boolean wide = j3.f_2.b(width, height) > 0;
            float horizontalPadding = wide ? 0.15F * width : 48;
            // The card height adds both safe-area insets to the geometry height. For example, a
            // height of 700 with insets 40 and 20 gives 760.
            float withExtra = geometry.safeAreaTop + height;
            float cardHeight = geometry.safeAreaBottom + withExtra;
            boolean hasOverride = overrideMeaning != null;
            String mainText = overrideMeaning == null ? meaning : overrideMeaning;
            // An override hides both usage and pattern. Usage also needs non-empty text, and
            // pattern needs a non-null value.
            boolean hasUsage = !hasOverride && usageText != null && usageText.length() != 0;
            boolean hasPattern = !hasOverride && pattern != null;
            // The requested sense is pattern if patternMode is set, else usage if preferUsage is
            // set, else definition. transition then adjusts it using the availability flags.
            SenseKind preferred;
            if (patternMode) {
                preferred = SenseKind.pattern;
            } else if (preferUsage) {
                preferred = SenseKind.usage;
            } else {
                preferred = SenseKind.definition;
            }
            SenseKind shownSense = preferred.transition(hasUsage, hasPattern);
            // The sense a tap would show next. When it differs from shownSense, a hint line is
            // drawn at the bottom of the definition area.
            SenseKind hiddenSense = ReviewCards.nextDisplayMode(shownSense, hasUsage, hasPattern);
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.c());
            x2.m0_2 measurer = x2.e0_2.j(composer);
            float wordFontSize = textScale * 24.0F;
            float densityValue = density.b();
            // The non-short-circuit | makes every composer.h and composer.d call run on each pass,
            // whatever an earlier term returned. The (dirty & 0xe) == 4 term is the word slot's
            // true bit.
            boolean layoutChanged = (dirty2 & 0x70000) == 131072
                    | (composer.h(wide) | (dirty & 0xe) == 4 | composer.d(wordFontSize) | composer.d(width)
                    | composer.d(cardHeight))
                    | composer.d(densityValue);
            Object cachedRatio = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The ratio is recomputed when any layout input changed or when the slot still holds
            // y0.l_2.a; otherwise the stored Float is reused.
            if (layoutChanged || cachedRatio == empty) {
                float ratio;
                if (wide) {
                    ratio = 0.2F;
                } else {
                    long wordFontUnit = m8.w7_2.d(wordFontSize);
                    // The word width comes from the upper 32 bits of the c field of the
                    // measurement result, divided by density.b().
                    float wordWidth = (int) (x2.m0_2.a(measurer, word,
                            new x2.o0_2(0L, wordFontUnit, null, null, 0L, null, 0, 0L, null, 0, 16777181), 0L, 996).c >> 32)
                            / density.b();
                    // 72 is held back from the width before the line count is worked out.
                    float availableWidth = width - 72.0F;
                    // Every extra line the word wraps onto takes its share of the header height.
                    ratio = Math.max(0.18F,
                            0.41F - ((availableWidth <= 0.0F ? 1
                                    : Math.max(1, (int) (float) Math.ceil(wordWidth / availableWidth))) - 1)
                            * (1.2F * wordFontSize) / 2.0F / cardHeight);
                }
                cachedRatio = ratio;
                composer.o0(cachedRatio);
            }
            float headerRatio = ((Number) cachedRatio).floatValue();
            y0.u0_2 wordClickState = y0.q_2.K(onWordClick, composer);
            y0.u0_2 meaningClickState = y0.q_2.K(onMeaningClick, composer);
            y0.u0_2 cardShownState = y0.q_2.K(onCardShown, composer);
            // Starts as a single false element and is stored only once, so every later pass gets
            // back the same array. That is the same array handed to a0.t_2 below.
            Object shownFlagSlot = composer.R();
            if (shownFlagSlot == empty) {
                boolean[] flag = {false};
                composer.o0(flag);
                shownFlagSlot = flag;
            }
            boolean[] shownFlag = (boolean[]) shownFlagSlot;
            // These defaults matter: fuzzy keeps the first color as is, and forgotten takes the
            // second.
            long wordColor = m8.ThemeColors.p(composer);
            long alertColor = m8.ThemeColors.e(composer);
            // remembered uses accentColor, fuzzy keeps the color from m8.ThemeColors.p, and forgotten
            // uses alertColor. Any other state throws fb.e_2, so a new MemoryState constant needs
            // its own case.
            switch (state) {
                case remembered:
                    wordColor = accentColor;
                    break;
                case fuzzy:
                    break;
                case forgotten:
                    wordColor = alertColor;
                    break;
                default:
                    throw new fb.e_2();
            }
            n1.o_2 base = n1.o_2.b;
            // Fixes the card at the full width and the computed cardHeight, and tags it with the
            // string study.card.
            n1.r_2 cardModifier = n2.g0_2.q(x.u1_2.g(x.u1_2.p(base, width), cardHeight), "study.card");
            boolean shownChanged = composer.i(shownFlag) | composer.g(cardShownState);
            Object onPlaced = composer.R();
            // The a0.t_2 callback is rebuilt only when shownFlag or cardShownState changed, or
            // when nothing was stored yet.
            if (shownChanged || onPlaced == empty) {
                onPlaced = new a0.t_2(12, shownFlag, cardShownState);
                composer.o0(onPlaced);
            }
            n1.r_2 placedModifier = k2.z_2.l(cardModifier, (ub.l_2) onPlaced);
            k2.r0_2 cardPolicy = x.o_2.d(n1.c_2.g, false);
            // The same key/locals/materialize/factory sequence repeats for every layout node
            // below: card, column, header, button, body, definition area and title row.
            int cardKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap cardLocals = composer.B();
            n1.r_2 cardMaterialized = n1.a_2.c(placedModifier, composer);
            m2.e_2 cardFactory = r.o_2.n(m2.g_2.c, composer);
            if (composer.F()) {
                composer.l(cardFactory);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, cardPolicy, composer, cardLocals, cardKey), composer, composer,
                    cardMaterialized);
            // Paints backgroundColor through r.p_2.g before the tap layer and the column are
            // added.
            x.o_2.a(r.p_2.g(backgroundColor, x.u1_2.d(base)), composer, 0);
            n1.r_2 tapArea = x.u1_2.d(base);
            boolean tapChanged = composer.g(meaningClickState) | composer.g(wordClickState);
            Object tapHandler = composer.R();
            if (tapChanged || tapHandler == empty) {
                // Both remembered click states are cast to app.compose.state.MutableState, so
                // y0.q_2.K must return that type. The handler is rebuilt only when either state
                // object changed.
                tapHandler = new DragGestureHandler2((app.compose.state.MutableState) meaningClickState,
                        (app.compose.state.MutableState) wordClickState, 0);
                composer.o0(tapHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) tapHandler;
            x.o_2.a(h2.g0_2.a(tapArea, kotlin.Unit.INSTANCE, handler), composer, 0);
            n1.r_2 columnModifier = x.u1_2.d(base);
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(top, start, composer, 0);
            int columnKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.B();
            n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 columnFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(columnFactory);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.f(composer, columnPolicy, composer, columnLocals, columnKey), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(columnMaterialized, m2.f_2.d(), composer);
            // The header band is cardHeight × headerRatio high; for example 760 × 0.391 is about
            // 297.
            x.c_2.f(x.u1_2.g(base, cardHeight * headerRatio), composer);
            n1.r_2 headerModifier = x.u1_2.f(base);
            n1.j_2 topEnd = n1.c_2.k;
            k2.r0_2 headerPolicy = x.o_2.d(topEnd, false);
            int headerKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.B();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            m2.e_2 headerFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(headerFactory);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, headerPolicy, composer, headerLocals, headerKey), composer, composer,
                    headerMaterialized);
            // The wide layout pads both sides by horizontalPadding, while the narrow one passes 24
            // and 48 in those two positions.
            n1.r_2 wordModifier = x.c_2.A(x.u1_2.f(base), wide ? horizontalPadding : 24, 0.0F,
                    wide ? horizontalPadding : 48, 0.0F, 10);
            int dirtyShift3 = dirty >> 3;
            int dirty1Shift6 = dirty1 << 6;
            int dirty3Shift15 = dirty3 << 15;
            // The shifts move each source slot to the position of the matching wordHeader
            // parameter. For example, dirty >> 3 & 0x380 carries the state slot and dirty1 << 6 &
            // 0x70000 carries style. onSwipe moves from dirty2's 0x1c00000 slot into the second
            // flag int's 0x70 slot.
            StudyScreens.wordHeader(word, phonetic, state, tags, wordModifier, style, emphasized, wordSegments,
                    segmentMarks, segmentBeats, onSwipe, composer,
                    dirty & 0x7e | dirtyShift3 & 0x380 | dirtyShift3 & 0x1c00 | dirty1Shift6 & 0x70000
                    | dirty1Shift6 & 0x380000 | dirty1 << 15 & 0x1c00000 | 0xe000000 & dirty3Shift15
                    | dirty3Shift15 & 0x70000000, dirty2 >> 18 & 0x70);
            x.s_2 boxScope = x.s_2.a;
            // A non-null onFavoriteClick shows a 72 by 84 favorite button; otherwise a 54-sized
            // speaker button is shown, so the two never appear together.
            if (onFavoriteClick != null) {
                composer.f0(-1377544214);
                // 36 is half the 72 button width. The button is shifted by the negative of this
                // offset, measured from the value m8.n7_2.d gives for the trailing inset and 16.
                float iconOffset = ((j3.f_2) m8.n7_2.d(j3.f_2.a(geometry.safeAreaTrailing), j3.f_2.a(16))).e() + 8 - 36;
                n1.r_2 favoriteModifier = x.u1_2.n(x.c_2.v(boxScope.a(base, n1.c_2.l), -iconOffset, 0.0F, 2), 72, 84);
                // True when the onFavoriteClick slot holds its higher bit, 2048.
                boolean favoriteClickChanged = (dirty4 & 0x1c00) == 2048;
                Object favoriteClick = composer.R();
                if (favoriteClickChanged || favoriteClick == empty) {
                    favoriteClick = new ab.CardTapLambda(onFavoriteClick, 27);
                    composer.o0(favoriteClick);
                }
                n1.r_2 favoriteButton = n2.g0_2.q(m8.y8_2.b(favoriteModifier, (ub.a_2) favoriteClick),
                        "study.card.favorite");
                k2.r0_2 favoritePolicy = x.o_2.d(topEnd, false);
                int favoriteKey = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap favoriteLocals = composer.B();
                n1.r_2 favoriteMaterialized = n1.a_2.c(favoriteButton, composer);
                m2.e_2 favoriteFactory = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(favoriteFactory);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.e(composer, favoritePolicy, composer, favoriteLocals, favoriteKey), composer,
                        composer, favoriteMaterialized);
                androidx.compose.ui.graphics.vector.ImageVector favoriteIcon;
                // The favorite icon and its tint both follow favorite: filled state uses
                // IconGetters.q with accentColor, and the other state uses IconGetters.p with
                // iconColor.
                if (favorite) {
                    favoriteIcon = la.IconGetters.q();
                } else {
                    favoriteIcon = la.IconGetters.p();
                }
                v0.k_2.a(48, favorite ? accentColor : iconColor, favoriteIcon, null, r.o_2.q(22, favoriteIcon, base),
                        composer);
                composer.t();
                composer.u();
            } else {
                composer.f0(-1375979892);
                // 27 is half the 54 speaker size, the same centring rule as the favorite button.
                float iconOffset = ((j3.f_2) m8.n7_2.d(j3.f_2.a(geometry.safeAreaTrailing), j3.f_2.a(16))).e() + 8 - 27;
                n1.r_2 speakerModifier = x.u1_2.m(x.c_2.v(boxScope.a(base, n1.c_2.l), -iconOffset, 0.0F, 2), 54);
                // The onSpeakerClick slot of dirty3, in the same way as the favorite check.
                boolean speakerClickChanged = (dirty3 & 0xe) == 4;
                Object speakerClick = composer.R();
                if (speakerClickChanged || speakerClick == empty) {
                    speakerClick = new ab.CardTapLambda(onSpeakerClick, 28);
                    composer.o0(speakerClick);
                }
                n1.r_2 speakerButton = n2.g0_2.q(m8.y8_2.b(speakerModifier, (ub.a_2) speakerClick),
                        "study.card.speaker");
                k2.r0_2 speakerPolicy = x.o_2.d(topEnd, false);
                int speakerKey = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap speakerLocals = composer.B();
                n1.r_2 speakerMaterialized = n1.a_2.c(speakerButton, composer);
                m2.e_2 speakerFactory = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(speakerFactory);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.e(composer, speakerPolicy, composer, speakerLocals, speakerKey), composer,
                        composer, speakerMaterialized);
                // dirty2 << 3 & 0x1c00 moves the iconColor slot up by one parameter position for
                // v0.k_2.a.
                v0.k_2.a(dirty2 << 3 & 0x1c00 | 0x30, iconColor, la.IconGetters.a(speakerIcon), null,
                        x.u1_2.m(base, m8.IconSizing.a(22, la.IconGetters.a(speakerIcon))), composer);
                composer.t();
                composer.u();
            }
            composer.t();
            float fullAlpha = 1.0F;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The x.b1_2 is built with 1.0 and true and placed between the header and the body.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            // The body column gets 0.0 while revealed is false and 1.0 once it is true. The body
            // is still laid out either way, so the card height does not jump.
            n1.r_2 bodyModifier = r1.h_2.a(x.u1_2.f(base), !revealed ? 0.0F : fullAlpha);
            x.v_2 bodyPolicy = x.u_2.a(top, start, composer, 0);
            int bodyKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.B();
            n1.r_2 bodyMaterialized = n1.a_2.c(bodyModifier, composer);
            m2.e_2 bodyFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(bodyFactory);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.f(composer, bodyPolicy, composer, bodyLocals, bodyKey), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(bodyMaterialized, m2.f_2.d(), composer);
            // Same sizes as senseText: 15 × textScale with a 1.4 line height, so the note matches
            // the sense text.
            float bodyFontSize = 15.0F * textScale;
            long bodyFontUnit = m8.w7_2.d(bodyFontSize);
            long bodyLineHeight = m8.w7_2.d(1.4F * bodyFontSize);
            x2.o0_2 noteStyle = new x2.o0_2(0L, bodyFontUnit, null, null, 0L, null, 3, bodyLineHeight,
                    StudyCardRenderer.defaultTextStyle, 0, 15564765);
            n1.r_2 notePadded = x.c_2.y(x.u1_2.f(base), horizontalPadding, 0.0F, 2);
            float sectionSpacing = la.Spacing.e;
            n1.r_2 noteModifier = x.c_2.A(notePadded, 0.0F, 0.0F, 0.0F, sectionSpacing, 7);
            // Moves textColor's slot from bits 10-12 down to bits 7-9, the color position in the
            // text calls below.
            int textColorBits = dirty2 >> 3 & 0x380;
            // dirty >> 15 & 0xe moves the note slot down to the text slot.
            v0.k1.a(note, noteModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle,
                    composer, dirty >> 15 & 0xe | textColorBits, 0, 131064);
            n1.r_2 dividerModifier = x.u1_2.g(x.u1_2.f(base), (float) 0.5);
            x.o_2.a(r.p_2.g(m8.ThemeColors.d(composer), dividerModifier), composer, 0);
            n1.r_2 definitionBackdrop = r.p_2.g(definitionBackground, x.u1_2.f(base));
            n1.r_2 definitionClick;
            // The definition tap action exists only when the card is revealed. The hidden body
            // therefore gets the bare modifier with no click.
            if (revealed) {
                composer.f0(185504510);
                boolean definitionClickChanged = (dirty3 & 0x70) == 32;
                Object definitionAction = composer.R();
                if (definitionClickChanged || definitionAction == empty) {
                    definitionAction = new ab.CardTapLambda(onDefinitionClick, 29);
                    composer.o0(definitionAction);
                }
                definitionClick = m8.y8_2.b(base, (ub.a_2) definitionAction);
                composer.u();
            } else {
                composer.f0(185624170);
                composer.u();
                definitionClick = base;
            }
            // The click is chained after the background, and both sit inside the horizontalPadding
            // and sectionSpacing padding. The result is tagged study.card.definitionArea.
            n1.r_2 definitionArea = n2.g0_2.q(x.c_2.x(definitionBackdrop.g(definitionClick), horizontalPadding,
                    sectionSpacing), "study.card.definitionArea");
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 areaPolicy = x.u_2.a(x.i_2.g(la.Spacing.c), centerHorizontally, composer, 54);
            int areaKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap areaLocals = composer.B();
            n1.r_2 areaMaterialized = n1.a_2.c(definitionArea, composer);
            m2.e_2 areaFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(areaFactory);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, areaPolicy, composer, areaLocals, areaKey), composer, composer,
                    areaMaterialized);
            float itemSpacing = la.Spacing.b;
            x.p1_2 titlePolicy = x.n1_2.a(x.i_2.g(itemSpacing), n1.c_2.q, composer, 54);
            int titleKey = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.B();
            n1.r_2 titleMaterialized = n1.a_2.c(base, composer);
            m2.e_2 titleFactory = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(titleFactory);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.g(composer, titlePolicy, composer, titleLocals, titleKey), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(titleMaterialized, m2.f_2.d(), composer);
            long mainFontUnit = m8.w7_2.d(22.0F * textScale);
            b3.k_2 semiBold = b3.k_2.h;
            b3.k_2 mainWeight = m8.FontWeights.g();
            // An override always uses alertColor. Otherwise the color comes from the memory-state
            // switch above.
            v0.k1.a(mainText, null, hasOverride ? alertColor : wordColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, new x2.o0_2(0L, mainFontUnit, mainWeight, null, 0L, null, 0, 0L, null, 0, 16777177),
                    composer, 0, 0, 131066);
            // With an override, badgeText must be non-null, because its length is read. An empty
            // badge simply draws nothing.
            if (hasOverride && badgeText.length() > 0) {
                composer.f0(-581622940);
                x2.o0_2 badgeStyle = la.TextStyles.i();
                long badgeColor = m8.ThemeColors.b(composer);
                v0.k1.a(badgeText,
                        n2.g0_2.q(x.c_2.x(r.p_2.f(base, alertColor, f0.f_2.b(la.CornerRadii.a)), itemSpacing, 2),
                                "study.card.newWordBadge"),
                        badgeColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer,
                        dirty1 >> 21 & 0xe, 0, 131064);
                composer.u();
            } else {
                composer.f0(-581097428);
                composer.u();
            }
            composer.t();
            String label;
            // An override suppresses the sense label as well as the sense body.
            if (hasOverride) {
                label = null;
            } else {
                label = senseLabel;
            }
            // The label is drawn for the definition and usage senses, and only when it is
            // non-empty.
            if (shownSense != SenseKind.pattern && label != null && label.length() != 0) {
                composer.f0(63556141);
                long labelFontUnit = m8.w7_2.d(bodyFontSize);
                v0.k1.a(label, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new x2.o0_2(0L, labelFontUnit, null, null, 0L, null, 0, 0L, null, 0, 16777181), composer,
                        textColorBits, 0, 131066);
                composer.u();
            } else {
                composer.f0(63911432);
                composer.u();
            }
            // Priority of the body text: override detail, then pattern (only with a non-null
            // pattern), then usage, then a non-empty definition, and fallbackText last. So a
            // pattern sense with a null pattern falls through to the definition or the fallback.
            if (hasOverride) {
                composer.f0(63984499);
                // dirty1 >> 18 & 0xe carries the overrideDetail slot, and dirty1 >> 3 & 0x1c00
                // moves emphasized into senseText's fourth slot. senseText's scale slot is left
                // zero, so senseText checks scale itself.
                senseText(textScale, dirty1 >> 18 & 0xe | textColorBits | dirty1 >> 3 & 0x1c00, textColor,
                        overrideDetail, composer, emphasized);
                composer.f0(64874664);
                composer.u();
                composer.u();
            } else if (shownSense == SenseKind.pattern && pattern != null) {
                composer.f0(64976716);
                // The slices are the pattern slot from dirty4, accentColor shifted into bits 7-9,
                // and textColor kept at bits 10-12. 0x6000 fills the onReveal slot, so
                // patternSection does not check onReveal itself.
                patternSection(pattern, textScale, accentColor, textColor, onRevealPattern, composer,
                        dirty4 >> 18 & 0xe | dirty2 << 3 & 0x380 | dirty2 & 0x1c00 | 0x6000);
                composer.u();
            } else if (shownSense == SenseKind.usage && usageText != null) {
                composer.f0(65492432);
                // dirty >> 21 & 0xe brings the usageText slot down to the text slot.
                senseText(textScale, dirty >> 21 & 0xe | textColorBits | dirty1 >> 3 & 0x1c00, textColor, usageText,
                        composer, emphasized);
                composer.u();
            } else if (definitionText != null && definitionText.length() != 0) {
                composer.f0(65908018);
                // dirty >> 18 & 0xe brings the definitionText slot down to the text slot.
                senseText(textScale, dirty >> 18 & 0xe | textColorBits | dirty1 >> 3 & 0x1c00, textColor,
                        definitionText, composer, emphasized);
                composer.u();
            } else {
                composer.f0(66285040);
                // dirty >> 27 & 0xe brings the fallbackText slot, the tenth in dirty, down to the
                // text slot.
                senseText(textScale, dirty1 >> 3 & 0x1c00 | (dirty >> 27 & 0xe | textColorBits), textColor,
                        fallbackText, composer, emphasized);
                composer.u();
            }
            // Hint for the sense that a tap would reveal next.
            if (!hasOverride && hiddenSense != shownSense) {
                composer.f0(66751001);
                // Ordinals 0, 1 and 2 select the definition, explanation and pattern hint keys.
                // Any other ordinal takes the oc.a_2.m() path.
                int ordinal = hiddenSense.ordinal();
                String hintKey;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            oc.a_2.m();
                            return;
                        }
                        hintKey = "study.tapToShowPattern";
                    } else {
                        hintKey = "study.tapToShowExplanation";
                    }
                } else {
                    hintKey = "study.tapToShowDefinition";
                }
                String hint = m8.StringLookup.a(hintKey);
                long hintFontUnit = m8.w7_2.e(12);
                // A fixed 12 font size that does not follow textScale, tinted with iconColor;
                // dirty2 & 0x380 is the iconColor slot.
                v0.k1.a(hint, null, iconColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new x2.o0_2(0L, hintFontUnit, null, null, 0L, null, 0, 0L, null, 0, 16777181), composer,
                        dirty2 & 0x380, 0, 131066);
                composer.u();
            } else {
                composer.f0(67002504);
                composer.u();
            }
            composer.t();
            composer.t();
            // The trailing space is the bottom inset plus bottomSpacing, so the content clears
            // both.
            x.c_2.f(x.u1_2.g(base, geometry.safeAreaBottom + bottomSpacing), composer);
            composer.t();
            composer.t();
            resultModifier = base;
        } else {
            composer.Z();
            resultModifier = modifier;
        }
        // Unlike senseText, which assigns scope.d, this one passes the restart object to scope.e.
        // It carries resultModifier and the original changed and changed1.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.e(new PlanScreenContent(word, phonetic, meaning, state, tags, note, definitionText, usageText,
                    senseLabel, fallbackText, preferUsage, revealed, wordSegments, style, emphasized, overrideMeaning,
                    overrideDetail, badgeText, geometry, speakerIcon, backgroundColor, accentColor, iconColor, textColor,
                    definitionBackground, bottomSpacing, onSwipe, onWordClick, onMeaningClick, onSpeakerClick,
                    onDefinitionClick, resultModifier, segmentMarks, segmentBeats, showHints, compact, animated,
                    extraLabel, favorite, onShare, onFavoriteClick, onCardShown, patternMode, pattern, onRevealPattern,
                    changed, changed1));
        }
    }

    /**
     * Draws a pattern block: a row holding a marker from PatternSectionParts.o and the pattern
     * frame text, then the meaning. When locked is set, the meaning becomes a placeholder on a
     * gradient backdrop, and a reveal control appears if onReveal is given.
     */
    public static final void patternSection(StudyCardPattern pattern, float scale, long accentColor, long textColor,
            ub.a_2 onReveal, y0.p_2 composer, int changed) {
        // pattern must be non-null, because locked is read before anything else.
        boolean locked = pattern.locked;
        composer.g0(919790210);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(pattern) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(scale) ? 32 : 16;
        }
        // accentColor is checked only when changed leaves its slot empty, but textColor is always
        // checked and ORed in. So bits from both can sit in the 0x1c00 slot.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.f(accentColor) ? 256 : 128) : dirty)
                | (composer.f(textColor) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.i(onReveal) ? 16384 : 8192;
        }
        // There are five slots this time: 9362 is 0x2492 inside the mask 0x2493.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.m0_2 topArrangement = x.i_2.a;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(la.Spacing.b), centerHorizontally, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 modifier = n1.o_2.b;
            n1.r_2 columnModifier = n1.a_2.c(modifier, composer);
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // The m2.f_2 fields are read once into locals and reused for both the column and the
            // row.
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer boxedKey = columnKey;
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, boxedKey, setCompositeKey);
            m2.c_2 applyCompositeKey = m2.f_2.h;
            y0.q_2.I(composer, applyCompositeKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnModifier, setModifier, composer);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(8), n1.c_2.q, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowModifier = n1.a_2.c(modifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(rowModifier, setModifier, composer);
            ta.PatternSectionParts.o(0, null, null, composer);
            String patternText = pattern.frame;
            // The frame text is 17 × scale, so scale 1.0 gives 17. It uses accentColor and centred
            // alignment.
            float patternFontSize = scale * 17.0F;
            boolean patternLocked = pattern.locked;
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // dirtyAll << 6 & 0xe000 moves the accentColor slot up to the position
            // PatternSectionParts.l expects.
            ta.PatternSectionParts.l(patternText, new x.b1_2(1.0F, false), patternFontSize, null, accentColor, app.error.Alignment.Center,
                    patternLocked, composer, 0xe000 & dirtyAll << 6 | 0x30000, 8);
            composer.r(true);
            // When locked, the real meaning is never passed to the text call; a looked-up
            // placeholder string is used in its place.
            String meaning = locked ? m8.StringLookup.a("patterns.locked.meaningPlaceholder") : pattern.meaning;
            float fontSize = 15.0F * scale;
            long fontSizeUnit = m8.w7_2.f(fontSize, 4294967296L);
            long lineHeightUnit = m8.w7_2.f(fontSize * 1.4F, 4294967296L);
            x2.o0_2 meaningStyle = new x2.o0_2(0L, fontSizeUnit, null, null, 0L, null, 3, lineHeightUnit,
                    StudyCardRenderer.defaultTextStyle, 0, 15564765);
            // A locked meaning uses the fixed u1.u_2.g color in place of textColor.
            long meaningColor = locked ? u1.u_2.g : textColor;
            if (locked) {
                composer.f0(-183591292);
                // Locked meanings are drawn over a gradient backdrop with their own semantics.
                n1.r_2 lockedBackdrop = r.p_2.f(modifier,
                        m8.ThemeColorPicker.b(u1.u_2.c(0.1F, u1.u_2.b), u1.u_2.c(0.2F, u1.u_2.d), composer), f0.f_2.b(4));
                // The semantics block is created once and kept in the slot, so it stays the same
                // object across passes.
                Object semanticsSlot = composer.R();
                if (semanticsSlot == y0.l_2.a) {
                    semanticsSlot = new a0.DisabledSemantics(25);
                    composer.o0(semanticsSlot);
                }
                ub.l_2 semanticsBlock = (ub.l_2) semanticsSlot;
                // modifier is reassigned only here, so an unlocked meaning keeps the plain
                // n1.o_2.b modifier.
                modifier = u2.o_2.a(lockedBackdrop, false, semanticsBlock);
                composer.r(false);
            } else {
                composer.f0(-183424574);
                composer.r(false);
            }
            v0.k1.a(meaning, modifier, meaningColor, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    meaningStyle, composer, 0, 24960, 110584);
            // Needs both locked and a non-null onReveal. dirtyAll >> 3 & 0x1c00 moves the onReveal
            // slot down one parameter position.
            if (locked && onReveal != null) {
                composer.f0(-183314989);
                ta.PatternSectionParts.p(dirtyAll >> 3 & 0x1c00 | 0x180, 3, null, null, onReveal, composer, true);
                composer.r(false);
            } else {
                composer.f0(-183231382);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Stores the original changed, not dirtyAll, along with every argument.
            scope.d = new WrappedContent(pattern, scale, accentColor, textColor, onReveal, changed);
        }
    }

    /**
     * Returns a new list of six branches in three mirrored pairs. They sit at positions 0.3, 0.55
     * and 0.78, with lengths 0.42, 0.32 and 0.22 times scale. For example, scale 0.78 gives
     * 0.3276, 0.2496 and 0.1716. Only the innermost pair carries one BranchTwig each, with the
     * same signed value; the others share gb.q_2.g.
     */
    public static final List sprigBranches(float scale) {
        float innerLength;
        float middleLength;
        gb.q_2 noTwigs;
        float outerLength;
        // Java evaluates array initializers from left to right. Each length and noTwigs is
        // therefore assigned inside the first element of its pair before the second element reads
        // it, so moving an element ahead of its partner would read an unassigned variable.
        return gb.m_2.i(new SprigBranch[]{
                new SprigBranch(0.3F, 0.9424779F, innerLength = 0.42F * scale, gb.m_2.h(new BranchTwig(0.9424779F))),
                new SprigBranch(0.3F, -0.9424779F, innerLength, gb.m_2.h(new BranchTwig(-0.9424779F))),
                new SprigBranch(0.55F, 0.87964594F, middleLength = 0.32F * scale, noTwigs = gb.q_2.g),
                new SprigBranch(0.55F, -0.87964594F, middleLength, noTwigs),
                new SprigBranch(0.78F, 1.0053097F, outerLength = scale * 0.22F, noTwigs),
                new SprigBranch(0.78F, -1.0053097F, outerLength, noTwigs)});
    }
}
