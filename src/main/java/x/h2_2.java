/*
 * Renders one of several composable bodies from a single two-argument invoke, where g picks the
 * body and h supplies its data. Kinds 7 and 8 and the default hand h to one Kotlin composable
 * each, while kinds 10 and 11 emit layout nodes directly on the composer passed as the first
 * argument and read the int second argument as change flags. Each emitted node follows the same
 * sequence: gather its measure policy, a key hashed from composer.T, the locals map and the
 * materialized modifier, open it with i0, write those values in, emit children, then close it with
 * composer.r(true). In kinds 10 and 11 a null data object or null title falls back to localized
 * text instead of throwing.
 */
package x;


import app.compat.AnimationUtils;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.LearningPlan;
import app.plan.MilestoneCardModel;
import app.plan.MilestoneScreenKt;
import app.plan.PlanComposablesKt;
import app.service.ConfirmConfig;
import app.service.Consequence;
import app.service.SubscriptionWarning;
import app.theme.DialogTheme;
import app.ui3.AccountDeletionKt;
import app.ui3.ProfileScreenKt;

import com.evvetec.app.model.TargetWordStyle;


/**
 * One two-argument callback whose work is chosen by g; each branch casts h to its own type, so g
 * and h must be set as a matching pair. The library lambdas that R8 merged in and that no caller
 * here constructs (kinds 0-6 and 9: alignment offsets, rect checks, a scene's content, the
 * composition's and recomposer's snapshot observers) had their lines dropped. The Kotlin callers name it
 * DialogContentLambda: kind 7 the milestone share card (SuspendTaskLambda), kind 10 the subscription warning sheet.
 */
public final class h2_2 implements ub.p_2 {
    /**
     * Selects the branch in invoke: 7, 8, 10 and 11 have their own bodies, and every other value,
     * including 0, runs the default, which casts h to TargetWordStyle.
     */
    public final int g;
    /**
     * Data for the selected branch; it must match the type that branch casts to, or invoke throws
     * ClassCastException. Kinds 10 and 11 also accept null and fall back to localized text.
     */
    public final Object h;

    @Override
    public final Object invoke(Object first, Object second) {
        switch (g) {
            case 7: {
                MilestoneCardModel milestoneCardModel = (MilestoneCardModel) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                // W gets bit 0 of changed and whether the low two bits differ from 2. For example,
                // changed 2 gives (2 & 3) != 2 false, and changed 0 or 1 gives true. The header is
                // built only when W returns true; otherwise Z is called.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    MilestoneScreenKt.MilestoneHeader(milestoneCardModel, null, composer, 0);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                LearningPlan learningPlan = (LearningPlan) h;
                y0.p_2 composer = (y0.p_2) first;
                ((Integer) second).getClass();
                PlanComposablesKt.statusBadge(learningPlan, composer, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                SubscriptionWarning subscriptionWarning = (SubscriptionWarning) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                // The same W test as kind 7 applies; the card below is built only when it passes,
                // otherwise Z is called.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    n1.o_2 modifierCompanion = n1.o_2.b;
                    // The chain is built inside out from the companion: the innermost call gets
                    // 1.0f, then the b(20) shape, then the lightOrDark color pair, and the outer
                    // c_2.w call gets 24, the same padding kind 11 uses.
                    n1.r_2 cardModifier = c_2.w(r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0f), f0.f_2.b(20)),
                            AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b), 24);
                    n1.h_2 verticalAlignment = n1.c_2.t;
                    v_2 rowPolicy = u_2.a(i_2.g(14), verticalAlignment, composer, 54);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)), so
                    // for T = 0x1_00000002 the key is 1 ^ 2 = 3. The key, locals and modifier are
                    // all captured before i0 and written in after the S check.
                    int compositeKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.r_2 materializedModifier = n1.a_2.c(cardModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeConstructor = m2.f_2.b;
                    composer.i0();
                    // S picks between l, which is handed the node constructor, and r0; one of the
                    // two runs after every i0 and before any M call writes into the node.
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    // The policy, locals, key, update hook and modifier are written through the
                    // m2.f_2 setters in this fixed order, which kind 11 and its nested nodes
                    // repeat.
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compositeKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materializedModifier, m2.f_2.d, composer);
                    androidx.compose.ui.graphics.vector.ImageVector warningIcon = DialogTheme.errorIcon();
                    n1.r_2 iconModifier = u1_2.m(modifierCompanion, IconSizeKt.iconSize(38, DialogTheme.errorIcon()));
                    v0.k_2.a(48, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                            warningIcon, null, iconModifier, composer);
                    // A null warning or a null title both fall back to the del.subwarn.title
                    // string; the body follows the same rule with del.subwarn.body.
                    String title = subscriptionWarning == null ? null : subscriptionWarning.title;
                    if (title == null) {
                        title = LocalizedStrings.get("del.subwarn.title");
                    }
                    long titleSize = TextSizes.sp(20);
                    b3.k_2 titleWeight = b3.k_2.l;
                    v0.k1.a(title, null, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                            titleSize, titleWeight, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer,
                            1597440, 0, 261034);
                    String body = null;
                    if (subscriptionWarning != null) {
                        body = subscriptionWarning.body;
                    }
                    if (body == null) {
                        body = LocalizedStrings.get("del.subwarn.body");
                    }
                    long bodySize = TextSizes.sp(15);
                    v0.k1.a(body, null, u1.e0_2.d(4287532691L), bodySize, null, null, 0L, null, new i3.k_2(3), 0L, 0, false,
                            0, 0, null, null, composer, 24576, 0, 261098);
                    // Closes the node opened by i0 above; the icon and both texts were emitted
                    // inside it.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                n1.o_2 modifierCompanion = n1.o_2.b;
                ConfirmConfig confirmConfig = (ConfirmConfig) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    n1.r_2 backgroundModifier = r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0f), f0.f_2.b(20)),
                            AnimationUtils.lightOrDark(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b);
                    // The same value pads the card and sets the width of each consequence's icon
                    // box below.
                    float padding = 24;
                    n1.r_2 cardModifier = c_2.w(backgroundModifier, padding);
                    n1.h_2 alignment = n1.c_2.s;
                    v_2 cardPolicy = u_2.a(i_2.g(16), alignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.r_2 materializedModifier = n1.a_2.c(cardModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    m2.d_2 setMeasurePolicy = m2.f_2.f;
                    y0.q_2.M(cardPolicy, setMeasurePolicy, composer);
                    m2.d_2 setLocals = m2.f_2.e;
                    y0.q_2.M(locals, setLocals, composer);
                    Integer boxedKey = compositeKey;
                    m2.d_2 setCompositeKey = m2.f_2.g;
                    y0.q_2.y(composer, boxedKey, setCompositeKey);
                    m2.c_2 updateNode = m2.f_2.h;
                    y0.q_2.I(composer, updateNode);
                    m2.d_2 setModifier = m2.f_2.d;
                    y0.q_2.M(materializedModifier, setModifier, composer);
                    String title = confirmConfig == null ? null : confirmConfig.title;
                    if (title == null) {
                        title = LocalizedStrings.get("del.confirm.title");
                    }
                    long titleSize = TextSizes.sp(20);
                    b3.k_2 titleWeight = b3.k_2.l;
                    v0.k1.a(title, null, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                            titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597440, 0, 262058);
                    float spacing = 12;
                    // The consequence list reuses the card's alignment but passes 6 as the last
                    // argument where the card passed 54; it is opened and filled with the same
                    // constructor and setters.
                    v_2 listPolicy = u_2.a(i_2.g(spacing), alignment, composer, 6);
                    int listKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap listLocals = composer.m();
                    n1.r_2 listModifier = n1.a_2.c(modifierCompanion, composer);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(listPolicy, setMeasurePolicy, composer);
                    y0.q_2.M(listLocals, setLocals, composer);
                    r.o_2.t(listKey, composer, setCompositeKey, composer, updateNode);
                    y0.q_2.M(listModifier, setModifier, composer);
                    // Opens a group around the loop; r(false) after the loop closes it before
                    // r(true) closes the list node.
                    composer.f0(-1547802635);
                    Iterable<Consequence> consequences = confirmConfig != null ? confirmConfig.consequences : null;
                    // A null config or a null consequences list makes the loop iterate gb.q_2.g
                    // instead, so the list node is still opened and closed.
                    for (Consequence consequence : consequences == null ? (Iterable<Consequence>) gb.q_2.g : consequences) {
                        // Each consequence emits a row node holding an icon box and a text; the
                        // row and the box are each opened by i0 and closed by their own r(true).
                        p1_2 rowPolicy = n1_2.a(i_2.g(spacing), n1.c_2.q, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                        n1.r_2 rowModifier = n1.a_2.c(modifierCompanion, composer);
                        m2.g_2.c.getClass();
                        m2.e_2 rowConstructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(rowConstructor);
                        } else {
                            composer.r0();
                        }
                        m2.d_2 rowSetMeasurePolicy = m2.f_2.f;
                        y0.q_2.M(rowPolicy, rowSetMeasurePolicy, composer);
                        m2.d_2 rowSetLocals = m2.f_2.e;
                        y0.q_2.M(rowLocals, rowSetLocals, composer);
                        Integer boxedRowKey = rowKey;
                        m2.d_2 rowSetCompositeKey = m2.f_2.g;
                        y0.q_2.y(composer, boxedRowKey, rowSetCompositeKey);
                        m2.c_2 rowUpdateNode = m2.f_2.h;
                        y0.q_2.I(composer, rowUpdateNode);
                        m2.d_2 rowSetModifier = m2.f_2.d;
                        y0.q_2.M(rowModifier, rowSetModifier, composer);
                        n1.r_2 iconBoxModifier = u1_2.p(modifierCompanion, padding);
                        k2.r0_2 boxPolicy = o_2.d(n1.c_2.k, false);
                        int boxKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap boxLocals = composer.m();
                        n1.r_2 boxModifier = n1.a_2.c(iconBoxModifier, composer);
                        composer.i0();
                        if (composer.S) {
                            composer.l(rowConstructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(boxPolicy, rowSetMeasurePolicy, composer);
                        y0.q_2.M(boxLocals, rowSetLocals, composer);
                        r.o_2.t(boxKey, composer, rowSetCompositeKey, composer, rowUpdateNode);
                        y0.q_2.M(boxModifier, rowSetModifier, composer);
                        // A null icon name resolves as "minus". The name is looked up twice, once
                        // for the drawn icon and once as the argument to iconSize with 16.
                        String iconName = consequence.icon;
                        if (iconName == null) {
                            iconName = "minus";
                        }
                        androidx.compose.ui.graphics.vector.ImageVector icon = ProfileScreenKt.iconByName(iconName);
                        Integer iconSize = 16;
                        String sizeIconName = consequence.icon;
                        if (sizeIconName == null) {
                            sizeIconName = "minus";
                        }
                        n1.r_2 iconModifier = u1_2.m(modifierCompanion,
                                IconSizeKt.iconSize(iconSize, ProfileScreenKt.iconByName(sizeIconName)));
                        v0.k_2.a(48, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                                icon, null, iconModifier, composer);
                        // Closes the icon box; the r(true) after the text closes the row.
                        composer.r(true);
                        // Unlike the title and the icon, text has no fallback and is passed to
                        // v0.k1.a as is.
                        String text = consequence.text;
                        long textSize = TextSizes.sp(15);
                        v0.k1.a(text, null, u1.e0_2.d(4287532691L), textSize, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 24576, 0, 262122);
                        composer.r(true);
                    }
                    // Closes the group opened before the loop, and the next r(true) closes the
                    // list node.
                    composer.r(false);
                    composer.r(true);
                    String note = confirmConfig == null ? null : confirmConfig.recoveryNote;
                    // Both branches open a group with their own key and close it, at once or after
                    // the note text, so the calls stay paired whether or not a note exists. A null
                    // config counts as no note.
                    if (note == null) {
                        composer.f0(641225028);
                        composer.r(false);
                    } else {
                        composer.f0(641225029);
                        n1.r_2 noteModifier = c_2.A(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                        long noteSize = TextSizes.sp(13);
                        v0.k1.a(note, noteModifier,
                                AnimationUtils.lightOrDark(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)),
                                        u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer),
                                noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                24624, 0, 262120);
                        composer.r(false);
                    }
                    // Closes the card node opened after cardPolicy; everything from the title on
                    // was emitted inside it.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                TargetWordStyle targetWordStyle = (TargetWordStyle) h;
                y0.p_2 composer = (y0.p_2) first;
                ((Integer) second).getClass();
                AccountDeletionKt.TargetWordStylePreview(targetWordStyle, composer, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Pairs a branch selector with the data that branch casts.
     */
    public h2_2(int kind, Object captured) {
        g = kind;
        h = captured;
    }

    /**
     * flags is accepted but never stored, so the result is identical to the two-argument
     * constructor.
     */
    public h2_2(int flags, int kind, Object captured) {
        g = kind;
        h = captured;
    }
}
