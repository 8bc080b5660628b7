/*
 * Serves two unrelated callables chosen by kind. Kind 0 takes a list of WordToken and a maximum
 * line width. When hyphenation is on, it walks the tokens while tracking the width of the current
 * line, splits a long word with a hyphen where it would overflow, and renumbers every token in
 * order. Kind 1 reuses the same fields to pass cover bytes, a title, a flag, a size and two
 * callbacks to WordbookDialogs.CoverPreview.
 */
package app.study;

import app.home.WordbookDialogs;
import app.lambda.MultiLambda;

import com.evvetec.app.model.TargetWordStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WrapHyphenator implements ub.p_2 {

    public final int kind;

    public final boolean hyphenate;

    /**
     * Holds the TextWidthCache for kind 0 and the cover bytes for kind 1; style, filters and
     * options likewise carry kind 1's title and callbacks.
     */
    public final Object measurer;

    public final Object style;

    public final float hyphenMargin;

    public final Object filters;

    public final Object options;

    public WrapHyphenator(boolean hyphenate, TextWidthCache measurer, TargetWordStyle style, float hyphenMargin, List filters, List options) {
        this.kind = 0;
        this.hyphenate = hyphenate;
        this.measurer = measurer;
        this.style = style;
        this.hyphenMargin = hyphenMargin;
        this.filters = filters;
        this.options = options;
    }

    public WrapHyphenator(byte[] coverData, String title, boolean flag, float size, ub.a_2 primaryAction, ub.a_2 secondaryAction, int changed) {
        this.kind = 1;
        this.measurer = coverData;
        this.style = title;
        this.hyphenate = flag;
        this.hyphenMargin = size;
        this.filters = primaryAction;
        this.options = secondaryAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                TextWidthCache widthCache = (TextWidthCache) this.measurer;
                List words = (List) first;
                float maxWidth = ((Number) second).floatValue();
                // Bold width is used only for tokens that are words, when style is bold and the
                // filter built from filters and options accepts the lower-cased text.
                boolean bold = this.style == TargetWordStyle.bold;
                MultiLambda wordFilter = new MultiLambda(11, (List) this.filters, this.options);
                // With hyphenation off, or a width of zero or less, the input list is returned
                // unchanged, indexes included.
                if (this.hyphenate && !(maxWidth <= 0.0f)) {
                    ArrayList result = new ArrayList();
                    int index = 0;
                    float lineWidth = 0.0f;
                    for (WordToken wordToken : (List<WordToken>) words) {
                        String text = wordToken.text;
                        boolean highlighted;
                        if (wordToken.isWord) {
                            String lowerCase = text.toLowerCase(Locale.ROOT);
                            highlighted = ((Boolean) wordFilter.invoke(lowerCase)).booleanValue();
                        } else {
                            highlighted = false;
                        }
                        float width = widthCache.measureWidth(text, highlighted && bold);
                        // A token wraps only when the line already holds something, so a first
                        // token wider than maxWidth stays on its line. Example: maxWidth 100, a
                        // line at 80 and a token of 40 give 120 > 100, so it wraps.
                        boolean wraps = lineWidth > 0.0f && lineWidth + width > maxWidth;
                        if (wordToken.isWord && text.length() > 6 && wraps) {
                            float remaining = maxWidth - lineWidth;
                            Integer splitAt = null;
                            // longest prefix that still fits on the line together with a hyphen
                            for (int length = text.length() - 2; length >= 2; length--) {
                                // The prefix plus hyphen must fit in the remaining space less
                                // hyphenMargin: with 20 left and a margin of 2, it must measure at
                                // most 18. Lengths run from two less than the word length down to
                                // 2, so both parts keep at least two letters.
                                if (widthCache.measureWidth(text.substring(0, length).concat("-"), highlighted && bold) <= remaining - this.hyphenMargin) {
                                    splitAt = Integer.valueOf(length);
                                    break;
                                }
                            }
                            if (splitAt != null) {
                                String original = wordToken.originalWord;
                                if (original == null) {
                                    original = text;
                                }
                                String head = text.substring(0, splitAt.intValue()).concat("-");
                                String tail = text.substring(splitAt.intValue());
                                // Both parts keep the source word as original, are flagged as
                                // first and last part, and take consecutive indexes.
                                result.add(new WordToken(head, true, index, original, true, true, false, wordToken.getSentenceIndex(), wordToken.getPosition(), wordToken.getHighlightIndex(), wordToken.isHighlightStart()));
                                result.add(new WordToken(tail, true, index + 1, original, true, false, true, wordToken.getSentenceIndex(), wordToken.getPosition(), wordToken.getHighlightIndex(), wordToken.isHighlightStart()));
                                index += 2;
                                // The tail is taken to open the next line, so the line width
                                // restarts at the tail's width.
                                lineWidth = widthCache.measureWidth(tail, highlighted && bold);
                                continue;
                            }
                        }
                        // Without a usable split, a wrapping token starts a new line at its own
                        // width.
                        if (wraps) {
                            lineWidth = width;
                        } else {
                            lineWidth += width;
                        }
                        result.add(new WordToken(wordToken.text, wordToken.isWord, index, wordToken.originalWord, wordToken.isHyphenatedPart, wordToken.isFirstPart, wordToken.isLastPart, wordToken.getSentenceIndex(), wordToken.getPosition(), wordToken.getHighlightIndex(), wordToken.isHighlightStart()));
                        index++;
                    }
                    return result;
                }
                return words;
            default:
                y0.p_2 composer = (y0.p_2) first;
                ((Number) second).intValue();
                WordbookDialogs.CoverPreview((byte[]) this.measurer, (String) this.style, this.hyphenate, this.hyphenMargin, (ub.a_2) this.filters, (ub.a_2) this.options, composer, y0.q_2.P(24577));
                return kotlin.Unit.INSTANCE;
        }
    }
}
