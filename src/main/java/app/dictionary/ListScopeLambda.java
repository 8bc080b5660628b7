/*
 * A lambda whose receiver and fields mean different things depending on kind. Kind 0 fills a lazy
 * list with a "__title__" item followed by one item per list entry. Kind 1 draws a dashed
 * rounded-rectangle border whose dash phase comes from a State. Other kinds shrink a text style by
 * steps until layout passes or a minimum size is hit, and they record the outcome in a boolean
 * state.
 */
package app.dictionary;

import android.graphics.DashPathEffect;
import app.compat.TextSizes;
import app.nav.NavStack;
import app.study.ComposableContent;
import app.study.MappingFunction;
import java.util.List;

public final class ListScopeLambda implements ub.l_2 {
    public final int kind;
    public final long colorValue;
    public final Object items;
    public final Object callback;

    /**
     * This constructor always sets kind 0. The other constructor is the only way to reach kind 1
     * and above, where items and callback hold other types.
     */
    public ListScopeLambda(long colorValue, List items, NavStack callback) {
        this.kind = 0;
        this.items = items;
        this.colorValue = colorValue;
        this.callback = callback;
    }

    public ListScopeLambda(long colorValue, Object items, androidx.compose.runtime.State callback, int kind) {
        this.kind = kind;
        this.colorValue = colorValue;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.items;
                NavStack navStack = (NavStack) this.callback;
                z.e_2 listScope = (z.e_2) receiver;
                long colorValue = this.colorValue;
                ComposableContent titleContent = new ComposableContent(1, colorValue);
                z.e_2.p(listScope, "__title__", new g1.e_2(651225998, true, titleContent));
                MappingFunction mappingFunction = new MappingFunction(18);
                int size = list.size();
                a6.ItemKeyLambda keyLambda = new a6.ItemKeyLambda(4, mappingFunction, list);
                app.share.ListIndexLambda contentTypeLambda = new app.share.ListIndexLambda(3, list);
                WordListItemContent3 itemContent = new WordListItemContent3(colorValue, list, navStack);
                // The key, content-type and content lambdas are all built over the same list, so a
                // given index maps to the same entry in each of them.
                listScope.q(size, keyLambda, contentTypeLambda, new g1.e_2(802480018, true, itemContent));
                break;
            }
            case 1: {
                float[] intervals = (float[]) this.items;
                androidx.compose.runtime.State phaseState = (androidx.compose.runtime.State) this.callback;
                w1.d_2 drawScope = (w1.d_2) receiver;
                float strokeWidth = drawScope.s(1);
                float cornerRadius = drawScope.s(10);
                // The border is inset by half the stroke on every side so the centred stroke stays
                // inside the bounds. For example, a 2.0 stroke on a 100×40 area gives a top-left
                // of (1.0, 1.0) and a 98×38 rectangle.
                float halfStroke = strokeWidth / 2.0F;
                // Offsets and sizes are two floats packed into one long (high bits x, low bits y).
                long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (drawScope.c() >> 32)) - strokeWidth;
                float height = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) - strokeWidth;
                long rectSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                long radius = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
                float phase = ((Number) phaseState.getValue()).floatValue();
                DashPathEffect dashPathEffect = new DashPathEffect(intervals, phase);
                androidx.compose.ui.graphics.AndroidPathEffect pathEffect = new androidx.compose.ui.graphics.AndroidPathEffect(dashPathEffect);
                w1.g_2 stroke = new w1.g_2(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
                w1.d_2.W(drawScope, this.colorValue, topLeft, rectSize, radius, stroke, 224);
                break;
            }
            default: {
                y0.u0_2 fitted = (y0.u0_2) this.items;
                y0.u0_2 styleState = (y0.u0_2) this.callback;
                x2.k0_2 layoutResult = (x2.k0_2) receiver;
                // Once fitted is true this branch does nothing, so later layouts leave the style
                // unchanged.
                if (!(Boolean) fitted.getValue()) {
                    // When both checks on the layout result are false, fitting ends and the style
                    // is left as it is.
                    if (!layoutResult.e() && !layoutResult.d()) {
                        fitted.setValue(Boolean.TRUE);
                    } else {
                        long fontSize = ((x2.o0_2) styleState.getValue()).a.b;
                        TextSizes.checkArithmetic(fontSize);
                        // Each pass scales the value to 95 percent and keeps the high bits masked
                        // from fontSize. For example, 20 becomes 19, then 18.05 on the next
                        // layout.
                        long shrunkSize = TextSizes.pack(j3.o_2.c(fontSize) * 0.95F, 0xff00000000L & fontSize);
                        float shrunkValue = j3.o_2.c(shrunkSize);
                        long minSize = this.colorValue;
                        // The minimum in colorValue is a floor. For example, with a minimum of 12,
                        // a size of 12.5 shrinks to 11.875, so 12 is used instead and fitted is
                        // set.
                        if (shrunkValue > j3.o_2.c(minSize)) {
                            styleState.setValue(x2.o0_2.a((x2.o0_2) styleState.getValue(), 0L, shrunkSize, null, 0L, null, 0L, null, 0, 16777213));
                        } else {
                            styleState.setValue(x2.o0_2.a((x2.o0_2) styleState.getValue(), 0L, minSize, null, 0L, null, 0L, null, 0, 16777213));
                            fitted.setValue(Boolean.TRUE);
                        }
                    }
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
