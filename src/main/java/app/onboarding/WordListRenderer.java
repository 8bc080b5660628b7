/*
 * Renders one OnboardingCard sentence as a run of separately clickable words in a FlowRowScope.
 * The tokens come from cc.j_2.P applied to the sentence with a " " separator, and they are
 * remembered until the sentence changes. Each token is trimmed of surrounding punctuation for
 * matching, and its colour is picked in priority order: the card's target word gets highlightColor
 * and its own text style, words in highlightSet get one animated colour, and all others get a
 * default animated colour. Clicking a word sends its trimmed text to onWordClick through a
 * StringCallback.
 */
package app.onboarding;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.TextSizes;
import app.model.OnboardingCard;
import app.study.StringCallback;

public final class WordListRenderer implements ub.q_2 {
    public final OnboardingCard word;
    public final Set highlightSet;
    public final long highlightColor;
    public final float fontSize;
    public final ub.l_2 onWordClick;

    public WordListRenderer(OnboardingCard word, Set highlightSet, long highlightColor, float fontSize, ub.l_2 onWordClick) {
        this.word = word;
        this.highlightSet = highlightSet;
        this.highlightColor = highlightColor;
        this.fontSize = fontSize;
        this.onWordClick = onWordClick;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        OnboardingCard card = this.word;
        String sentence = card.sentence;
        androidx.compose.foundation.layout.FlowRowScope layoutScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        layoutScope.getClass();
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            // Tokens are recomputed only when the sentence changes or nothing is stored yet;
            // otherwise the stored list is reused.
            boolean sentenceChanged = composer.g(sentence);
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (sentenceChanged || remembered == empty) {
                remembered = cc.j_2.P(sentence, new String[]{" "});
                composer.o0(remembered);
            }
            List tokens = (List) remembered;
            // index counts tokens so that the last one can be told apart when the trailing space
            // is added.
            Iterator it = tokens.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    gb.m_2.n();
                    throw null;
                }
                String token = (String) next;
                // Strip characters other than letters, digits, apostrophes and hyphens from both ends
                int end = token.length() - 1;
                int start = 0;
                boolean startFound = false;
                // start moves right past stripped characters until it finds a kept one, then end
                // moves left in the same way. Example: "(hello)," gives start 1, end stops at 'o'
                // (5), end++ makes 6, so rawWord is "hello". A token made only of stripped
                // characters, such as "!!", leaves start at 2 past end, and an empty token never
                // enters the loop, so rawWord is "" in both cases.
                while (start <= end) {
                    char charAt = token.charAt(!startFound ? start : end);
                    boolean strip = !Character.isLetterOrDigit(charAt) && charAt != '\'' && charAt != '-';
                    if (!startFound) {
                        if (!strip) {
                            startFound = true;
                            // continue without moving start, so the next pass reads the character
                            // at end instead.
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!strip) {
                        break;
                    }
                    end--;
                }
                end++;
                String rawWord = token.subSequence(start, end).toString();
                Locale locale = Locale.ROOT;
                // Both the word and the card's targetWord are lower-cased with Locale.ROOT, so
                // case differences never affect matching.
                String lowerCase = rawWord.toLowerCase(locale);
                lowerCase.getClass();
                String lowerTarget = card.targetWord.toLowerCase(locale);
                lowerTarget.getClass();
                // Bold needs a non-empty word that either equals the whole target or, when the
                // cc.j_2.r test on the target and " " passes, is contained in the list that
                // cc.j_2.P gives for the target and " ".
                boolean bold = lowerCase.length() > 0
                        && (lowerCase.equals(lowerTarget) || cc.j_2.r(lowerTarget, " ", false)
                                && cc.j_2.P(lowerTarget, new String[]{" "}).contains(lowerCase));
                boolean highlighted = highlightSet.contains(lowerCase);
                long color;
                // Colour priority: bold wins over highlighted, so a target word that is also in
                // highlightSet still gets highlightColor; only the two animated branches call into
                // the composer between their group calls.
                if (bold) {
                    composer.f0(900673842);
                    composer.r(false);
                    color = this.highlightColor;
                } else if (highlighted) {
                    composer.f0(900676108);
                    color = AnimationUtils.animateColor(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
                    composer.r(false);
                } else {
                    composer.f0(900677778);
                    color = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                    composer.r(false);
                }
                // The displayed text is the original token with its punctuation, plus a space on
                // every token but the last; rawWord is used only for matching and for the click.
                if (index != tokens.size() - 1) {
                    token = token.concat(" ");
                }
                float size = this.fontSize;
                long textSize = TextSizes.scaled(size, 4294967296L);
                // Line height is 1.2 times the font size: a fontSize of 20 gives 24.
                long lineHeight = TextSizes.scaled(size * 1.2F, 4294967296L);
                b3.k_2 wordStyle = bold ? b3.k_2.m : b3.k_2.j;
                // Words trimmed to nothing, like a lone "!!", are still shown but are not
                // clickable.
                boolean clickable = rawWord.length() > 0;
                ub.l_2 onClick = onWordClick;
                // The StringCallback is rebuilt when onWordClick or rawWord changes, so each
                // word's click carries its own trimmed text.
                boolean changed = composer.g(onClick) | composer.g(rawWord);
                Object callback = composer.R();
                if (changed || callback == empty) {
                    callback = new StringCallback(onClick, rawWord, 2);
                    composer.o0(callback);
                }
                ub.a_2 action = (ub.a_2) callback;
                v0.k1.a(token, ClickModifiers.clickable(n1.o_2.b, clickable, action), color, textSize, wordStyle, null, 0L,
                        null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260008);
                index = nextIndex;
            }
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
