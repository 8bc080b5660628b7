/*
 * Draws one section of a settings screen, chosen by caseIndex, from a composer object and an
 * integer of change flags, all around the single valueState object. Cases 3, 7 and default are
 * wrapper cards. Each puts spacing around an InfoRow whose content is a new SettingsContent
 * sharing the same state, with index 2, 6 or 8. Those three list cases walk SwipePreference.ALL,
 * TargetWordStyle.ALL or ThemePreference.ALL in order. Each entry becomes a full-width clickable
 * row whose handler receives that entry and the state, and the entry equal to the state's current
 * value gets a check icon. The other cases draw an action button, a scenario edit screen when a
 * string is present, a paywall, and an auto-pronounce switch row.
 */
package app.ui3;

import com.evvetec.app.model.SwipePreference;
import com.evvetec.app.model.TargetWordStyle;
import com.evvetec.app.model.ThemePreference;

import java.util.Iterator;

import app.compat.BackgroundKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.AnimationUtils;
import app.compat.TextSizes;

import app.service.AnalyticsEvent;

/**
 * Section bodies of the settings screen; {@code caseIndex} selects which section is drawn.
 */
public final class SettingsContent implements ub.q_2 {
    /**
     * Selects the branch run by b. Values 0 to 8 have their own cases; any other value, negatives
     * included, falls to default, which draws the theme card and the footer card. The wrapper
     * cases build inner instances with 2, 6 and 8.
     */
    public final int caseIndex;
    /**
     * The one state object that every branch reads or hands on. The value type it must hold
     * depends on caseIndex: a String or null for 1, a SwipePreference for 2 and 3, a non-null
     * Boolean for 5, a TargetWordStyle for 6 and 7, and a ThemePreference for 8 and default. A
     * mismatched type fails at the cast with ClassCastException, and a null Boolean throws
     * NullPointerException on unboxing.
     */
    public final y0.u0_2 valueState;

    /**
     * Arguments come state first, then index. The wrapper cases inside b rely on that order when
     * they call new SettingsContent(this.valueState, n).
     */
    public SettingsContent(y0.u0_2 valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.valueState = valueState;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE. The only exception is an unlisted swipe value, which returns
     * null.
     */
    @Override
    public final Object b(Object scope, Object composerObject, Object changedObject) {
        // Every case opens the same way. It casts composerObject to y0.p_2 and unboxes
        // changedObject as an Integer, so a null or non-Integer changedObject throws before
        // anything is drawn. It then branches on composer.W, and the else branch only calls
        // composer.Z.
        switch (this.caseIndex) {
            case 0: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                // W gets the low bit of changed and a flag that is false only when bit 4 is set
                // and bit 0 is clear. For example, changed = 16 gives 16 & 0x11 = 16, so false;
                // changed = 17 gives 17, so true; changed = 0 gives 0, so true.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // A new ProfileClickAction is built only when composer.R returns the sentinel
                    // y0.l_2.a, and that new object is passed to composer.o0. On any other result
                    // the earlier object is reused, so the action with code 16 keeps the state
                    // captured when it was first built.
                    Object remembered = composer.R();
                    if (remembered == y0.l_2.a) {
                        remembered = new ProfileClickAction(this.valueState, 16);
                        composer.o0(remembered);
                    }
                    AccountDeletionKt.showActionButton(48, 1, null, (ub.a_2) remembered, composer);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    y0.u0_2 state = this.valueState;
                    // The state is read once, and that same snapshot is used for the null test and
                    // as the text handed on. The screen therefore gets exactly the string that was
                    // tested.
                    String str = (String) state.getValue();
                    // A null string runs only an f0 and r(false) pair and draws nothing. The
                    // non-null branch uses the next f0 key and closes with the same r(false).
                    // Every f0 here must stay matched by one r(false) in its own branch.
                    if (str == null) {
                        composer.f0(1345676067);
                        composer.r(false);
                    } else {
                        composer.f0(1345676068);
                        Object remembered = composer.R();
                        if (remembered == y0.l_2.a) {
                            // The action with code 28 is created only on the non-null path, so it
                            // first appears once a string is present.
                            remembered = new ProfileClickAction(state, 28);
                            composer.o0(remembered);
                        }
                        AccountDeletionKt.scenarioEditScreen(384, 2, str, null, (ub.a_2) remembered, composer);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                // This one boxed 17 sizes both the leading icon and the check mark, so changing it
                // resizes both.
                Integer iconSize = 17;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Rows follow the iteration order of SwipePreference.ALL. An empty ALL draws
                    // nothing, not even a divider.
                    Iterator iterator = SwipePreference.ALL.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // nextIndex is computed before the body and stored into index only at the
                        // end, so during the body index equals the number of rows already drawn.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            gb.m_2.n();
                            throw null;
                        }
                        SwipePreference swipePreference = (SwipePreference) next;
                        // Divider before every row except the first
                        if (index > 0) {
                            // With three entries, index runs 0, 1, 2, and GradientDivider runs
                            // twice, before the second and third rows. Both branches call f0 with
                            // different keys and share the single r(false) that follows.
                            composer.f0(769082100);
                            AccountDeletionKt.GradientDivider(0.0F, composer, 0, 1);
                        } else {
                            composer.f0(-1928238493);
                        }
                        composer.r(false);
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        // The handler is rebuilt when composer.e returns true for this entry's
                        // ordinal or when the stored slot is the sentinel. Unlike case 0, each
                        // handler captures its own entry, so one cached for a different entry must
                        // not be reused.
                        boolean keyChanged = composer.e(swipePreference.ordinal());
                        Object onClick = composer.R();
                        androidx.compose.runtime.State state = this.valueState;
                        if (keyChanged || onClick == y0.l_2.a) {
                            // Code 22 is paired with the row's swipePreference and the shared
                            // state. The target-word list uses 23 and the theme list uses 24.
                            onClick = new app.practice.DispatchAction(22, swipePreference, state);
                            composer.o0(onClick);
                        }
                        // The click target is the whole full-width row. The icon, label, spacer
                        // and check built below all sit inside it.
                        n1.r_2 padding = x.c_2.x(BackgroundKt.clickable(fillWidth, 0.6F, false, (ub.a_2) onClick, 2), 16, 12);
                        n1.i_2 alignment = n1.c_2.q;
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        m2.d_2 measurePolicy = m2.f_2.f;
                        y0.q_2.M(rowPolicy, measurePolicy, composer);
                        m2.d_2 density = m2.f_2.e;
                        y0.q_2.M(localMap, density, composer);
                        Integer boxedKey = compoundKey;
                        m2.d_2 hash = m2.f_2.g;
                        y0.q_2.y(composer, boxedKey, hash);
                        m2.c_2 disposer = m2.f_2.h;
                        y0.q_2.I(composer, disposer);
                        m2.d_2 modifier = m2.f_2.d;
                        y0.q_2.M(materialized, modifier, composer);
                        n1.r_2 iconBox = x.u1_2.p(modifierCompanion, 30);
                        k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.j, false);
                        int compoundKey2 = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
                        n1.r_2 materialized2 = n1.a_2.c(iconBox, composer);
                        // This inner i0 is matched by the r(true) after the icon, and the row's i0
                        // by the r(true) at the end of the loop body. Adding or removing either
                        // call without its partner would misalign every later pair.
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(boxPolicy, measurePolicy, composer);
                        y0.q_2.M(localMap2, density, composer);
                        r.o_2.t(compoundKey2, composer, hash, composer, disposer);
                        y0.q_2.M(materialized2, modifier, composer);
                        String iconName;
                        // The icon name is picked per enum constant and resolved through
                        // ProfileScreenKt.iconByName. A new SwipePreference constant needs its own
                        // case here, or its row reaches the default branch.
                        switch (swipePreference) {
                            case vertical:
                                iconName = "arrow.up.arrow.down";
                                break;
                            case horizontal:
                                iconName = "arrow.left.arrow.right";
                                break;
                            case both:
                                iconName = "arrow.up.left.and.arrow.down.right";
                                break;
                            default:
                                oc.a_2.m();
                                return null;
                        }
                        androidx.compose.ui.graphics.vector.ImageVector icon = ProfileScreenKt.iconByName(iconName);
                        // IconSizeKt.iconSize gets 17 and null here. The theme list passes the
                        // looked-up icon as the second argument instead.
                        n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(iconSize, null));
                        v0.k_2.a(48, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), icon, null, iconModifier, composer);
                        composer.r(true);
                        x.c_2.f(x.u1_2.p(modifierCompanion, 8), composer);
                        // The text comes from ProfileScreenKt.swipeLabel, while the other two
                        // lists call label() on the entry itself. All three use font size 17.
                        String strSwipeLabel = ProfileScreenKt.swipeLabel(swipePreference);
                        long jFontSize = TextSizes.fontSize(17);
                        v0.k1.a(strSwipeLabel, null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), jFontSize, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        x.c_2.f(new x.b1_2(1.0F, true), composer);
                        // The check appears only on the entry identical (==) to the state's
                        // current value. If the state holds null, or a value not in ALL, no row is
                        // checked.
                        if ((SwipePreference) state.getValue() == swipePreference) {
                            composer.f0(-525918806);
                            androidx.compose.ui.graphics.vector.ImageVector checkIcon = la.IconGetters.u();
                            n1.r_2 checkModifier = r.o_2.r(iconSize, modifierCompanion);
                            v0.k_2.a(48, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), checkIcon, null, checkModifier,
                                    composer);
                            composer.r(false);
                        } else {
                            composer.f0(-525591105);
                            composer.r(false);
                        }
                        composer.r(true);
                        // index advances only after the row's last r(true), so the next row's
                        // divider test sees the updated count.
                        index = nextIndex;
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The swipe list is drawn inside an InfoRow card, with 8 of space before it
                    // and 20 after. The g1.k_2.d key -1242302319 belongs to this wrapper alone;
                    // the other wrappers use different keys. The inner instance shares
                    // this.valueState, so both levels read the same state object.
                    ProfileScreenKt.VerticalSpace(8.0f, composer, 6);
                    ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(-1242302319, new SettingsContent(this.valueState, 2), composer), composer, 3072, 7);
                    ProfileScreenKt.VerticalSpace(20.0f, composer, 6);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Object remembered = composer.R();
                    if (remembered == y0.l_2.a) {
                        // Code 29 is used for the action that PaywallScreen receives as onDismiss,
                        // alongside AnalyticsEvent.ttsLocked. It is built once and reused like the
                        // other cached actions.
                        remembered = new ProfileClickAction(this.valueState, 29);
                        composer.o0(remembered);
                    }
                    ub.a_2 onDismiss = (ub.a_2) remembered;
                    app.compat.PaywallUiKt.PaywallScreen(AnalyticsEvent.ttsLocked, onDismiss, null, composer, 54, 4);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // This row uses the same setup sequence as the list rows, but with 10 instead
                    // of 12 and with no clickable wrapper. Only the switch receives a handler, not
                    // the whole row.
                    n1.r_2 modifierPadding = x.c_2.x(x.u1_2.e(n1.o_2.b, 1.0F), 16, 10);
                    n1.i_2 alignment = n1.c_2.q;
                    x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
                    int compoundKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                    n1.r_2 materialized = n1.a_2.c(modifierPadding, composer);
                    m2.e_2 constructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                    y0.q_2.M(localMap, m2.f_2.e, composer);
                    y0.q_2.y(composer, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    // The label is looked up under the key "voice.autoPronounce" and drawn at size
                    // 16, one step below the 17 used for list labels.
                    String strString = LocalizedStrings.getString("voice.autoPronounce");
                    long jFontSize = TextSizes.fontSize(16);
                    v0.k1.a(strString, null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), jFontSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    x.c_2.f(new x.b1_2(1.0F, true), composer);
                    y0.u0_2 state = this.valueState;
                    // The state must hold a non-null Boolean here. It is read on every pass, so
                    // the switch always shows the current value.
                    boolean enabled = (Boolean) state.getValue();
                    Object onToggle = composer.R();
                    if (onToggle == y0.l_2.a) {
                        // ToggleUpdater with code 20 wraps the same state. It is passed to
                        // SwitchTheme as a ub.l_2, whereas the click actions in this class are
                        // passed as ub.a_2.
                        onToggle = new app.onboarding.ToggleUpdater(state, 20);
                        composer.o0(onToggle);
                    }
                    ProfileScreenKt.SwitchTheme(enabled, (ub.l_2) onToggle, false, composer, 48);
                    // This r(true) closes the single row opened by i0 above; this case has only
                    // one nested level.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // This list has the same structure as the swipe list, with four differences. A
                    // 120 box holds a style preview instead of a 30 icon box. Labels come from
                    // label(). The check size is the literal 17. The handler uses code 23.
                    Iterator iterator = TargetWordStyle.ALL.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            gb.m_2.n();
                            throw null;
                        }
                        TargetWordStyle targetWordStyle = (TargetWordStyle) next;
                        // Divider before every row except the first
                        if (index > 0) {
                            composer.f0(-953582057);
                            AccountDeletionKt.GradientDivider(0.0F, composer, 0, 1);
                        } else {
                            composer.f0(503747488);
                        }
                        composer.r(false);
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        boolean keyChanged = composer.e(targetWordStyle.ordinal());
                        Object onClick = composer.R();
                        androidx.compose.runtime.State state = this.valueState;
                        if (keyChanged || onClick == y0.l_2.a) {
                            onClick = new app.practice.DispatchAction(23, targetWordStyle, state);
                            composer.o0(onClick);
                        }
                        n1.r_2 padding = x.c_2.x(BackgroundKt.clickable(fillWidth, 0.6F, false, (ub.a_2) onClick, 2), 16, 12);
                        n1.i_2 alignment = n1.c_2.q;
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        m2.d_2 measurePolicy = m2.f_2.f;
                        y0.q_2.M(rowPolicy, measurePolicy, composer);
                        m2.d_2 density = m2.f_2.e;
                        y0.q_2.M(localMap, density, composer);
                        Integer boxedKey = compoundKey;
                        m2.d_2 hash = m2.f_2.g;
                        y0.q_2.y(composer, boxedKey, hash);
                        m2.c_2 disposer = m2.f_2.h;
                        y0.q_2.I(composer, disposer);
                        m2.d_2 modifier = m2.f_2.d;
                        y0.q_2.M(materialized, modifier, composer);
                        n1.r_2 previewBox = x.u1_2.p(modifierCompanion, 120);
                        k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.j, false);
                        int compoundKey2 = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
                        n1.r_2 materialized2 = n1.a_2.c(previewBox, composer);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(boxPolicy, measurePolicy, composer);
                        y0.q_2.M(localMap2, density, composer);
                        r.o_2.t(compoundKey2, composer, hash, composer, disposer);
                        y0.q_2.M(materialized2, modifier, composer);
                        // The preview receives the entry being listed, not the selected one, so
                        // each row previews its own style.
                        AccountDeletionKt.TargetWordStylePreview(targetWordStyle, composer, 0);
                        composer.r(true);
                        String strLabel = targetWordStyle.label();
                        long jFontSize = TextSizes.fontSize(17);
                        v0.k1.a(strLabel, null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), jFontSize, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        x.c_2.f(new x.b1_2(1.0F, true), composer);
                        if ((TargetWordStyle) state.getValue() == targetWordStyle) {
                            composer.f0(1905724935);
                            androidx.compose.ui.graphics.vector.ImageVector checkIcon = la.IconGetters.u();
                            // This literal 17 matches iconSize in the other lists but is separate
                            // from it; changing one does not change the other.
                            n1.r_2 checkModifier = r.o_2.r(17, modifierCompanion);
                            v0.k_2.a(48, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), checkIcon, null, checkModifier,
                                    composer);
                            composer.r(false);
                        } else {
                            composer.f0(1906052636);
                            composer.r(false);
                        }
                        composer.r(true);
                        index = nextIndex;
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    ProfileScreenKt.VerticalSpace(8.0f, composer, 6);
                    // The target-word list gets the same card and spacing as case 3, with key
                    // -350556141 and inner index 6.
                    ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(-350556141, new SettingsContent(this.valueState, 6), composer), composer, 3072, 7);
                    ProfileScreenKt.VerticalSpace(20.0f, composer, 6);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                Integer iconSize = 17;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // The theme list follows the swipe list step for step. The icon name comes
                    // from themePreference.iconName() instead of a switch, so no constant needs a
                    // separate case, and the handler uses code 24.
                    Iterator iterator = ThemePreference.ALL.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            gb.m_2.n();
                            throw null;
                        }
                        ThemePreference themePreference = (ThemePreference) next;
                        // Divider before every row except the first
                        if (index > 0) {
                            composer.f0(1990231115);
                            AccountDeletionKt.GradientDivider(0.0F, composer, 0, 1);
                        } else {
                            composer.f0(1567642604);
                        }
                        composer.r(false);
                        n1.o_2 modifierCompanion = n1.o_2.b;
                        n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
                        boolean keyChanged = composer.e(themePreference.ordinal());
                        Object onClick = composer.R();
                        androidx.compose.runtime.State state = this.valueState;
                        if (keyChanged || onClick == y0.l_2.a) {
                            onClick = new app.practice.DispatchAction(24, themePreference, state);
                            composer.o0(onClick);
                        }
                        n1.r_2 padding = x.c_2.x(BackgroundKt.clickable(fillWidth, 0.6F, false, (ub.a_2) onClick, 2), 16, 12);
                        n1.i_2 alignment = n1.c_2.q;
                        x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, alignment, composer, 48);
                        int compoundKey = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
                        n1.r_2 materialized = n1.a_2.c(padding, composer);
                        m2.e_2 constructor = m2.f_2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        m2.d_2 measurePolicy = m2.f_2.f;
                        y0.q_2.M(rowPolicy, measurePolicy, composer);
                        m2.d_2 density = m2.f_2.e;
                        y0.q_2.M(localMap, density, composer);
                        Integer boxedKey = compoundKey;
                        m2.d_2 hash = m2.f_2.g;
                        y0.q_2.y(composer, boxedKey, hash);
                        m2.c_2 disposer = m2.f_2.h;
                        y0.q_2.I(composer, disposer);
                        m2.d_2 modifier = m2.f_2.d;
                        y0.q_2.M(materialized, modifier, composer);
                        n1.r_2 iconBox = x.u1_2.p(modifierCompanion, 30);
                        k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.j, false);
                        int compoundKey2 = Long.hashCode(composer.T);
                        androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
                        n1.r_2 materialized2 = n1.a_2.c(iconBox, composer);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        y0.q_2.M(boxPolicy, measurePolicy, composer);
                        y0.q_2.M(localMap2, density, composer);
                        r.o_2.t(compoundKey2, composer, hash, composer, disposer);
                        y0.q_2.M(materialized2, modifier, composer);
                        androidx.compose.ui.graphics.vector.ImageVector icon = ProfileScreenKt.iconByName(themePreference.iconName());
                        // iconByName is called a second time with the same name so that
                        // IconSizeKt.iconSize receives the icon alongside 17.
                        n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(iconSize, ProfileScreenKt.iconByName(themePreference.iconName())));
                        v0.k_2.a(48, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), icon, null, iconModifier, composer);
                        composer.r(true);
                        x.c_2.f(x.u1_2.p(modifierCompanion, 8), composer);
                        String strLabel = themePreference.label();
                        long jFontSize = TextSizes.fontSize(17);
                        v0.k1.a(strLabel, null, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), jFontSize, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        if (!(1.0F > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero");
                        }
                        x.c_2.f(new x.b1_2(1.0F, true), composer);
                        // Only the row equal to the current ThemePreference in the state gets the
                        // check. A null state value leaves every row unchecked.
                        if ((ThemePreference) state.getValue() == themePreference) {
                            composer.f0(153978483);
                            androidx.compose.ui.graphics.vector.ImageVector checkIcon = la.IconGetters.u();
                            n1.r_2 checkModifier = r.o_2.r(iconSize, modifierCompanion);
                            v0.k_2.a(48, AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), checkIcon, null, checkModifier,
                                    composer);
                            composer.r(false);
                        } else {
                            composer.f0(154306184);
                            composer.r(false);
                        }
                        composer.r(true);
                        index = nextIndex;
                    }
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Covers index 8's wrapper and every index outside 0 to 8.
            default: {
                y0.p_2 composer = (y0.p_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    ProfileScreenKt.VerticalSpace(8.0f, composer, 6);
                    // The theme list card uses key -27479815 and inner index 8.
                    // AccountDeletionKt.footerCardContent follows in a second InfoRow with the
                    // same 3072 and 7 arguments, and each card is followed by 20 of space.
                    ProfileScreenKt.InfoRow(null, null, null, g1.k_2.d(-27479815, new SettingsContent(this.valueState, 8), composer), composer, 3072, 7);
                    ProfileScreenKt.VerticalSpace(20.0f, composer, 6);
                    ProfileScreenKt.InfoRow(null, null, null, AccountDeletionKt.footerCardContent, composer, 3072, 7);
                    ProfileScreenKt.VerticalSpace(20.0f, composer, 6);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
