/*
 * Two composable entry points that resolve the arguments of a text field and hand them to
 * CoreTextFields.coreTextField. layoutContent takes a prebuilt c3.x_2 value. layoutWithDefaults
 * takes a plain String, keeps a c3.x_2 in a State created from it, and passes coreTextField a
 * bb.j_2 built from onValueChange and its states in place of onValueChange. Both fill per-argument
 * change bits from the incoming flag words, then either keep the caller's values or substitute
 * defaults, and force both line limits to 1 when singleLine is set. At the end each stores a
 * ChatItem or TextLayoutRestart holding the resolved arguments into the object returned by
 * composer.v().
 */
package app.task;

import app.compat.OffsetFactory;

public abstract class ComposeLayouts {
    public static final int NONE = 0;

    static {
        float f = 40;
        OffsetFactory.of(f, f);
    }

    /**
     * Takes an already-built c3.x_2 value and gives no caller control over defaults: when the
     * defaults branch runs, enabled, minLines, transform1, decoration, onTextLayout and
     * decorationBox are replaced whatever was passed.
     */
    public static final void layoutContent(c3.x_2 textValue, ub.l_2 onValueChange, n1.r_2 modifier, boolean enabled, x2.o0_2 textStyle, KeyboardOptions options, KeyboardActions transform1, boolean singleLine, int maxLines, int minLines, a9.m_2 decoration, ub.l_2 onTextLayout, u1.v0_2 cursorBrush, ub.q_2 decorationBox, y0.p_2 composer, int changed) {
        KeyboardActions transform2;
        a9.m_2 decoration2;
        ub.l_2 onTextLayout2;
        ub.q_2 decorationBox2;
        composer.g0(-971111025);
        // Change flags: which arguments differ from the previous composition
        int i;
        // The changed word holds a 3-bit slot per argument starting at bit 1 (masks 6, 48, 384,
        // ...), with bit 0 kept apart. An empty slot is filled from composer.g: 4 or 2 for the
        // first slot, 32 or 16 for the second, and so on. A nonzero slot is kept as given.
        // Example: changed = 0 with composer.g(textValue) true gives i = 4, while changed = 2
        // skips the call and keeps i = 2.
        if ((changed & 6) == 0) {
            i = (composer.g(textValue) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.i(onValueChange) ? 32 : 16;
        }
        // 27648 sets both bits of the slots at 3072 and 24576 without consulting the composer, so
        // neither slot can make the check below true.
        int i2 = ((changed & 384) == 0 ? i | (composer.g(modifier) ? 256 : 128) : i) | 27648;
        if ((196608 & changed) == 0) {
            i2 |= composer.g(textStyle) ? 131072 : 65536;
        }
        // 12582912 fills the slot at bits 22 and 23 with both bits in the same way.
        int i3 = ((1572864 & changed) == 0 ? i2 | (composer.g(options) ? 1048576 : 524288) : i2) | 12582912;
        if ((100663296 & changed) == 0) {
            i3 |= composer.h(singleLine) ? 67108864 : 33554432;
        }
        // When the caller left slot 9 (bits 28 and 29) empty, it only gets its low bit, 268435456.
        if ((805306368 & changed) == 0) {
            i3 |= 268435456;
        }
        // 200118 fills slots 0 to 3 and 5 of this second word with both bits, so only
        // cursorBrush's slot can make (74899 & i4) differ from 74898. That happens exactly when
        // composer.g(cursorBrush) gives 16384 rather than 8192.
        int i4 = (composer.g(cursorBrush) ? 16384 : 8192) | 200118;
        int i5 = 0;
        // 306783379 selects bit 0 plus the low bit of every slot. The second argument is false
        // only when bit 0 is clear and each slot has its low bit set in both words. Example: slots
        // holding 2, 16, 128, ... give exactly 306783378, which is false; one slot holding 4
        // instead of 2 makes it true.
        if (composer.W(i3 & 1, (306783379 & i3) != 306783378 || (74899 & i4) != 74898)) {
            composer.b0();
            y0.e_2 empty = y0.l_2.a;
            int i6;
            // When bit 0 of changed is set and D() returns false, every argument the caller passed
            // is kept; otherwise the defaults branch runs.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                decoration2 = decoration;
                decorationBox2 = decorationBox;
                // -1879048193 is ~0x70000000, which clears bits 28 to 30, the maxLines slot; both
                // branches clear it.
                i6 = i3 & -1879048193;
                transform2 = transform1;
                onTextLayout2 = onTextLayout;
            } else {
                // In the defaults branch maxLines follows singleLine (1, otherwise
                // Integer.MAX_VALUE), enabled becomes true and minLines becomes 1.
                transform2 = KeyboardActions.DEFAULT;
                if (singleLine) {
                    maxLines = 1;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
                i6 = i3 & -1879048193;
                // A dc.f_2(5) is built and handed to o0 only when R() yields the empty marker;
                // otherwise whatever R() returns is used as onTextLayout.
                Object obj = composer.R();
                if (obj == empty) {
                    obj = new dc.f_2(5);
                    composer.o0(obj);
                }
                onTextLayout2 = (ub.l_2) obj;
                g1.e_2 defaultBox = CoreTextFields.valueDecorationBox;
                decoration2 = c3.f0_2.a;
                decorationBox2 = defaultBox;
                enabled = true;
                minLines = 1;
            }
            composer.s();
            c3.l_2 imeOptions = options.toImeOptions(singleLine);
            // singleLine overrides both limits with 1, and z_3 carries its negation into
            // coreTextField. Example: the defaults branch with singleLine false ends with minLines
            // 1 and maxLines Integer.MAX_VALUE.
            boolean z_3 = !singleLine;
            int i7 = singleLine ? 1 : minLines;
            int i8 = singleLine ? 1 : maxLines;
            // i9 is nonzero when the textValue slot is exactly 4 or the onValueChange slot is
            // exactly 32 (i5 is 0). In that case, or on the empty marker, a new a0.t_2(19,
            // textValue, onValueChange) is built and used as the callback.
            int i9 = ((i6 & 14) == 4 ? 1 : 0) | ((i6 & 112) == 32 ? 1 : i5);
            Object obj2 = composer.R();
            if (i9 != 0 || obj2 == empty) {
                obj2 = new a0.t_2(19, textValue, onValueChange);
                composer.o0(obj2);
            }
            // The flag words are repacked into coreTextField's slot order. For example, i6 >> 6 &
            // 7168 moves the textStyle slot from bits 16 to 18 down to bits 10 to 12, and i4 << 9
            // moves cursorBrush's slot from bits 13 and 14 up to bits 22 and 23. The constants
            // fill fixed slots with both bits.
            CoreTextFields.coreTextField(textValue, (ub.l_2) obj2, modifier, textStyle, decoration2, onTextLayout2, cursorBrush, z_3, i8, i7, imeOptions, transform2, enabled, decorationBox2, composer,
                    i4 << 9 & 29360128 | (i6 & 910 | i6 >> 6 & 7168 | 1794048),
                    i6 & 7168 | i6 >> 15 & 896 | 57344 & i6 | 196608);
        } else {
            // On this path the caller's arguments pass through untouched, so the stored ChatItem
            // holds them exactly as given.
            composer.Z();
            transform2 = transform1;
            decoration2 = decoration;
            onTextLayout2 = onTextLayout;
            decorationBox2 = decorationBox;
        }
        // The ChatItem receives the resolved values and the caller's original changed word, not
        // i3. It is stored only when v() returns non-null.
        y0.n1_2 d1 = composer.v();
        if (d1 != null) {
            d1.d = new ChatItem(textValue, onValueChange, modifier, enabled, textStyle, options, transform2, singleLine, maxLines, minLines, decoration2, onTextLayout2, cursorBrush, decorationBox2, changed);
        }
    }

    /**
     * Bits of defaults map to arguments as follows: 8 enabled, 32 textStyle, 64 options, 128
     * adjust, 256 singleLine, 512 maxLines, 1024 minLines, 16384 cursorBrush and 32768
     * decorationBox. changed carries the first ten slots and changed1 the rest, starting with
     * minLines.
     */
    public static final void layoutWithDefaults(String text, ub.l_2 onValueChange, n1.r_2 modifier, boolean enabled, x2.o0_2 textStyle, KeyboardOptions options, KeyboardActions adjust, boolean singleLine, int maxLines, int minLines, a9.m_2 decoration, ub.l_2 onTextLayout, androidx.compose.ui.graphics.Brush cursorBrush, ub.q_2 decorationBox, y0.p_2 composer, int changed, int changed1, int defaults) {
        x2.o0_2 o0_2Var;
        a9.m_2 m_2Var;
        ub.l_2 l_2Var;
        androidx.compose.ui.graphics.Brush q_2Var;
        ub.q_2 q_2Var2;
        composer.g0(2026950908);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = (composer.g(text) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.i(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.g(modifier) ? 256 : 128;
        }
        // Bits of "defaults" mark parameters that take their default value
        int enabledDefault = defaults & 8;
        // A defaulted argument gets both bits of its slot set, so whatever value was passed, that
        // slot never makes the check below true.
        if (enabledDefault != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer.h(enabled) ? 2048 : 1024;
        }
        int changed3 = changed2 | 24576;
        int styleDefault = defaults & 32;
        int styleChanged = 131072;
        if (styleDefault != 0) {
            // 221184 is 196608 | 24576, so both the style slot and the slot at 24576 get both
            // bits.
            changed3 = 221184 | changed2;
        } else if ((changed & 196608) == 0) {
            changed3 |= composer.g(textStyle) ? 131072 : 65536;
        }
        int optionsDefault = defaults & 64;
        KeyboardOptions t0Var;
        if (optionsDefault != 0) {
            changed3 |= 1572864;
            t0Var = options;
        } else {
            t0Var = options;
            if ((changed & 1572864) == 0) {
                changed3 |= composer.g(options) ? 1048576 : 524288;
            }
        }
        int actionsDefault = defaults & 128;
        KeyboardActions s0Var;
        if (actionsDefault != 0) {
            changed3 |= 12582912;
            s0Var = adjust;
        } else {
            s0Var = adjust;
            if ((changed & 12582912) == 0) {
                changed3 |= composer.g(adjust) ? 8388608 : 4194304;
            }
        }
        int singleLineDefault = defaults & 256;
        if (singleLineDefault != 0) {
            changed3 |= 100663296;
        } else if ((changed & 100663296) == 0) {
            changed3 |= composer.h(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            // The maxLines slot gets 536870912 only when maxLines is not defaulted and
            // composer.e(maxLines) is true; every other case gets the low bit, 268435456.
            changed3 |= (defaults & 512) == 0 && composer.e(maxLines) ? 536870912 : 268435456;
        }
        int i5 = defaults & 1024;
        int i;
        if (i5 != 0) {
            // minLines occupies slot 0 of changed1, and a default fills it with both bits (6).
            i = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            i = changed1 | (composer.e(minLines) ? 4 : 2);
        } else {
            i = changed1;
        }
        // 3504 fills slots 1 to 3 of changed1 with both bits, and 28080 adds the slot at 24576
        // when cursorBrush is defaulted.
        int i7 = i | 3504;
        int brushDefault = defaults & 16384;
        if (brushDefault != 0) {
            i7 = i | 28080;
        } else if ((changed1 & 24576) == 0) {
            i7 |= composer.g(cursorBrush) ? 16384 : 8192;
        }
        int boxDefault = defaults & 32768;
        if (boxDefault != 0) {
            i7 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            // styleChanged only holds the constant 131072 here. It is the high bit of the
            // decorationBox slot, chosen when composer.i(decorationBox) is true.
            i7 |= !composer.i(decorationBox) ? 65536 : styleChanged;
        }
        boolean z_2 = true;
        if (composer.W(changed3 & 1, (changed3 & 306783379) != 306783378 || (i7 & 74899) != 74898)) {
            composer.b0();
            y0.e_2 r5Var = y0.l_2.a;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                // A defaulted maxLines has its slot cleared on this keep path too, the same as on
                // the defaults path.
                if ((defaults & 512) != 0) {
                    changed3 &= -1879048193;
                }
                o0_2Var = textStyle;
                q_2Var = cursorBrush;
                m_2Var = decoration;
                l_2Var = onTextLayout;
                q_2Var2 = decorationBox;
            } else {
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (styleDefault != 0) {
                    o0_2Var = x2.o0_2.d;
                } else {
                    o0_2Var = textStyle;
                }
                if (optionsDefault != 0) {
                    t0Var = KeyboardOptions.DEFAULT;
                }
                if (actionsDefault != 0) {
                    s0Var = KeyboardActions.DEFAULT;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                // maxLines is derived after singleLine is resolved. Example: defaults 256 | 512
                // give singleLine false and maxLines Integer.MAX_VALUE.
                if ((defaults & 512) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    changed3 &= -1879048193;
                }
                if (i5 != 0) {
                    minLines = 1;
                }
                // No defaults bit guards onTextLayout or decoration: whenever this branch runs,
                // both are replaced (decoration with c3.f0_2.a).
                Object change = composer.R();
                if (change == r5Var) {
                    change = new dc.f_2(5);
                    composer.o0(change);
                }
                l_2Var = (ub.l_2) change;
                if (brushDefault != 0) {
                    q_2Var = new u1.v0_2(u1.u_2.b);
                } else {
                    q_2Var = cursorBrush;
                }
                m_2Var = c3.f0_2.a;
                if (boxDefault != 0) {
                    q_2Var2 = CoreTextFields.textDecorationBox;
                } else {
                    q_2Var2 = decorationBox;
                }
            }
            composer.s();
            // valueState is built only when R() yields the empty marker, from E applied to a
            // c3.x_2 holding text; its current value is then read through State.getValue.
            Object change = composer.R();
            if (change == r5Var) {
                change = y0.q_2.E(new c3.x_2(6, 0L, text));
                composer.o0(change);
            }
            androidx.compose.runtime.State valueState = (y0.u0_2) change;
            c3.x_2 currentValue = (c3.x_2) valueState.getValue();
            long jE = currentValue.b;
            x2.n0_2 composition = currentValue.c;
            // x_3Var takes its text from the current argument but keeps b and c from the stored
            // value, so a new text leaves those two unchanged.
            c3.x_2 x_3Var = new c3.x_2(new x2.g_2(text), jE, composition);
            // A new a0.q_2(28, x_3Var, valueState) is built when composer.g(x_3Var) is true or on
            // the empty marker. It is passed to y0.q_2.k on every run through this branch.
            boolean composableComposer = composer.g(x_3Var);
            Object obj = composer.R();
            if (composableComposer || obj == r5Var) {
                obj = new a0.q_2(28, x_3Var, valueState);
                composer.o0(obj);
            }
            y0.q_2.k((ub.a_2) obj, composer);
            // The second state, holding the raw text, is rebuilt when the text slot is exactly 4.
            int textChanged = (changed3 & 14) == 4 ? 1 : 0;
            Object obj2 = composer.R();
            if (textChanged != 0 || obj2 == r5Var) {
                obj2 = y0.q_2.E(text);
                composer.o0(obj2);
            }
            y0.u0_2 v_3Var2 = (y0.u0_2) obj2;
            c3.l_2 imeOptions = t0Var.toImeOptions(singleLine);
            boolean z_3 = !singleLine;
            int i10 = singleLine ? 1 : minLines;
            int i11 = singleLine ? 1 : maxLines;
            // z_2 is always true, so the right operand is true exactly when the onValueChange slot
            // is 32. In that case, or when composer.g(v_3Var2) is true, or on the empty marker, a
            // new bb.j_2 is built.
            boolean composableComposer2 = composer.g(v_3Var2) | ((changed3 & 112) != 32 ? false : z_2);
            Object obj3 = composer.R();
            if (composableComposer2 || obj3 == r5Var) {
                obj3 = new bb.j_2(onValueChange, valueState, v_3Var2, 7);
                composer.o0(obj3);
            }
            ub.l_2 onValueChange2 = (ub.l_2) obj3;
            // Shifting changed1 left by 9 moves every slot up three positions. For example,
            // cursorBrush moves from bits 13 and 14 to bits 22 and 23.
            int shifted = i7 << 9;
            CoreTextFields.coreTextField(x_3Var, onValueChange2, modifier, o0_2Var, m_2Var, l_2Var, q_2Var, z_3, i11, i10, imeOptions, s0Var, enabled, q_2Var2, composer,
                    changed3 & 896 | changed3 >> 6 & 7168 | shifted & 57344 | shifted & 458752 | shifted & 3670016 | shifted & 29360128,
                    changed3 >> 15 & 896 | changed3 & 7168 | changed3 & 57344 | i7 & 458752);
        } else {
            composer.Z();
            o0_2Var = textStyle;
            m_2Var = decoration;
            q_2Var = cursorBrush;
            q_2Var2 = decorationBox;
            l_2Var = onTextLayout;
        }
        // TextLayoutRestart receives the resolved values plus all three of the caller's original
        // flag words.
        y0.n1_2 x_2Var2 = composer.v();
        if (x_2Var2 != null) {
            x_2Var2.d = new TextLayoutRestart(text, onValueChange, modifier, enabled, o0_2Var, t0Var, s0Var, singleLine, maxLines, minLines, m_2Var, l_2Var, q_2Var, q_2Var2, changed, changed1, defaults);
        }
    }
}
