/*
 * Draws one invitation-code entry inside a row. It is a column whose upper card shows the code,
 * its "No." number and a localized "used" label, and whose lower card is an empty tab with the
 * same background colour. The row's width is split between the two cards. Each card gets a shape,
 * a shadow whose strength follows isHighlighted, and the background colour. Layout nodes are
 * opened with a fixed sequence of composer calls and closed in reverse order, so openings and
 * closings must stay matched when parts are added or removed.
 */
package app.ui3;

import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.service.MyInvitationCodeInfo;

public final class InvitationCodeContentLambda implements ub.q_2 {
    /**
     * Gap between the two cards; it is also taken off the lower card's width.
     */
    public final float $spacing;
    public final boolean isHighlighted;
    public final long backgroundColor;
    /**
     * Supplies the code text, while index supplies the number after "No.".
     */
    public final MyInvitationCodeInfo $item;
    public final int index;

    public InvitationCodeContentLambda(float $spacing, boolean $isHighlighted, long $backgroundColor, MyInvitationCodeInfo $item, int $index) {
        this.$spacing = $spacing;
        this.isHighlighted = $isHighlighted;
        this.backgroundColor = $backgroundColor;
        this.$item = $item;
        this.index = $index;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        x.t_2 row = (x.t_2) o1;
        y0.p_2 composer = (y0.p_2) o2;
        int changed = (Integer) o3;
        row.getClass();
        // Mask 6 covers the row argument's bits; only when both are clear is the composer asked
        // about row, and the answer is recorded as 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.g(row) ? 4 : 2;
        }
        // The body runs only when W agrees; otherwise the else branch calls Z and nothing is
        // emitted.
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float width = row.c();
            float topWidth = 0.55F * width;
            float spacing = this.$spacing;
            // Example: a width of 200 and spacing of 8 give a top width of 110 and a bottom width
            // of 90 - 8 = 82, so 110 + 8 + 82 fills the 200.
            float bottomWidth = width * 0.45F - spacing;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = x.i_2.g(spacing);
            n1.i_2 top = n1.c_2.p;
            x.p1_2 columnPolicy = x.n1_2.a(arrangement, top, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.o_2 modifier = n1.o_2.b;
            n1.r_2 columnModifier = n1.a_2.c(modifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            // Every node below opens the same way: i0, then l with the node factory when S is set
            // or r0 otherwise, then policy, locals, key hash and modifier are set in that order.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKeyHash);
            m2.c_2 keyHashUpdate = m2.f_2.h;
            y0.q_2.I(composer, keyHashUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnModifier, setModifier, composer);
            // Top part: the invitation code with its number and "used" label
            n1.r_2 topPart = x.u1_2.p(modifier, topWidth);
            float height = 88;
            n1.r_2 topPadded = x.c_2.u(x.u1_2.g(topPart, height), -4, -2);
            Object topLayerBlock = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // The block is created once and stored with o0; later passes get the same object back
            // from R instead of allocating a new one.
            if (topLayerBlock == empty) {
                topLayerBlock = new x2.d0_2(22);
                composer.o0(topLayerBlock);
            }
            n1.r_2 topLayer = u1.e0_2.t(topPadded, (ub.l_2) topLayerBlock);
            EdgeShape topShape = EdgeShape.SCALLOPED;
            float smallDp = 4;
            long shadowBase = u1.u_2.b;
            boolean highlighted = isHighlighted;
            // Shadow colours use alpha 0.2 when highlighted and 0.04 otherwise; the clip uses the
            // same scalloped shape as the shadow, so the two outlines match.
            n1.r_2 topClipped = r1.h_2.c(r1.h_2.l(topLayer, smallDp, topShape, false, u1.u_2.c(highlighted ? 0.2F : 0.04F, shadowBase),
                    u1.u_2.c(highlighted ? 0.2F : 0.04F, shadowBase)), topShape);
            long background = backgroundColor;
            androidx.compose.ui.graphics.Shape backgroundShape = u1.e0_2.b;
            n1.r_2 topBackground = r.p_2.f(topClipped, background, backgroundShape);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.j, false);
            int boxKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
            n1.r_2 boxModifier = n1.a_2.c(topBackground, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, setPolicy, composer);
            y0.q_2.M(boxLocals, setLocals, composer);
            r.o_2.t(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            y0.q_2.M(boxModifier, setModifier, composer);
            n1.r_2 rowPadding = x.c_2.A(modifier, 20, 0.0F, 0.0F, 0.0F, 14);
            x.v_2 rowPolicy = x.u_2.a(x.i_2.g(6), n1.c_2.s, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowModifier = n1.a_2.c(rowPadding, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setPolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            y0.q_2.M(rowModifier, setModifier, composer);
            String code = $item.code;
            long codeSize = TextSizes.sp(22);
            b3.k_2 codeWeight = b3.k_2.m;
            long codeLetterSpacing = TextSizes.sp(2);
            // Code text at 22 sp with 2 sp letter spacing and weight m, in the primary text
            // colour.
            v0.k1.a(code, null, ColorSchemesKt.primaryTextColor(composer), codeSize, codeWeight, b3.q_2.b, codeLetterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    102260736, 0, 261674);
            x.p1_2 labelPolicy = x.n1_2.a(x.i_2.g(smallDp), top, composer, 6);
            int labelKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap labelLocals = composer.m();
            n1.r_2 labelModifier = n1.a_2.c(modifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(labelPolicy, setPolicy, composer);
            y0.q_2.M(labelLocals, setLocals, composer);
            r.o_2.t(labelKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            y0.q_2.M(labelModifier, setModifier, composer);
            // The index is printed as given, so index 3 shows "No.3" and index 0 shows "No.0".
            String str = "No." + index;
            long numberSize = TextSizes.sp(13);
            v0.k1.a(str, null, ColorSchemesKt.primaryTextColor(composer), numberSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122);
            String usedLabel = LocalizedStrings.getString("invitationCode.used");
            long usedSize = TextSizes.sp(13);
            v0.k1.a(usedLabel, null, ColorSchemesKt.secondaryTextColor(composer), usedSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122);
            // The three true flags pair with the label column, row and box opened inside the top
            // part; the outer column stays open until r(true) at the end.
            m.f0_2.A(composer, true, true, true);
            // Bottom part: empty tab with the same background
            n1.r_2 bottomPadded = x.c_2.u(x.u1_2.g(x.u1_2.p(modifier, bottomWidth), height), smallDp, 2);
            Object bottomLayerBlock = composer.R();
            if (bottomLayerBlock == empty) {
                bottomLayerBlock = new x2.d0_2(23);
                composer.o0(bottomLayerBlock);
            }
            n1.r_2 bottomLayer = u1.e0_2.t(bottomPadded, (ub.l_2) bottomLayerBlock);
            EdgeShape bottomShape = EdgeShape.ROUNDED_BOTTOM;
            x.o_2.a(r.p_2.f(r1.h_2.c(r1.h_2.l(bottomLayer, smallDp, bottomShape, false, u1.u_2.c(highlighted ? 0.2F : 0.04F, shadowBase),
                    u1.u_2.c(highlighted ? 0.2F : 0.04F, shadowBase)), bottomShape), background, backgroundShape), composer, 0);
            // Ends the outer column, which was opened first.
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
