/*
 * Renders a full-width clickable row that shows an icon and the localized "voice.loadFailed" text,
 * both in the muted gray color. Clicking runs a ProfileLoadAction built from the scope, voiceId,
 * statusState, the three other states and the clickable flag. That action is rebuilt only when the
 * scope or clickable reports a change. VoiceScreen uses this content when its load state is
 * Failed.
 */
package app.ui3;

import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.theme.DialogTheme;

public final class VoiceLoadFailedContent implements ub.q_2 {

    public final fc.y_2 scope;
    public final y0.u0_2 statusState;
    public final boolean clickable;
    public final String voiceId;
    public final y0.u0_2 stateA;
    public final y0.u0_2 stateB;
    public final y0.u0_2 stateC;

    public VoiceLoadFailedContent(fc.y_2 scope, String voiceId, y0.u0_2 statusState, y0.u0_2 stateA, y0.u0_2 stateB, y0.u0_2 stateC, boolean clickable) {
        this.scope = scope;
        this.clickable = clickable;
        this.statusState = statusState;
        this.voiceId = voiceId;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 receiver = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        int i = intValue;
        receiver.getClass();
        // When W returns false, only Z is called and nothing is emitted.
        if (composer.W(i & 1, (i & 17) != 16)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(companion, 1.0f);
            fc.y_2 coroutineScope = this.scope;
            // The non-short-circuit | makes both i and h run on every pass, even when the first
            // one already reports a change.
            boolean changed = composer.i(coroutineScope) | composer.h(this.clickable);
            Object onClick = composer.R();
            // Only the scope and the clickable flag are checked. If only voiceId or one of the
            // states changes, the object returned by R is used as is.
            if (changed || onClick == y0.l_2.a) {
                onClick = new ProfileLoadAction(coroutineScope, this.voiceId, this.statusState, this.stateA, this.stateB, this.stateC, this.clickable);
                composer.o0(onClick);
            }
            // BackgroundKt.clickable wraps the full-width modifier, and x.c_2.x is then applied
            // with 16 and 14.
            n1.r_2 padded = x.c_2.x(BackgroundKt.clickable(fillWidth, 0.6f, false, (ub.a_2) onClick, 2), 16, 14);
            x.p1_2 measurePolicy = x.n1_2.a(x.i_2.g(8), n1.c_2.q, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.m();
            n1.r_2 materialized = n1.a_2.c(padded, composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localScope, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = DialogTheme.leadingIcon();
            n1.r_2 iconModifier = x.u1_2.m(companion, IconSizeKt.iconSize(15, DialogTheme.leadingIcon()));
            // The icon is emitted before the text, both at size 15 and between the i0 call and the
            // r(true) that closes it.
            v0.k_2.a(48, ColorSchemesKt.mutedGrayColor(composer), icon, null, iconModifier, composer);
            String string = LocalizedStrings.getString("voice.loadFailed");
            long textSize = TextSizes.textSize(15);
            v0.k1.a(string, null, ColorSchemesKt.mutedGrayColor(composer), textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
