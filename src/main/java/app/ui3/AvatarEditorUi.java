/*
 * Builds an avatar editor screen with Jetpack Compose, along with static lists of editable slots,
 * fill targets and per-target hex palettes, and small helpers that draw tabs, colour swatches,
 * item chips, a backdrop circle and a grid. AvatarEditScreen collects settings and session flows
 * and derives a display name and a user key from them. It keeps seven remembered state holders and
 * hands the same holders to the scaffold's save-button lambda, its content lambda, a launcher
 * result handler and a failure dialog. The drawing functions normally end by attaching a lambda
 * that captures their own arguments to the scope returned by composer.v(), when that scope is not
 * null. loadAvatar resolves a style for an avatar id and writes it into a state holder.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.battle.BattleActions;
import app.battle.SaveButtonLambda;
import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.ColorSchemesKt;
import app.compat.IconSizes;
import app.compat.LauncherFactory;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.demo.AppStoreKt;
import app.error.AlertButton;
import app.error.ButtonComponents;
import app.error.ButtonStyle;
import app.elvitix.ElvitixManifest;
import app.elvitix.ElvitixManifestLoader;
import app.elvitix.ElvitixUtilsKt;
import app.theme.AppIcons;
import app.lessons.StateLookup;
import app.model.UserSettings;
import app.nav.NavDefaults;
import app.nav.NavStack;
import app.practice.DispatchAction;
import app.service.SessionManager;
import app.share.ComposeLambda3;
import app.study.IconDrawer;
import app.study.SuspendTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members and Compose functions for the avatar editor; because it is abstract,
 * it cannot be instantiated directly.
 */
public abstract class AvatarEditorUi {
    // ── Slot definitions ──────────────────────────────────────────
    public static final ArrayList slots;
    /**
     * StyleTarget entries in declaration order, minus stroke and bottom, filled once in the static
     * block below; the reference is final, so it is assigned only there.
     */
    public static final ArrayList fillTargets;
    /**
     * Built from six pairs, each pairing a StyleTarget with a list of colour strings. Every list
     * holds six-digit hex strings without a leading '#'. Only the background list also holds the
     * word "transparent", which ColorSwatch handles separately instead of parsing.
     */
    public static final Object palettes;

    static {
        // Every slot except the bottom one gets a tab.
        ArrayList slotList = new ArrayList<>();
        // Entries are visited in StyleInput.entries order and kept in that order, so SlotTabs
        // later draws its tabs in the same sequence. Comparison is by identity, which is enough
        // for enum constants.
        mb.b_2 inputEntries = StyleInput.entries;
        // Calling getClass() on the reference throws NullPointerException if entries were null, so
        // a missing entry list fails here during class initialisation rather than later.
        inputEntries.getClass();
        fb.q_2 inputIterator = new fb.q_2(4, inputEntries);
        while (inputIterator.hasNext()) {
            Object element = inputIterator.next();
            if ((StyleInput) element != StyleInput.bottom) {
                slotList.add(element);
            }
        }
        slots = slotList;
        // Fill targets leave out the stroke and the bottom.
        ArrayList targetList = new ArrayList<>();
        mb.b_2 targetEntries = StyleTarget.entries;
        targetEntries.getClass();
        fb.q_2 targetIterator = new fb.q_2(4, targetEntries);
        StyleTarget bottom;
        StyleTarget stroke;
        // bottom and stroke are assigned on every pass before the hasNext test, so both are set
        // even when the enum has no entries. After the loop they are reused as the keys of the
        // stroke and bottom palettes.
        while (true) {
            boolean hasNext = targetIterator.hasNext();
            bottom = StyleTarget.bottom;
            stroke = StyleTarget.stroke;
            if (!hasNext) {
                break;
            }
            Object element = targetIterator.next();
            StyleTarget target = (StyleTarget) element;
            if (target != stroke && target != bottom) {
                targetList.add(element);
            }
        }
        fillTargets = targetList;
        // Hex colour choices for each target.
        fb.j_2[] paletteEntries = new fb.j_2[6];
        List backgroundColors = gb.m_2.i(new String[]{"transparent", "F6F5F4", "FFFFFF", "FFE5EC", "E6F4EA", "E3F2FD", "EDE7F6"});
        paletteEntries[0] = new fb.j_2(StyleTarget.background, backgroundColors);
        List strokeColors = gb.m_2.i(new String[]{"000000", "3A2E2E", "2B2D42", "4A4A4A"});
        paletteEntries[1] = new fb.j_2(stroke, strokeColors);
        List hairColors = gb.m_2.i(new String[]{"000000", "3A2E2E", "5B3A1E", "8B4513", "C8843C", "D4A017", "BFBFBF",
                "B23A48"});
        paletteEntries[2] = new fb.j_2(StyleTarget.hair, hairColors);
        List skinColors = gb.m_2.i(new String[]{"FFFFFF", "FFDCB8", "F1C27D", "E0AC69", "C68642", "8D5524", "5C3A21"});
        paletteEntries[3] = new fb.j_2(StyleTarget.skin, skinColors);
        List clothesColors = gb.m_2.i(new String[]{"FFFFFF", "2A2A2A", "E63946", "F4A261", "2A9D8F", "457B9D", "6A4C93"});
        paletteEntries[4] = new fb.j_2(StyleTarget.clothes, clothesColors);
        List bottomColors = gb.m_2.i(new String[]{"000000", "2B2D42", "3A5F8A", "556B2F", "8B0000"});
        paletteEntries[5] = new fb.j_2(bottom, bottomColors);
        palettes = gb.v_2.c(paletteEntries);
    }

    /**
     * Lays out itemCount cells through GridContentLambda, which receives cellSize, spacing, the
     * count and itemContent. dirty keeps changed and adds 4 when composer.e(itemCount) is true,
     * otherwise 2. The condition passed to W is false only when dirty & 0x493 equals 1170.
     * Example: changed 0 and e true give dirty 4, and 4 & 0x493 is 0, so the condition is true.
     */
    public static final void AdaptiveGrid(int itemCount, float spacing, float cellSize, g1.e_2 itemContent,
            y0.p_2 composer, int changed) {
        composer.g0(697269873);
        int dirty = (composer.e(itemCount) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // For a zero or negative count nothing is laid out. A GridRestartLambda tagged 0 is
            // attached, and the method returns before reaching the tag-1 attachment at the end.
            if (itemCount <= 0) {
                y0.n1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new GridRestartLambda(itemCount, spacing, cellSize, itemContent, changed, 0);
                    return;
                }
                return;
            }
            x.c_2.a(x.u1_2.e(n1.o_2.b, 1.0F), null, false,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(2144382535, new GridContentLambda(cellSize, spacing, itemCount, itemContent), composer),
                    composer, 3078, 6);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new GridRestartLambda(itemCount, spacing, cellSize, itemContent, changed, 1);
        }
    }

    /**
     * Draws a 30-unit filled circle with an outline over it inside a pressable round container
     * that calls onClick, plus a 38-unit ring when selected. dirty sets 4/2 for hex, 32/16 for
     * selected and 256/128 for onClick, and W receives dirty & 0x93 compared with 146. Example:
     * with changed 0, all three true give 4|32|256 = 292, and 292 & 0x93 = 0, so the condition is
     * true. All false give 146, which matches and makes it false.
     */
    public static final void ColorSwatch(int changed, String hex, ub.a_2 onClick, y0.p_2 composer, boolean selected) {
        composer.g0(1990446927);
        int dirty = changed | (composer.g(hex) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.i(onClick) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The string "transparent" maps straight to u1.u_2.g and is never parsed. Every other
            // value, including each palette entry, goes through AnimationUtils.parseHexColor.
            long swatchColor = hex.equals("transparent") ? u1.u_2.g : AnimationUtils.parseHexColor(hex);
            // Both theme colours are read once here and reused: outlineColor feeds the circle's
            // outline drawer, and contentColor feeds the selection ring.
            long outlineColor = ColorSchemesKt.outlineColor(composer);
            long ringColor = ColorSchemesKt.contentColor(composer);
            f0.e_2 roundShape = f0.f_2.a;
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 outerModifier = x.c_2.w(
                    ClickModifiers.pressable(r1.h_2.c(modifierCompanion, roundShape), 0.0F, false, onClick, 3), 4);
            n1.j_2 centerAlignment = n1.c_2.k;
            k2.r0_2 outerPolicy = x.o_2.d(centerAlignment, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 outerMaterialized = n1.a_2.c(outerModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(outerPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(localMap, setLocals, composer);
            Integer keyHash = compositeKey;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHash, setKeyHash);
            m2.c_2 keyUpdater = m2.f_2.h;
            y0.q_2.I(composer, keyUpdater);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(outerMaterialized, setModifier, composer);
            // The inner circle and its outline both use this size, while the selection ring uses
            // 38, so the ring is 38 - 30 = 8 units wider than the swatch.
            float swatchSize = 30;
            n1.r_2 innerModifier = r.p_2.f(r1.h_2.c(x.u1_2.m(modifierCompanion, swatchSize), roundShape), swatchColor,
                    u1.e0_2.b);
            k2.r0_2 innerPolicy = x.o_2.d(centerAlignment, false);
            int innerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.m();
            n1.r_2 innerMaterialized = n1.a_2.c(innerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(innerPolicy, setPolicy, composer);
            y0.q_2.M(innerLocals, setLocals, composer);
            r.o_2.t(innerKey, composer, setKeyHash, composer, keyUpdater);
            y0.q_2.M(innerMaterialized, setModifier, composer);
            n1.r_2 strokeModifier = x.u1_2.m(modifierCompanion, swatchSize);
            // The outline drawer is kept between runs. It is rebuilt only when
            // composer.f(outlineColor) is true or the value read back is the same object as empty.
            // The ring drawer below follows the same rule with ringColor.
            boolean outlineChanged = composer.f(outlineColor);
            Object outlineDrawer = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (outlineChanged || outlineDrawer == empty) {
                outlineDrawer = new IconDrawer(10, outlineColor);
                composer.o0(outlineDrawer);
            }
            r.p_2.a(strokeModifier, (ub.l_2) outlineDrawer, composer, 6);
            // Only the transparent swatch gets the noColor icon, sized by IconSizes.iconSize(13,
            // ...) and tinted with the muted colour. Both branches call f0 with distinct keys
            // followed by r(false), so the call sequence has the same shape either way.
            if (hex.equals("transparent")) {
                composer.f0(2072877489);
                androidx.compose.ui.graphics.vector.ImageVector transparentIcon = AppIcons.noColor();
                n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizes.iconSize(13, AppIcons.noColor()));
                v0.k_2.a(48, ColorSchemesKt.mutedColor(composer), transparentIcon, null, iconModifier, composer);
                composer.r(false);
            } else {
                composer.f0(2073144647);
                composer.r(false);
            }
            composer.r(true);
            // The ring is drawn only for the selected swatch. An unselected swatch still makes the
            // matching f0 and r(false) calls with its own key.
            if (selected) {
                composer.f0(117504564);
                n1.r_2 ringModifier = x.u1_2.m(modifierCompanion, 38);
                boolean ringChanged = composer.f(ringColor);
                Object ringDrawer = composer.R();
                if (ringChanged || ringDrawer == empty) {
                    ringDrawer = new IconDrawer(11, ringColor);
                    composer.o0(ringDrawer);
                }
                r.p_2.a(ringModifier, (ub.l_2) ringDrawer, composer, 6);
                composer.r(false);
            } else {
                composer.f0(117774605);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new RestartLambda(changed, 4, hex, onClick, selected);
        }
    }

    /**
     * Draws one tab per element of slotList inside a padded, rounded row with an animated track
     * colour. The tab equal to selected gets an animated fill, and the others use u1.u_2.g, the
     * same value ColorSwatch uses for transparent. Only slotList and selected's ordinal add bits
     * to dirty (4/2 and 32/16); onSelect adds none.
     */
    public static final void SlotTabs(List slotList, StyleInput selected, ub.l_2 onSelect, y0.p_2 composer,
            int changed) {
        composer.g0(-568312639);
        int dirty = changed | (composer.i(slotList) ? 4 : 2) | (composer.e(selected.ordinal()) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            n1.r_2 rowModifier = r1.h_2.c(x.u1_2.g(x.u1_2.e(n1.o_2.b, 1.0F), 32), f0.f_2.b(9));
            long trackColor = AnimationUtils.animatedColor(u1.u_2.c(0.12F, u1.e0_2.d(4285953664L)),
                    u1.u_2.c(0.24F, u1.e0_2.d(4285953664L)), composer);
            androidx.compose.ui.graphics.Shape rectangleShape = u1.e0_2.b;
            n1.r_2 backgroundModifier = r.p_2.f(rowModifier, trackColor, rectangleShape);
            float padding = 2;
            n1.r_2 paddedModifier = x.c_2.w(backgroundModifier, padding);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(padding), n1.c_2.p, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(paddedModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 rowNodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(rowNodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            Iterator iterator = r.o_2.l(composer, rowMaterialized, m2.f_2.d, -1729214964, slotList);
            while (iterator.hasNext()) {
                StyleInput slot = (StyleInput) iterator.next();
                boolean isSelected = slot == selected;
                if (!(1.0F > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                n1.r_2 tabModifier = r1.h_2.c(new x.b1_2(1.0F, true).g(x.u1_2.c), f0.f_2.b(7));
                long tabColor;
                if (isSelected) {
                    composer.f0(1843821649);
                    tabColor = AnimationUtils.animatedColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer);
                    composer.r(false);
                } else {
                    composer.f0(1843822478);
                    composer.r(false);
                    tabColor = u1.u_2.g;
                }
                n1.r_2 tabBackground = r.p_2.f(tabModifier, tabColor, rectangleShape);
                boolean slotChanged = composer.e(slot.ordinal());
                Object selectAction = composer.R();
                // Each tab's click action is stored between runs. It is rebuilt only when
                // composer.e(ordinal) is true or nothing is stored yet, and it is built from 19,
                // onSelect and that slot.
                if (slotChanged || selectAction == y0.l_2.a) {
                    selectAction = new DispatchAction(19, onSelect, slot);
                    composer.o0(selectAction);
                }
                n1.r_2 tabClickable = (n1.r_2) ClickModifiers.pressable(tabBackground, 0.7F, false, (ub.a_2) selectAction, 2);
                k2.r0_2 tabPolicy = x.o_2.d(n1.c_2.k, false);
                int tabKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap tabLocals = composer.m();
                n1.r_2 tabMaterialized = n1.a_2.c(tabClickable, composer);
                m2.g_2.c.getClass();
                m2.e_2 tabNodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(tabNodeFactory);
                } else {
                    composer.r0();
                }
                y0.q_2.M(tabPolicy, m2.f_2.f, composer);
                y0.q_2.M(tabLocals, m2.f_2.e, composer);
                y0.q_2.y(composer, tabKey, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(tabMaterialized, m2.f_2.d, composer);
                // Ordinals 0 to 3 map to the localized head, body, item and glasses labels, and
                // ordinal 4 maps to the literal "Bottom". Any other ordinal calls oc.a_2.m() and
                // returns at once, ending the method without drawing a label.
                int ordinal = slot.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    oc.a_2.m();
                                    return;
                                }
                                label = "Bottom";
                            } else {
                                label = LocalizedStrings.getString("profile.avatarEdit.slot.glasses");
                            }
                        } else {
                            label = LocalizedStrings.getString("profile.avatarEdit.slot.item");
                        }
                    } else {
                        label = LocalizedStrings.getString("profile.avatarEdit.slot.body");
                    }
                } else {
                    label = LocalizedStrings.getString("profile.avatarEdit.slot.head");
                }
                // Every tab's text uses 13 sp and the same animated colour pair, whether or not
                // the tab is selected.
                long fontSize = TextSizes.sp(13);
                v0.k1.a(label, null,
                        AnimationUtils.animatedColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                        fontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960,
                        241642);
                composer.r(true);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeLambda3((Object) slotList, (Object) selected, (Object) onSelect, changed, 28);
        }
    }

    /**
     * Draws a pressable rounded chip with an icon looked up by iconName and a label; enabled is
     * passed to ClickModifiers.pressable together with onClick. dirty sets 4/2 for label, 256/128
     * for enabled and 2048/1024 for onClick, while iconName adds no bits. The condition passed to
     * W compares dirty & 0x493 with 1170.
     */
    public static final void ItemChip(int changed, String label, String iconName, ub.a_2 onClick, y0.p_2 composer,
            boolean enabled) {
        // This one size of 12 feeds both the icon, through IconSizes.iconSize, and the label's
        // text unit, through TextSizes.textUnit, so changing it resizes both together.
        Number textSize = 12;
        composer.g0(1377057093);
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(enabled) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            long borderColor = u1.u_2.c(0.5F, ColorSchemesKt.outlineColor(composer));
            f0.e_2 roundShape = f0.f_2.a;
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 chipModifier = x.c_2.x(ClickModifiers.pressable(r.p_2.h(r.p_2.f(r1.h_2.c(modifierCompanion, roundShape),
                    AnimationUtils.animatedColor(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer),
                    u1.e0_2.b), (float) 0.6, borderColor, roundShape), 0.0F,
                    enabled, onClick, 1), 18, 9);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(6), n1.c_2.q, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(chipModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // iconByName is called twice with the same name: once for the drawn vector and once as
            // the input to IconSizes.iconSize.
            androidx.compose.ui.graphics.vector.ImageVector icon = ProfileScreenKt.iconByName(iconName);
            n1.r_2 iconModifier = x.u1_2.m(modifierCompanion,
                    IconSizes.iconSize(textSize.floatValue(), ProfileScreenKt.iconByName(iconName)));
            v0.k_2.a(48, ColorSchemesKt.contentColor(composer), icon, null, iconModifier, composer);
            x2.o0_2 textStyle = new x2.o0_2(0L, TextSizes.textUnit(textSize.floatValue(), 4294967296L), b3.k_2.j,
                    null, 0L, null, 0, 0L, null, 0, 16777177);
            // dirty & 0xe passes the low change bits, including those set for label (4 or 2), on
            // as the text call's flags.
            v0.k1.a(label, null, ColorSchemesKt.contentColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, dirty & 0xe, 0, 131066);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ChipRestartLambda(label, iconName, enabled, onClick, changed);
        }
    }

    /**
     * Draws a circle of the given size whose colour animates between two constant colours, passed
     * through u1.u_2.c with 0.29 and 0.6. Only changed feeds the condition given to W, which is
     * false when changed & 3 equals 2. The drawer is rebuilt only when composer.f(circleColor) is
     * true or nothing is stored yet.
     */
    public static final void BackdropCircle(float size, y0.p_2 composer, int changed) {
        composer.g0(68744242);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            long circleColor = AnimationUtils.animatedColor(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)),
                    u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer);
            n1.r_2 sizeModifier = x.u1_2.m(n1.o_2.b, size);
            boolean colorChanged = composer.f(circleColor);
            Object circleDrawer = composer.R();
            if (colorChanged || circleDrawer == y0.l_2.a) {
                circleDrawer = new IconDrawer(9, circleColor);
                composer.o0(circleDrawer);
            }
            r.p_2.a(sizeModifier, (ub.l_2) circleDrawer, composer, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new FloatRestartLambda(size, changed, 2);
        }
    }

    /**
     * Builds the whole editor. dirty is changed | 0x36, so bits 2 and 16 are always set and dirty
     * & 0x13 can only be 18 or 19. changed 0 gives 54 & 19 = 18 and a false condition; changed 1
     * gives 55 & 19 = 19 and a true one. modifier reaches the restart lambda only when the body is
     * skipped; after a full run n1.o_2.b is passed instead.
     */
    public static final void AvatarEditScreen(n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(2145096609);
        int dirty = changed | 0x36;
        n1.r_2 restartModifier;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            NavStack navStack = (NavStack) composer.k(NavDefaults.navState);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // The coroutine scope is created on the first run and then reused. It is later handed
            // to BattleActions.
            Object scopeValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scopeValue == empty) {
                scopeValue = y0.q_2.q(composer);
                composer.o0(scopeValue);
            }
            fc.y_2 coroutineScope = (fc.y_2) scopeValue;
            androidx.compose.runtime.State userSettingsState = StateLookup.collect(AppStoreKt.userSettingsFlow, composer);
            androidx.compose.runtime.State appleUserNameState = StateLookup.collect(SessionManager.appleUserNameFlow, composer);
            androidx.compose.runtime.State appleUserIdentifierState = StateLookup.collect(SessionManager.appleUserIdentifierFlow, composer);
            androidx.compose.runtime.State backendUserIdState = StateLookup.collect(SessionManager.backendUserIdFlow, composer);
            y0.u0_2 avatarImageState = StateLookup.collect(AvatarDefaults.avatarImageState, composer);
            composer.f0(-244614360);
            String appleUserName = (String) appleUserNameState.getValue();
            String nickname = ((UserSettings) userSettingsState.getValue()).nickname;
            // The stored display name is recomputed only when composer.g is true for either value
            // or nothing is stored yet. Each recomputation rereads both states instead of reusing
            // the values just compared.
            boolean nameChanged = composer.g(appleUserName) | composer.g(nickname);
            Object nameValue = composer.R();
            if (nameChanged || nameValue == empty) {
                // Prefer the account name, then the nickname, skipping dot-letter placeholders.
                String currentAppleName = (String) appleUserNameState.getValue();
                if (currentAppleName != null && currentAppleName.length() != 0
                        && !ProfileScreenKt.isBlankName(currentAppleName)) {
                    nameValue = currentAppleName;
                } else {
                    String currentNickname = ((UserSettings) userSettingsState.getValue()).nickname;
                    if (currentNickname.length() > 0 && !ProfileScreenKt.isBlankName(currentNickname)) {
                        nameValue = currentNickname;
                    } else {
                        // An empty result makes previewName fall back to the localized
                        // profile.avatarEdit.preview string. Example: a null account name and an
                        // empty nickname give "" here and the placeholder in the preview, while
                        // displayName stays "" for getUserKey.
                        nameValue = "";
                    }
                }
                composer.o0(nameValue);
            }
            String displayName = (String) nameValue;
            composer.r(false);
            String previewName = displayName.length() == 0
                    ? LocalizedStrings.getString("profile.avatarEdit.preview") : displayName;
            String appleUserIdentifier = (String) appleUserIdentifierState.getValue();
            String backendUserId = (String) backendUserIdState.getValue();
            // The user key depends on the account identifier, the backend id and displayName. A
            // name change alone therefore yields a new key and rebuilds the load task below.
            boolean keyChanged = composer.g(appleUserIdentifier) | composer.g(backendUserId) | composer.g(displayName);
            Object keyValue = composer.R();
            if (keyChanged || keyValue == empty) {
                keyValue = AccountDeletionKt.getUserKey((String) appleUserIdentifierState.getValue(),
                        (String) backendUserIdState.getValue(), displayName);
                composer.o0(keyValue);
            }
            String userKey = (String) keyValue;
            // These seven holders are created once and then reused: the loaded avatar (null), the
            // selected slot (head), the pending item (null), the busy, edited and error-visible
            // flags (false), and the error message (empty).
            Object avatarValue = composer.R();
            if (avatarValue == empty) {
                avatarValue = y0.q_2.E(null);
                composer.o0(avatarValue);
            }
            y0.u0_2 avatarState = (y0.u0_2) avatarValue;
            Object slotValue = composer.R();
            if (slotValue == empty) {
                slotValue = y0.q_2.E(StyleInput.head);
                composer.o0(slotValue);
            }
            y0.u0_2 selectedSlotState = (y0.u0_2) slotValue;
            Object pendingValue = composer.R();
            if (pendingValue == empty) {
                pendingValue = y0.q_2.E(null);
                composer.o0(pendingValue);
            }
            y0.u0_2 pendingItemState = (y0.u0_2) pendingValue;
            Object busyValue = composer.R();
            if (busyValue == empty) {
                busyValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(busyValue);
            }
            y0.u0_2 busyState = (y0.u0_2) busyValue;
            Object editedValue = composer.R();
            if (editedValue == empty) {
                editedValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(editedValue);
            }
            y0.u0_2 editedState = (y0.u0_2) editedValue;
            Object errorVisibleValue = composer.R();
            if (errorVisibleValue == empty) {
                errorVisibleValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(errorVisibleValue);
            }
            y0.u0_2 errorVisibleState = (y0.u0_2) errorVisibleValue;
            Object errorMessageValue = composer.R();
            if (errorMessageValue == empty) {
                errorMessageValue = y0.q_2.E("");
                composer.o0(errorMessageValue);
            }
            y0.u0_2 errorMessageState = (y0.u0_2) errorMessageValue;
            long backgroundColor = AnimationUtils.animatedColor(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L),
                    composer);
            long cardColor = AnimationUtils.animatedColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer);
            // The load task is rebuilt when avatarImageState or userKey changes. It receives
            // avatarState as the holder to fill and avatarImageState and userKey as inputs, and is
            // then passed to y0.q_2.i with Unit.
            boolean effectChanged = composer.g(avatarImageState) | composer.g(userKey);
            Object loadEffect = composer.R();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new SuspendTask(avatarState, avatarImageState, userKey, null, 15);
                composer.o0(loadEffect);
            }
            ub.p_2 loadTask = (ub.p_2) loadEffect;
            y0.q_2.i(kotlin.Unit.INSTANCE, loadTask, composer);
            h.a_2 launcherContract = new h.a_2(2);
            // The result handler is rebuilt when the coroutine scope, context or nav stack
            // changes. It is given the error message, error flag, pending item and busy holders,
            // the same ones the content and the dialog use.
            boolean launcherChanged = composer.i(coroutineScope) | composer.i(context) | composer.i(navStack);
            Object resultHandler = composer.R();
            if (launcherChanged || resultHandler == empty) {
                BattleActions battleActions = new BattleActions(coroutineScope, navStack, context, errorMessageState,
                        errorVisibleState, pendingItemState, busyState);
                composer.o0(battleActions);
                resultHandler = battleActions;
            }
            d.i_2 launcher = LauncherFactory.rememberLauncher(launcherContract, (ub.l_2) resultHandler, composer, 0);
            x.b0_2 fillMaxSize = x.u1_2.c;
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(fillMaxSize, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String title = LocalizedStrings.getString("profile.avatarEdit.title");
            boolean navChanged = composer.i(navStack);
            Object backAction = composer.R();
            if (navChanged || backAction == empty) {
                backAction = new NavigationAction(navStack, 11);
                composer.o0(backAction);
            }
            // The save-button lambda and the content lambda share the same avatarState,
            // editedState and busyState objects. Only the content also gets the launcher, the
            // pending item, the selected slot and the two colours.
            ProfileScreenKt.screenScaffold(title, null, (ub.a_2) backAction, "profile.avatarEdit", null, false,
                    g1.k_2.d(257566525, new SaveButtonLambda(userKey, navStack, context, avatarState, editedState,
                            busyState, 3), composer), null,
                    g1.k_2.d(734727562, new AvatarEditContent(cardColor, previewName, userKey, pendingItemState,
                            avatarState, backgroundColor, busyState, selectedSlotState, launcher, editedState),
                            composer), composer, 806882304,
                    434);
            // The failure dialog's visibility comes from errorVisibleState. Dismiss and confirm
            // are both ProfileClickAction over that holder, with 3 and 4, and each is built once
            // because the holder itself is remembered once. The dialog's single button uses
            // ButtonStyle.Cancel.
            boolean errorVisible = (Boolean) errorVisibleState.getValue();
            Object dismissValue = composer.R();
            if (dismissValue == empty) {
                dismissValue = new ProfileClickAction(errorVisibleState, 3);
                composer.o0(dismissValue);
            }
            ub.a_2 onDismiss = (ub.a_2) dismissValue;
            String failedTitle = LocalizedStrings.getString("profile.avatarEdit.updateFailed");
            String errorMessage = (String) errorMessageState.getValue();
            String confirmLabel = LocalizedStrings.getString("common.confirm");
            Object confirmValue = composer.R();
            if (confirmValue == empty) {
                confirmValue = new ProfileClickAction(errorVisibleState, 4);
                composer.o0(confirmValue);
            }
            ub.a_2 onConfirm = (ub.a_2) confirmValue;
            ButtonComponents.ActionButtons(errorVisible, (functions.Action) onDismiss, failedTitle, null, errorMessage,
                    gb.m_2.h(new AlertButton(confirmLabel, ButtonStyle.Cancel, onConfirm)), false, (app.compose.state.Composer) composer, 48, 72);
            composer.r(true);
            restartModifier = n1.o_2.b;
        } else {
            composer.Z();
            restartModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SwitchDispatcher(restartModifier, changed, 1);
        }
    }

    /**
     * Unboxes the stored value, so a null value throws NullPointerException and a non-Boolean
     * value throws ClassCastException.
     */
    public static final boolean readFlag(y0.u0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Counterpart of readFlag: the value is stored boxed as a Boolean, which is what readFlag
     * unboxes.
     */
    public static final void writeFlag(y0.u0_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * avatarId.getClass() rejects null with NullPointerException before the manifest is loaded.
     * With a manifest, the style comes from resolveElvitix with its three trailing arguments null
     * and is then passed through createStyle. Without one, both collections are gb.r_2.g.
     */
    public static final void loadAvatar(String avatarId, y0.u0_2 state) {
        avatarId.getClass();
        ElvitixManifest manifest = ElvitixManifestLoader.loadManifest();
        // Without a manifest fall back to an empty style; the background is always reset to transparent.
        ResolvedElvitix style = manifest == null
                ? new ResolvedElvitix(avatarId, gb.r_2.g, gb.r_2.g, "transparent")
                : AccountDeletionKt.createStyle(avatarId,
                        ElvitixUtilsKt.resolveElvitix(manifest, avatarId, null, null, null));
        // Only this copy reaches the state. Seed, selections and colours pass through unchanged,
        // and only the fourth value is replaced.
        state.setValue(style.copy(style.getSeed(), style.getSelections(), style.getColors(), "transparent"));
    }
}
