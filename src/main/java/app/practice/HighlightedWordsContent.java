/*
 * Draws a sentence as a run of text pieces, one per FavWordToken in words, each at size 24 with
 * line height 28.8. Tokens whose isWord is false use baseColor and a plain style. Word tokens are
 * lower-cased and tested against targetWord, altWord and readingWord. A target match takes the
 * look named by style, and a reading match takes highlightColor. Every word token becomes
 * clickable through a DispatchAction that carries onWordClick and the token.
 */
package app.practice;

import com.evvetec.app.model.TargetWordStyle;

import java.util.List;
import java.util.Locale;

import app.compat.w7_2;
import app.compat.y8_2;

public final class HighlightedWordsContent implements ub.p_2 {
    public final List words;
    public final long baseColor;
    public final String targetWord;
    public final String altWord;
    public final String readingWord;
    public final long highlightColor;
    public final TargetWordStyle style;
    public final ub.l_2 onWordClick;

    public HighlightedWordsContent(List words, long baseColor, String targetWord, String altWord, String readingWord,
            long highlightColor, TargetWordStyle style, ub.l_2 onWordClick) {
        this.words = words;
        this.baseColor = baseColor;
        this.targetWord = targetWord;
        this.altWord = altWord;
        this.readingWord = readingWord;
        this.highlightColor = highlightColor;
        this.style = style;
        this.onWordClick = onWordClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            for (FavWordToken favWordToken : (List<FavWordToken>) this.words) {
                if (!favWordToken.isWord) {
                    composer.f0(2127691129);
                    long j = this.baseColor;
                    String str = favWordToken.text;
                    x2.o0_2 plainStyle = new x2.o0_2(0L, w7_2.e(24), null, null, 0L, null, 0, w7_2.c(28.8d), null, 0,
                            16646109);
                    v0.k1.a(str, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, plainStyle, composer,
                            0, 0, 131066);
                    composer.r(false);
                } else {
                    composer.f0(2128063563);
                    String str2 = this.targetWord;
                    String str3 = this.altWord;
                    String str4 = this.readingWord;
                    String str5 = favWordToken.text;
                    // Locale.ROOT keeps the lower-casing independent of the device locale.
                    // targetWord and altWord are compared unchanged, so they only match if they
                    // are already lower case.
                    String lowerCase = str5.toLowerCase(Locale.ROOT);
                    boolean z = false;
                    if (lowerCase.equals(str2) || lowerCase.equals(str3)) {
                        z = true;
                    } else if (str2.length() > 0 && cc.j_2.r(lowerCase, str2, false)) {
                        // a partial match only counts for words containing kana or CJK characters
                        for (int i2 = 0; i2 < str5.length(); i2++) {
                            char charAt = str5.charAt(i2);
                            // The range runs from U+3040 up to but not including U+A000. One such
                            // character is enough, so the loop stops at the first one.
                            if ('\u3040' <= charAt && charAt < '\ua000') {
                                z = true;
                                break;
                            }
                        }
                    }
                    // readingWord may be null, in which case no token counts as the reading.
                    boolean isReading = str4 != null && lowerCase.equals(str4);
                    // Only a reading match that is not also a target gets highlightColor. For
                    // example, with target neko and reading ねこ, the token ねこ is drawn in
                    // highlightColor, while Neko lowers to neko, keeps baseColor and takes the
                    // target style.
                    long j2 = z || !isReading ? this.baseColor : this.highlightColor;
                    u1.u_2 underlineColor = null;
                    // A black underline reuses baseColor, and blue, green and red use fixed
                    // constants. Any other style, bold included, leaves underlineColor null.
                    if (z) {
                        if (this.style == TargetWordStyle.underlineBlack) {
                            underlineColor = new u1.u_2(this.baseColor);
                        } else if (this.style == TargetWordStyle.underlineBlue) {
                            underlineColor = new u1.u_2(u1.e0_2.d(4278221567L));
                        } else if (this.style == TargetWordStyle.underlineGreen) {
                            underlineColor = new u1.u_2(u1.e0_2.d(4281648985L));
                        } else if (this.style == TargetWordStyle.underlineRed) {
                            underlineColor = new u1.u_2(u1.e0_2.d(4294916912L));
                        }
                    }
                    String str6 = favWordToken.text;
                    long fontSize = w7_2.e(24);
                    long lineHeight = w7_2.c(28.8d);
                    // Bold weight applies only to a target token, and only when style is bold.
                    b3.k_2 boldStyle = (!z || this.style != TargetWordStyle.bold) ? null : b3.k_2.m;
                    // The decoration is set exactly when an underline colour was chosen above.
                    i3.l_2 textDecoration = underlineColor == null ? null : i3.l_2.c;
                    x2.o0_2 textStyle = new x2.o0_2(0L, fontSize, boldStyle, null, 0L, textDecoration, 0, lineHeight,
                            null, 0, 16642009);
                    boolean g = composer.g(this.onWordClick) | composer.g(favWordToken);
                    Object R = composer.R();
                    // The stored DispatchAction is reused unless composer.g reports onWordClick or
                    // the token as changed, or the slot holds y0.l_2.a. In those cases a fresh one
                    // is saved with composer.o0.
                    if (g || R == y0.l_2.a) {
                        R = new DispatchAction(0, this.onWordClick, favWordToken);
                        composer.o0(R);
                    }
                    n1.r_2 a2 = y8_2.a(n1.o_2.b, true, (ub.a_2) R);
                    long j3 = j2;
                    v0.k1.a(str6, a2, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                            0, 0, 131064);
                    composer.r(false);
                }
            }
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
