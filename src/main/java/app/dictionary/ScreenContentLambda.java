/*
 * Lays out a box that holds a column containing a progress indicator, the state's label, an
 * optional phrase-limit hint and an optional caller-supplied hint. Each layout node is emitted
 * through the same composer sequence, and every group that is started is closed before returning.
 */
package app.dictionary;

import app.compat.LocalizedStrings;
import app.compat.TextSizes;

/**
 * Screen bodies in one class, chosen by kind. Kind 0 draws the add-words sheet's progress overlay for an
 * ExtractState.
 */
public final class ScreenContentLambda implements ub.q_2 {
    public final int kind;
    public final Object state;
    public final boolean showHint;
    public final String hint;

    /**
     * The one constructor left sets kind 0.
     */
    public ScreenContentLambda(ExtractState state, boolean showHint, String hint) {
        this.kind = 0;
        this.state = state;
        this.showHint = showHint;
        this.hint = hint;
    }

    /**
     * obj2 is the composer. obj and obj3 are not read.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ExtractState extractState = (ExtractState) this.state;
                y0.p_2 composer = (y0.p_2) obj2;
                n1.r_2 backgroundModifier = r.p_2.f(x.u1_2.c, u1.u_2.c(0.6F, u1.u_2.b), u1.e0_2.b);
                k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
                // Each node follows the same order. First the hash and locals are captured, then
                // the node is started, and then it is either built from nodeFactory or the other
                // branch on composer.S is taken. Only after that are policy, locals, hash and
                // modifier applied. The column below repeats this sequence.
                int hashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                n1.r_2 boxModifier = n1.a_2.c(backgroundModifier, composer);
                m2.g_2.c.getClass();
                m2.e_2 nodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                m2.d_2 setMeasurePolicy = m2.f_2.f;
                y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
                m2.d_2 setLocalMap = m2.f_2.e;
                y0.q_2.M(localMap, setLocalMap, composer);
                Integer hashKey = hashCode;
                m2.d_2 setHashKey = m2.f_2.g;
                y0.q_2.y(composer, hashKey, setHashKey);
                m2.c_2 applyHashKey = m2.f_2.h;
                y0.q_2.I(composer, applyHashKey);
                m2.d_2 setModifier = m2.f_2.d;
                y0.q_2.M(boxModifier, setModifier, composer);
                n1.h_2 horizontalAlignment = n1.c_2.t;
                // The column is emitted before the box is closed, which makes it the box's child.
                x.v_2 columnPolicy = x.u_2.a(x.i_2.g(12), horizontalAlignment, composer, 54);
                int columnHashCode = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
                n1.o_2 emptyModifier = n1.o_2.b;
                n1.r_2 columnModifier = n1.a_2.c(emptyModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
                y0.q_2.M(columnLocalMap, setLocalMap, composer);
                y0.q_2.y(composer, columnHashCode, setHashKey);
                y0.q_2.I(composer, applyHashKey);
                y0.q_2.M(columnModifier, setModifier, composer);
                n1.r_2 indicatorModifier = x.u1_2.m(emptyModifier, 30);
                long textColor = u1.u_2.d;
                v0.a0_2.a(indicatorModifier, textColor, 3, 0L, 0, 0.0F, composer, 438, 56);
                v0.k1.a(extractState.label(), null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new x2.o0_2(0L, TextSizes.sp(16), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777209), composer, 384,
                        12582912, 131066);
                // The phrase-limit hint appears only when showHint is set and the state is
                // extractingWords. Every other state shows just the indicator and the label.
                if (this.showHint && extractState == ExtractState.extractingWords) {
                    // Each branch opens its own group with its own key and closes it at once, so
                    // the group structure stays balanced whichever branch runs.
                    composer.f0(1755371936);
                    String limitHint = LocalizedStrings.get("addWords.phraseLimitHint");
                    x2.o0_2 limitHintStyle = new x2.o0_2(0L, TextSizes.sp(12), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                    v0.k1.a(limitHint, null, u1.u_2.c(0.5F, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            limitHintStyle, composer, 384, 12582912, 131066);
                    composer.r(false);
                } else {
                    composer.f0(1755613829);
                    composer.r(false);
                }
                String str = this.hint;
                // hint must not be null. An empty string adds no text, and any other string is
                // drawn at 14 sp.
                if (str.length() > 0) {
                    composer.f0(1755703915);
                    x2.o0_2 hintStyle = new x2.o0_2(0L, TextSizes.sp(14), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                    v0.k1.a(str, null, u1.u_2.c(0.8F, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 384, 12582912, 131066);
                    composer.r(false);
                } else {
                    composer.f0(1755935237);
                    composer.r(false);
                }
                // These two closing calls end the column and then the box, matching the two nodes
                // opened above.
                composer.r(true);
                composer.r(true);
                return kotlin.Unit.INSTANCE;
            }
        }
        // Kind 1 (a labelled row over StudyScreens.Content with a StateUpdateAction 22 that clears the state), which
        // nothing builds and whose composable exists nowhere: its lines were dropped.
        return kotlin.Unit.INSTANCE;
    }
}
