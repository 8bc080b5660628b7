/*
 * Re-invokes StudyScreenKt.WordCard with the session, index, geometry, title, row start and
 * padding captured at construction. It passes count, with bit 0 set, through y0.q_2.P as the flags
 * argument. Both kind branches make the identical call, so kind does not change the output.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExtendedContent implements Function2 {
    public final int kind;
    public final StudySession2 items;
    public final int index;
    public final CardGeometry itemState;
    public final String title;
    public final int rowStart;
    public final int count;
    public final int padding;

    public ExtendedContent(StudySession2 studySession2, int i, CardGeometry cardGeometry, String modifier, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.items = studySession2;
        this.index = i;
        this.itemState = cardGeometry;
        this.title = modifier;
        this.rowStart = i2;
        this.count = i3;
        this.padding = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                y0.p_2 composer = (y0.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on before the P call, so a count of 6 hands 7 to P.
                int updateChangedFlags = y0.q_2.P(this.count | 1);
                StudyScreenKt.WordCard(this.items, this.index, this.itemState, this.title, this.rowStart, composer, updateChangedFlags, this.padding);
                return Unit.INSTANCE;
            }
            default: {
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y0.q_2.P(this.count | 1);
                StudyScreenKt.WordCard(this.items, this.index, this.itemState, this.title, this.rowStart, composer2, updateChangedFlags, this.padding);
                return Unit.INSTANCE;
            }
        }
    }
}
