/*
 * Builds the wordbook edit sheet and the cover preview it contains. WordbookEditSheet creates the
 * sheet's state (name, description, cover bytes, picked cover URL, planned and keep-colour flags,
 * pending image list) and hands it to CoverPreview. CoverPreview picks one of three cover views:
 * the raw bytes with CoverActionButtons, a remote image through CoverFromName, or the
 * AddCoverPanel placeholder with ShuffleCoverOptions. CoverFromName switches to AddCoverPanel once
 * its hasFailed state reads true. Each function packs per-parameter bits into $dirty from $changed
 * and its own checks, and on exit stores an object built from its arguments and $changed in
 * scope.d.
 */
package app.dictionary;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import callbacks.BookAction;
import callbacks.NoOpAction;

import app.error.AppSheetKt;
import app.error.PlanImages;
import app.error.SwitchDefaults;

import covers.CoverShuffleAction;

import edit.CoverStateAction;
import edit.PickedImageHandler;

import handlers.CoverOptionsRecompose;

import images.RemoteCover;

import java.util.List;

import app.model.WordBook;

import app.share.ConditionalContent;
import app.share.ImportActionLambda;
import app.share.PaintingContentSlot;
import app.share.RatingLambda;
import app.share.ShareDialogLambda;
import app.study.LoadCoroutine;

import app.theme.AppIcons;
import theme.DarkModeLocal;
import theme.TextStyles;

import ui.ActivityLaunchers;
import ui.AppColors;
import ui.ClickModifiers;
import ui.IconSizes;
import app.compat.LocalizedStrings;
import ui.TextUnits;
import ui.ThemedColor;

import app.ui3.ProfileRowsKt;

/**
 * Static holder for the shared sizes, colours and composables of the edit sheet; it declares no
 * instance members.
 */
public abstract class WordbookScreensKt {
    /**
     * Size of 160 passed through x.u1_2.g to every cover box (CoverFromName, AddCoverPanel, the
     * CoverActionButtons overlay and the CoverPreview bytes box), so the three cover views take
     * the same space and can replace each other without the layout moving.
     */
    public static final float coverWidth;
    /**
     * Background of AddCoverPanel, and of CoverFromName while isLoading is true.
     */
    public static final long selectedTint;
    /**
     * Background of the LabeledTextField input box.
     */
    public static final long pressedTint;
    /**
     * Used for the AddCoverPanel icon and text, the LabeledTextField label and the Cancel link in
     * the sheet header.
     */
    public static final long placeholderColor;
    /**
     * ShuffleCoverOptions uses this colour when DarkModeLocal reads false.
     */
    public static final long accentColor;
    /**
     * ShuffleCoverOptions uses this colour when DarkModeLocal reads true.
     */
    public static final long highlightColor;

    static {
        coverWidth = 160;
        // selectedTint, pressedTint and placeholderColor each repeat the same base literal; the
        // tints differ only in the 0.1 and 0.08 factors given to u1.u_2.c. Changing the base shade
        // therefore means editing all three lines.
        selectedTint = u1.u_2.c(0.1F, u1.e0_2.d(4287532691L));
        pressedTint = u1.u_2.c(0.08F, u1.e0_2.d(4287532691L));
        placeholderColor = u1.e0_2.d(4287532691L);
        accentColor = u1.e0_2.d(4278221567L);
        highlightColor = u1.e0_2.d(4278879487L);
    }

    /**
     * Shows the cover named by coverName as a remote image inside a shaped box, followed either by
     * a v0.a0_2.a element while isLoading is true or by CoverActionButtons once it is false. When
     * hasFailed reads true, the whole view is replaced by AddCoverPanel. The url, isLoading and
     * hasFailed values are rebuilt whenever the coverName check gave its true value (nameBits ==
     * 4). A new name therefore starts again with isLoading true and hasFailed false, instead of
     * keeping the previous image's outcome.
     */
    public static final void CoverFromName(String coverName, f0.e_2 shape, int slotCount, ub.a_2 onShuffle, ub.a_2 onClear,
            ub.a_2 onPickFromGallery, y0.p_2 $composer, int $changed) {
        $composer.g0(2126392676);
        String fallbackName = coverName;
        int $dirty;
        // $dirty packs one 3-bit group per parameter: coverName 0xe, shape 0x70, slotCount 0x380,
        // onShuffle 0x1c00, onClear 0xe000, onPickFromGallery 0x70000. A group is filled by a
        // check only when the caller's group in $changed is zero; otherwise the caller's bits are
        // kept. In each group the higher value (4, 32, 256 and so on) comes from a true check and
        // the lower value (2, 16, 128 and so on) from a false one.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(coverName) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(shape) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.e(slotCount) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onShuffle) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.i(onClear) ? 16384 : 8192;
        }
        int $dirty1 = (0x30000 & $changed) == 0 ? $dirty | ($composer.i(onPickFromGallery) ? 131072 : 65536) : $dirty;
        y0.n1_2 scope;
        ContentSlots recompose;
        // 0x12493 keeps bit 0 and the lowest bit of each group, and 74898 is 0x12492. The second
        // argument is therefore false only when bit 0 is clear and every group carries its low
        // value, the one a false check writes. A single group holding its true-check value makes
        // the argument true.
        if ($composer.W($dirty1 & 1, (0x12493 & $dirty1) != 74898)) {
            // A loader is requested from PlanImages on every pass through this branch; it is not
            // cached in a slot like the URL.
            coil3.ImageLoader imageLoader = PlanImages.createImageLoader($composer, 0);
            int nameBits = $dirty1 & 0xe;
            // nameBits == 4 means the coverName check returned true. That forces the cached URL to
            // be recomputed even when the slot already holds a value, so a changed name never
            // shows the old image.
            int urlKeyChanged = nameBits == 4 ? 1 : 0;
            Object imageUrl = $composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (urlKeyChanged != 0 || imageUrl == empty) {
                // When resolveUrl yields null, the raw coverName string itself is requested.
                imageUrl = PlanImages.resolveUrl(coverName);
                if (imageUrl == null) {
                    imageUrl = fallbackName;
                }
                $composer.o0(imageUrl);
            }
            coil3.request.ImageRequest request = PlanImages.buildImageRequest((String) imageUrl, $composer, 0);
            int loadingKeyChanged = nameBits == 4 ? 1 : 0;
            Object loadingSlot = $composer.R();
            if (loadingKeyChanged != 0 || loadingSlot == empty) {
                // Each new name starts with isLoading true, so the box gets selectedTint and the
                // v0.a0_2.a element until a callback changes the state.
                loadingSlot = y0.q_2.E(Boolean.TRUE);
                $composer.o0(loadingSlot);
            }
            y0.u0_2 isLoading = (y0.u0_2) loadingSlot;
            int failedKeyChanged = nameBits == 4 ? 1 : 0;
            Object failedSlot = $composer.R();
            if (failedKeyChanged != 0 || failedSlot == empty) {
                // hasFailed starts false for each new name. Besides the branch test just below, it
                // is used only to build the error callback passed to RemoteCover.show.
                failedSlot = y0.q_2.E(Boolean.FALSE);
                $composer.o0(failedSlot);
            }
            y0.u0_2 hasFailed = (y0.u0_2) failedSlot;
            // Failure branch: it draws AddCoverPanel in place of the image and returns early, so
            // the box, the loading element and the action buttons below are not built for a failed
            // cover.
            if ((Boolean) hasFailed.getValue()) {
                $composer.f0(892033803);
                // Shifting $dirty1 right by 3 drops the coverName group, which moves shape,
                // slotCount, onShuffle, onClear and onPickFromGallery into AddCoverPanel's first
                // five groups. The mask 0xfffe then clears bit 0 and anything above the fifth
                // group.
                AddCoverPanel(shape, slotCount, onShuffle, onClear, onPickFromGallery, $composer, $dirty1 >> 3 & 0xfffe);
                $composer.r(false);
                // The early return still has to register a ContentSlots object, here with tag 0,
                // because the normal exit at the end of the method is skipped.
                scope = $composer.v();
                if (scope != null) {
                    recompose = new ContentSlots(coverName, shape, slotCount, onShuffle, onClear, onPickFromGallery,
                            $changed, 0);
                    scope.d = recompose;
                    return;
                }
                return;
            }
            $composer.f0(892328830);
            $composer.r(false);
            n1.o_2 companion = n1.o_2.b;
            // The shape is applied to the sized, full-width modifier before the background call.
            // The background is selectedTint while loading and u1.u_2.g afterwards, so the tint
            // disappears once the image has settled.
            n1.r_2 boxModifier = r.p_2.f(r1.h_2.c(x.u1_2.g(x.u1_2.e(companion, 1.0F), WordbookScreensKt.coverWidth), shape),
                    ((Boolean) isLoading.getValue()).booleanValue() ? WordbookScreensKt.selectedTint : u1.u_2.g, u1.e0_2.b);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(boxModifier, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            // This sequence repeats for every box, row and column in the file. When $composer.S is
            // true, factory is passed to $composer.l; otherwise $composer.r0 is called. Then the
            // policy, locals, hash, m2.f_2.h and materialized modifier are handed over in that
            // order. Keep the order when adding a new container.
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, $composer);
            y0.q_2.M(locals, m2.f_2.e, $composer);
            y0.q_2.y($composer, hashCode, m2.f_2.g);
            y0.q_2.I($composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, $composer);
            x.b0_2 fillMaxSize = x.u1_2.c;
            // Each callback slot is rebuilt only when the state object it wraps changes identity.
            // The two StateSetter objects for isLoading differ only in the tags 12 and 13, and the
            // one for hasFailed uses tag 14.
            boolean loadingChanged = $composer.g(isLoading);
            Object onLoadingSlot = $composer.R();
            if (loadingChanged || onLoadingSlot == empty) {
                onLoadingSlot = new StateSetter(isLoading, 12);
                $composer.o0(onLoadingSlot);
            }
            ub.l_2 onLoading = (ub.l_2) onLoadingSlot;
            boolean successChanged = $composer.g(isLoading);
            Object onSuccessSlot = $composer.R();
            if (successChanged || onSuccessSlot == empty) {
                onSuccessSlot = new StateSetter(isLoading, 13);
                $composer.o0(onSuccessSlot);
            }
            ub.l_2 onSuccess = (ub.l_2) onSuccessSlot;
            boolean errorChanged = $composer.g(hasFailed);
            Object onErrorSlot = $composer.R();
            if (errorChanged || onErrorSlot == empty) {
                onErrorSlot = new StateSetter(hasFailed, 14);
                $composer.o0(onErrorSlot);
            }
            RemoteCover.show(request, imageLoader, fillMaxSize, onLoading, onSuccess, (ub.l_2) onErrorSlot, null, $composer, 62576);
            // Exactly one of the two elements follows the image: the centred size-20 v0.a0_2.a
            // element while isLoading is true, otherwise the action buttons.
            if ((Boolean) isLoading.getValue()) {
                $composer.f0(-831512837);
                n1.j_2 center = n1.c_2.k;
                // The element is aligned to n1.c_2.k inside the box, with size 20 and width
                // argument 2. Its colour comes from ThemedColor.of, choosing between two base
                // colours that both take the 0.6 factor.
                v0.a0_2.a(x.u1_2.m(x.s_2.a.a(companion, center), 20),
                        ThemedColor.of(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), $composer), 2,
                        0L, 0, 0.0F, $composer, 384, 56);
                $composer.r(false);
            } else {
                $composer.f0(-831288676);
                int shifted = $dirty1 >> 3;
                // Flags for CoverActionButtons(slotCount, onShuffle, onPickFromGallery). shifted &
                // 0x70 moves slotCount from 0x380, and shifted & 0x380 moves onShuffle from
                // 0x1c00. $dirty1 >> 6 & 0x1c00 moves onPickFromGallery from 0x70000, and the
                // constant 6 fills the first group for the fixed box scope. onClear is not passed
                // on.
                CoverActionButtons(slotCount, onShuffle, onPickFromGallery, $composer,
                        shifted & 0x380 | (shifted & 0x70 | 6) | $dirty1 >> 6 & 0x1c00);
                $composer.r(false);
            }
            $composer.r(true);
        } else {
            // Taken when the skip test above came out false; no content is emitted in this pass.
            $composer.Z();
        }
        scope = $composer.v();
        if (scope == null) {
            return;
        }
        // The normal exit registers ContentSlots with tag 1, unlike the tag 0 used by the failure
        // branch.
        recompose = new ContentSlots(coverName, shape, slotCount, onShuffle, onClear, onPickFromGallery, $changed, 1);
        scope.d = recompose;
    }

    /**
     * Row made of an icon, sized by IconSizes.scaled(12, icon), and a 13-sp label, both coloured
     * with accent and spaced 4 apart. onClick is attached through ClickModifiers.clickable to the
     * row's own modifier, so the icon and the label share one tap target.
     */
    public static final void CoverOptionButton(androidx.compose.ui.graphics.vector.ImageVector icon, String label, long accent, ub.a_2 onClick, y0.p_2 $composer,
            int $changed) {
        $composer.g0(-1840896313);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(label) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(accent) ? 256 : 128;
        }
        // Groups: icon 0xe, label 0x70, accent 0x380 (checked with $composer.f because it is a
        // long), onClick 0x1c00. The skip test compares against 0x492, built in the same way as
        // the one in CoverFromName.
        int $dirty1 = ($changed & 0xc00) == 0 ? $dirty | ($composer.i(onClick) ? 2048 : 1024) : $dirty;
        if ($composer.W($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 clickable = (n1.r_2) ClickModifiers.clickable(companion, 0.0F, false, onClick, 3);
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(4), n1.c_2.q, $composer, 54);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(clickable, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, $composer);
            y0.q_2.M(locals, m2.f_2.e, $composer);
            y0.q_2.y($composer, hashCode, m2.f_2.g);
            y0.q_2.I($composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, $composer);
            // For the icon call, the icon group stays at 0xe, 0x30 is added, and $dirty1 << 3 &
            // 0x1c00 moves accent from 0x380 to the fourth group.
            v0.k_2.a($dirty1 & 0xe | 0x30 | $dirty1 << 3 & 0x1c00, accent, icon, null,
                    x.u1_2.m(companion, IconSizes.scaled(12, icon)), $composer);
            x2.o0_2 labelStyle;
            labelStyle = new x2.o0_2(0L, TextUnits.sp(13), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777209);
            // For the label call, $dirty1 >> 3 & 0xe moves label from 0x70 to the first group, and
            // accent stays at 0x380.
            v0.k1.a(label, null, accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, $composer,
                    $dirty1 >> 3 & 0xe | $dirty1 & 0x380, 12582912, 131066);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object receives the same icon, label, accent and onClick with tag 1.
            scope.d = new RatingLambda((androidx.compose.ui.graphics.vector.ImageVector) icon, label, accent, onClick, $changed, 1);
        }
    }

    /**
     * Overlay drawn on a cover that is already shown: a full-width box of coverWidth, aligned to
     * n1.c_2.n. Its background is a two-stop gradient from transparent to u1.u_2.b with the 0.45
     * factor, and it contains one padded row. The shuffle button appears only when slotCount is at
     * least 2, while the album button is always present. Both buttons use the constant u1.u_2.d
     * rather than the dark-mode-dependent accent of ShuffleCoverOptions. For example, slotCount 1
     * gives a row with just the weighted element and the album button.
     */
    public static final void CoverActionButtons(int slotCount, ub.a_2 onShuffle, ub.a_2 onPickFromGallery, y0.p_2 $composer,
            int $changed) {
        $composer.g0(1239879099);
        x.s_2 boxScope = x.s_2.a;
        int $dirty;
        // The first group belongs to the fixed x.s_2.a scope rather than a parameter, which is why
        // callers write 6 into it. slotCount is 0x70, onShuffle 0x380 and onPickFromGallery
        // 0x1c00.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(slotCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onShuffle) ? 256 : 128;
        }
        int $dirty1 = ($changed & 0xc00) == 0 ? $dirty | ($composer.i(onPickFromGallery) ? 2048 : 1024) : $dirty;
        if ($composer.W($dirty1 & 1, ($dirty1 & 0x493) != 1170)) {
            n1.j_2 bottomCenter = n1.c_2.n;
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 overlay = x.u1_2.g(x.u1_2.e(boxScope.a(companion, bottomCenter), 1.0F), WordbookScreensKt.coverWidth);
            u1.u_2[] gradientColors = new u1.u_2[2];
            long transparent = u1.u_2.g;
            gradientColors[0] = new u1.u_2(transparent);
            long shade = u1.u_2.c(0.45F, u1.u_2.b);
            gradientColors[1] = new u1.u_2(shade);
            // The gradient brush is built from the two-entry colour array through gb.m_2.i and
            // w9.a_2.k, and is applied to the sized overlay modifier before it is materialized.
            n1.r_2 gradient = r.p_2.e(overlay, w9.a_2.k(0.0F, 0.0F, 14, gb.m_2.i(gradientColors)));
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(gradient, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, $composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, $composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y($composer, hashKey, setHash);
            m2.c_2 applyOnDetach = m2.f_2.h;
            y0.q_2.I($composer, applyOnDetach);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, $composer);
            // The inner row is aligned to the same n1.c_2.n point and spans the full width.
            // x.c_2.y and x.c_2.A give it the values 14 and 10, and it is laid out with x.i_2.a
            // and n1.c_2.q.
            n1.r_2 rowModifier = x.c_2.A(x.c_2.y(x.u1_2.e(boxScope.a(companion, bottomCenter), 1.0F), 14, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 10, 7);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, centerVertically, $composer, 48);
            int hashCode1 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals1 = $composer.m();
            n1.r_2 materialized1 = n1.a_2.c(rowModifier, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals1, setLocals, $composer);
            r.o_2.t(hashCode1, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized1, setModifier, $composer);
            // With slotCount 0 or 1 this branch emits only an empty group, so the row holds the
            // weighted element and the album button alone.
            if (slotCount >= 2) {
                $composer.f0(538275547);
                CoverOptionButton(AppIcons.shuffle(), LocalizedStrings.get("wordbook.shuffleCover"), u1.u_2.d, onShuffle, $composer,
                        $dirty1 << 3 & 0x1c00 | 0x180);
                $composer.r(false);
            } else {
                $composer.f0(538511953);
                $composer.r(false);
            }
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The x.b1_2 built with weight 1.0 and true sits between the optional shuffle button
            // and the album button. Removing it changes where the album button lands in the row.
            x.c_2.f(new x.b1_2(1.0F, true), $composer);
            CoverOptionButton(AppIcons.photo(), LocalizedStrings.get("wordbook.pickFromAlbum"), u1.u_2.d, onPickFromGallery, $composer,
                    $dirty1 & 0x1c00 | 0x180);
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object receives slotCount and both callbacks; the box scope is not
            // passed because it is always x.s_2.a.
            scope.d = new SwitchableContent(slotCount, onShuffle, onPickFromGallery, $changed);
        }
    }

    /**
     * Bottom row of AddCoverPanel, with three cases on slotCount. At 2 or more it shows a shuffle
     * button calling onShuffleCover. At exactly 1 it shows the replace icon with the same
     * "wordbook.shuffleCover" label, but calling onClearCover. At 0 or below it shows nothing
     * before the weighted element. The album button calling onPickCover is always present, and
     * every button takes the accent chosen from DarkModeLocal.
     */
    public static final void ShuffleCoverOptions(int slotCount, ub.a_2 onShuffleCover, ub.a_2 onClearCover, ub.a_2 onPickCover,
            y0.p_2 $composer, int $changed) {
        $composer.g0(-532934057);
        x.s_2 boxScope = x.s_2.a;
        int $dirty;
        // Groups: box scope 0xe, slotCount 0x70, onShuffleCover 0x380, onClearCover 0x1c00,
        // onPickCover 0xe000. The skip test uses 0x2493 against 0x2492.
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(slotCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onShuffleCover) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onClearCover) ? 2048 : 1024;
        }
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | ($composer.i(onPickCover) ? 16384 : 8192) : $dirty;
        if ($composer.W($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            // Because the accent depends on DarkModeLocal, the calls below leave
            // CoverOptionButton's accent group at zero, so it checks the colour itself.
            long accent = ((Boolean) $composer.k(DarkModeLocal.local)).booleanValue() ? highlightColor : accentColor;
            n1.r_2 rowModifier = x.c_2.A(x.c_2.y(x.u1_2.e(boxScope.a(n1.o_2.b, n1.c_2.n), 1.0F), 14, 0.0F, 2), 0.0F, 0.0F,
                    0.0F, 10, 7);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, centerVertically, $composer, 48);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, $composer);
            y0.q_2.M(locals, m2.f_2.e, $composer);
            y0.q_2.y($composer, hashCode, m2.f_2.g);
            y0.q_2.I($composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, $composer);
            if (slotCount >= 2) {
                $composer.f0(675535224);
                CoverOptionButton(AppIcons.shuffle(), LocalizedStrings.get("wordbook.shuffleCover"), accent, onShuffleCover, $composer,
                        $dirty1 << 3 & 0x1c00);
                $composer.r(false);
            } else if (slotCount == 1) {
                $composer.f0(675543463);
                CoverOptionButton(AppIcons.replace(), LocalizedStrings.get("wordbook.shuffleCover"), accent, onClearCover, $composer,
                        $dirty1 & 0x1c00);
                $composer.r(false);
            } else {
                $composer.f0(-532783161);
                $composer.r(false);
            }
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.c_2.f(new x.b1_2(1.0F, true), $composer);
            CoverOptionButton(AppIcons.photo(), LocalizedStrings.get("wordbook.pickFromAlbum"), accent, onPickCover, $composer,
                    $dirty1 >> 3 & 0x1c00);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object keeps all three callbacks and slotCount.
            scope.d = new CoverOptionsRecompose(slotCount, onShuffleCover, onClearCover, onPickCover, $changed);
        }
    }

    /**
     * Placeholder shown when there is no cover or a remote cover failed. It is a shaped box of
     * coverWidth tinted with selectedTint. The box holds a centred column with the photo icon
     * (IconSizes.scaled(28, ...)) and the "wordbook.addCover" text in placeholderColor, with
     * ShuffleCoverOptions as a second child of the same box.
     */
    public static final void AddCoverPanel(f0.e_2 shape, int slotCount, ub.a_2 onShuffle, ub.a_2 onClear,
            ub.a_2 onPickFromGallery, y0.p_2 $composer, int $changed) {
        $composer.g0(1071287748);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(shape) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.e(slotCount) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.i(onShuffle) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.i(onClear) ? 2048 : 1024;
        }
        // Groups: shape 0xe, slotCount 0x70, onShuffle 0x380, onClear 0x1c00, onPickFromGallery
        // 0xe000. These positions match ShuffleCoverOptions, whose first group is the box scope.
        int $dirty1 = ($changed & 0x6000) == 0 ? $dirty | ($composer.i(onPickFromGallery) ? 16384 : 8192) : $dirty;
        if ($composer.W($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 panel = r.p_2.f(r1.h_2.c(x.u1_2.g(x.u1_2.e(companion, 1.0F), coverWidth), shape),
                    WordbookScreensKt.selectedTint, u1.e0_2.b);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(panel, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, $composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, $composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y($composer, hashKey, setHash);
            m2.c_2 applyOnDetach = m2.f_2.h;
            y0.q_2.I($composer, applyOnDetach);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, $composer);
            // The column is aligned to n1.c_2.k inside the box and arranged with spacing 8 around
            // n1.c_2.t.
            n1.r_2 centered = x.s_2.a.a(companion, n1.c_2.k);
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(8), centerHorizontally, $composer, 54);
            int hashCode1 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals1 = $composer.m();
            n1.r_2 materialized1 = n1.a_2.c(centered, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals1, setLocals, $composer);
            r.o_2.t(hashCode1, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized1, setModifier, $composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.photo();
            n1.r_2 iconModifier = x.u1_2.m(companion, IconSizes.scaled(28, AppIcons.photo()));
            long iconColor = placeholderColor;
            v0.k_2.a(3120, iconColor, icon, null, iconModifier, $composer);
            v0.k1.a(LocalizedStrings.get("wordbook.addCover"), null, iconColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new x2.o0_2(0L, TextUnits.sp(14), null, null, 0L, null, 0, 0L, null, 0, 16777213), $composer, 384, 12582912,
                    131066);
            // This closes only the column, so the ShuffleCoverOptions call that follows is emitted
            // inside the outer box, beside the column rather than below the text.
            $composer.r(true);
            // slotCount through onPickFromGallery sit in the same groups in both signatures, so
            // their bits pass unshifted. 6 fills ShuffleCoverOptions' box-scope group in place of
            // shape.
            ShuffleCoverOptions(slotCount, onShuffle, onClear, onPickFromGallery, $composer,
                    $dirty1 & 0x70 | 6 | $dirty1 & 0x380 | $dirty1 & 0x1c00 | $dirty1 & 0xe000);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new DeferredCall(shape, slotCount, onShuffle, onClear, onPickFromGallery, $changed);
        }
    }

    /**
     * Chooses the cover view for the sheet. Non-null coverBytes win, giving the bytes image plus
     * CoverActionButtons. Next comes a non-empty shownUrl through CoverFromName, and otherwise
     * AddCoverPanel. shownUrl is name when name is non-null. When name is null it is coverUrl, or
     * null if isPlanned is true. For example, name null, coverUrl "c" and isPlanned false give
     * CoverFromName("c"); the same with isPlanned true gives AddCoverPanel.
     */
    public static final void CoverPreview(byte[] coverBytes, String name, String coverUrl, boolean isPlanned, int slotCount,
            float coverWidthDp, ub.a_2 onShuffleCover, ub.a_2 onClearCover, ub.a_2 onPickCover, y0.p_2 $composer,
            int $changed) {
        String pickedUrl = name;
        $composer.g0(83293169);
        // Unlike the other functions, every check here runs whatever $changed holds. onClearCover
        // gets no check, so its 0x1c00000 group carries only the caller's bits. The other groups:
        // coverBytes 0xe, name 0x70, coverUrl 0x380, isPlanned 0x1c00, slotCount 0xe000,
        // coverWidthDp 0x70000, onShuffleCover 0x380000, onPickCover 0xe000000.
        int $dirty = $changed | ($composer.i(coverBytes) ? 4 : 2) | ($composer.g(name) ? 32 : 16);
        String shownUrl = coverUrl;
        int $dirty1 = $dirty | ($composer.g(coverUrl) ? 256 : 128) | ($composer.h(isPlanned) ? 2048 : 1024)
                | ($composer.e(slotCount) ? 16384 : 8192) | ($composer.d(coverWidthDp) ? 131072 : 65536)
                | ($composer.i(onShuffleCover) ? 1048576 : 524288) | ($composer.i(onPickCover) ? 67108864 : 33554432);
        if ($composer.W($dirty1 & 1, ($dirty1 & 0x2492493) != 38347922)) {
            // One shape from f0.f_2.b(12) is shared by all three branches, so the bytes image, the
            // remote image and the placeholder share the same outline.
            f0.e_2 shape = f0.f_2.b(12);
            // A non-null name always takes priority. isPlanned only suppresses the coverUrl
            // fallback when name is null.
            if (name == null) {
                if (isPlanned) {
                    shownUrl = null;
                }
            } else {
                shownUrl = pickedUrl;
            }
            // Bytes are checked before any URL, so a locally picked image hides both the picked
            // URL and coverUrl.
            if (coverBytes != null) {
                $composer.f0(-1559626822);
                n1.r_2 fillWidth = x.u1_2.e(n1.o_2.b, 1.0F);
                float height = WordbookScreensKt.coverWidth;
                n1.r_2 clipped = r1.h_2.c(x.u1_2.g(fillWidth, height), shape);
                k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
                int hashCode = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
                n1.r_2 materialized = n1.a_2.c(clipped, $composer);
                m2.g_2.c.getClass();
                m2.e_2 factory = m2.f_2.b;
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                y0.q_2.M(boxPolicy, m2.f_2.f, $composer);
                y0.q_2.M(locals, m2.f_2.e, $composer);
                y0.q_2.y($composer, hashCode, m2.f_2.g);
                y0.q_2.I($composer, m2.f_2.h);
                y0.q_2.M(materialized, m2.f_2.d, $composer);
                x.b0_2 fillMaxSize = x.u1_2.c;
                kotlin.jvm.functions.Function2 placeholder = CoverPreviewLambdas.placeholder;
                int shifted = $dirty1 >> 12;
                // ImageOrContent receives the bytes, coverWidthDp, coverWidth as the height
                // argument, fill size and CoverPreviewLambdas.placeholder. The flags carry the
                // coverBytes group plus coverWidthDp moved from 0x70000 to 0x70.
                PlanImages.ImageOrContent(coverBytes, coverWidthDp, height, fillMaxSize, false, k2.h_2.a, placeholder, $composer,
                        $dirty1 & 0xe | 0x1b0d80 | shifted & 0x70, 16);
                // The flags move slotCount from 0xe000 to 0x70 (>> 9), onShuffleCover from
                // 0x380000 to 0x380 (>> 12), and onPickCover from 0xe000000 to 0x1c00 (>> 15),
                // with 6 for the box-scope group.
                CoverActionButtons(slotCount, onShuffleCover, onPickCover, $composer,
                        $dirty1 >> 9 & 0x70 | 6 | shifted & 0x380 | $dirty1 >> 15 & 0x1c00);
                $composer.r(true);
                $composer.r(false);
            } else if (shownUrl != null && shownUrl.length() != 0) {
                $composer.f0(-1559601700);
                int shifted = $dirty1 >> 9;
                // The coverName and shape groups are left zero, so CoverFromName checks them
                // itself; shownUrl may come from either name or coverUrl. The flags move slotCount
                // from 0xe000 to 0x380, onShuffleCover to 0x1c00 and onPickCover to 0x70000.
                // 0x6000 fills the onClear group, which has no bits of its own here.
                CoverFromName(shownUrl, shape, slotCount, onShuffleCover, onClearCover, onPickCover, $composer,
                        $dirty1 >> 6 & 0x380 | shifted & 0x1c00 | 0x6000 | shifted & 0x70000);
                $composer.r(false);
            } else {
                $composer.f0(-1559591737);
                int shifted = $dirty1 >> 12;
                // The flags move slotCount from 0xe000 to 0x70, onShuffleCover to 0x380 and
                // onPickCover from 0xe000000 to 0xe000. 0xc00 fills the onClear group.
                AddCoverPanel(shape, slotCount, onShuffleCover, onClearCover, onPickCover, $composer,
                        $dirty1 >> 9 & 0x70 | shifted & 0x380 | 0xc00 | shifted & 0xe000);
                $composer.r(false);
            }
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object stores all nine inputs, including the unchecked onClearCover.
            scope.d = new WordBookDialogLambda(coverBytes, name, coverUrl, isPlanned, slotCount, coverWidthDp, onShuffleCover,
                    onClearCover, onPickCover, $changed);
        }
    }

    /**
     * Labelled input. A column with spacing 8 holds a 14-sp label in placeholderColor and a box
     * (shape 10, pressedTint, value 16). The box contains the editable field and, when value is
     * empty, the placeholder string in AppColors.textHint, emitted after the field inside the same
     * box.
     */
    public static final void LabeledTextField(String label, String value, ub.l_2 onValueChange, String placeholder,
            boolean singleLine, y0.p_2 $composer, int $changed) {
        $composer.g0(-1637192094);
        // Only label (0xe), value (0x70) and placeholder (0x1c00) are checked. onValueChange
        // (0x380) and singleLine (0xe000) carry just the caller's bits.
        int $dirty = $changed | ($composer.g(label) ? 4 : 2) | ($composer.g(value) ? 32 : 16)
                | ($composer.g(placeholder) ? 2048 : 1024);
        if ($composer.W($dirty & 1, ($dirty & 0x2493) != 9362)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(companion, 1.0F);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(8), n1.c_2.s, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(fillWidth, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, $composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, $composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y($composer, hashKey, setHash);
            m2.c_2 applyOnDetach = m2.f_2.h;
            y0.q_2.I($composer, applyOnDetach);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, $composer);
            x2.o0_2 labelStyle = new x2.o0_2(0L, TextUnits.sp(14), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777209);
            // $dirty & 0xe passes the label group, and 0x180 fills the colour group for the
            // constant placeholderColor.
            v0.k1.a(label, null, placeholderColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    $composer, $dirty & 0xe | 0x180, 12582912, 131066);
            n1.r_2 fieldBox = x.c_2.w(r.p_2.f(r1.h_2.c(x.u1_2.e(companion, 1.0F), f0.f_2.b(10)), pressedTint, u1.e0_2.b),
                    16);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode1 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals1 = $composer.m();
            n1.r_2 materialized1 = n1.a_2.c(fieldBox, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(boxPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals1, setLocals, $composer);
            r.o_2.t(hashCode1, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized1, setModifier, $composer);
            // A single-line field only fills the width. A multi-line field also goes through
            // x.u1_2.h with 66 and 132, as the description field does.
            n1.r_2 fieldModifier = singleLine ? x.u1_2.e(companion, 1.0F) : x.u1_2.h(x.u1_2.e(companion, 1.0F), 66, 132);
            long fontSize = TextUnits.sp(16);
            long textColor = AppColors.textPrimary($composer);
            // $dirty >> 3 & 0x7e moves the value and onValueChange groups into the first two
            // groups of the g0.j_2.b call. Both the text style and the u1.v0_2 argument take
            // AppColors.textPrimary.
            g0.j_2.b(value, onValueChange, fieldModifier, false,
                    new x2.o0_2(textColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212), null, null, singleLine, 0,
                    0, null, null, new u1.v0_2(AppColors.textPrimary($composer)), null, $composer,
                    $dirty >> 3 & 0x7e | 0x6000000, 0, 48856);
            // The placeholder depends on value.length(), so it disappears as soon as one character
            // is typed and returns when the field is cleared.
            if (value.length() == 0) {
                $composer.f0(-1954593799);
                x2.o0_2 placeholderStyle = new x2.o0_2(0L, TextUnits.sp(16), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                // $dirty >> 9 & 0xe moves placeholder from 0x1c00 into the first group of the text
                // call.
                v0.k1.a(placeholder, null, AppColors.textHint($composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, placeholderStyle, $composer, $dirty >> 9 & 0xe, 12582912, 131066);
                $composer.r(false);
            } else {
                $composer.f0(-1954415580);
                $composer.r(false);
            }
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.Z();
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object keeps all five inputs.
            scope.d = new ContentLambda2(label, value, onValueChange, placeholder, singleLine, $changed);
        }
    }

    /**
     * Passes show, onDismiss, the fixed n1.o_2.b modifier, SwitchDefaults.standard and true to
     * AppSheetKt.AppSheet. The content is wrapped by columnSheetContent around a
     * ConditionalContent that holds book and onDismiss with tag 1.
     */
    public static final void ModalSheet(boolean show, WordBook book, ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 $composer,
            int $changed) {
        $composer.g0(439750213);
        // 0xc00 is always ORed in, which fills the modifier group, so modifier is never checked.
        int $dirty = $changed | ($composer.h(show) ? 4 : 2) | ($composer.i(book) ? 32 : 16)
                | ($composer.i(onDismiss) ? 256 : 128) | 0xc00;
        n1.r_2 usedModifier;
        if ($composer.W($dirty & 1, ($dirty & 0x493) != 1170)) {
            SwitchDefaults size = SwitchDefaults.standard;
            g1.e_2 content = g1.k_2.d(289114382, new ConditionalContent(book, onDismiss, 1), $composer);
            n1.o_2 companion = n1.o_2.b;
            AppSheetKt.AppSheet(show, onDismiss, companion, size, true, AppSheetKt.columnSheetContent(content), $composer,
                    $dirty >> 3 & 0x70 | ($dirty & 0xe | 0x36c00) | 0x180, 0);
            usedModifier = companion;
        } else {
            $composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new ShareDialogLambda(show, book, (functions.Action) onDismiss, (ui.Modifier) usedModifier, $changed, 1);
        }
    }

    /**
     * Full-screen edit sheet for a WordBook. A header row (Cancel, title, Save) sits above a
     * padded body column holding CoverPreview, an optional keep-colour switch, and the name and
     * description fields. A click-blocking overlay covers everything while isSaving is true. Each
     * state is created once per sheet instance. Book-specific values are loaded by LoadCoroutine,
     * and the save step is done by ImportActionLambda, which receives every state.
     */
    public static final void WordbookEditSheet(WordBook book, ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 $composer,
            int $changed) {
        $composer.g0(1633493402);
        // Groups: book 0xe, onDismiss 0x70, and modifier 0x380 forced by the 0x180 OR. The skip
        // test compares against 0x92.
        int $dirty = $changed | ($composer.i(book) ? 4 : 2) | ($composer.i(onDismiss) ? 32 : 16) | 0x180;
        n1.r_2 usedModifier;
        if ($composer.W($dirty & 1, ($dirty & 0x93) != 146)) {
            Context ctx = (Context) $composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeSlot = $composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scopeSlot == empty) {
                // The y0.q_2.q result is stored once and reused as `scope` by the image handler
                // and the save action.
                scopeSlot = y0.q_2.q($composer);
                $composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            // The screen width is read on every pass, so the preview width follows configuration
            // changes such as rotation.
            float screenWidthDp = ((Configuration) $composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            // Each state slot below is created only while it still holds the `empty` value, so
            // none of them is recreated when book changes. Book-specific values reach them only
            // through the callbacks built further down.
            Object nameSlot = $composer.R();
            if (nameSlot == empty) {
                nameSlot = y0.q_2.E("");
                $composer.o0(nameSlot);
            }
            y0.u0_2 name = (y0.u0_2) nameSlot;
            Object descriptionSlot = $composer.R();
            if (descriptionSlot == empty) {
                descriptionSlot = y0.q_2.E("");
                $composer.o0(descriptionSlot);
            }
            y0.u0_2 description = (y0.u0_2) descriptionSlot;
            Object bytesSlot = $composer.R();
            if (bytesSlot == empty) {
                bytesSlot = y0.q_2.E(null);
                $composer.o0(bytesSlot);
            }
            y0.u0_2 coverBytes = (y0.u0_2) bytesSlot;
            Object savingSlot = $composer.R();
            if (savingSlot == empty) {
                savingSlot = y0.q_2.E(Boolean.FALSE);
                $composer.o0(savingSlot);
            }
            y0.u0_2 isSaving = (y0.u0_2) savingSlot;
            Object plannedSlot = $composer.R();
            if (plannedSlot == empty) {
                plannedSlot = y0.q_2.E(Boolean.FALSE);
                $composer.o0(plannedSlot);
            }
            y0.u0_2 isPlanned = (y0.u0_2) plannedSlot;
            Object keepColorSlot = $composer.R();
            if (keepColorSlot == empty) {
                keepColorSlot = y0.q_2.E(Boolean.TRUE);
                $composer.o0(keepColorSlot);
            }
            y0.u0_2 keepCoverColor = (y0.u0_2) keepColorSlot;
            Object choicesSlot = $composer.R();
            if (choicesSlot == empty) {
                // Starts as gb.q_2.g. Its List size later becomes slotCount, which decides which
                // shuffle and replace buttons CoverPreview offers.
                choicesSlot = y0.q_2.E(gb.q_2.g);
                $composer.o0(choicesSlot);
            }
            y0.u0_2 pendingImageUris = (y0.u0_2) choicesSlot;
            Object urlSlot = $composer.R();
            if (urlSlot == empty) {
                urlSlot = y0.q_2.E(null);
                $composer.o0(urlSlot);
            }
            y0.u0_2 coverUrl = (y0.u0_2) urlSlot;
            // hasValidCover is 0 only when there are no bytes, no picked URL, and either isPlanned
            // is true or the book has no coverImageUrl. For example, bytes null, url null,
            // isPlanned false and coverImageUrl "x" give 1, so the keep-colour row appears;
            // setting isPlanned to true makes it 0.
            int hasValidCover = (byte[]) coverBytes.getValue() == null && (String) coverUrl.getValue() == null
                    && (isSet(isPlanned) || book.coverImageUrl == null) ? 0 : 1;
            h.a_2 contract = new h.a_2(2);
            boolean pickerChanged = $composer.i(scope) | $composer.i(ctx);
            Object onPickedSlot = $composer.R();
            if (pickerChanged || onPickedSlot == empty) {
                // The picked-image handler writes through the coverBytes, isPlanned and coverUrl
                // states. It is rebuilt only when scope or ctx change, not when book does.
                onPickedSlot = new PickedImageHandler(scope, ctx, coverBytes, isPlanned, coverUrl);
                $composer.o0(onPickedSlot);
            }
            d.i_2 launcher = ActivityLaunchers.rememberLauncher(contract, (ub.l_2) onPickedSlot, $composer, 0);
            boolean launcherChanged = $composer.i(launcher);
            Object pickCoverSlot = $composer.R();
            if (launcherChanged || pickCoverSlot == empty) {
                // The LaunchAction with tag 2 wraps the launcher and is passed to CoverPreview as
                // onPickCover, so all the album buttons start the same picker.
                pickCoverSlot = new LaunchAction(launcher, 2);
                $composer.o0(pickCoverSlot);
            }
            ub.a_2 pickCover = (ub.a_2) pickCoverSlot;
            String bookId = book.id;
            boolean bookChanged = $composer.i(book);
            Object loadSlot = $composer.R();
            if (bookChanged || loadSlot == empty) {
                // LoadCoroutine is rebuilt when the book check changes. It receives the book with
                // the name, description, coverBytes and keepCoverColor states; coverUrl, isPlanned
                // and pendingImageUris are not passed to it.
                loadSlot = new LoadCoroutine(book, (app.compose.state.MutableState2) name, (app.compose.state.MutableState2) description,
                        (app.compose.state.MutableState2) coverBytes, (app.compose.state.MutableState2) keepCoverColor, null, 3);
                $composer.o0(loadSlot);
            }
            // bookId is handed to y0.q_2.i together with the load step, so the call ties the load
            // to the book's id rather than to the object's identity.
            y0.q_2.i(bookId, (ub.p_2) loadSlot, $composer);
            Object choicesEffectSlot = $composer.R();
            if (choicesEffectSlot == empty) {
                // DictionaryWorker receives pendingImageUris and is paired with
                // kotlin.Unit.INSTANCE below, so unlike the load step it is not tied to the book.
                choicesEffectSlot = new DictionaryWorker(pendingImageUris, null, 1);
                $composer.o0(choicesEffectSlot);
            }
            ub.p_2 loadChoices = (ub.p_2) choicesEffectSlot;
            y0.q_2.i(kotlin.Unit.INSTANCE, loadChoices, $composer);
            // Save is possible only when r.o_2.b of the name gives a positive count and no save is
            // running. This value drives both Save's colour and the third argument of its
            // clickable.
            boolean canSave = r.o_2.b((String) name.getValue()) > 0 && !(Boolean) isSaving.getValue();
            x.b0_2 fillMaxSize = x.u1_2.c;
            long background = AppColors.background($composer);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.f(fillMaxSize, background, rectangle), "wordbook.editSheet");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int hashCode = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = $composer.m();
            n1.r_2 materialized = n1.a_2.c(rootModifier, $composer);
            m2.g_2.c.getClass();
            m2.e_2 factory = m2.f_2.b;
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, $composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, $composer);
            Integer hashKey = hashCode;
            m2.d_2 setHash = m2.f_2.g;
            y0.q_2.y($composer, hashKey, setHash);
            m2.c_2 applyOnDetach = m2.f_2.h;
            y0.q_2.I($composer, applyOnDetach);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, $composer);
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(top, start, $composer, 0);
            int hashCode1 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals1 = $composer.m();
            n1.r_2 materialized1 = n1.a_2.c(fillMaxSize, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals1, setLocals, $composer);
            r.o_2.t(hashCode1, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized1, setModifier, $composer);
            n1.o_2 companion = n1.o_2.b;
            // Header row with width fill, height 44 and horizontal value 16; the same 16 is reused
            // as padding for the body and the saving card.
            n1.r_2 headerModifier = x.u1_2.g(x.u1_2.e(companion, 1.0F), 44);
            float padding = 16;
            n1.r_2 headerPadded = x.c_2.y(headerModifier, padding, 0.0F, 2);
            n1.i_2 centerVertically = n1.c_2.q;
            x.m0_2 rowStart = x.i_2.a;
            x.p1_2 headerPolicy = x.n1_2.a(rowStart, centerVertically, $composer, 48);
            int hashCode2 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals2 = $composer.m();
            n1.r_2 materialized2 = n1.a_2.c(headerPadded, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(headerPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals2, setLocals, $composer);
            r.o_2.t(hashCode2, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized2, setModifier, $composer);
            String cancelText = LocalizedStrings.get("common.cancel");
            x2.o0_2 cancelStyle = (x2.o0_2) TextStyles.body();
            boolean bookChangedForCancel = $composer.i(book);
            int dismissBits = $dirty & 0x70;
            // dismissBits == 32 means onDismiss's check returned true, so the Cancel action is
            // rebuilt when either the book or the dismiss callback changes.
            boolean cancelChanged = bookChangedForCancel | dismissBits == 32;
            Object cancelSlot = $composer.R();
            if (cancelChanged || cancelSlot == empty) {
                cancelSlot = new BookAction(24, book, onDismiss);
                $composer.o0(cancelSlot);
            }
            // The Cancel link uses placeholderColor and passes false as the clickable's third
            // argument, where Save passes canSave.
            v0.k1.a(cancelText, ClickModifiers.clickable(companion, 0.0F, false, (ub.a_2) cancelSlot, 3), placeholderColor, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, $composer, 384, 0, 131064);
            // The same x.q1_2.a(1.0F) element on both sides of the title places it between two
            // equal entries, between Cancel and Save.
            x.c_2.f(x.q1_2.a(1.0F), $composer);
            String title = LocalizedStrings.get("wordbook.edit");
            x2.o0_2 titleStyle = new x2.o0_2(0L, TextUnits.sp(17), b3.k_2.l, null, 0L, null, 0, 0L, null, 0, 16777209);
            v0.k1.a(title, null, AppColors.textPrimary($composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, $composer, 0, 12582912, 131066);
            x.c_2.f(x.q1_2.a(1.0F), $composer);
            String saveText = LocalizedStrings.get("common.save");
            x2.o0_2 saveStyle = new x2.o0_2(0L, TextUnits.sp(16), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777209);
            // A disabled Save is shown in u1.u_2.b with the 0.3 factor, the same factor the saving
            // overlay uses for its scrim.
            long saveColor = canSave ? u1.u_2.b : u1.u_2.c(0.3F, u1.u_2.b);
            // Rebuilt when onDismiss, scope or book changes; the state objects themselves never
            // change identity, so they need no check.
            boolean saveChanged = dismissBits == 32 | ($composer.i(scope) | $composer.i(book));
            Object saveSlot = $composer.R();
            if (saveChanged || saveSlot == empty) {
                // ImportActionLambda receives every piece of sheet state, including isSaving, so
                // the save path can set and clear the overlay condition tested below.
                saveSlot = new ImportActionLambda(scope, isSaving, book, onDismiss, name, description, isPlanned, coverBytes,
                        coverUrl, keepCoverColor, 1);
                $composer.o0(saveSlot);
            }
            v0.k1.a(saveText, ClickModifiers.clickable(companion, 0.0F, canSave, (ub.a_2) saveSlot, 1), saveColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, saveStyle, $composer, 0, 12582912, 131064);
            $composer.r(true);
            n1.r_2 bodyWidth = x.u1_2.e(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The body column fills the width, takes an x.b1_2 of weight 1.0 and goes through
            // r.p_2.u with r.p_2.q, padding 16 and spacing 24.
            n1.r_2 bodyModifier = x.c_2.w(r.p_2.u(bodyWidth.g(new x.b1_2(1.0F, true)), r.p_2.q($composer), false, 14),
                    padding);
            x.v_2 bodyPolicy = x.u_2.a(x.i_2.g(24), start, $composer, 6);
            int hashCode3 = Long.hashCode($composer.T);
            androidx.compose.runtime.CompositionLocalMap locals3 = $composer.m();
            n1.r_2 materialized3 = n1.a_2.c(bodyModifier, $composer);
            $composer.i0();
            if ($composer.S) {
                $composer.l(factory);
            } else {
                $composer.r0();
            }
            y0.q_2.M(bodyPolicy, setMeasurePolicy, $composer);
            y0.q_2.M(locals3, setLocals, $composer);
            r.o_2.t(hashCode3, $composer, setHash, $composer, applyOnDetach);
            y0.q_2.M(materialized3, setModifier, $composer);
            // The arguments are crossed on purpose by position: the picked coverUrl state goes
            // into CoverPreview's name parameter, and book.coverImageUrl goes into its coverUrl
            // parameter. A picked URL therefore outranks the book's stored cover.
            byte[] bytes = (byte[]) coverBytes.getValue();
            String url = (String) coverUrl.getValue();
            String bookCover = book.coverImageUrl;
            boolean planned = isSet(isPlanned);
            int slotCount = ((List) pendingImageUris.getValue()).size();
            // Width minus 32 matches the padding of 16 on each side. For example, a 360-dp screen
            // gives a preview width of 328.
            float previewWidth = screenWidthDp - 32;
            boolean bookChangedForShuffle = $composer.i(book);
            Object shuffleSlot = $composer.R();
            if (bookChangedForShuffle || shuffleSlot == empty) {
                // CoverShuffleAction is rebuilt per book and works on pendingImageUris, coverUrl,
                // coverBytes and isPlanned.
                shuffleSlot = new CoverShuffleAction(book, pendingImageUris, coverUrl, coverBytes, isPlanned, 2);
                $composer.o0(shuffleSlot);
            }
            ub.a_2 onShuffle = (ub.a_2) shuffleSlot;
            Object singleCoverSlot = $composer.R();
            if (singleCoverSlot == empty) {
                // CoverStateAction is created once and becomes CoverPreview's onClearCover, the
                // action behind the replace button when slotCount is 1.
                singleCoverSlot = new CoverStateAction(coverBytes, pendingImageUris, coverUrl, isPlanned, 1);
                $composer.o0(singleCoverSlot);
            }
            CoverPreview(bytes, url, bookCover, planned, slotCount, previewWidth, onShuffle, (ub.a_2) singleCoverSlot,
                    pickCover, $composer, 12582912);
            // The keep-colour row shows only when hasValidCover was set from the values read at
            // the top of this pass.
            if (hasValidCover != 0) {
                $composer.f0(-374214966);
                n1.r_2 rowWidth = x.u1_2.e(companion, 1.0F);
                x.p1_2 rowPolicy = x.n1_2.a(rowStart, centerVertically, $composer, 48);
                int hashCode4 = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap locals4 = $composer.m();
                n1.r_2 materialized4 = n1.a_2.c(rowWidth, $composer);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                y0.q_2.M(rowPolicy, setMeasurePolicy, $composer);
                y0.q_2.M(locals4, setLocals, $composer);
                r.o_2.t(hashCode4, $composer, setHash, $composer, applyOnDetach);
                y0.q_2.M(materialized4, setModifier, $composer);
                // The text column takes x.q1_2.a(1.0F) inside the row, so the label and hint share
                // the width left beside the switch.
                n1.r_2 textWeight = x.q1_2.a(1.0F);
                x.v_2 textPolicy = x.u_2.a(x.i_2.g(2), start, $composer, 6);
                int hashCode5 = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap locals5 = $composer.m();
                n1.r_2 materialized5 = n1.a_2.c(textWeight, $composer);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                y0.q_2.M(textPolicy, setMeasurePolicy, $composer);
                y0.q_2.M(locals5, setLocals, $composer);
                r.o_2.t(hashCode5, $composer, setHash, $composer, applyOnDetach);
                y0.q_2.M(materialized5, setModifier, $composer);
                String keepLabel = LocalizedStrings.get("wordbook.keepCoverColor");
                x2.o0_2 keepLabelStyle = new x2.o0_2(0L, TextUnits.sp(16), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                v0.k1.a(keepLabel, null, AppColors.textPrimary($composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, keepLabelStyle, $composer, 0, 12582912, 131066);
                String keepHint = LocalizedStrings.get("wordbook.keepCoverColorHint");
                x2.o0_2 keepHintStyle = new x2.o0_2(0L, TextUnits.sp(12), null, null, 0L, null, 0, 0L, null, 0, 16777213);
                v0.k1.a(keepHint, null, AppColors.textSecondary($composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, keepHintStyle, $composer, 0, 12582912, 131066);
                $composer.r(true);
                boolean keepColor = (Boolean) keepCoverColor.getValue();
                Object keepToggleSlot = $composer.R();
                if (keepToggleSlot == empty) {
                    // StateSetter tag 9 on keepCoverColor is passed as the switch's change
                    // callback, paired with the current value read just above.
                    keepToggleSlot = new StateSetter(keepCoverColor, 9);
                    $composer.o0(keepToggleSlot);
                }
                ProfileRowsKt.SettingsSwitch(keepColor, (ub.l_2) keepToggleSlot, false, $composer, 48, 0);
                $composer.r(true);
                $composer.r(false);
            } else {
                $composer.f0(-373092518);
                $composer.r(false);
            }
            String nameLabel = LocalizedStrings.get("wordbook.nameLabel");
            String nameValue = (String) name.getValue();
            Object nameSetterSlot = $composer.R();
            if (nameSetterSlot == empty) {
                // Name and description each get their own StateSetter, tags 10 and 11, created
                // once since the states never change identity.
                nameSetterSlot = new StateSetter(name, 10);
                $composer.o0(nameSetterSlot);
            }
            // The name field is single-line, and the description field below passes false, which
            // gives it the taller 66 and 132 modifier in LabeledTextField.
            LabeledTextField(nameLabel, nameValue, (ub.l_2) nameSetterSlot, LocalizedStrings.get("wordbook.namePlaceholder"), true,
                    $composer, 24960);
            String descriptionLabel = LocalizedStrings.get("wordbook.descriptionLabel");
            String descriptionValue = (String) description.getValue();
            Object descriptionSetterSlot = $composer.R();
            if (descriptionSetterSlot == empty) {
                descriptionSetterSlot = new StateSetter(description, 11);
                $composer.o0(descriptionSetterSlot);
            }
            LabeledTextField(descriptionLabel, descriptionValue, (ub.l_2) descriptionSetterSlot,
                    LocalizedStrings.get("wordbook.descriptionPlaceholder"), false, $composer, 24960);
            // A trailing x.c_2.f with x.u1_2.g of 0 follows the description field as the last body
            // entry.
            x.c_2.f(x.u1_2.g(companion, 0), $composer);
            $composer.r(true);
            $composer.r(true);
            // Saving overlay, emitted after the column inside the root box. It is filled with the
            // 0.3-factor scrim, and its clicks go through ClickModifiers.interceptClicks with a
            // NoOpAction. It holds a centred card with an 18-size v0.a0_2.a element and the
            // "common.saving" text.
            if ((Boolean) isSaving.getValue()) {
                $composer.f0(950302992);
                n1.r_2 scrim = r.p_2.f(fillMaxSize, u1.u_2.c(0.3F, u1.u_2.b), rectangle);
                Object blockClicksSlot = $composer.R();
                if (blockClicksSlot == empty) {
                    blockClicksSlot = new NoOpAction(27);
                    $composer.o0(blockClicksSlot);
                }
                n1.r_2 scrimModifier = (n1.r_2) ClickModifiers.interceptClicks(scrim, true, (ub.a_2) blockClicksSlot);
                k2.r0_2 centerPolicy = x.o_2.d(n1.c_2.k, false);
                int hashCode4 = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap locals4 = $composer.m();
                n1.r_2 materialized4 = n1.a_2.c(scrimModifier, $composer);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                y0.q_2.M(centerPolicy, setMeasurePolicy, $composer);
                y0.q_2.M(locals4, setLocals, $composer);
                r.o_2.t(hashCode4, $composer, setHash, $composer, applyOnDetach);
                y0.q_2.M(materialized4, setModifier, $composer);
                float corner = 12;
                // Card with shape 12, AppColors.card background and padding 16. The row inside
                // reuses 12 as its spacing.
                n1.r_2 cardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(companion, f0.f_2.b(corner)), AppColors.card($composer),
                        rectangle), padding);
                x.p1_2 cardPolicy = x.n1_2.a(x.i_2.g(corner), centerVertically, $composer, 54);
                int hashCode5 = Long.hashCode($composer.T);
                androidx.compose.runtime.CompositionLocalMap locals5 = $composer.m();
                n1.r_2 materialized5 = n1.a_2.c(cardModifier, $composer);
                $composer.i0();
                if ($composer.S) {
                    $composer.l(factory);
                } else {
                    $composer.r0();
                }
                y0.q_2.M(cardPolicy, setMeasurePolicy, $composer);
                y0.q_2.M(locals5, setLocals, $composer);
                r.o_2.t(hashCode5, $composer, setHash, $composer, applyOnDetach);
                y0.q_2.M(materialized5, setModifier, $composer);
                v0.a0_2.a(x.u1_2.m(companion, 18), AppColors.textSecondary($composer), 2, 0L, 0, 0.0F, $composer, 390, 56);
                String savingText = LocalizedStrings.get("common.saving");
                x2.o0_2 savingStyle = (x2.o0_2) TextStyles.body();
                v0.k1.a(savingText, null, AppColors.textPrimary($composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, savingStyle, $composer, 0, 0, 131066);
                m.f0_2.A($composer, true, true, false);
            } else {
                $composer.f0(951377390);
                $composer.r(false);
            }
            $composer.r(true);
            usedModifier = companion;
        } else {
            $composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scope = $composer.v();
        if (scope != null) {
            // The recompose object receives book, onDismiss, the modifier actually used on this
            // pass, and tag 2.
            scope.d = new PaintingContentSlot(book, onDismiss, usedModifier, $changed, 2);
        }
    }

    // Reads a Boolean state value.
    public static final boolean isSet(y0.u0_2 state) {
        // Unboxing throws if the state holds null. In this file it is called only with isPlanned,
        // which starts as FALSE.
        return (Boolean) state.getValue();
    }
}
