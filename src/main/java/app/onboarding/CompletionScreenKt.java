/*
 * Builds the onboarding completion summary from an OnboardingCompletationData-free set of inputs
 * carried by OnboardingCompletionData: OnboardingCompletionView derives every figure first, then
 * emits nested layout blocks that call StatCard, MemoryBar, WordRow and LegendItem for each piece.
 * The inputs are index-aligned: memoryStates and tappedNonTargetWords are read at the same
 * position as cards, and a card with no matching state is treated as remembered in the lists.
 * Per-state counts feed the bars, the legend and the mastery percentage, while colorForState and
 * the bars share the three colour constants. Each layout function folds its arguments into a dirty
 * bit mask, renders or calls composer.Z, then hands its own arguments to the restart scope.
 */
package app.onboarding;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.ThemeColors;
import app.model.OnboardingCard;
import app.practice.DispatchAction;
import app.share.ComposeLambda3;
import app.share.TextLabelLambda2;
import app.study.DelegatingContent;
import app.study.MultiArgLambda;
import app.study.SingleArgLambda;
import app.study.TripleColorLambda;
import app.theme.ContentColorLocal;
import app.theme.AppIcons;
import app.theme.DialogTheme;

import com.evvetec.app.model.MemoryState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and no instance fields, so the three colour constants below are the
 * only state the functions share.
 */
public abstract class CompletionScreenKt {
    /**
     * State colours used both by colorForState for word-row dots and by the MemoryBar calls, so a
     * state's dot and its bar get the same value; each is built once from a long literal by
     * u1.e0_2.d.
     */
    public static final long rememberedColor = u1.e0_2.d(4281648985L);
    public static final long fuzzyColor = u1.e0_2.d(4294939904L);
    public static final long forgottenColor = u1.e0_2.d(4294916912L);

    /**
     * Shows one legend column: the count at size 18 above the label at size 12, both in the given
     * colour. OnboardingCompletionView passes secondaryTextColor for all three legend items, so
     * the legend does not use the state colours.
     */
    public static final void LegendItem(int count, String label, long color, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(-2130471317);
        // Each argument owns a three-bit slot counted from bit 1: count adds 4 or 2, label 32 or
        // 16, color 256 or 128 and modifier 2048 or 1024, chosen by the matching composer check.
        // The caller's changed bits are ORed in too, so a slot can hold both values.
        int dirty = changed | (composer.e(count) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.f(color) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        // 0x493 is bit 0 plus the lower bit of each of the four slots, and 1170 is that mask
        // without bit 0, so the second argument is false only when bit 0 is clear and every slot
        // has its lower bit (2, 16, 128, 1024) set.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.h_2 horizontalCenter = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(2), horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String countText = String.valueOf(count);
            long countSize = TextSizes.textSize(18);
            b3.k_2 countWeight = b3.k_2.l;
            // The colour is LegendItem's third argument and also the third argument of each text
            // call, so its slot (dirty & 0x380) is forwarded to both texts without shifting. The
            // count text gets no first-slot bits because its string is built here from count.
            int colorBits = dirty & 0x380;
            v0.k1.a(countText, null, color, countSize, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, colorBits | 0x186000, 0,
                    262058);
            // Shifting right by three moves label's slot (bits 4 to 6) into the first slot,
            // matching label's place as the first text argument; a label slot of 32 becomes 4.
            v0.k1.a(label, null, color, TextSizes.textSize(12), null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x6000 | colorBits, 24576, 245738);
            composer.r(true);
        } else {
            composer.Z();
        }
        // Whether or not the body ran, the scope from composer.v receives a TextLabelLambda2
        // holding the same inputs and the original changed value rather than the computed dirty
        // mask; a null scope is skipped.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TextLabelLambda2(count, label, color, modifier, changed);
        }
    }

    /**
     * Draws one column for a memory state: a bar whose height follows count relative to maxCount,
     * the count in the bar colour and the label below in labelColor. The parameter order differs
     * from the other functions here: changed comes third and composer last.
     */
    public static final void MemoryBar(int count, int maxCount, int changed, long color, long labelColor, String label, n1.r_2 modifier, y0.p_2 composer) {
        composer.g0(-938584455);
        // Slots follow the mask layout rather than the parameter order: count uses bits 1 to 3 (4
        // or 2), label bits 4 to 6 (32 or 16), color bits 7 to 9, maxCount bits 10 to 12,
        // labelColor bits 13 to 15 and modifier bits 16 to 18.
        int dirtyBase = (composer.e(count) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        // The colour is checked only when the caller left both colour bits (0x180) clear; a caller
        // passing 384, which is 0x180, keeps its own colour bits and no composer.f call is made
        // for color. The other three arguments are always checked.
        int dirty = ((changed & 0x180) == 0 ? dirtyBase | (composer.f(color) ? 256 : 128) : dirtyBase) | (composer.e(maxCount) ? 2048 : 1024)
                | (composer.f(labelColor) ? 16384 : 8192) | (composer.g(modifier) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the lower bit of all six slots and 74898 is the same value without
        // bit 0, so the second argument is false only when bit 0 is clear and every slot has its
        // lower bit set.
        if (composer.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Bar height scales with the share of the largest count, never below 4
            float barHeight = Math.max(4.0F, (float) count / maxCount * 50.0F);
            n1.r_2 columnModifier = modifier.g(x.u1_2.c);
            n1.h_2 horizontalCenter = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.d, horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            r.o_2.s(1.0F, true, composer);
            n1.o_2 base = n1.o_2.b;
            x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.p(base, 40), barHeight), u1.u_2.c(0.3F, color), f0.f_2.b(6)), composer, 0);
            String countText = String.valueOf(count);
            long countSize = TextSizes.textSize(16);
            b3.k_2 countWeight = b3.k_2.l;
            // Only the colour slot is forwarded since countText is derived from count; color is
            // the fourth MemoryBar parameter but sits in the third mask slot, which lines up with
            // the text call's third argument.
            v0.k1.a(countText, x.c_2.A(base, 0.0F, 8, 0.0F, 0.0F, 13), color, countSize, countWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty & 0x380 | 0x186030, 0, 262056);
            long labelSize = TextSizes.textSize(11);
            // dirty >> 3 & 0xe moves label's slot into the first position and dirty >> 6 & 0x380
            // moves labelColor's slot (bits 13 to 15) into the third, matching text and colour in
            // the text call.
            v0.k1.a(label, x.c_2.A(base, 0.0F, 2, 0.0F, 12, 5), labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x6030 | dirty >> 6 & 0x380, 0, 262120);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The restart object takes the arguments in the order count, label, color, maxCount,
            // labelColor, modifier, changed, and gets the original changed value rather than
            // dirty.
            scope.d = new DelegatingContent(count, label, color, maxCount, labelColor, modifier, changed);
        }
    }

    /**
     * Renders the whole summary; every figure is recomputed from data on each pass: the three
     * state counts, the bar scale, the mastery percentage, the study time, the deduplicated
     * new-word list and the review list. Sections follow in order: a top bar with the Done text, a
     * header, the stats row, the memory bars, the session word list, the optional new vocabulary,
     * and the optional final-test block.
     */
    public static final void OnboardingCompletionView(OnboardingCompletionData data, ub.a_2 onDone, n1.r_2 modifier, y0.p_2 composer, int changed) {
        n1.i_2 verticalTop = n1.c_2.p;
        // memoryStates and cards are read position by position, so memoryStates at index i is the
        // state of cards at index i. The counts walk memoryStates alone, while the session and
        // review lists walk cards.
        List memoryStates = data.memoryStates;
        List cards = data.cards;
        n1.h_2 horizontalCenter = n1.c_2.t;
        n1.i_2 verticalCenter = n1.c_2.q;
        n1.h_2 horizontalStart = n1.c_2.s;
        // Calling getClass on onDone throws NullPointerException at once if it is null, before any
        // composer call.
        onDone.getClass();
        composer.g0(265434391);
        // Only data and onDone are checked, data adding 4 or 2 and onDone 32 or 16; 0x180 fills
        // the modifier slot without looking at modifier.
        int dirty = changed | (composer.i(data) ? 4 : 2) | (composer.i(onDone) ? 32 : 16) | 0x180;
        n1.r_2 resultModifier;
        // 0x93 is bit 0 plus the lower bits 2, 16 and 128; since 0x180 always sets 128, the second
        // argument is false only when bit 0 is clear and both data and onDone have their lower bit
        // set.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // isDark picks between a dark and a light variant of the background, card, text and
            // secondary text colours; in dark mode the text colour comes from u1.e0_2.s instead of
            // a parsed string.
            boolean isDark = (Boolean) composer.k(ContentColorLocal.darkTheme());
            long backgroundColor = AnimationUtils.parseColor(isDark ? "000000" : "F0F0F0");
            long cardColor = AnimationUtils.parseColor(isDark ? "141414" : "FEFEFE");
            long textColor;
            if (isDark) {
                int colorCompanion = u1.u_2.i;
                textColor = u1.e0_2.s();
            } else {
                textColor = AnimationUtils.parseColor("1A1A1A");
            }
            long secondaryTextColor = AnimationUtils.parseColor(isDark ? "ABABAB" : "666666");
            long dividerColor = AnimationUtils.animateColor(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer);
            // cardCount is the number of cards, not of states; it feeds the first stat, the
            // session title and the mastery denominator.
            int cardCount = cards.size();
            // Count the cards in each memory state
            Iterator rememberedIterator = memoryStates.iterator();
            int rememberedCount = 0;
            while (rememberedIterator.hasNext()) {
                // The pre-increment only yields a negative value if the counter wraps past
                // Integer.MAX_VALUE; then gb.m_2.m runs and throw null raises
                // NullPointerException. Each loop is a full pass over memoryStates comparing by
                // identity with one enum constant.
                if ((MemoryState) rememberedIterator.next() == MemoryState.remembered && ++rememberedCount < 0) {
                    gb.m_2.m();
                    throw null;
                }
            }
            // Fuzzy and forgotten are counted the same way in separate passes; a null entry
            // matches none of the three constants and is counted nowhere.
            Iterator fuzzyIterator = memoryStates.iterator();
            int fuzzyCount = 0;
            while (fuzzyIterator.hasNext()) {
                if ((MemoryState) fuzzyIterator.next() == MemoryState.fuzzy && ++fuzzyCount < 0) {
                    gb.m_2.m();
                    throw null;
                }
            }
            Iterator forgottenIterator = memoryStates.iterator();
            int forgottenCount = 0;
            while (forgottenIterator.hasNext()) {
                if ((MemoryState) forgottenIterator.next() == MemoryState.forgotten && ++forgottenCount < 0) {
                    gb.m_2.m();
                    throw null;
                }
            }
            // maxCount is the largest of the three counts but at least 1, so every bar shares one
            // scale; with counts 5, 2 and 0 it is 5, and with all counts 0 it is 1 and every bar
            // drops to the 4 minimum.
            int maxCount = Math.max(Math.max(rememberedCount, fuzzyCount), Math.max(forgottenCount, 1));
            // The ratio is computed in double and then truncated: 7 remembered of 8 cards gives
            // 87.5, shown as 87. With no cards the percentage is 0 instead of a division by zero.
            int masteryPercent = cardCount > 0 ? (int) ((double) rememberedCount / cardCount * 100) : 0;
            long masteryColor;
            // Four ranges pick the mastery colour: 90 to 100, 80 to 89, 60 to 79, and the rest,
            // which covers 0 to 59 and any value above 100. Each branch passes a pair of colours
            // to AnimationUtils.animateColor between composer.f0 and composer.u, with a key number
            // that differs per branch.
            if (90 <= masteryPercent && masteryPercent < 101) {
                composer.f0(1679414686);
                masteryColor = AnimationUtils.animateColor(u1.e0_2.d(4281648985L), u1.e0_2.d(4281389400L), composer);
                composer.u();
            } else if (80 <= masteryPercent && masteryPercent < 90) {
                composer.f0(1679416322);
                masteryColor = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                composer.u();
            } else if (60 <= masteryPercent && masteryPercent < 80) {
                composer.f0(1679418078);
                masteryColor = AnimationUtils.animateColor(u1.e0_2.d(4294939904L), u1.e0_2.d(4294942474L), composer);
                composer.u();
            } else {
                composer.f0(1679419164);
                masteryColor = AnimationUtils.animateColor(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
                composer.u();
            }
            double elapsedSeconds = data.elapsedSeconds;
            String studyTime;
            // Zero, negative and NaN elapsed times all fail the > 0.0 test and show the
            // placeholder; positive values are truncated to whole seconds.
            if (elapsedSeconds > 0.0) {
                int seconds = (int) elapsedSeconds;
                // Minutes are not capped at 59 or rolled into hours: 3725.9 seconds becomes 3725,
                // so the minutes part is 62 and the seconds part is built from "5" by cc.j_2.J
                // with 2 as its first argument.
                studyTime = seconds / 60 + ":" + cc.j_2.J(2, String.valueOf(seconds % 60));
            } else {
                studyTime = "--:--";
            }
            // Words tapped during the session, keyed in lower case, with their definitions
            LinkedHashMap newWords = new LinkedHashMap<>();
            // The set at index i of tappedNonTargetWords belongs to the card at index i, and
            // setIndex tracks that position; it only goes negative if the int wraps, which runs
            // gb.m_2.n and throw null.
            int setIndex = 0;
            for (Object item : data.tappedNonTargetWords) {
                int nextSetIndex = setIndex + 1;
                if (setIndex < 0) {
                    gb.m_2.n();
                    throw null;
                }
                Set words = (Set) item;
                // The card for this set may be null, and both lookups below allow for that; with a
                // null card every word from this set gets an empty definition.
                OnboardingCard card = (OnboardingCard) gb.l_2.C(setIndex, cards);
                for (String word : (Set<String>) words) {
                    // Lower-casing with Locale.ROOT gives the same key on every device locale, so
                    // "Word" and "word" from different sets become one entry.
                    String key = word.toLowerCase(Locale.ROOT);
                    key.getClass();
                    // The first set that contains a word fixes its definition; a later duplicate
                    // is ignored even if its card has a definition, and LinkedHashMap keeps
                    // first-seen order until the sort below.
                    if (!newWords.containsKey(key)) {
                        String definition;
                        // Lookup order is the lower-case key, then the word as tapped, then an
                        // empty string; for a tapped "Apple" the map is asked for "apple" first
                        // and "Apple" second.
                        if (card == null || (definition = card.wordDefinitions.get(key)) == null) {
                            if (card != null) {
                                definition = card.wordDefinitions.get(word);
                            } else {
                                definition = null;
                            }
                            if (definition == null) {
                                definition = "";
                            }
                        }
                        newWords.put(key, definition);
                    }
                }
                setIndex = nextSetIndex;
            }
            // Each map entry becomes one element built by fb.a_2.f from the lower-case word and
            // its definition; later reads take the word with a() and the definition from field h.
            ArrayList wordPairs = new ArrayList<>(newWords.size());
            for (Map.Entry entry : (Set<Map.Entry>) newWords.entrySet()) {
                wordPairs.add(fb.a_2.f(entry.getKey(), entry.getValue()));
            }
            // gb.l_2.U receives the list and a SenseTextComparator; the resulting sortedWords
            // drives both the emptiness check for the vocabulary block and the rows inside it.
            List sortedWords = gb.l_2.U(wordPairs, new SenseTextComparator());
            // Cards that were not remembered, paired with their memory state
            ArrayList reviewItems = new ArrayList<>();
            // cardIndex is the position shared with memoryStates; a negative value only comes from
            // int wrap-around and runs gb.m_2.n and throw null.
            int cardIndex = 0;
            for (Object cardItem : cards) {
                int nextCardIndex = cardIndex + 1;
                if (cardIndex < 0) {
                    gb.m_2.n();
                    throw null;
                }
                OnboardingCard card = (OnboardingCard) cardItem;
                // A card past the end of memoryStates is treated as remembered, so with 5 cards
                // and 3 states the last two cards never reach the review list.
                MemoryState state = (MemoryState) (cardIndex >= 0 && cardIndex < memoryStates.size() ? memoryStates.get(cardIndex) : MemoryState.remembered);
                fb.j_2 reviewItem;
                // Remembered cards yield null and are dropped by the check below, so reviewItems
                // keeps only non-remembered cards, in card order, each built with its state.
                if (state == MemoryState.remembered) {
                    reviewItem = null;
                } else {
                    reviewItem = fb.a_2.f(card, state);
                }
                if (reviewItem != null) {
                    reviewItems.add(reviewItem);
                }
                cardIndex = nextCardIndex;
            }
            n1.o_2 base = n1.o_2.b;
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.g(backgroundColor, x.u1_2.d(base)), "onboarding.completion");
            k2.r0_2 rootPolicy = x.o_2.d(n1.c_2.g, false);
            int rootHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.B();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.e_2 rootConstructor = r.o_2.n(m2.g_2.c, composer);
            if (composer.F()) {
                composer.l(rootConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.e(composer, rootPolicy, composer, rootLocals, rootHash), composer, composer, rootMaterialized);
            n1.r_2 columnModifier = x.c_2.B(x.u1_2.d(base));
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.i_2.c;
            x.v_2 columnPolicy = x.u_2.a(topArrangement, horizontalStart, composer, 0);
            int columnHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.B();
            n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
            m2.e_2 columnConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(columnConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, columnPolicy, composer, columnLocals, columnHash), composer, composer, columnMaterialized);
            n1.r_2 topBarBase = x.u1_2.g(x.u1_2.f(base), 44);
            float space16 = 16;
            n1.r_2 topBarModifier = x.c_2.y(topBarBase, space16, 0.0F, 2);
            x.m0_2 startArrangement = x.i_2.a;
            x.p1_2 topBarPolicy = x.n1_2.a(startArrangement, verticalCenter, composer, 48);
            int topBarHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap topBarLocals = composer.B();
            n1.r_2 topBarMaterialized = n1.a_2.c(topBarModifier, composer);
            m2.e_2 topBarConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(topBarConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.g(composer, topBarPolicy, composer, topBarLocals, topBarHash), composer, composer, topBarMaterialized);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            String doneText = LocalizedStrings.getString("common.done");
            long doneSize = TextSizes.textSize(16);
            b3.k_2 fontWeight = b3.k_2.h;
            b3.k_2 doneWeight = ThemeColors.getTextStyleTitle();
            // The click handler is rebuilt when composer.i(data) reports true or the onDone slot
            // of dirty holds exactly 32; the | operator does not short-circuit, so
            // composer.i(data) runs every time.
            boolean doneChanged = composer.i(data) | (dirty & 0x70) == 32;
            Object onDoneClick = composer.R();
            // Otherwise the object from composer.R is reused; it is also rebuilt when that object
            // equals y0.l_2.a, and the new DispatchAction is stored back with composer.o0.
            if (doneChanged || onDoneClick == y0.l_2.a) {
                onDoneClick = new DispatchAction(3, data, onDone);
                composer.o0(onDoneClick);
            }
            // The Done text is the only click target in the top bar and carries its own tag
            // string; its clickable modifier starts from base, not from the incoming modifier.
            v0.k1.a(doneText, n2.g0_2.q(BackgroundKt.clickable(base, 0.0F, false, (ub.a_2) onDoneClick, 3), "onboarding.completion.done"), textColor, doneSize, doneWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            composer.t();
            n1.r_2 scrollBase = x.u1_2.f(base);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            n1.r_2 scrollModifier = r.p_2.u(scrollBase.g(new x.b1_2(1.0F, true)), r.p_2.q(composer), false, 14);
            float space20 = 20;
            n1.r_2 scrollPadded = x.c_2.y(scrollModifier, space20, 0.0F, 2);
            float space40 = 40;
            n1.r_2 contentModifier = x.c_2.A(scrollPadded, 0.0F, 0.0F, 0.0F, space40, 7);
            x.v_2 contentPolicy = x.u_2.a(x.i_2.g(24), horizontalStart, composer, 6);
            int contentHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.B();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            m2.e_2 contentConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(contentConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, contentPolicy, composer, contentLocals, contentHash), composer, composer, contentMaterialized);
            n1.r_2 headerBase = x.u1_2.f(base);
            float space12 = 12;
            float space4 = 4;
            n1.r_2 headerModifier = x.c_2.A(headerBase, 0.0F, space12, 0.0F, space4, 5);
            x.v_2 headerPolicy = x.u_2.a(x.i_2.g(14), horizontalCenter, composer, 54);
            int headerHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.B();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            m2.e_2 headerConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(headerConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, headerPolicy, composer, headerLocals, headerHash), composer, composer, headerMaterialized);
            n1.r_2 badgeModifier = r.p_2.f(x.u1_2.m(base, 60), u1.u_2.c(isDark ? 0.16F : 0.08F, textColor), f0.f_2.e());
            k2.r0_2 badgePolicy = x.o_2.d(n1.c_2.k, false);
            int badgeHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap badgeLocals = composer.B();
            n1.r_2 badgeMaterialized = n1.a_2.c(badgeModifier, composer);
            m2.e_2 badgeConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(badgeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.y(composer, r.o_2.e(composer, badgePolicy, composer, badgeLocals, badgeHash), m2.f_2.c());
            y0.q_2.I(composer, m2.f_2.a());
            y0.q_2.M(badgeMaterialized, m2.f_2.d(), composer);
            v0.k_2.a(48, textColor, DialogTheme.checkIcon(), null, r.o_2.r(26, base), composer);
            composer.t();
            float space6 = 6;
            x.v_2 titlePolicy = x.u_2.a(x.i_2.g(space6), horizontalCenter, composer, 54);
            int titleHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.B();
            n1.r_2 titleMaterialized = n1.a_2.c(base, composer);
            m2.e_2 titleConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(titleConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, titlePolicy, composer, titleLocals, titleHash), composer, composer, titleMaterialized);
            v0.k1.a(LocalizedStrings.getString("completion.title"), null, textColor, TextSizes.textSize(22), ThemeColors.getTextStyleHeadline(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1597440, 0, 262058);
            v0.k1.a(LocalizedStrings.getString("completion.subtitle"), null, secondaryTextColor, TextSizes.textSize(14), null, null, 0L, null, i3.k_2.a(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24576, 0, 261098);
            composer.t();
            composer.t();
            // The stats row holds three StatCards, each given weight 1.0, separated by two divider
            // blocks sized from hairline (0.5) and 50 and filled with dividerColor.
            n1.r_2 statsModifier = x.c_2.y(r.o_2.o(space16, x.u1_2.f(base), cardColor), 0.0F, space20, 1);
            x.p1_2 statsPolicy = x.n1_2.a(startArrangement, verticalCenter, composer, 48);
            int statsHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap statsLocals = composer.B();
            n1.r_2 statsMaterialized = n1.a_2.c(statsModifier, composer);
            m2.e_2 statsConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(statsConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.g(composer, statsPolicy, composer, statsLocals, statsHash), composer, composer, statsMaterialized);
            // The first stat shows the total card count, not the remembered count, under the
            // words-learned label.
            StatCard(String.valueOf(cardCount), LocalizedStrings.getString("completion.wordsLearned"), textColor, secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
            float hairline = (float) 0.5;
            n1.r_2 statDividerWidth = x.u1_2.p(base, hairline);
            float statDividerHeight = 50;
            x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(statDividerWidth, statDividerHeight)), composer, 0);
            // The second stat shows the studyTime string from above, "--:--" when no positive time
            // was recorded.
            StatCard(studyTime, LocalizedStrings.getString("completion.studyTime"), textColor, secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
            x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(x.u1_2.p(base, hairline), statDividerHeight)), composer, 0);
            // The third stat shows masteryPercent with a percent sign, coloured by masteryColor
            // instead of textColor, so its colour follows the four ranges above.
            StatCard(masteryPercent + "%", LocalizedStrings.getString("completion.masteryRate"), masteryColor, secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
            composer.t();
            x.v_2 memoryPolicy = x.u_2.a(x.i_2.g(space16), horizontalStart, composer, 6);
            int memoryHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap memoryLocals = composer.B();
            n1.r_2 memoryMaterialized = n1.a_2.c(base, composer);
            m2.e_2 memoryConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(memoryConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, memoryPolicy, composer, memoryLocals, memoryHash), composer, composer, memoryMaterialized);
            String memoryTitle = LocalizedStrings.getString("completion.memoryStatus");
            long memoryTitleSize = TextSizes.textSize(16);
            b3.k_2 memoryTitleWeight = ThemeColors.getTextStyleLabel();
            v0.k1.a(memoryTitle, x.c_2.y(base, space4, 0.0F, 2), textColor, memoryTitleSize, memoryTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262056);
            n1.r_2 barsModifier = r.o_2.o(space16, x.u1_2.g(x.u1_2.f(base), 130), cardColor);
            x.p1_2 barsPolicy = x.n1_2.a(startArrangement, verticalTop, composer, 0);
            int barsHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap barsLocals = composer.B();
            n1.r_2 barsMaterialized = n1.a_2.c(barsModifier, composer);
            m2.e_2 barsConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(barsConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.g(composer, barsPolicy, composer, barsLocals, barsHash), composer, composer, barsMaterialized);
            // Passes 0 so the bar's colour is checked.
            MemoryBar(rememberedCount, maxCount, 0, rememberedColor, secondaryTextColor, LocalizedStrings.getString("completion.remembered"), x.q1_2.a(1.0F), composer);
            String fuzzyLabel = LocalizedStrings.getString("completion.fuzzy");
            n1.r_2 fuzzyWeight = x.q1_2.a(1.0F);
            // 384 is 0x180, both bits of the colour slot, so MemoryBar takes fuzzyColor as given
            // and makes no check for it.
            MemoryBar(fuzzyCount, maxCount, 384, fuzzyColor, secondaryTextColor, fuzzyLabel, fuzzyWeight, composer);
            String forgottenLabel = LocalizedStrings.getString("completion.forgotten");
            n1.r_2 forgottenWeight = x.q1_2.a(1.0F);
            MemoryBar(forgottenCount, maxCount, 384, forgottenColor, secondaryTextColor, forgottenLabel, forgottenWeight, composer);
            composer.t();
            composer.t();
            x.v_2 sessionPolicy = x.u_2.a(x.i_2.g(space12), horizontalStart, composer, 6);
            int sessionHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap sessionLocals = composer.B();
            n1.r_2 sessionMaterialized = n1.a_2.c(base, composer);
            m2.e_2 sessionConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(sessionConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, sessionPolicy, composer, sessionLocals, sessionHash), composer, composer, sessionMaterialized);
            String sessionTitle = LocalizedStrings.formatString("completion.wordsThisSession %lld", cardCount);
            long sessionTitleSize = TextSizes.textSize(16);
            b3.k_2 sessionTitleWeight = ThemeColors.getTextStyleLabel();
            v0.k1.a(sessionTitle, x.c_2.y(base, space4, 0.0F, 2), textColor, sessionTitleSize, sessionTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597488, 0, 262056);
            n1.r_2 sessionListModifier = r.o_2.o(space16, x.u1_2.f(base), cardColor);
            x.v_2 sessionListPolicy = x.u_2.a(topArrangement, horizontalStart, composer, 0);
            int sessionListHash = Long.hashCode(y0.q_2.v(composer));
            androidx.compose.runtime.CompositionLocalMap sessionListLocals = composer.B();
            n1.r_2 sessionListMaterialized = n1.a_2.c(sessionListModifier, composer);
            m2.e_2 sessionListConstructor = m2.f_2.b();
            composer.i0();
            if (composer.F()) {
                composer.l(sessionListConstructor);
            } else {
                composer.r0();
            }
            r.o_2.z(composer, r.o_2.f(composer, sessionListPolicy, composer, sessionListLocals, sessionListHash), composer, composer, sessionListMaterialized);
            composer.f0(-180227525);
            int rowIndex = 0;
            // Every card gets a row in card order, whatever its state; the state is read from
            // memoryStates at the same index.
            for (Object cardItem : cards) {
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    gb.m_2.n();
                    throw null;
                }
                OnboardingCard card = (OnboardingCard) cardItem;
                Object stateItem;
                // Same default as the review pass: a row past the end of memoryStates gets the
                // remembered state and so the remembered colour dot.
                if (rowIndex >= 0 && rowIndex < memoryStates.size()) {
                    stateItem = memoryStates.get(rowIndex);
                } else {
                    stateItem = MemoryState.remembered;
                }
                MemoryState state = (MemoryState) stateItem;
                // The dot colour comes from colorForState, while the word and definition use the
                // theme's text and secondary text colours.
                WordRow(card.targetWord, card.definition, colorForState(state), textColor, secondaryTextColor, composer, 0);
                // A divider follows every row except the last, so n cards give n - 1 dividers and
                // a single card gives none; both branches still run composer.f0 and composer.u
                // with their own key numbers.
                if (rowIndex < cards.size() - 1) {
                    composer.f0(1624521636);
                    x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(x.c_2.A(x.u1_2.f(base), space40, 0.0F, 0.0F, 0.0F, 14), hairline)), composer, 0);
                    composer.u();
                } else {
                    composer.f0(1624895465);
                    composer.u();
                }
                rowIndex = nextRowIndex;
            }
            composer.u();
            composer.t();
            composer.t();
            // The vocabulary block is emitted only when at least one tapped word was collected; an
            // empty tappedNonTargetWords, or sets that are all empty, take the else branch.
            if (!sortedWords.isEmpty()) {
                composer.f0(-2095774533);
                x.v_2 vocabularyPolicy = x.u_2.a(x.i_2.g(space12), horizontalStart, composer, 6);
                int vocabularyHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap vocabularyLocals = composer.B();
                n1.r_2 vocabularyMaterialized = n1.a_2.c(base, composer);
                m2.e_2 vocabularyConstructor = r.o_2.n(m2.g_2.c, composer);
                if (composer.F()) {
                    composer.l(vocabularyConstructor);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.f(composer, vocabularyPolicy, composer, vocabularyLocals, vocabularyHash), composer, composer, vocabularyMaterialized);
                String vocabularyTitle = LocalizedStrings.getString("completion.newVocabulary");
                long vocabularyTitleSize = TextSizes.textSize(16);
                b3.k_2 vocabularyFontWeight = b3.k_2.h;
                b3.k_2 vocabularyTitleWeight = ThemeColors.getTextStyleLabel();
                v0.k1.a(vocabularyTitle, x.c_2.y(base, space4, 0.0F, 2), textColor, vocabularyTitleSize, vocabularyTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597488, 0, 262056);
                n1.r_2 vocabularyListModifier = r.o_2.o(space16, x.u1_2.f(base), cardColor);
                x.v_2 vocabularyListPolicy = x.u_2.a(x.i_2.c, horizontalStart, composer, 0);
                int vocabularyListHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap vocabularyListLocals = composer.B();
                n1.r_2 vocabularyListMaterialized = n1.a_2.c(vocabularyListModifier, composer);
                m2.e_2 vocabularyListConstructor = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(vocabularyListConstructor);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.f(composer, vocabularyListPolicy, composer, vocabularyListLocals, vocabularyListHash), composer, composer, vocabularyListMaterialized);
                composer.f0(1348737426);
                int wordIndex = 0;
                for (Object wordItem : sortedWords) {
                    int nextWordIndex = wordIndex + 1;
                    if (wordIndex < 0) {
                        gb.m_2.n();
                        throw null;
                    }
                    fb.j_2 wordPair = (fb.j_2) wordItem;
                    // Vocabulary rows pass textColor as the dot colour as well as the word colour,
                    // since these words carry no memory state.
                    WordRow((String) wordPair.a(), (String) wordPair.h, textColor, textColor, secondaryTextColor, composer, 0);
                    if (wordIndex < sortedWords.size() - 1) {
                        composer.f0(-1413067760);
                        x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(x.c_2.A(x.u1_2.f(base), space40, 0.0F, 0.0F, 0.0F, 14), hairline)), composer, 0);
                        composer.u();
                    } else {
                        composer.f0(-1412663179);
                        composer.u();
                    }
                    wordIndex = nextWordIndex;
                }
                composer.u();
                composer.t();
                composer.t();
                composer.u();
            } else {
                composer.f0(-2094054343);
                composer.u();
            }
            // The final-test block appears only when acceptedChallenge is set, and the
            // needs-review list sits inside it, so without the challenge no review list is shown
            // even when cards were forgotten.
            if (data.acceptedChallenge) {
                composer.f0(-2093792176);
                x.v_2 testPolicy = x.u_2.a(x.i_2.g(space12), horizontalStart, composer, 6);
                int testHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap testLocals = composer.B();
                n1.r_2 testMaterialized = n1.a_2.c(base, composer);
                m2.e_2 testConstructor = r.o_2.n(m2.g_2.c, composer);
                if (composer.F()) {
                    composer.l(testConstructor);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.f(composer, testPolicy, composer, testLocals, testHash), composer, composer, testMaterialized);
                n1.r_2 testTitleModifier = x.c_2.y(base, space4, 0.0F, 2);
                x.p1_2 testTitlePolicy = x.n1_2.a(x.i_2.g(space6), verticalCenter, composer, 54);
                int testTitleHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap testTitleLocals = composer.B();
                n1.r_2 testTitleMaterialized = n1.a_2.c(testTitleModifier, composer);
                m2.e_2 testTitleConstructor = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(testTitleConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.y(composer, r.o_2.g(composer, testTitlePolicy, composer, testTitleLocals, testTitleHash), m2.f_2.c());
                y0.q_2.I(composer, m2.f_2.a());
                y0.q_2.M(testTitleMaterialized, m2.f_2.d(), composer);
                // AppIcons.named is called twice with the same name, once for the icon itself and
                // once for IconSizeKt.iconSize with 16.
                v0.k_2.a(48, textColor, AppIcons.named("pencil.and.list.clipboard"), null, x.u1_2.m(base, IconSizeKt.iconSize(16, AppIcons.named("pencil.and.list.clipboard"))), composer);
                String testTitle = LocalizedStrings.getString("completion.finalTest");
                long testTitleSize = TextSizes.textSize(16);
                b3.k_2 testFontWeight = b3.k_2.h;
                v0.k1.a(testTitle, null, textColor, testTitleSize, ThemeColors.getTextStyleLabel(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597440, 0, 262058);
                composer.t();
                n1.r_2 resultCardModifier = x.c_2.x(r.o_2.o(space16, x.u1_2.f(base), cardColor), space16, space16);
                x.p1_2 resultCardPolicy = x.n1_2.a(x.i_2.g(space20), verticalCenter, composer, 54);
                int resultCardHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap resultCardLocals = composer.B();
                n1.r_2 resultCardMaterialized = n1.a_2.c(resultCardModifier, composer);
                m2.e_2 resultCardConstructor = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(resultCardConstructor);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.g(composer, resultCardPolicy, composer, resultCardLocals, resultCardHash), composer, composer, resultCardMaterialized);
                x.v_2 retentionPolicy = x.u_2.a(x.i_2.g(space4), horizontalCenter, composer, 54);
                int retentionHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap retentionLocals = composer.B();
                n1.r_2 retentionMaterialized = n1.a_2.c(base, composer);
                m2.e_2 retentionConstructor = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(retentionConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.y(composer, r.o_2.f(composer, retentionPolicy, composer, retentionLocals, retentionHash), m2.f_2.c());
                y0.q_2.I(composer, m2.f_2.a());
                y0.q_2.M(retentionMaterialized, m2.f_2.d(), composer);
                // The retention figure reuses masteryPercent, so it always matches the third stat
                // above; only size and text style differ.
                v0.k1.a(r.o_2.i(new StringBuilder(), masteryPercent, "%"), null, textColor, TextSizes.textSize(23), ThemeColors.getTextStyleHeadline(), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                v0.k1.a(LocalizedStrings.getString("completion.retentionRate"), null, secondaryTextColor, TextSizes.textSize(11), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.t();
                x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(x.u1_2.p(base, hairline), space40)), composer, 0);
                n1.r_2 legendModifier = x.q1_2.a(1.0F);
                x.p1_2 legendPolicy = x.n1_2.a(x.i_2.g(8), verticalTop, composer, 6);
                int legendHash = Long.hashCode(y0.q_2.v(composer));
                androidx.compose.runtime.CompositionLocalMap legendLocals = composer.B();
                n1.r_2 legendMaterialized = n1.a_2.c(legendModifier, composer);
                m2.e_2 legendConstructor = m2.f_2.b();
                composer.i0();
                if (composer.F()) {
                    composer.l(legendConstructor);
                } else {
                    composer.r0();
                }
                r.o_2.z(composer, r.o_2.g(composer, legendPolicy, composer, legendLocals, legendHash), composer, composer, legendMaterialized);
                // The legend repeats the three bar counts but draws all of them in
                // secondaryTextColor rather than the state colours.
                LegendItem(rememberedCount, LocalizedStrings.getString("completion.remembered"), secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
                LegendItem(fuzzyCount, LocalizedStrings.getString("completion.fuzzy"), secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
                LegendItem(forgottenCount, LocalizedStrings.getString("completion.forgotten"), secondaryTextColor, x.q1_2.a(1.0F), composer, 0);
                composer.t();
                composer.t();
                composer.t();
                // Needs-review rows appear only when at least one card was not remembered; when
                // reviewItems is empty the else branch runs only composer.f0 and composer.u.
                if (!reviewItems.isEmpty()) {
                    composer.f0(-2090729066);
                    x.v_2 reviewPolicy = x.u_2.a(x.i_2.g(space12), horizontalStart, composer, 6);
                    int reviewHash = Long.hashCode(y0.q_2.v(composer));
                    androidx.compose.runtime.CompositionLocalMap reviewLocals = composer.B();
                    n1.r_2 reviewMaterialized = n1.a_2.c(base, composer);
                    m2.e_2 reviewConstructor = m2.f_2.b();
                    composer.i0();
                    if (composer.F()) {
                        composer.l(reviewConstructor);
                    } else {
                        composer.r0();
                    }
                    r.o_2.z(composer, r.o_2.f(composer, reviewPolicy, composer, reviewLocals, reviewHash), composer, composer, reviewMaterialized);
                    String reviewTitle = LocalizedStrings.getString("completion.needsReview");
                    long reviewTitleSize = TextSizes.textSize(16);
                    b3.k_2 reviewTitleWeight = ThemeColors.getTextStyleLabel();
                    v0.k1.a(reviewTitle, x.c_2.y(base, space4, 0.0F, 2), textColor, reviewTitleSize, reviewTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597488, 0, 262056);
                    n1.r_2 reviewListModifier = r.o_2.o(space16, x.u1_2.f(base), cardColor);
                    x.v_2 reviewListPolicy = x.u_2.a(x.i_2.c, horizontalStart, composer, 0);
                    int reviewListHash = Long.hashCode(y0.q_2.v(composer));
                    androidx.compose.runtime.CompositionLocalMap reviewListLocals = composer.B();
                    n1.r_2 reviewListMaterialized = n1.a_2.c(reviewListModifier, composer);
                    m2.e_2 reviewListConstructor = m2.f_2.b();
                    composer.i0();
                    if (composer.F()) {
                        composer.l(reviewListConstructor);
                    } else {
                        composer.r0();
                    }
                    r.o_2.z(composer, r.o_2.f(composer, reviewListPolicy, composer, reviewListLocals, reviewListHash), composer, composer, reviewListMaterialized);
                    composer.f0(-336907259);
                    int reviewIndex = 0;
                    for (Object reviewEntry : reviewItems) {
                        int nextReviewIndex = reviewIndex + 1;
                        if (reviewIndex < 0) {
                            gb.m_2.n();
                            throw null;
                        }
                        fb.j_2 reviewItem = (fb.j_2) reviewEntry;
                        // Each review entry is read back with a() as the card and field h as its
                        // state, the order it was built in, and the dot colour comes from that
                        // state.
                        WordRow(((OnboardingCard) reviewItem.a()).targetWord, ((OnboardingCard) reviewItem.a()).definition, colorForState((MemoryState) reviewItem.h), textColor, secondaryTextColor, composer, 0);
                        if (reviewIndex < reviewItems.size() - 1) {
                            composer.f0(-1463066562);
                            x.o_2.a(r.p_2.g(dividerColor, x.u1_2.g(x.c_2.A(x.u1_2.f(base), space40, 0.0F, 0.0F, 0.0F, 14), hairline)), composer, 0);
                            composer.u();
                        } else {
                            composer.f0(-1462631229);
                            composer.u();
                        }
                        reviewIndex = nextReviewIndex;
                    }
                    composer.u();
                    composer.t();
                    composer.t();
                    composer.u();
                } else {
                    composer.f0(-2088850311);
                    composer.u();
                }
                composer.u();
            } else {
                composer.f0(-2088832455);
                composer.u();
            }
            composer.t();
            composer.t();
            composer.t();
            resultModifier = base;
        } else {
            composer.Z();
            resultModifier = modifier;
        }
        // Unlike the four helpers, which assign field d, this function hands its restart object to
        // scope.e; ComposeLambda3 also gets the constant 25 as a last argument.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.e(new ComposeLambda3(data, onDone, resultModifier, changed, 25));
        }
    }

    /**
     * Shows one statistic: value at size 22 above label at size 12, each in its own colour;
     * OnboardingCompletionView calls it three times in the stats row with weight 1.0 modifiers.
     */
    public static final void StatCard(String value, String label, long valueColor, long labelColor, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(-749032170);
        // Slots: value 4 or 2, label 32 or 16, valueColor 256 or 128, labelColor 2048 or 1024,
        // modifier 16384 or 8192; 0x2493 and 9362 test bit 0 and the lower bit of all five slots,
        // as in MemoryBar.
        int dirty = changed | (composer.g(value) ? 4 : 2) | (composer.g(label) ? 32 : 16) | (composer.f(valueColor) ? 256 : 128) | (composer.f(labelColor) ? 2048 : 1024)
                | (composer.g(modifier) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            n1.h_2 horizontalCenter = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(4), horizontalCenter, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // value and valueColor already sit in the first and third slots, matching the text
            // call, so dirty & 0xe and dirty & 0x380 pass through without shifting.
            v0.k1.a(value, null, valueColor, TextSizes.textSize(22), b3.k_2.m, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x186000 | dirty & 0x380, 0, 262058);
            long labelSize = TextSizes.textSize(12);
            int shifted = dirty >> 3;
            // Shifting by three brings label (bits 4 to 6) into the first slot and labelColor
            // (bits 10 to 12) into the third, the same layout the first text call used.
            v0.k1.a(label, null, labelColor, labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0x6000 | shifted & 0x380, 0, 262122);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new MultiArgLambda(value, label, valueColor, labelColor, modifier, changed, 1);
        }
    }

    /**
     * Draws one list row: a dot in dotColor, the word at size 15 in wordColor, and the definition
     * at size 13 in definitionColor with weight 2.0. The row modifier is built with
     * BackgroundKt.clickable around a SingleArgLambda holding the word, at full width.
     */
    public static final void WordRow(String word, String definition, long dotColor, long wordColor, long definitionColor, y0.p_2 composer, int changed) {
        composer.g0(-748543715);
        // Slots: word 4 or 2, definition 32 or 16, dotColor 256 or 128, wordColor 2048 or 1024,
        // definitionColor 16384 or 8192; the same 0x2493 against 9362 test as StatCard decides the
        // second argument to composer.W.
        int dirty = changed | (composer.g(word) ? 4 : 2) | (composer.g(definition) ? 32 : 16) | (composer.f(dotColor) ? 256 : 128) | (composer.f(wordColor) ? 2048 : 1024)
                | (composer.f(definitionColor) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            n1.o_2 base = n1.o_2.b;
            n1.r_2 fullWidth = x.u1_2.e(base, 1.0F);
            int wordBits = dirty & 0xe;
            // wordChanged is 1 only when the word slot is exactly 4; every caller in this file
            // passes changed 0, so the slot is either 4 or 2 here.
            int wordChanged = wordBits == 4 ? 1 : 0;
            Object onClick = composer.R();
            // The click object is rebuilt when the word slot says so or when composer.R returns
            // y0.l_2.a, and stored with composer.o0; otherwise the existing one is reused.
            if (wordChanged != 0 || onClick == y0.l_2.a) {
                onClick = new SingleArgLambda(word, 1);
                composer.o0(onClick);
            }
            n1.r_2 rowModifier = x.u1_2.i(x.c_2.x(BackgroundKt.clickable(fullWidth, true, (ub.a_2) onClick), 16, 14), 46, 0.0F, 2);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(12), n1.c_2.p, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // The dot builds its own modifier chain from base rather than from the row modifier,
            // so the row's clickable and padding are not applied to it twice.
            x.o_2.a(r.p_2.f(x.u1_2.m(x.c_2.A(base, 0.0F, 4, 0.0F, 0.0F, 13), 10), dotColor, f0.f_2.a), composer, 0);
            long wordSize = TextSizes.textSize(15);
            b3.k_2 wordWeight = b3.k_2.k;
            n1.r_2 wordModifier = x.u1_2.p(base, 100);
            int shifted = dirty >> 3;
            // Word's slot goes through unshifted, and dirty >> 3 & 0x380 moves wordColor from bits
            // 10 to 12 into the third slot that matches the text call's colour argument.
            v0.k1.a(word, wordModifier, wordColor, wordSize, wordWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    0x186030 | wordBits | shifted & 0x380, 24576, 245672);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            long definitionSize = TextSizes.textSize(13);
            // Definition's slot moves down by three into the first slot and definitionColor's slot
            // (bits 13 to 15) down by six into the third.
            v0.k1.a(definition, x.q1_2.a(2.0F), definitionColor, definitionSize, null, null, 0L, null, new i3.k_2(5), 0L, 0, false, 0, 0, null, null, composer,
                    shifted & 0xe | 0x6000 | dirty >> 6 & 0x380, 0, 261096);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // As in the other helpers, the restart object gets the original changed value, not
            // dirty; TripleColorLambda also receives the constant 1 as a last argument.
            scope.d = new TripleColorLambda(word, definition, dotColor, wordColor, definitionColor, changed, 1);
        }
    }

    /**
     * Maps each of the three states to its shared colour constant, so the word-row dots use the
     * same values the memory bars are drawn with.
     */
    public static final long colorForState(MemoryState state) {
        switch (state) {
            case remembered:
                return rememberedColor;
            case fuzzy:
                return fuzzyColor;
            case forgotten:
                return forgottenColor;
            // Any other value runs oc.a_2.m and then returns 0L if that call returns; a null state
            // throws NullPointerException at the switch before any case is reached.
            default:
                oc.a_2.m();
                return 0L;
        }
    }
}
