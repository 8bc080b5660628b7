/*
 * Content lambda with two shapes. Variant 0 walks a list of PatternToken values. Slot tokens
 * become TinyCaption calls; other tokens become text in the stored font weight, with the size
 * scaled through TextSizes.scaledSp. Variant 1 forwards text, bold flag, size, spacing, colour and
 * action to PlanScreenKt.PlanChip3. The Object fields items and style hold different types per
 * variant, and each constructor sets the matching pair.
 */
package app.error;

import java.util.List;

import app.compat.TextSizes;

import app.plan.PlanScreenKt;

public final class TextListBlock implements ub.p_2 {
    public final int variant;
    public final boolean bold;
    public final long color;
    public final Object items;
    public final float size;
    public final long spacing;
    public final Object style;

    /**
     * items holds the text and style holds the action. flags is not stored; invoke uses the fixed
     * word 385 (0x181) instead.
     */
    public TextListBlock(String text, boolean bold, float size, long spacing, long color, ub.a_2 action, int flags) {
        this.variant = 1;
        this.items = text;
        this.bold = bold;
        this.size = size;
        this.spacing = spacing;
        this.color = color;
        this.style = action;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                List list = (List) this.items;
                b3.k_2 fontWeight = (b3.k_2) this.style;
                y0.p_2 composer = (y0.p_2) composerObj;
                int changed = (Integer) changedObj;
                // The test is false only when bit 1 is set and bit 0 is clear, for example changed
                // 2. Any other value lets composer.W decide.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    for (PatternToken patternToken : (List<PatternToken>) list) {
                        boolean isSlot = patternToken.isSlot;
                        String text = patternToken.text;
                        float size = this.size;
                        boolean bold = this.bold;
                        long spacing = this.spacing;
                        // Each token gets its own group, with distinct keys for slot and text
                        // tokens, and each group is closed before the next token. The continue
                        // comes after composer.r(false), so the slot path never reaches the text
                        // path.
                        if (isSlot) {
                            composer.f0(1915041636);
                            PatternComposables.TinyCaption(size, 0, spacing, text, composer, bold);
                            composer.r(false);
                            continue;
                        }
                        composer.f0(1915163621);
                        x2.o0_2 textStyle = new x2.o0_2(0L, TextSizes.scaledSp(size, 4294967296L), fontWeight, null, 0L, null, 0, 0L, null, 0,
                                16777209);
                        // bold applies to all non-slot tokens alike. When it is set they all use
                        // u1.u_2.g and the background; otherwise they all use color with none.
                        long textColor = bold ? u1.u_2.g : this.color;
                        n1.r_2 modifier = n1.o_2.b;
                        if (bold) {
                            // Highlighted tokens get a rounded background.
                            modifier = r.p_2.f(r1.h_2.c(modifier, f0.f_2.b(4)), spacing, u1.e0_2.b);
                        }
                        v0.k1.a(text, modifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0,
                                27648, 106488);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String text2 = (String) this.items;
                y0.p_2 composer2 = (y0.p_2) composerObj;
                int changedFlags = y0.q_2.P(385);
                PlanScreenKt.PlanChip3(text2, this.bold, this.size, this.spacing, this.color, (ub.a_2) this.style, composer2, changedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Here size comes before bold, the reverse of the other constructor; style holds the font
     * weight.
     */
    public TextListBlock(List list, float size, boolean bold, long spacing, b3.k_2 fontWeight, long color) {
        this.variant = 0;
        this.items = list;
        this.size = size;
        this.bold = bold;
        this.spacing = spacing;
        this.style = fontWeight;
        this.color = color;
    }
}
