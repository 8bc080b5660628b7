package x;

import android.graphics.RectF;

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

import java.util.Iterator;
import java.util.Set;

/**
 * One two-argument callback whose work is chosen by g; each branch casts h to its own type, so g
 * and h must be set as a matching pair.
 */
public final class h2_2 implements ub.p_2 {
    public final int g;
    public final Object h;

    /**
     * This form always selects branch 3; scope is not kept.
     */
    public h2_2(y0.r0_2 scope, Object captured) {
        g = 3;
        h = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (g) {
            case 0: {
                n1.i_2 alignment = (n1.i_2) h;
                j3.l_2 size = (j3.l_2) first;
                j3.m_2 layoutDirection = (j3.m_2) second;
                // Masking the result keeps a negative value from filling the high half with ones:
                // -10 becomes 0x00000000FFFFFFF6, so x stays 0 and only the low half carries it.
                long offset = (long) 0 << 32 | alignment.a(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                return new j3.j_2(offset);
            }
            case 1: {
                n1.j_2 alignment = (n1.j_2) h;
                j3.l_2 size = (j3.l_2) first;
                j3.m_2 layoutDirection = (j3.m_2) second;
                long offset = alignment.a(0L, size.a, layoutDirection);
                return new j3.j_2(offset);
            }
            case 2: {
                v1.d_2 mode = (v1.d_2) h;
                RectF firstRectF = (RectF) first;
                RectF secondRectF = (RectF) second;
                t1.b_2 firstRect = u1.e0_2.J(firstRectF);
                t1.b_2 secondRect = u1.e0_2.J(secondRectF);
                // Mode 7 compares the two rects directly; every other mode checks the second rect
                // against one value taken from the first.
                switch (mode.g) {
                    case 7:
                        return Boolean.valueOf(firstRect.h(secondRect));
                    default:
                        return Boolean.valueOf(secondRect.a(firstRect.c()));
                }
            }
            case 3: {
                Object content = h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                // Bits 0 and 1 of changed feed the skip decision; when W declines, Z is called so
                // the group is still skipped as a whole.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    z4.a_2.a.b(content, composer, 0);
                } else {
                    composer.Z();
                }
                return fb.z_2.a;
            }
            case 4: {
                g1.l_2 manager = (g1.l_2) h;
                ((Integer) first).getClass();
                // These checks are not exclusive, so an object of several of these types gets
                // every matching action.
                if (second instanceof y0.h_2) {
                    y0.h_2 holder = (y0.h_2) second;
                    m.l0_2 holders = (m.l0_2) manager.h;
                    // The holder set is created on first use and stored back on manager, so later
                    // calls add to the same set.
                    if (holders == null) {
                        m.l0_2 emptySet = m.t0.a;
                        holders = new m.l0_2();
                        manager.h = holders;
                    }
                    // The holder is recorded in the set before it is passed on to manager.e.
                    holders.j(holder);
                    ((a1.f_2) manager.e).b(holder);
                }
                if (second instanceof y0.w1_2) {
                    manager.e((y0.w1_2) second);
                }
                if (second instanceof y0.n1_2) {
                    ((y0.n1_2) second).c();
                }
                return fb.z_2.a;
            }
            case 5: {
                y0.s1_2 recomposer = (y0.s1_2) h;
                Set changedSet = (Set) first;
                l1.g_2 snapshot = (l1.g_2) second;
                fc.j_2 continuation;
                synchronized (recomposer.c) {
                    // Changes are collected only while the state is at least Idle; below that they
                    // are dropped and nothing is resumed.
                    if (((y0.q1_2) recomposer.u.getValue()).compareTo(y0.q1_2.Idle) >= 0) {
                        m.l0_2 invalidations = recomposer.h;
                        if (changedSet instanceof a1.i_2) {
                            m.l0_2 scatterSet = ((a1.i_2) changedSet).g;
                            Object[] elements = scatterSet.b;
                            long[] metadata = scatterSet.a;
                            // Each metadata word holds eight one-byte slot states. The walk stops
                            // at length - 2, and an array shorter than two words visits nothing.
                            int lastIndex = metadata.length - 2;
                            // Walk the metadata words, visiting only occupied slots
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // The constant has the top bit of every byte set. The test
                                    // equals it only when all eight bytes are empty or deleted, so
                                    // such words are skipped.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // This gives 8 while group < lastIndex and 7 on the last
                                        // word: with lastIndex 2, groups 0 and 1 scan 8 slots and
                                        // group 2 scans 7.
                                        int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A slot byte with its top bit clear marks an occupied
                                            // slot.
                                            if ((255 & word) < 128) {
                                                // Slot s of word g maps to element g * 8 + s.
                                                Object element = elements[(group << 3) + slot];
                                                // Elements of type l1.d0_2 count only if d(1)
                                                // accepts them; any other element always counts.
                                                if ((!(element instanceof l1.d0_2) || ((l1.d0_2) element).d(1))) {
                                                    invalidations.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        // Only the last word scans fewer than 8 slots, so this
                                        // ends the walk after it.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changedSet) {
                                if ((!(element instanceof l1.d0_2) || ((l1.d0_2) element).d(1))) {
                                    invalidations.a(element);
                                }
                            }
                        }
                        // The continuation is taken while the lock is held but resumed after the
                        // block, so l never runs while recomposer.c is held.
                        continuation = recomposer.C();
                    } else {
                        continuation = null;
                    }
                }
                if (continuation != null) {
                    ((fc.k_2) continuation).l(fb.z_2.a);
                }
                return fb.z_2.a;
            }
            case 6: {
                hc.p_2 channel = (hc.c_2) h;
                Set changedSet = (Set) first;
                l1.g_2 snapshot = (l1.g_2) second;
                if (changedSet instanceof a1.i_2) {
                    m.l0_2 scatterSet = ((a1.i_2) changedSet).g;
                    Object[] elements = scatterSet.b;
                    long[] metadata = scatterSet.a;
                    int lastIndex = metadata.length - 2;
                    // Walk the metadata words, visiting only occupied slots
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Same slot walk as the invalidation case, but it stops at the first
                            // qualifying element.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                long remaining = word;
                                int slots = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((remaining & 255) < 128) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof l1.d0_2) || ((l1.d0_2) element).d(4)) {
                                            // The whole set is sent once, not each element, as
                                            // soon as one element passes d(4).
                                            channel.k(changedSet);
                                            return fb.z_2.a;
                                        }
                                    }
                                    remaining >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    // Plain sets are scanned in iteration order with the same rule and the same
                    // single send.
                    Iterator iterator = ((Iterable) changedSet).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if ((!(element instanceof l1.d0_2) || ((l1.d0_2) element).d(4))) {
                            channel.k(changedSet);
                            break;
                        }
                    }
                }
                return fb.z_2.a;
            }
            case 7: {
                MilestoneCardModel milestoneCardModel = (MilestoneCardModel) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    MilestoneScreenKt.MilestoneHeader(milestoneCardModel, null, composer, 0);
                } else {
                    composer.Z();
                }
                return fb.z_2.a;
            }
            case 8: {
                LearningPlan learningPlan = (LearningPlan) h;
                y0.p_2 composer = (y0.p_2) first;
                ((Integer) second).getClass();
                // The value in second is only checked to be an Integer; the badge is always drawn
                // with fixed flags.
                PlanComposablesKt.statusBadge(learningPlan, composer, y0.q_2.P(1));
                return fb.z_2.a;
            }
            case 9: {
                z4.h_2 scene = (z4.h_2) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    scene.b.a(0, composer);
                } else {
                    composer.Z();
                }
                return fb.z_2.a;
            }
            case 10: {
                SubscriptionWarning subscriptionWarning = (SubscriptionWarning) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    n1.o_2 modifierCompanion = n1.o_2.b;
                    n1.r_2 cardModifier = c_2.w(r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0f), f0.f_2.b(20)),
                            AnimationUtils.forTheme(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b), 24);
                    n1.h_2 verticalAlignment = n1.c_2.t;
                    v_2 rowPolicy = u_2.a(i_2.g(14), verticalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    g1.i_2 locals = composer.m();
                    n1.r_2 materializedModifier = n1.a_2.c(cardModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeConstructor = m2.f_2.b;
                    // A node is built only while S is set; otherwise the existing node is reused.
                    // Either way the setters below must follow.
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.r0();
                    }
                    // Measure policy, locals, composite key, update and modifier are applied in
                    // this order on every pass, for built and reused nodes alike.
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compositeKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materializedModifier, m2.f_2.d, composer);
                    a2.g_2 warningIcon = DialogTheme.warningIcon();
                    n1.r_2 iconModifier = u1_2.m(modifierCompanion, IconSizeKt.iconSize(38, DialogTheme.warningIcon()));
                    v0.k_2.a(48, AnimationUtils.forTheme(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                            warningIcon, null, iconModifier, composer);
                    // Title and body fall back independently: a warning with a title but no body
                    // shows its own title and the default body.
                    String title = subscriptionWarning == null ? null : subscriptionWarning.title;
                    if (title == null) {
                        title = LocalizedStrings.get("del.subwarn.title");
                    }
                    long titleSize = TextSizes.sp(20);
                    b3.k_2 titleWeight = b3.k_2.l;
                    v0.k1.a(title, null, AnimationUtils.forTheme(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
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
                    // This closes the node opened by i0 above.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return fb.z_2.a;
            }
            case 11: {
                n1.o_2 modifierCompanion = n1.o_2.b;
                ConfirmConfig confirmConfig = (ConfirmConfig) h;
                y0.p_2 composer = (y0.p_2) first;
                int changed = (Integer) second;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    n1.r_2 backgroundModifier = r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0f), f0.f_2.b(20)),
                            AnimationUtils.forTheme(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), u1.e0_2.b);
                    float padding = 24;
                    n1.r_2 cardModifier = c_2.w(backgroundModifier, padding);
                    n1.h_2 alignment = n1.c_2.s;
                    v_2 cardPolicy = u_2.a(i_2.g(16), alignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.T);
                    g1.i_2 locals = composer.m();
                    n1.r_2 materializedModifier = n1.a_2.c(cardModifier, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 nodeConstructor = m2.f_2.b;
                    // Four nested nodes follow: the card, the consequence list, one row per
                    // consequence and an icon box per row. Each i0 is closed by a matching
                    // r(true).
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
                    v0.k1.a(title, null, AnimationUtils.forTheme(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                            titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597440, 0, 262058);
                    float spacing = 12;
                    v_2 listPolicy = u_2.a(i_2.g(spacing), alignment, composer, 6);
                    int listKey = Long.hashCode(composer.T);
                    g1.i_2 listLocals = composer.m();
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
                    // This group stays open over the loop and is closed by the r(false) after it.
                    composer.f0(-1547802635);
                    Iterable<Consequence> consequences = confirmConfig != null ? confirmConfig.consequences : null;
                    // A null list falls back to gb.q_2.g, so the loop needs no null check.
                    for (Consequence consequence : consequences == null ? (Iterable<Consequence>) gb.q_2.g : consequences) {
                        p1_2 rowPolicy = n1_2.a(i_2.g(spacing), n1.c_2.q, composer, 54);
                        int rowKey = Long.hashCode(composer.T);
                        g1.i_2 rowLocals = composer.m();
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
                        // The icon box reuses the card padding value, 24.
                        n1.r_2 iconBoxModifier = u1_2.p(modifierCompanion, padding);
                        k2.r0_2 boxPolicy = o_2.d(n1.c_2.k, false);
                        int boxKey = Long.hashCode(composer.T);
                        g1.i_2 boxLocals = composer.m();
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
                        // The icon and its size lookup both fall back to "minus", so the size
                        // always matches the drawn icon.
                        String iconName = consequence.iconName;
                        if (iconName == null) {
                            iconName = "minus";
                        }
                        a2.g_2 icon = ProfileScreenKt.iconByName(iconName);
                        Integer iconSize = 16;
                        String sizeIconName = consequence.iconName;
                        if (sizeIconName == null) {
                            sizeIconName = "minus";
                        }
                        n1.r_2 iconModifier = u1_2.m(modifierCompanion,
                                IconSizeKt.iconSize(iconSize, ProfileScreenKt.iconByName(sizeIconName)));
                        v0.k_2.a(48, AnimationUtils.forTheme(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                                icon, null, iconModifier, composer);
                        // This closes the icon box; the text that follows sits in the row.
                        composer.r(true);
                        String text = consequence.text;
                        long textSize = TextSizes.sp(15);
                        v0.k1.a(text, null, u1.e0_2.d(4287532691L), textSize, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 24576, 0, 262122);
                        // This closes the row node.
                        composer.r(true);
                    }
                    // This closes the group opened before the loop, then the list node.
                    composer.r(false);
                    composer.r(true);
                    String note = confirmConfig == null ? null : confirmConfig.note;
                    // Each branch opens and closes a group under its own key, so the slot layout
                    // changes when the note appears or disappears.
                    if (note == null) {
                        composer.f0(641225028);
                        composer.r(false);
                    } else {
                        composer.f0(641225029);
                        n1.r_2 noteModifier = c_2.A(modifierCompanion, 0.0f, 4, 0.0f, 0.0f, 13);
                        long noteSize = TextSizes.sp(13);
                        v0.k1.a(note, noteModifier,
                                AnimationUtils.forTheme(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)),
                                        u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer),
                                noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                24624, 0, 262120);
                        composer.r(false);
                    }
                    // This closes the card node opened at the start of this branch.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return fb.z_2.a;
            }
            default: {
                TargetWordStyle targetWordStyle = (TargetWordStyle) h;
                y0.p_2 composer = (y0.p_2) first;
                ((Integer) second).getClass();
                AccountDeletionKt.TargetWordStylePreview(targetWordStyle, composer, y0.q_2.P(1));
                return fb.z_2.a;
            }
        }
    }

    public h2_2(int kind, Object captured) {
        g = kind;
        h = captured;
    }

    public h2_2(int flags, int kind, Object captured) {
        g = kind;
        h = captured;
    }
}
