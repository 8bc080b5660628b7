/*
 * Holds nine captured values and, on each invoke with a composer, passes them all to
 * StudyScreens.challengeLabel with changed flags derived from maxLines.
 */
package app.study;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Перезапуск StudyScreens.challengeLabel с захваченными аргументами.
public final class TextRenderLambda implements Function2 {
    public final int flags;
    public final String text;
    public final long paint;
    public final b3.k_2 fontSize;
    public final long spacing;
    public final n1.r_2 style;
    public final long lineHeight;
    public final float width;
    public final int maxLines;

    /**
     * Parameter names and fields cross over: the long fontSize is stored in paint and the b3.k_2
     * paint in fontSize. challengeLabel still receives them in the order the constructor took
     * them.
     */
    public TextRenderLambda(String text, long fontSize, b3.k_2 paint, long spacing, n1.r_2 style, long lineHeight, float width, int maxLines, int flags) {
        this.text = text;
        this.paint = fontSize;
        this.fontSize = paint;
        this.spacing = spacing;
        this.style = style;
        this.lineHeight = lineHeight;
        this.width = width;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags come from maxLines with its low bit set, while flags is passed
        // unchanged as the last argument.
        int n5 = maxLines | 1;
        int R = RecomposeScopeImplKt.updateChangedFlags(n5);
        StudyScreens.challengeLabel(text, paint, fontSize, spacing, style, lineHeight, width, composer, R, flags);
        return Unit.INSTANCE;
    }
}
