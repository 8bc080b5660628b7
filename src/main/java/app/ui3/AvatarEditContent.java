/*
 * Builds the avatar editor column from several state holders. A header card shows the preview:
 * picked image bytes first, then a resolved elvitix, then a fallback built from the name and user
 * id. An uploading overlay, the name and reset and random chips sit in the same card. While an
 * elvitix is resolved, part-picker and color-picker cards follow; otherwise an "unavailable" text
 * is shown. A custom photo row always comes last. Click handlers are stored through composer.R and
 * composer.o0 and rebuilt only when the value they are keyed on changes, so callbacks keep their
 * identity across recompositions.
 */
package app.ui3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.TextSizes;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.dictionary.LauncherLambda;
import app.error.PlanImages;
import app.hash.HashUtils;
import app.elvitix.ElvitixManifest;
import app.elvitix.ElvitixManifestLoader;
import app.onboarding.ToggleUpdater;
import app.share.ActionDispatcher;
import app.ui.ActionRunner;
import app.theme.ButtonColorsKt;
import app.theme.DialogTheme;

/**
 * Every field is set once in the constructor. The y0.u0_2 fields are read with getValue on each
 * invocation of b, so the screen reflects their current contents.
 */
public final class AvatarEditContent implements ub.q_2 {
    /**
     * Used both as the background color of every card and, wrapped in u1.u_2, as the tint for the
     * elvitix and fallback previews.
     */
    public final long tint;
    public final String displayName;
    public final String userId;
    public final y0.u0_2 imageBytes;
    public final y0.u0_2 avatar;
    /**
     * Serves as the placeholder color for picked images, is handed to each part-grid item, and
     * fills the upload row background.
     */
    public final long selectedColor;
    public final y0.u0_2 isUploading;
    public final y0.u0_2 selectedPalette;
    public final d.i_2 photoPicker;
    public final y0.u0_2 isSaving;

    /**
     * The seventh argument is stored as isUploading, and the launcher is stored as photoPicker.
     */
    public AvatarEditContent(long tint, String displayName, String userId, y0.u0_2 imageBytes, y0.u0_2 avatar, long selectedColor, y0.u0_2 mutableState, y0.u0_2 selectedPalette, d.i_2 launcher, y0.u0_2 isSaving) {
        this.tint = tint;
        this.displayName = displayName;
        this.userId = userId;
        this.imageBytes = imageBytes;
        this.avatar = avatar;
        this.selectedColor = selectedColor;
        this.isUploading = mutableState;
        this.selectedPalette = selectedPalette;
        this.photoPicker = launcher;
        this.isSaving = isSaving;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        x.w_2 columnScope = (x.w_2) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int intValue = (Integer) obj3;
        n1.i_2 rowAlignment = n1.c_2.p;
        n1.h_2 columnAlignment = n1.c_2.s;
        Integer textSize = 12;
        // Throws NullPointerException when the scope is null, before anything is emitted.
        columnScope.getClass();
        // composer.W receives bit 0 of the flags and whether the 0x11 bits differ from 16. With
        // intValue 16, both arguments are false or 0. Only when W returns true is the content
        // built; otherwise composer.Z is called and nothing below runs.
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(modifierCompanion, 1.0F);
            // The value 18 is both the spacing given to x.i_2.g and the second value passed to
            // x.c_2.x for the root modifier, so changing it affects both.
            float outerSpacing = 18;
            n1.r_2 rootModifier = x.c_2.x(fillWidth, 20, outerSpacing);
            x.v_2 rootPolicy = x.u_2.a(x.i_2.g(outerSpacing), columnAlignment, composer, 6);
            // Each container derives an int key from composer.T with Long.hashCode. The root and
            // custom containers pass it boxed to y0.q_2.y, while nested ones pass it to r.o_2.t.
            int rootKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.m();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            // The same sequence repeats for every container. After composer.i0, composer.l with
            // the node constructor runs when composer.S is true, and composer.r0 runs otherwise.
            // The four setters (policy, locals, key, modifier) are then applied in that order.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            // These setter objects are fetched once and reused by every nested container in this
            // block. The color loop and the custom card read the same m2.f_2 fields again into
            // locals of their own.
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rootPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rootLocals, setLocals, composer);
            Integer rootKeyValue = rootKey;
            m2.d_2 setCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, rootKeyValue, setCompositeKey);
            m2.c_2 applyCompositeKey = m2.f_2.h;
            y0.q_2.I(composer, applyCompositeKey);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rootMaterialized, setModifier, composer);

            // Header card with the avatar preview, the name and the reset/random actions
            n1.r_2 headerWidth = x.u1_2.e(modifierCompanion, 1.0F);
            float rowPadding = 16;
            long tint = this.tint;
            androidx.compose.ui.graphics.Shape backgroundShape = u1.e0_2.b;
            // Header background uses padding value 16, full width, the tint color and the shape
            // u1.e0_2.b. The same shape is reused by the overlay and all later cards.
            n1.r_2 headerBackground = r.o_2.p(rowPadding, headerWidth, tint, backgroundShape);
            // The value 28 is reused later as the size of the uploading progress indicator.
            float innerSize = 28;
            n1.r_2 headerModifier = x.c_2.x(headerBackground, outerSpacing, innerSize);
            n1.h_2 headerAlignment = n1.c_2.t;
            float itemSpacing = 14;
            // Alignment flag 54 is passed here and for the upload row, while the other columns
            // pass 6.
            x.v_2 headerPolicy = x.u_2.a(x.i_2.g(itemSpacing), headerAlignment, composer, 54);
            int headerKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setMeasurePolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            n1.j_2 boxAlignment = n1.c_2.k;
            k2.r0_2 avatarBoxPolicy = x.o_2.d(boxAlignment, false);
            int avatarBoxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap avatarBoxLocals = composer.m();
            n1.r_2 avatarBoxMaterialized = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(avatarBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(avatarBoxLocals, setLocals, composer);
            r.o_2.t(avatarBoxKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(avatarBoxMaterialized, setModifier, composer);
            // The cast throws ClassCastException if the holder contains something other than a
            // byte array. A null value falls through to the elvitix branch.
            byte[] imageData = (byte[]) this.imageBytes.getValue();
            y0.u0_2 avatarState = this.avatar;
            ResolvedElvitix resolvedElvitix = (ResolvedElvitix) avatarState.getValue();
            String displayName = this.displayName;
            String userId = this.userId;
            long selectedColor = this.selectedColor;
            // Source order decides the preview. Picked image bytes win over a resolved elvitix,
            // which wins over the fallback built from displayName and userId.
            if (imageData != null) {
                // Each preview branch opens with composer.f0 and its own constant and ends with
                // composer.r(false). The image branch first closes its inner box with
                // composer.r(true).
                composer.f0(433414529);
                // The 150 size is repeated in the elvitix call, the fallback call and the
                // uploading overlay. Keep all four equal.
                float avatarSize = 150;
                // The box is sized to 150 and clipped with f0.f_2.a. The uploading overlay applies
                // the same clip so it covers the image exactly.
                n1.r_2 imageClip = r1.h_2.c(x.u1_2.m(modifierCompanion, avatarSize), f0.f_2.a);
                k2.r0_2 imageBoxPolicy = x.o_2.d(n1.c_2.g, false);
                int imageBoxKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap imageBoxLocals = composer.m();
                n1.r_2 imageBoxMaterialized = n1.a_2.c(imageClip, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(imageBoxPolicy, setMeasurePolicy, composer);
                y0.q_2.M(imageBoxLocals, setLocals, composer);
                r.o_2.t(imageBoxKey, composer, setCompositeKey, composer, applyCompositeKey);
                y0.q_2.M(imageBoxMaterialized, setModifier, composer);
                n1.r_2 imageModifier = x.u1_2.m(modifierCompanion, avatarSize);
                // The placeholder lambda captures selectedColor, so it takes the custom row's
                // background color.
                g1.e_2 placeholder = g1.k_2.d(-1390799524, new AvatarPlaceholderLambda(selectedColor), composer);
                float imageSize = avatarSize;
                // The picked bytes, both 150 sizes, the size modifier and the placeholder are
                // passed on. The flag values 1576368 and 48 are handed through unchanged.
                PlanImages.ImageOrContent(imageData, imageSize, avatarSize, imageModifier, false, null, (kotlin.jvm.functions.Function2) placeholder, composer, 1576368, 48);
                AvatarEditorUi.BackdropCircle(imageSize, composer, 6);
                composer.r(true);
                composer.r(false);
            } else if (resolvedElvitix != null) {
                composer.f0(433444531);
                // Draws the resolved elvitix at 150, tinted with the card color.
                AccountDeletionKt.drawPainterBox(resolvedElvitix, 150, null, new u1.u_2(tint), composer, 48, 4);
                composer.r(false);
            } else {
                composer.f0(433452801);
                // The fallback receives both displayName and userId along with the tint.
                AccountDeletionKt.avatar(displayName, 150, null, userId, new u1.u_2(tint), composer, 48, 4);
                composer.r(false);
            }
            y0.u0_2 uploadingState = this.isUploading;
            // Declared as a State view of the same isUploading holder. Both branches below assign
            // it, so the later reads are always initialised.
            androidx.compose.runtime.State uploadingFlag;
            // The overlay and spinner are emitted only when AvatarEditorUi.readFlag reports the
            // upload flag as set.
            if (AvatarEditorUi.readFlag(uploadingState)) {
                composer.f0(552484873);
                // Darkens the preview with u1.u_2.b at alpha 0.45, drawn in the card shape over
                // the same 150 clipped area.
                n1.r_2 overlayModifier = r.p_2.f(r1.h_2.c(x.u1_2.m(modifierCompanion, 150), f0.f_2.a), u1.u_2.c(0.45F, u1.u_2.b), backgroundShape);
                k2.r0_2 overlayPolicy = x.o_2.d(boxAlignment, false);
                int overlayKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap overlayLocals = composer.m();
                n1.r_2 overlayMaterialized = n1.a_2.c(overlayModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(overlayPolicy, setMeasurePolicy, composer);
                y0.q_2.M(overlayLocals, setLocals, composer);
                r.o_2.t(overlayKey, composer, setCompositeKey, composer, applyCompositeKey);
                y0.q_2.M(overlayMaterialized, setModifier, composer);
                n1.r_2 progressModifier = x.u1_2.m(modifierCompanion, innerSize);
                long indicatorColor = u1.u_2.d;
                uploadingFlag = uploadingState;
                // A progress indicator sized by innerSize (28) with color u1.u_2.d, centered by
                // the overlay box's alignment.
                v0.a0_2.a(progressModifier, indicatorColor, (float) 2.5, 0L, 0, 0.0F, composer, 438, 56);
                composer.r(true);
                composer.r(false);
            } else {
                uploadingFlag = uploadingState;
                composer.f0(553162378);
                composer.r(false);
            }
            // Closes the avatar box opened before the preview branches, so the name and chips are
            // laid out under it in the header column.
            composer.r(true);
            x2.o0_2 nameStyle = ButtonColorsKt.headingStyle(18);
            // The name color is picked by AnimationUtils.lightOrDark from two fixed colors, with
            // 18 as the heading style size.
            v0.k1.a(displayName, null, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 131066);
            boolean actionsEnabled;
            // Reset and random are enabled only when a elvitix is resolved and no upload is
            // running. The avatar state is read again here instead of reusing the value taken
            // before the preview.
            if ((ResolvedElvitix) avatarState.getValue() != null && !(Boolean) uploadingFlag.getValue()) {
                actionsEnabled = true;
            } else {
                actionsEnabled = false;
            }
            float smallSpacing = 10;
            x.p1_2 actionsPolicy = x.n1_2.a(x.i_2.g(smallSpacing), rowAlignment, composer, 6);
            int actionsKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap actionsLocals = composer.m();
            n1.r_2 actionsMaterialized = n1.a_2.c(modifierCompanion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(actionsPolicy, setMeasurePolicy, composer);
            y0.q_2.M(actionsLocals, setLocals, composer);
            r.o_2.t(actionsKey, composer, setCompositeKey, composer, applyCompositeKey);
            y0.q_2.M(actionsMaterialized, setModifier, composer);
            String string = LocalizedStrings.getString("profile.avatarEdit.reset");
            y0.u0_2 state = avatarState;
            // The reset callback is rebuilt only when userId differs from the last recorded value
            // or the slot is still empty. Otherwise the stored ActionRunner is reused.
            boolean userIdChanged = composer.g(userId);
            Object resetAction = composer.R();
            y0.e_2 composerEmpty = y0.l_2.a;
            if (userIdChanged || resetAction == composerEmpty) {
                // Captures userId and the avatar holder. Tag 7 is the only difference from the
                // random callback, which uses tag 8.
                resetAction = new ActionRunner(userId, state, 7);
                composer.o0(resetAction);
            }
            AvatarEditorUi.ItemChip(48, string, "arrow.counterclockwise", (ub.a_2) resetAction, composer, actionsEnabled);
            String string2 = LocalizedStrings.getString("profile.avatarEdit.random");
            boolean userIdChanged2 = composer.g(userId);
            Object randomAction = composer.R();
            if (userIdChanged2 || randomAction == composerEmpty) {
                randomAction = new ActionRunner(userId, state, 8);
                composer.o0(randomAction);
            }
            AvatarEditorUi.ItemChip(48, string2, "dice", (ub.a_2) randomAction, composer, actionsEnabled);
            // The first call closes the chip row and the second closes the header card.
            composer.r(true);
            composer.r(true);
            // The avatar is read a third time; this value decides between the picker cards and the
            // unavailable text.
            ResolvedElvitix currentAvatar = (ResolvedElvitix) state.getValue();
            long uploadBackground;
            if (currentAvatar != null) {
                composer.f0(465275111);
                // Part picker card
                n1.r_2 partsModifier = x.c_2.w(r.o_2.p(rowPadding, x.u1_2.e(modifierCompanion, 1.0F), tint, backgroundShape), rowPadding);
                x.v_2 partsPolicy = x.u_2.a(x.i_2.g(itemSpacing), columnAlignment, composer, 6);
                int partsKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap partsLocals = composer.m();
                n1.r_2 partsMaterialized = n1.a_2.c(partsModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(partsPolicy, setMeasurePolicy, composer);
                y0.q_2.M(partsLocals, setLocals, composer);
                r.o_2.t(partsKey, composer, setCompositeKey, composer, applyCompositeKey);
                y0.q_2.M(partsMaterialized, setModifier, composer);
                ArrayList slots = AvatarEditorUi.slots;
                y0.u0_2 paletteState = this.selectedPalette;
                StyleInput styleInput = (StyleInput) paletteState.getValue();
                Object onSlotSelected = composer.R();
                // No key is checked, so the ToggleUpdater (tag 15 over paletteState) is created
                // once and kept for the lifetime of this slot.
                if (onSlotSelected == composerEmpty) {
                    onSlotSelected = new ToggleUpdater(paletteState, 15);
                    composer.o0(onSlotSelected);
                }
                AvatarEditorUi.SlotTabs(slots, styleInput, (ub.l_2) onSlotSelected, composer, 384);
                StyleInput styleInput2 = (StyleInput) paletteState.getValue();
                // Throws NullPointerException if selectedPalette holds null, so a palette must
                // always be selected while an elvitix is shown.
                styleInput2.getClass();
                // Items fall back to the empty list when the manifest is null or its category map
                // has no entry for the selected palette's id. Example: an id with no entry gives 0
                // items and an empty grid.
                ElvitixManifest elvitixManifest = ElvitixManifestLoader.loadManifest();
                gb.q_2 emptyList = gb.q_2.g;
                List items;
                if (elvitixManifest == null) {
                    items = emptyList;
                } else {
                    String key = styleInput2.id;
                    List found = (List) ((Map) elvitixManifest.partsByCategory.getValue()).get(key);
                    items = found == null ? emptyList : found;
                }
                // Both branches set this to selectedColor, so the upload row at the end always
                // gets the same background.
                uploadBackground = selectedColor;
                // The grid receives the item count, 88 and 12. Each cell is built by
                // AvatarPartItem from the list, the current avatar, the background color and both
                // state holders.
                AvatarEditorUi.AdaptiveGrid(items.size(), 88, 12, g1.k_2.d(-1218077584, new AvatarPartItem(items, currentAvatar, uploadBackground, paletteState, state), composer), composer,
                        3504);
                // Closes the part-picker card before the color card is opened.
                composer.r(true);
                // Color picker card
                n1.r_2 colorsModifier = x.c_2.w(r.o_2.p(rowPadding, x.u1_2.e(modifierCompanion, 1.0F), tint, backgroundShape), rowPadding);
                x.v_2 colorsPolicy = x.u_2.a(x.i_2.g(itemSpacing), columnAlignment, composer, 6);
                int colorsKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap colorsLocals = composer.m();
                n1.r_2 colorsMaterialized = n1.a_2.c(colorsModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(colorsPolicy, setMeasurePolicy, composer);
                y0.q_2.M(colorsLocals, setLocals, composer);
                r.o_2.t(colorsKey, composer, setCompositeKey, composer, applyCompositeKey);
                y0.q_2.M(colorsMaterialized, setModifier, composer);
                String colorsLabel = LocalizedStrings.getString("profile.avatarEdit.colors");
                // Both section labels use the shared size 12 held in textSize.
                x2.o0_2 colorsStyle = ButtonColorsKt.sectionLabelStyle(textSize);
                v0.k1.a(colorsLabel, null, u1.e0_2.d(4287532691L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        colorsStyle, composer, 0, 0, 131066);
                // Opens the group that wraps the loop over every fill target.
                composer.f0(203794979);
                ArrayList targets = AvatarEditorUi.fillTargets;
                int size = targets.size();
                int i = 0;
                // The index advances before the element is used, so each target in
                // AvatarEditorUi.fillTargets is visited once, in list order.
                while (i < size) {
                    Object element = targets.get(i);
                    i++;
                    StyleTarget arrangement = (StyleTarget) element;
                    x.v_2 targetPolicy = x.u_2.a(x.i_2.g(8), columnAlignment, composer, 6);
                    int targetKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap targetLocals = composer.m();
                    n1.r_2 targetMaterialized = n1.a_2.c(modifierCompanion, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 targetConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(targetConstructor);
                    } else {
                        composer.r0();
                    }
                    m2.d_2 targetSetMeasurePolicy = m2.f_2.f;
                    y0.q_2.M(targetPolicy, targetSetMeasurePolicy, composer);
                    m2.d_2 targetSetLocals = m2.f_2.e;
                    y0.q_2.M(targetLocals, targetSetLocals, composer);
                    Integer targetKeyValue = targetKey;
                    m2.d_2 targetSetCompositeKey = m2.f_2.g;
                    y0.q_2.y(composer, targetKeyValue, targetSetCompositeKey);
                    m2.c_2 targetApplyCompositeKey = m2.f_2.h;
                    y0.q_2.I(composer, targetApplyCompositeKey);
                    m2.d_2 targetSetModifier = m2.f_2.d;
                    y0.q_2.M(targetMaterialized, targetSetModifier, composer);
                    // Ordinals 0 to 3 use localized labels, while 4 and 5 use fixed English text.
                    // Any other ordinal calls oc.a_2.m() and returns null from b, so a new
                    // StyleTarget constant needs a branch here.
                    int iOrdinal = arrangement.ordinal();
                    String targetLabel;
                    if (iOrdinal == 0) {
                        targetLabel = LocalizedStrings.getString("profile.avatarEdit.color.background");
                    } else if (iOrdinal == 1) {
                        targetLabel = LocalizedStrings.getString("profile.avatarEdit.color.hair");
                    } else if (iOrdinal == 2) {
                        targetLabel = LocalizedStrings.getString("profile.avatarEdit.color.skin");
                    } else if (iOrdinal == 3) {
                        targetLabel = LocalizedStrings.getString("profile.avatarEdit.color.clothes");
                    } else if (iOrdinal == 4) {
                        targetLabel = "Stroke";
                    } else {
                        if (iOrdinal != 5) {
                            oc.a_2.m();
                            return null;
                        }
                        targetLabel = "Bottom";
                    }
                    // Built from the same size 12 with weight b3.k_2.j. The remaining arguments
                    // are left at their defaults through the mask 16777177.
                    x2.o0_2 targetStyle = new x2.o0_2(0L, TextSizes.textUnit(textSize.floatValue(), 4294967296L), b3.k_2.j, null, 0L, null,
                            0, 0L, null, 0, 16777177);
                    v0.k1.a(targetLabel, null,
                            AnimationUtils.lightOrDark(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer),
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, targetStyle, composer, 0, 0, 131066);
                    // A full-width row with r.p_2.r, given the state from r.p_2.q(composer), so
                    // many swatches can overflow the card width.
                    n1.r_2 swatchRowModifier = x.c_2.y(r.p_2.r(x.u1_2.e(modifierCompanion, 1.0F), r.p_2.q(composer), true, false), 0.0F, 2, 1);
                    x.p1_2 swatchRowPolicy = x.n1_2.a(x.i_2.g(smallSpacing), rowAlignment, composer, 6);
                    int swatchRowKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap swatchRowLocals = composer.m();
                    n1.r_2 swatchRowMaterialized = n1.a_2.c(swatchRowModifier, composer);
                    composer.i0();
                    if (composer.S) {
                        composer.l(targetConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(swatchRowPolicy, targetSetMeasurePolicy, composer);
                    y0.q_2.M(swatchRowLocals, targetSetLocals, composer);
                    r.o_2.t(swatchRowKey, composer, targetSetCompositeKey, composer, targetApplyCompositeKey);
                    y0.q_2.M(swatchRowMaterialized, targetSetModifier, composer);
                    composer.f0(1774749114);
                    // A target with no palette entry gets no swatches, but its label and empty row
                    // are still shown.
                    Iterable colors = (List) ((Map) AvatarEditorUi.palettes).get(arrangement);
                    if (colors == null) {
                        colors = emptyList;
                    }
                    for (String str3 : (Iterable<String>) colors) {
                        str3.getClass();
                        String upperCase = "transparent";
                        // "transparent" in any case is kept as lowercase "transparent". Any other
                        // value goes through cc.j_2.L with "#" and is uppercased with Locale.US,
                        // so the result does not depend on the device locale's case rules.
                        if (!str3.equalsIgnoreCase("transparent")) {
                            String stripped = cc.j_2.L(str3, "#");
                            Locale locale = Locale.US;
                            locale.getClass();
                            upperCase = stripped.toUpperCase(locale);
                            upperCase.getClass();
                        }
                        String selected;
                        // The background target reads the avatar's background value, while every
                        // other target looks itself up in the avatar's color map; a missing entry
                        // yields null.
                        if (arrangement == StyleTarget.background) {
                            selected = currentAvatar.getBackground();
                        } else {
                            selected = currentAvatar.getColors().get(arrangement);
                        }
                        // The normalized swatch value is compared with the stored one through
                        // cc.q_2.i.
                        boolean isSelected = cc.q_2.i(selected, upperCase);
                        // The non-short-circuit | makes all three change checks run on every
                        // swatch, even after an earlier one returns true.
                        boolean changed = composer.i(currentAvatar) | composer.e(arrangement.ordinal()) | composer.g(upperCase);
                        Object onColorPicked = composer.R();
                        if (changed || onColorPicked == composerEmpty) {
                            // Captures the avatar, target, normalized color and avatar holder, so
                            // the picked value stored is the normalized form.
                            onColorPicked = new ActionDispatcher(currentAvatar, arrangement, upperCase, state);
                            composer.o0(onColorPicked);
                        }
                        AvatarEditorUi.ColorSwatch(0, upperCase, (ub.a_2) onColorPicked, composer, isSelected);
                    }
                    // Called with (false, true, true) after each target's swatches. It takes the
                    // place of the composer.r calls used elsewhere for these nested containers.
                    HashUtils.endGroups(composer, false, true, true);
                }
                HashUtils.endGroups(composer, false, true, false);
            } else {
                uploadBackground = selectedColor;
                // Shown when no elvitix is resolved, in the same card styling, using i3.k_2(3) and
                // the body style.
                composer.f0(471059246);
                String string3 = LocalizedStrings.getString("profile.avatarEdit.unavailable");
                n1.r_2 unavailableModifier = x.c_2.w(r.o_2.p(rowPadding, x.u1_2.e(modifierCompanion, 1.0F), tint, backgroundShape), rowPadding);
                x2.o0_2 unavailableStyle = ButtonColorsKt.bodyStyle();
                v0.k1.a(string3, unavailableModifier,
                        AnimationUtils.lightOrDark(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer), 0L,
                        null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, unavailableStyle, composer, 0, 0, 130040);
                composer.r(false);
            }
            // Custom photo upload card
            n1.r_2 customModifier = x.c_2.w(r.o_2.p(rowPadding, x.u1_2.e(modifierCompanion, 1.0F), tint, backgroundShape), rowPadding);
            x.v_2 customPolicy = x.u_2.a(x.i_2.g(smallSpacing), columnAlignment, composer, 6);
            int customKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap customLocals = composer.m();
            n1.r_2 customMaterialized = n1.a_2.c(customModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 customConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(customConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 customSetMeasurePolicy = m2.f_2.f;
            y0.q_2.M(customPolicy, customSetMeasurePolicy, composer);
            m2.d_2 customSetLocals = m2.f_2.e;
            y0.q_2.M(customLocals, customSetLocals, composer);
            Integer customKeyValue = customKey;
            m2.d_2 customSetCompositeKey = m2.f_2.g;
            y0.q_2.y(composer, customKeyValue, customSetCompositeKey);
            m2.c_2 customApplyCompositeKey = m2.f_2.h;
            y0.q_2.I(composer, customApplyCompositeKey);
            m2.d_2 customSetModifier = m2.f_2.d;
            y0.q_2.M(customMaterialized, customSetModifier, composer);
            String customLabel = LocalizedStrings.getString("profile.avatarEdit.custom");
            x2.o0_2 customStyle = ButtonColorsKt.sectionLabelStyle(textSize);
            v0.k1.a(customLabel, null, u1.e0_2.d(4287532691L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, customStyle,
                    composer, 0, 0, 131066);
            // The row is clickable only when neither an upload nor a save is running. Example:
            // isSaving true with no upload still disables it.
            boolean z3 = !(Boolean) uploadingFlag.getValue() && !(Boolean) this.isSaving.getValue();
            n1.r_2 uploadWidth = x.u1_2.e(modifierCompanion, 1.0F);
            float f3 = 12;
            // Radius-style value 12 with the selectedColor background and the shared card shape.
            n1.r_2 uploadBackgroundModifier = r.o_2.p(f3, uploadWidth, uploadBackground, backgroundShape);
            d.i_2 launcher = this.photoPicker;
            boolean launcherChanged = composer.i(launcher);
            Object onUpload = composer.R();
            // The launcher callback is rebuilt only when the photoPicker reference changes,
            // wrapping it with tag 4.
            if (launcherChanged || onUpload == composerEmpty) {
                onUpload = new LauncherLambda(launcher, 4);
                composer.o0(onUpload);
            }
            // The clickable wrapper receives the enabled flag computed above. Padding 14 and 12 is
            // applied outside it.
            n1.r_2 uploadModifier = x.c_2.x(BackgroundKt.clickableModifier(uploadBackgroundModifier, 0.0F, z3, (ub.a_2) onUpload, 1), itemSpacing, f3);
            x.p1_2 uploadPolicy = x.n1_2.a(x.i_2.g(smallSpacing), n1.c_2.q, composer, 54);
            int uploadKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap uploadLocals = composer.m();
            n1.r_2 uploadMaterialized = n1.a_2.c(uploadModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(customConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(uploadPolicy, customSetMeasurePolicy, composer);
            y0.q_2.M(uploadLocals, customSetLocals, composer);
            r.o_2.t(uploadKey, composer, customSetCompositeKey, composer, customApplyCompositeKey);
            y0.q_2.M(uploadMaterialized, customSetModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector photoIcon = DialogTheme.photoIcon();
            n1.r_2 iconModifier = x.u1_2.m(modifierCompanion, IconSizeKt.iconSize(16, DialogTheme.photoIcon()));
            v0.k_2.a(48, ColorSchemesKt.monochromeDarkColor(composer), photoIcon, null, iconModifier, composer);
            // The label switches to the uploading text while the upload flag is true.
            String string4 = ((Boolean) uploadingFlag.getValue()).booleanValue() ? LocalizedStrings.getString("profile.avatarEdit.uploading")
                    : LocalizedStrings.getString("profile.avatarEdit.uploadPhoto");
            x2.o0_2 uploadStyle = ButtonColorsKt.buttonLabelStyle(15);
            v0.k1.a(string4, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, uploadStyle, composer, 0, 0,
                    131066);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // A weighted element placed between the label and the trailing item.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            // While uploading, a small indicator sized 16 in the muted gray replaces the chevron.
            if ((Boolean) uploadingFlag.getValue()) {
                composer.f0(-1003645614);
                v0.a0_2.a(x.u1_2.m(modifierCompanion, rowPadding), ColorSchemesKt.mutedGrayColor(composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(false);
            } else {
                composer.f0(-1003374178);
                androidx.compose.ui.graphics.vector.ImageVector chevronIcon = DialogTheme.chevronIcon();
                // The chevron uses the shared size 12 through r.o_2.A.
                n1.r_2 chevronModifier = r.o_2.A(textSize, modifierCompanion);
                v0.k_2.a(48, u1.e0_2.d(4291282892L), chevronIcon, null, chevronModifier, composer);
                composer.r(false);
            }
            // Called with all three flags true, after the trailing item and before the else branch
            // of the W check.
            HashUtils.endGroups(composer, true, true, true);
        } else {
            composer.Z();
        }
        // Every path that completes the body or skips it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
