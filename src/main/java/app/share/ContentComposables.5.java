package app.share;

import app.compat.AnimationUtils;
import compat.ControlModifiers;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import app.lambda.DispatchFunction;
import app.lambda.Thunk;

import app.animation.w1_2;
import app.service.ShareAccess;

import app.theme.AppIcons;
import theme.ButtonTokens;
import theme.ContentColorLocal;
import theme.Dimens;

import app.ui.compose.u1_2;

/**
 * Each function packs per-parameter flags into ints of 3-bit slots starting at bit 1: parameter n
 * uses bits 3n+1 to 3n+3. Bit 0 is kept apart. The caller's flags come in as changed.
 */
public abstract class ContentComposables {
    public static final g1.e_2 defaultStyle;

    /** Clickable row with an icon and a label, both drawn in {@code color}. */
    public static final void ShareItemRow(a2.g_2 icon, String label, long color, ub.a_2 onClick, y0.p_2 composer,
            int changed) {
        composer.g0(-1751767763);
        int dirty;
        // A slot is computed here only when the caller left its two low bits zero. Otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        // Slots for this function: icon 0 (4/2), label 1 (32/16), color 2 (256/128), onClick 3
        // (2048/1024).
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.i(onClick) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 and the lowest bit of each of the four slots. 1170 is 2+16+128+1024,
        // the value when every slot took its smaller option. So the second argument is false only
        // if bit 0 is clear and no slot holds 4, 32, 256 or 2048.
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 rowModifier = ControlModifiers.clickable(r.p_2.f(r1.h_2.c(u1_2.g(u1_2.e(modifierCompanion, 1.0F), 52),
                    f0.f_2.b(ButtonTokens.cornerSize + 2)),
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer),
                    u1.e0_2.b), onClick, false, 7);
            n1.i_2 centerVertically = n1.c_2.q;
            x.m0_2 arrangementStart = x.i_2.a;
            x.p1_2 rowMeasurePolicy = x.n1_2.a(x.i_2.i(8, n1.c_2.t), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // The icon's bits stay in slot 0, and color's bits move from slot 2 to slot 3 (<< 3).
            // For example, 256 becomes 2048.
            v0.k_2.a(flags & 0xe | 0x30 | flags << 3 & 0x1c00, color, icon, null,
                    u1_2.m(modifierCompanion, IconSizeKt.iconSize(15, icon)), composer);
            // label's bits move from slot 1 to slot 0 (>> 3), and color's bits stay in slot 2
            // (0x380).
            v0.k1.a(label, null, color, TextSizes.textSize(16), b3.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, flags >> 3 & 0xe | 0x186000 | flags & 0x380, 0, 262058);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The stored lambda gets the caller's original changed, not the computed flags.
            scope.d = new RatingLambda(icon, label, color, onClick, changed, 0);
        }
    }

    /**
     * Share dialog body: link card, "limit users" toggle with its animated user limit row, expiry chips,
     * optional error text and the generate link button.
     */
    public static final void ShareDialogContent(String shareUrl, byte[] qrCodeBytes, int progress,
            boolean shareWholeBoard, ub.l_2 onShareWholeBoardChange, int maxUsers, ub.l_2 onMaxUsersChange,
            ShareAccess expiry, ub.l_2 onExpiryChange, String errorMessage, boolean isLoading, long buttonColor,
            long contentColor, long highlightColor, ub.a_2 onGenerateLink, y0.p_2 composer, int changed) {
        composer.g0(352237240);
        // Slots in dirty: shareUrl 0, qrCodeBytes 1, progress 2, shareWholeBoard 3 (2048/1024),
        // maxUsers 5 (131072/65536), expiry 7 (8388608/4194304) and errorMessage 9
        // (536870912/268435456). These values are ORed onto changed without first checking the
        // caller's bits.
        int dirtyBase = changed | (composer.g(shareUrl) ? 4 : 2) | (composer.i(qrCodeBytes) ? 32 : 16)
                | (composer.e(progress) ? 256 : 128);
        // expiry is tracked by its ordinal, so a null expiry throws NullPointerException before
        // anything is drawn.
        int dirty = dirtyBase | (composer.h(shareWholeBoard) ? 2048 : 1024) | (composer.e(maxUsers) ? 131072 : 65536)
                | (composer.e(expiry.ordinal()) ? 8388608 : 4194304)
                | (composer.g(errorMessage) ? 536870912 : 268435456);
        // dirty1 starts a second word with slots from 0 again: isLoading 0, buttonColor 1,
        // contentColor 2, highlightColor 3, onGenerateLink 4.
        int dirty1 = (composer.h(isLoading) ? 4 : 2) | (composer.f(buttonColor) ? 32 : 16)
                | (composer.f(contentColor) ? 256 : 128) | (composer.f(highlightColor) ? 2048 : 1024)
                | (composer.i(onGenerateLink) ? 16384 : 8192);
        // 0x12492493 checks bit 0 and the low bit of ten slots of dirty, against 306783378
        // (0x12492492). 0x2493 checks five slots of dirty1, against 9362 (0x2492). A mismatch in
        // either word makes the condition true.
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            n1.r_2 scrollModifier = r.p_2.u(u1_2.c, r.p_2.q(composer), false, 14);
            float spacingSmall = Dimens.spacingSmall;
            n1.r_2 columnModifier = x.c_2.w(scrollModifier, spacingSmall);
            x.m0_2 arrangementStart = x.i_2.a;
            float spacingMedium = Dimens.spacingMedium;
            x.g_2 spacedMedium = x.i_2.g(spacingMedium);
            n1.h_2 startAlignment = n1.c_2.s;
            x.v_2 columnMeasurePolicy = x.u_2.a(spacedMedium, startAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(columnModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnMeasurePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y(composer, hashKey, setHash);
            m2.c_2 applyNode = m2.f_2.h;
            y0.q_2.I(composer, applyNode);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // 0x3fe is bits 1 to 9. It hands over the slots of shareUrl, qrCodeBytes and progress
            // unchanged, because they are the first three arguments here too.
            shareCard(shareUrl, qrCodeBytes, progress, null, composer, dirty & 0x3fe, 8);
            x.v_2 settingsMeasurePolicy = x.u_2.a(x.i_2.g(spacingMedium), startAlignment, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            g1.i_2 localMap1 = composer.m();
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 materialized1 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(settingsMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap1, setLocalMap, composer);
            r.o_2.t(hashCode1, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized1, setModifier, composer);
            n1.r_2 fullWidth = u1_2.e(modifierCompanion, 1.0F);
            float cardCorner = ButtonTokens.cardCornerSize;
            n1.r_2 clippedCard = r1.h_2.c(fullWidth, f0.f_2.b(cardCorner));
            long cardColor = AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer);
            u1.p0_2 rectangleShape = u1.e0_2.b;
            n1.r_2 cardModifier = r.p_2.f(clippedCard, cardColor, rectangleShape);
            x.v_2 cardMeasurePolicy = x.u_2.a(x.i_2.c, startAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            g1.i_2 localMap2 = composer.m();
            n1.r_2 materialized2 = n1.a_2.c(cardModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(cardMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap2, setLocalMap, composer);
            r.o_2.t(hashCode2, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized2, setModifier, composer);
            n1.r_2 limitRowModifier = x.c_2.x(u1_2.e(modifierCompanion, 1.0F), spacingSmall, spacingMedium);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 limitRowMeasurePolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            g1.i_2 localMap3 = composer.m();
            n1.r_2 materialized3 = n1.a_2.c(limitRowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(limitRowMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap3, setLocalMap, composer);
            r.o_2.t(hashCode3, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized3, setModifier, composer);
            n1.r_2 weightModifier = x.q1_2.a(1.0F);
            x.v_2 labelMeasurePolicy = x.u_2.a(x.i_2.g(3), startAlignment, composer, 6);
            int hashCode4 = Long.hashCode(composer.T);
            g1.i_2 localMap4 = composer.m();
            n1.r_2 materialized4 = n1.a_2.c(weightModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(labelMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap4, setLocalMap, composer);
            r.o_2.t(hashCode4, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized4, setModifier, composer);
            String limitUsersTitle = LocalizedStrings.getString("share.limitUsers");
            long titleSize = TextSizes.textSizeFloat(15.5);
            b3.k_2 titleWeight = b3.k_2.k;
            v0.k1.a(limitUsersTitle, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), titleSize,
                    titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String limitUsersDescription = LocalizedStrings.getString("share.limitUsersDescription");
            long descriptionSize = TextSizes.textSizeFloat(12.5);
            v0.k1.a(limitUsersDescription, null, u1.e0_2.d(4287532691L), descriptionSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.r(true);
            float spacingXLarge = Dimens.spacingXLarge;
            x.c_2.f(u1_2.p(modifierCompanion, spacingXLarge), composer);
            // dirty >> 9 moves shareWholeBoard from slot 3 to slot 0. dirty1 >> 3 moves
            // contentColor from slot 2 to slot 1. 0x180 sets both low bits of slot 2, so no
            // comparison is run for onShareWholeBoardChange.
            shareToggle(shareWholeBoard, contentColor, onShareWholeBoardChange, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer), composer,
                    dirty >> 9 & 0xe | dirty1 >> 3 & 0x70 | 0x180, 8);
            composer.r(true);
            // The user limit row slides in and out with the toggle.
            o.z_2.c(shareWholeBoard, null,
                    o.q0_2.a(p.d_2.o(1.0F, 130.5F, null, 4), 14).a(o.q0_2.b(p.d_2.o(1.0F, 130.5F, null, 4), 2)),
                    o.q0_2.f(p.d_2.o(1.0F, 130.5F, null, 4), 14).a(o.q0_2.c(p.d_2.o(1.0F, 130.5F, null, 4), 2)), null,
                    g1.k_2.d(-945018638, new ShareUsersRow(highlightColor, maxUsers, contentColor, onMaxUsersChange),
                            composer),
                    composer, 0x186c06 | dirty >> 6 & 0x70);
            composer.r(true);
            n1.r_2 expiryCardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(u1_2.e(modifierCompanion, 1.0F), f0.f_2.b(cardCorner)),
                    AnimationUtils.animateColor(u1.e0_2.d(4294901502L), u1.e0_2.d(4279505940L), composer),
                    rectangleShape), spacingSmall);
            x.v_2 expiryMeasurePolicy = x.u_2.a(x.i_2.g(spacingXLarge), startAlignment, composer, 6);
            int hashCode5 = Long.hashCode(composer.T);
            g1.i_2 localMap5 = composer.m();
            n1.r_2 materialized5 = n1.a_2.c(expiryCardModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(expiryMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap5, setLocalMap, composer);
            r.o_2.t(hashCode5, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized5, setModifier, composer);
            String expiryTitle = LocalizedStrings.getString("share.expiry");
            long expiryTitleSize = TextSizes.textSizeFloat(15.5);
            v0.k1.a(expiryTitle, null,
                    AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                    expiryTitleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 262058);
            x.p1_2 chipsMeasurePolicy = x.n1_2.a(x.i_2.g(Dimens.spacingLarge), n1.c_2.p, composer, 6);
            int hashCode6 = Long.hashCode(composer.T);
            g1.i_2 localMap6 = composer.m();
            n1.r_2 materialized6 = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(chipsMeasurePolicy, setMeasurePolicy, composer);
            y0.q_2.M(localMap6, setLocalMap, composer);
            r.o_2.t(hashCode6, composer, setHash, composer, applyNode);
            y0.q_2.M(materialized6, setModifier, composer);
            composer.f0(256639765);
            // One chip per expiry option.
            mb.b_2 entries = ShareAccess.ENTRIES;
            entries.getClass();
            fb.q_2 iterator = new fb.q_2(4, entries);
            while (iterator.hasNext()) {
                ShareAccess option = (ShareAccess) iterator.next();
                // Only the option equal to expiry is drawn as selected. With a null expiry, no
                // chip would be selected, but the ordinal check above throws first.
                boolean selected = expiry == option;
                // The remembered thunk is keyed only on the option's ordinal. It is rebuilt when
                // that ordinal differs from the stored one, or when nothing is stored yet.
                boolean optionChanged = composer.e(option.ordinal());
                Object onSelect = composer.R();
                if (optionChanged || onSelect == y0.l_2.a) {
                    onSelect = new Thunk(1, onExpiryChange, option);
                    composer.o0(onSelect);
                }
                // dirty1 << 3 & 0x1f80 moves buttonColor from slot 1 to slot 2 and contentColor
                // from slot 2 to slot 3. These are their argument positions in DrawExpiryChip.
                DrawExpiryChip(option, selected, buttonColor, contentColor, (ub.a_2) onSelect, x.q1_2.a(1.0F), composer,
                        dirty1 << 3 & 0x1f80);
            }
            composer.r(false);
            composer.r(true);
            composer.r(true);
            composer.r(true);
            // A null errorMessage draws no error text.
            if (errorMessage != null) {
                composer.f0(245483438);
                long errorSize = TextSizes.textSizeFloat(13.5);
                long errorColor = AnimationUtils.animateColor(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer);
                // dirty >> 27 & 0xe moves errorMessage's bits from slot 9 (bits 28 to 30) to slot
                // 0.
                v0.k1.a(errorMessage, x.c_2.y(u1_2.e(modifierCompanion, 1.0F), Dimens.spacingTiny, 0.0F, 2), errorColor,
                        errorSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 27 & 0xe | 0x6030, 0, 262120);
                composer.r(false);
            } else {
                composer.f0(245745140);
                composer.r(false);
            }
            n1.r_2 buttonBoxModifier = x.c_2.A(modifierCompanion, 0.0F, Dimens.spacingLarge, 0.0F, 0.0F, 13);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode7 = Long.hashCode(composer.T);
            g1.i_2 localMap7 = composer.m();
            n1.r_2 materialized7 = n1.a_2.c(buttonBoxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 boxNodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(boxNodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap7, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode7, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized7, m2.f_2.d, composer);
            String generateLinkLabel = LocalizedStrings.getString("share.generateLink");
            // After << 3, buttonColor sits in slot 2 (0x380) and contentColor in slot 3 (0x1c00).
            // onGenerateLink's own slot 4 is taken unshifted from dirty1 (0xe000), and the 6 fills
            // slot 0 for the null first argument.
            int shiftedFlags = dirty1 << 3;
            // The button is disabled while isLoading is true.
            shareItem(null, generateLinkLabel, buttonColor, contentColor, onGenerateLink, !isLoading, composer,
                    shiftedFlags & 0x1c00 | (shiftedFlags & 0x380 | 6) | dirty1 & 0xe000, 0);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SettingsItemLambda(shareUrl, qrCodeBytes, progress, shareWholeBoard, onShareWholeBoardChange,
                    maxUsers, onMaxUsersChange, expiry, onExpiryChange, errorMessage, isLoading, buttonColor,
                    contentColor, highlightColor, onGenerateLink, changed);
        }
    }

    /** Title at the start and a clickable "close" label at the end of one row. */
    public static final void CloseButtonRow(String title, ub.a_2 onClose, y0.p_2 composer, int changed) {
        composer.g0(26012209);
        // Slots: title 0 (4/2), onClose 1 (32/16). 0x13 and 18 below apply the same test as in
        // ShareItemRow, but for two slots.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(onClose) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 boxModifier = u1_2.g(u1_2.e(modifierCompanion, 1.0F), 44);
            k2.r0_2 boxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            long titleSize = TextSizes.textSize(17);
            b3.k_2 titleWeight = b3.k_2.l;
            long titleColor = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            n1.j_2 centerStart = n1.c_2.k;
            x.s_2 boxScope = x.s_2.a;
            v0.k1.a(title, boxScope.a(modifierCompanion, centerStart), titleColor, titleSize, titleWeight, null, 0L,
                    null, null, 0L, 0, false, 1, 0, null, null, composer, dirty & 0xe | 0x186000, 24576, 245672);
            String closeLabel = LocalizedStrings.getString("common.close");
            long closeSize = TextSizes.textSize(17);
            long closeColor = u1.e0_2.d(4287532691L);
            n1.r_2 closeModifier = x.c_2.A(boxScope.a(modifierCompanion, n1.c_2.j), Dimens.spacingMedium, 0.0F, 0.0F,
                    0.0F, 14);
            // This reuses onClose's computed bit. Only the value 32 in slot 1 counts as a change,
            // so there is no second comparison here.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object onCloseClick = composer.R();
            // The click lambda is rebuilt only when onClose's bit says it changed, or when nothing
            // is stored yet.
            if (onCloseChanged != 0 || onCloseClick == y0.l_2.a) {
                onCloseClick = new AnalyticsCallbackLambda(onClose, 4);
                composer.o0(onCloseClick);
            }
            v0.k1.a(closeLabel, ControlModifiers.pressClickable(closeModifier, 0.0F, false, (ub.a_2) onCloseClick, 3),
                    closeColor, closeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                    0, 262120);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ClickLambda(title, onClose, changed, 1);
        }
    }

    /** Previous and next buttons, each enabled only while {@code page} can move inside {@code pageRange}. */
    public static final void PageStepperButtons(int page, zb.d_2 pageRange, ub.l_2 onChangePage, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        composer.g0(1844715771);
        // 0xc00 sets both low bits of slot 3, so the modifier parameter is never compared.
        int dirty = changed | (composer.e(page) ? 4 : 2) | (composer.i(pageRange) ? 32 : 16)
                | (composer.i(onChangePage) ? 256 : 128) | 0xc00;
        n1.r_2 resolvedModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 clipped = r1.h_2.c(u1_2.g(modifierCompanion, 32), f0.f_2.b(8));
            long backgroundColor = AnimationUtils.animateColor(u1.u_2.c(0.12F, u1.e0_2.d(4285953664L)),
                    u1.u_2.c(0.24F, u1.e0_2.d(4285953664L)), composer);
            u1.p0_2 rectangleShape = u1.e0_2.b;
            n1.r_2 rowModifier = r.p_2.f(clipped, backgroundColor, rectangleShape);
            x.p1_2 rowMeasurePolicy = x.n1_2.a(x.i_2.a, n1.c_2.p, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            g1.i_2 localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowMeasurePolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            a2.g_2 previousIcon = AppIcons.previous();
            boolean canGoPrevious = page > pageRange.g;
            int onChangePageBits = dirty & 0x380;
            int pageBits = dirty & 0xe;
            // Using | instead of || runs composer.i(pageRange) on every pass, so its call happens
            // the same number of times whatever page and onChangePage do. The lambda is rebuilt
            // when onChangePage's slot holds 256, page's slot holds 4, or that check is true.
            boolean previousChanged = onChangePageBits == 256 | pageBits == 4 | composer.i(pageRange);
            Object onPrevious = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (previousChanged || onPrevious == empty) {
                onPrevious = new PagingUtilsShowTaskPagingPageStepperLambda(onChangePage, page, pageRange, 0);
                composer.o0(onPrevious);
            }
            // The button gets canGoPrevious as its state, while its lambda is still built and
            // remembered.
            toggleButton(previousIcon, canGoPrevious, (ub.a_2) onPrevious, composer, 0);
            // Divider between the two buttons.
            x.o_2.a(r.p_2.f(u1_2.p(modifierCompanion, 1).g(u1_2.b),
                    AnimationUtils.animateColor(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer),
                    rectangleShape), composer, 0);
            a2.g_2 nextIcon = AppIcons.next();
            boolean canGoNext = page < pageRange.h;
            // This is the same rebuild rule as for the previous button, with the same
            // non-short-circuit |.
            boolean nextChanged = pageBits == 4 | onChangePageBits == 256 | composer.i(pageRange);
            Object onNext = composer.R();
            if (nextChanged || onNext == empty) {
                onNext = new PagingUtilsShowTaskPagingPageStepperLambda(onChangePage, page, pageRange, 1);
                composer.o0(onNext);
            }
            toggleButton(nextIcon, canGoNext, (ub.a_2) onNext, composer, 0);
            composer.r(true);
            resolvedModifier = modifierCompanion;
        } else {
            composer.Z();
            resolvedModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda gets resolvedModifier, not the modifier argument as passed.
            scope.d = new PageStepperLambda(page, pageRange, onChangePage, resolvedModifier, changed);
        }
    }

    /** Label that fades and slides in or out with {@code visible}. */
    public static final void AnimatedLabel(int changed, String label, y0.p_2 composer, boolean visible) {
        composer.g0(1951177247);
        // Slots: visible 0 (4/2), label 1 (32/16). Note the unusual order: changed comes first in
        // the parameter list.
        int dirty = (composer.h(visible) ? 4 : 2) | changed | (composer.g(label) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // Alpha is 0.4 when the boolean read from localContentColor is true, otherwise 0.1.
            long scrimColor = u1.u_2.c(
                    ((Boolean) composer.k(ContentColorLocal.localContentColor)).booleanValue() ? 0.4F : 0.1F,
                    u1.u_2.b);
            w1_2 enterTween = p.d_2.p(250, 0, null, 6);
            Object enterOffset = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // This function has no key, so the offset function is built once and reused on every
            // later pass.
            if (enterOffset == empty) {
                enterOffset = new DispatchFunction(9);
                composer.o0(enterOffset);
            }
            o.v0_2 enterTransition = o.q0_2.h(enterTween, (ub.l_2) enterOffset)
                    .a(o.q0_2.b(p.d_2.p(250, 0, null, 6), 2));
            w1_2 exitTween = p.d_2.p(250, 0, null, 6);
            Object exitOffset = composer.R();
            if (exitOffset == empty) {
                exitOffset = new DispatchFunction(10);
                composer.o0(exitOffset);
            }
            // dirty & 0xe passes visible's slot 0 through unchanged.
            o.z_2.d(visible, null, enterTransition,
                    o.q0_2.j(exitTween, (ub.l_2) exitOffset).a(o.q0_2.c(p.d_2.p(250, 0, null, 6), 2)), null,
                    g1.k_2.d(2126990071, new AnimatedLabelContent(0, scrimColor, label), composer), composer,
                    dirty & 0xe | 0x30d80, 18);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StepController(changed, label, visible);
        }
    }
}
