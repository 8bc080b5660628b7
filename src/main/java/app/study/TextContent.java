/*
 * Holds the arguments for one of two stat rendering calls and replays them when invoked. Kind 0
 * calls StudyScreens.completionStatRow, and kind 1 calls CompletionScreens.dividedList. Each
 * constructor fixes kind together with the type it stores in font, and invoke casts font back to
 * that type, so the two must stay in step. Each branch passes its own fixed constant to y0.q_2.P
 * as the flags argument.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int kind;
    public final String text;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final int maxLines;
    /**
     * Declared as Object so it can hold either an n1.r_2 modifier for kind 0 or a g1.e_2 content
     * for kind 1.
     */
    public final Object font;

    public TextContent(String text, int maxLines, long color, long fontSize, long letterSpacing, n1.r_2 modifier, int flags) {
        this.kind = 0;
        this.text = text;
        this.maxLines = maxLines;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.font = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                n1.r_2 font = (n1.r_2) this.font;
                y0.p_2 composer = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y0.q_2.P(1);
                StudyScreens.completionStatRow(this.text, this.maxLines, this.color, this.fontSize, this.letterSpacing, font, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                g1.e_2 list = (g1.e_2) this.font;
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y0.q_2.P(196609);
                // dividedList receives maxLines after the three long values, whereas
                // completionStatRow takes it second.
                CompletionScreens.dividedList(this.text, this.color, this.fontSize, this.letterSpacing, this.maxLines, list, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public TextContent(String text, long j, long j1, long j2, int i, g1.e_2 content, int flags) {
        this.kind = 1;
        this.text = text;
        this.color = j;
        this.fontSize = j1;
        this.letterSpacing = j2;
        this.maxLines = i;
        this.font = content;
    }
}
