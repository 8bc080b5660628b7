/*
 * Composes one item of a lazy list, with the index picking a PatternSentenceRow from value. The
 * row's top corners are rounded when it is first, and its bottom corners when it is at the label
 * index. Its content is an optional element placed before PatternsUi.showPatternExample, which
 * gets a remembered toggle over selectedKeys. Only the item at label also hands the row id, the
 * badgeCount value and a remembered BackgroundActionTask to y0.q_2.h; the task is built from
 * context, key and the captured state holders. Every item this lambda composes shares the same
 * fourteen captured values.
 */
package app.ui;

import app.compat.AnimationUtils;
import app.service.PatternSentenceRow;
import app.service.PatternStat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class TabRowContent implements Function4 {

    public TabRowContent(List value, int label, PatternStat context, String key, y0.u0_2 enabledState, androidx.compose.runtime.snapshots.SnapshotStateList selectedKeys, y0.u0_2 expandedState, y0.u0_2 badgeCount, androidx.compose.runtime.snapshots.SnapshotStateList visibleKeys, y0.u0_2 hoverState, y0.u0_2 pressedState, y0.u0_2 focusState, y0.u0_2 selectedState, y0.u0_2 scrollState) {
        this.value = value;
        this.label = label;
        this.context = context;
        this.key = key;
        this.enabledState = enabledState;
        this.selectedKeys = selectedKeys;
        this.expandedState = expandedState;
        this.badgeCount = badgeCount;
        this.visibleKeys = visibleKeys;
        this.hoverState = hoverState;
        this.pressedState = pressedState;
        this.focusState = focusState;
        this.selectedState = selectedState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        final androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
        final int index = ((Number) p1).intValue();
        final y0.p_2 composer = (y0.p_2) p2;
        final int changed = ((Number) p3).intValue();
        int dirty;
        // When bits 0x6 of changed are clear, itemScope is checked with g and contributes 4 or 2;
        // otherwise changed is taken as is.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 work the same way for index, contributing 32 or 16.
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // W gets bit 0 of dirty and whether dirty & 0x93 differs from 0x92: dirty 0x12 gives true,
        // while 0x92 gives false and leads to Z().
        if (composer.W(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            // index must be below value.size(); a larger one throws IndexOutOfBoundsException.
            final PatternSentenceRow patternSentenceRow = (PatternSentenceRow) this.value.get(index);
            composer.f0(284361107);
            // The first row rounds its top corners; the selected row rounds its bottom ones unless enabledState is set.
            final boolean roundTop = index == 0;
            final int selected = this.label;
            final boolean roundBottom = index == selected && !(Boolean) this.enabledState.getValue();
            // With label 2 and enabledState false, index 0 gives 16, 16, 0, 0; index 2 gives 0, 0,
            // 16, 16; and index 1 gives all zeros. With label 0, index 0 gets all four at 16.
            final f0.e_2 corners = f0.f_2.c(roundTop ? (float) 16 : 0, roundTop ? (float) 16 : 0, roundBottom ? (float) 16 : 0, roundBottom ? (float) 16 : 0);
            final n1.o_2 companion = n1.o_2.b;
            final n1.r_2 clipped = r1.h_2.c(x.u1_2.e(companion, 1.0F), corners);
            final long animateColor = AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4280032286L), composer);
            final androidx.compose.ui.graphics.Shape defaultShape = u1.e0_2.b;
            final n1.r_2 padded = x.c_2.y(r.p_2.f(clipped, animateColor, defaultShape), 16, 0.0F, 2);
            final x.v_2 rowPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            final int hashCode = Long.hashCode(composer.T);
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            final n1.r_2 materialized = n1.a_2.c(padded, composer);
            final m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // Only rows after the first get this extra element ahead of the example; both branches
            // close with the single r(false) after the if.
            if (index > 0) {
                composer.f0(-1610068495);
                x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(companion, 1.0F), (float) 0.5), AnimationUtils.animateColor(u1.u_2.c(0.08F, u1.u_2.b), u1.u_2.c(0.14F, u1.u_2.d), composer), defaultShape), composer, 0);
            } else {
                composer.f0(1627555323);
            }
            composer.r(false);
            final String id = patternSentenceRow.id;
            final androidx.compose.runtime.snapshots.SnapshotStateList selectedKeys2 = this.selectedKeys;
            // Read on every invoke, so the flag tracks selectedKeys without the remembered lambda
            // being rebuilt.
            final boolean contains = selectedKeys2.contains(id);
            final boolean booleanValue = (Boolean) this.expandedState.getValue();
            final boolean changedRef = composer.i(patternSentenceRow);
            Object rememberedValue = composer.R();
            final y0.e_2 empty = y0.l_2.a;
            // Only a change in the row object or a missing stored value rebuilds the toggle;
            // selectedKeys2 is not checked, so a stored lambda keeps the list it was created with.
            if (changedRef || rememberedValue == empty) {
                rememberedValue = new DictionarySelectLambda(0, selectedKeys2, patternSentenceRow);
                composer.o0(rememberedValue);
            }
            final Function0 action = (Function0) rememberedValue;
            PatternsUi.showPatternExample(patternSentenceRow, contains, booleanValue, this.key, action, composer, 0);
            composer.r(true);
            if (index == selected) {
                composer.f0(285458568);
                final String id2 = patternSentenceRow.id;
                final Integer badge = (Integer) this.badgeCount.getValue();
                final PatternStat context = this.context;
                // Only context and key are checked, with a bitwise | so both checks always run;
                // the eight state holders the task captures stay as first passed until one of
                // these two changes.
                final boolean changedKeys = composer.g(context) | composer.g(this.key);
                Object rememberedValue2 = composer.R();
                if (changedKeys || rememberedValue2 == empty) {
                    final BackgroundActionTask backgroundActionTask = new BackgroundActionTask(context, this.key, this.visibleKeys, this.badgeCount, this.enabledState, this.hoverState, this.pressedState, this.focusState, this.selectedState, this.scrollState, null);
                    composer.o0(backgroundActionTask);
                    rememberedValue2 = backgroundActionTask;
                }
                y0.q_2.h(id2, badge, (Function2) rememberedValue2, composer);
                composer.r(false);
            } else {
                composer.f0(285559473);
                composer.r(false);
            }
            composer.r(false);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }

    public final List value;
    public final int label;
    public final PatternStat context;
    public final String key;
    public final y0.u0_2 enabledState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedKeys;
    public final y0.u0_2 expandedState;
    public final y0.u0_2 badgeCount;
    public final androidx.compose.runtime.snapshots.SnapshotStateList visibleKeys;
    public final y0.u0_2 hoverState;
    public final y0.u0_2 pressedState;
    public final y0.u0_2 focusState;
    public final y0.u0_2 selectedState;
    public final y0.u0_2 scrollState;
}
