/*
 * Holds seventeen float measurements as an immutable value. Going by their names, they cover
 * strip, sentence and translation sizes, spacings, gaps, a reserved text amount, a cap ratio and a
 * hit extra. It has value semantics only: equals, hashCode and toString each cover every field in
 * declaration order.
 */
package app.onboarding;

import app.util.HashUtils;

public final class Typography {
    public final float stripFont;
    public final float stripIcon;
    public final float stripItemSpacing;
    public final float stripInnerSpacing;
    public final float stripHeight;
    public final float stripFadeEnd;
    public final float sentenceSize;
    public final float sentenceLineHeight;
    public final float sentenceTracking;
    public final float translationSize;
    public final float translationLineHeight;
    public final float textSpacing;
    public final float stripGap;
    public final float textGap;
    public final float reservedText;
    public final float capRatio;
    public final float hitExtra;

    /**
     * All seventeen parameters are positional floats in declaration order. Swapping two still
     * compiles, so callers must match this order exactly.
     */
    public Typography(float stripFont, float stripIcon, float stripItemSpacing, float stripInnerSpacing, float stripHeight,
            float stripFadeEnd, float sentenceSize, float sentenceLineHeight, float sentenceTracking, float translationSize,
            float translationLineHeight, float textSpacing, float stripGap, float textGap, float reservedText, float capRatio,
            float hitExtra) {
        this.stripFont = stripFont;
        this.stripIcon = stripIcon;
        this.stripItemSpacing = stripItemSpacing;
        this.stripInnerSpacing = stripInnerSpacing;
        this.stripHeight = stripHeight;
        this.stripFadeEnd = stripFadeEnd;
        this.sentenceSize = sentenceSize;
        this.sentenceLineHeight = sentenceLineHeight;
        this.sentenceTracking = sentenceTracking;
        this.translationSize = translationSize;
        this.translationLineHeight = translationLineHeight;
        this.textSpacing = textSpacing;
        this.stripGap = stripGap;
        this.textGap = textGap;
        this.reservedText = reservedText;
        this.capRatio = capRatio;
        this.hitExtra = hitExtra;
    }

    /**
     * Each field is compared with Float.compare rather than ==, so two NaN values count as equal
     * while 0.0 and -0.0 do not. For example, capRatio 0.0f against -0.0f makes equals false. The
     * comparison returns at the first field that differs.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) object;
        if (Float.compare(stripFont, other.stripFont) != 0) {
            return false;
        }
        if (Float.compare(stripIcon, other.stripIcon) != 0) {
            return false;
        }
        if (Float.compare(stripItemSpacing, other.stripItemSpacing) != 0) {
            return false;
        }
        if (Float.compare(stripInnerSpacing, other.stripInnerSpacing) != 0) {
            return false;
        }
        if (Float.compare(stripHeight, other.stripHeight) != 0) {
            return false;
        }
        if (Float.compare(stripFadeEnd, other.stripFadeEnd) != 0) {
            return false;
        }
        if (Float.compare(sentenceSize, other.sentenceSize) != 0) {
            return false;
        }
        if (Float.compare(sentenceLineHeight, other.sentenceLineHeight) != 0) {
            return false;
        }
        if (Float.compare(sentenceTracking, other.sentenceTracking) != 0) {
            return false;
        }
        if (Float.compare(translationSize, other.translationSize) != 0) {
            return false;
        }
        if (Float.compare(translationLineHeight, other.translationLineHeight) != 0) {
            return false;
        }
        if (Float.compare(textSpacing, other.textSpacing) != 0) {
            return false;
        }
        if (Float.compare(stripGap, other.stripGap) != 0) {
            return false;
        }
        if (Float.compare(textGap, other.textGap) != 0) {
            return false;
        }
        if (Float.compare(reservedText, other.reservedText) != 0) {
            return false;
        }
        if (Float.compare(capRatio, other.capRatio) != 0) {
            return false;
        }
        // hitExtra is compared last. A new field needs its own check here as well as in hashCode
        // and toString.
        return Float.compare(hitExtra, other.hitExtra) == 0;
    }

    /**
     * The hash starts from Float.hashCode(stripFont) times 31 and folds in each following field,
     * in declaration order, through HashUtils.combineHash with 31. hitExtra is added last without
     * that step. Float.hashCode, like Float.compare, treats all NaN values alike and tells 0.0
     * from -0.0, so equal instances hash equally.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(stripFont) * 31;
        result = HashUtils.combineHash(stripIcon, result, 31);
        result = HashUtils.combineHash(stripItemSpacing, result, 31);
        result = HashUtils.combineHash(stripInnerSpacing, result, 31);
        result = HashUtils.combineHash(stripHeight, result, 31);
        result = HashUtils.combineHash(stripFadeEnd, result, 31);
        result = HashUtils.combineHash(sentenceSize, result, 31);
        result = HashUtils.combineHash(sentenceLineHeight, result, 31);
        result = HashUtils.combineHash(sentenceTracking, result, 31);
        result = HashUtils.combineHash(translationSize, result, 31);
        result = HashUtils.combineHash(translationLineHeight, result, 31);
        result = HashUtils.combineHash(textSpacing, result, 31);
        result = HashUtils.combineHash(stripGap, result, 31);
        result = HashUtils.combineHash(textGap, result, 31);
        result = HashUtils.combineHash(reservedText, result, 31);
        result = HashUtils.combineHash(capRatio, result, 31);
        // For example, if result were 100 and hitExtra 1.0f, Float.hashCode(1.0f) is 1065353216,
        // giving 1065353316.
        return Float.hashCode(hitExtra) + result;
    }

    /**
     * Lists every field as name=value in declaration order, with floats in Java's default float
     * text, e.g. stripFont=14.0.
     */
    @Override
    public final String toString() {
        return "Typography(stripFont=" + stripFont + ", stripIcon=" + stripIcon + ", stripItemSpacing=" + stripItemSpacing
                + ", stripInnerSpacing=" + stripInnerSpacing + ", stripHeight=" + stripHeight + ", stripFadeEnd=" + stripFadeEnd
                + ", sentenceSize=" + sentenceSize + ", sentenceLineHeight=" + sentenceLineHeight + ", sentenceTracking="
                + sentenceTracking + ", translationSize=" + translationSize + ", translationLineHeight=" + translationLineHeight
                + ", textSpacing=" + textSpacing + ", stripGap=" + stripGap + ", textGap=" + textGap + ", reservedText="
                + reservedText + ", capRatio=" + capRatio + ", hitExtra=" + hitExtra + ")";
    }
}
