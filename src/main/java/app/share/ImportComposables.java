/*
 * Builds an import screen for a wordbook shared by code, as Compose functions that each take a
 * composer and a changed bit field. ImportSharedWordbookScreen creates ten state holders and a
 * coroutine scope. It passes an AsyncAction to y0.q_2.h together with the share code and a reload
 * counter. From the holders it picks one LoadState and hands every holder to SharedWordbookScreen.
 * The other functions build the loading view, a preview with an import bar, a success summary, a
 * header with a close label, and four cards. Each function ends by attaching a restart lambda that
 * carries its own arguments and the incoming changed value.
 */
package app.share;

import app.compat.AnimationUtils;
import app.compat.AsyncImageKt;
import app.compat.ClickModifiers;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import app.service.ShareFullResponse;
import app.service.SharerInfo;
import app.service.WordSnapshotItem;
import app.theme.AppIcons;

import app.ui.compose.u1_2;

/**
 * Holds only static functions and colour constants, so it is never instantiated. Each function
 * takes its inputs, then a composer, then the changed flags. The exceptions are LoadingContent,
 * which puts changed first, and SuccessContent and SharedWordbookPreview, which put the composer
 * before changed.
 */
public abstract class ImportComposables {

    public static final int NONE = 0;

    /**
     * Used directly for the Header close label. It is also passed to u1.u_2.c with the factors
     * 0.08, 0.06 and 0.2 for the backgrounds of SharerCard, WordItem and WordbookInfoCard and for
     * their image boxes.
     */
    public static final long GrayColor = u1.e0_2.d(4287532691L);

    /**
     * BlueColor and DarkBlueColor are used only as the pair passed to AnimationUtils.themed for
     * the word-count line in WordbookInfoCard. Changing either one affects only that text.
     */
    public static final long BlueColor = u1.e0_2.d(4278221567L);

    public static final long DarkBlueColor = u1.e0_2.d(4278879487L);

    /**
     * Takes no data, only the changed flags, and builds one column holding the v0.a0_2.a call, a
     * 16-high gap call and the localized "import.loading" text.
     */
    public static final void LoadingContent(int changed, y0.p_2 composer) {
        composer.g0(1229879677);
        // There are no arguments to check here, so both values handed to composer.W come from
        // changed alone. With changed = 0 it receives 0 and false. With changed = 1 it receives 1
        // and true.
        if (composer.W(changed & 1, changed != 0)) {
            x.b0_2 fillMaxSize = u1_2.c;
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.e, centerHorizontally, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(fillMaxSize, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            // The same branch appears before every layout node in this file. composer.l receives
            // the node constructor m2.f_2.b when composer.S is true, and composer.r0 is called
            // otherwise. The five calls that follow then pass the policy, local map, key hash,
            // apply step and materialized modifier, always in that order.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            n1.o_2 companion = n1.o_2.b;
            v0.a0_2.a(r1.h_2.k(u1_2.m(companion, 24), 1.2F, 1.2F), ColorSchemesKt.secondaryTextColor(composer), 2, 0L, 0,
                    0.0F, composer, 390, 56);
            x.c_2.f(u1_2.g(companion, 16), composer);
            // The text and the v0.a0_2.a call above both take ColorSchemesKt.secondaryTextColor,
            // so they change colour together.
            String loadingText = LocalizedStrings.get("import.loading");
            long fontSize = TextSizes.sp(14);
            v0.k1.a(loadingText, null, ColorSchemesKt.secondaryTextColor(composer), fontSize, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.r(true);
        } else {
            composer.Z();
        }
        // composer.v may return null. In that case no restart object is attached. Otherwise its
        // field d gets a LoadingContentRestart built from the original changed value and the tag
        // 4.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new a0.LoadingContentRestart(changed, 4);
        }
    }

    /**
     * Shows the shared wordbook as a two-column grid whose cells come from SwitchLambda. An import
     * bar is added only when response.isAvailable() is true. The importing flag toggles the button
     * between a progress call and the import icon, and it is passed through to the click handling.
     */
    public static final void SharedWordbookPreview(ShareFullResponse response, boolean importing, ub.a_2 onImport,
            y0.p_2 composer, int changed) {
        composer.g0(88100492);
        // Each argument gets its own two-bit slot: 4 or 2 for response, 32 or 16 for importing,
        // 256 or 128 for onImport. For example, if changed is 0 and the three checks return false,
        // true and false, dirty is 2 | 32 | 128 = 162.
        int dirty = changed | (composer.i(response) ? 4 : 2) | (composer.h(importing) ? 32 : 16)
                | (composer.i(onImport) ? 256 : 128);
        // The mask 0x93 keeps bit 1 and the lower bit of each slot (2, 16, 128). It equals 146
        // only when all three lower bits are set and bit 1 is clear. With dirty = 162 the masked
        // value is 130, not 146, so the body is built.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            x.b0_2 fillMaxSize = u1_2.c;
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(fillMaxSize, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // GridCells.Fixed(2) always gives exactly two columns, whatever the screen width.
            androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(2);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = u1_2.e(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            n1.r_2 gridModifier = fillWidth.g(new x.b1_2(1.0F, true));
            // This padding value also goes into x.c_2.w in the import button's modifier chain
            // below. Changing it therefore moves both the grid's outer padding and the button's
            // inset.
            float padding = 16;
            x.k1 contentPadding = new x.k1(padding, padding, padding, padding);
            // The same spacing of 10 is used for both row and column gaps, so grid cells keep an
            // even spacing in both directions.
            float spacing = 10;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = x.i_2.g(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = x.i_2.g(spacing);
            // The grid content lambda is rebuilt only when response's check returns true or the
            // slot still holds the y0.l_2.a sentinel. Otherwise the SwitchLambda stored on an
            // earlier pass is reused.
            boolean responseChanged = composer.i(response);
            Object gridContent = composer.R();
            if (responseChanged || gridContent == y0.l_2.a) {
                gridContent = new app.lambda.SwitchLambda(2, response);
                composer.o0(gridContent);
            }
            a.a_2.a(columns, gridModifier, null, contentPadding, verticalArrangement, horizontalArrangement, null, false,
                    null, (ub.l_2) gridContent, composer, 1772544, 916);
            // Only an available response gets the bar. An unavailable one takes the empty else
            // branch, which still calls composer.f0 and composer.r(false) but shows no button.
            if (response.isAvailable()) {
                composer.f0(1347977829);
                // The bar background and the root background in ImportSharedWordbookScreen take
                // the same themed pair in the same order.
                long barColor = AnimationUtils.themed(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
                androidx.compose.ui.graphics.Shape rectangleShape = u1.e0_2.b;
                n1.r_2 barModifier = r.p_2.f(companion, barColor, rectangleShape);
                x.v_2 barPolicy = x.u_2.a(top, start, composer, 0);
                int barKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap barLocalMap = composer.m();
                n1.r_2 barMaterialized = n1.a_2.c(barModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(barPolicy, setMeasurePolicy, composer);
                y0.q_2.M(barLocalMap, setLocalMap, composer);
                r.o_2.t(barKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
                y0.q_2.M(barMaterialized, setModifier, composer);
                x.o_2.a(r.p_2.f(u1_2.g(u1_2.e(companion, 1.0F), (float) 0.5),
                        AnimationUtils.themed(u1.e0_2.d(4291217096L), u1.e0_2.d(4281874490L), composer), rectangleShape),
                        composer, 0);
                // The click target calls onImport and receives !importing, so while importing is
                // true that argument is false. The string "import.button" passed to n2.g0_2.q is
                // the same text used as the button's LocalizedStrings key below.
                n1.r_2 buttonModifier = n2.g0_2.q(ClickModifiers.clickable(r.p_2.f(r1.h_2.c(
                        u1_2.g(x.c_2.w(u1_2.e(companion, 1.0F), padding), 50), f0.f_2.b(12)), u1.u_2.b, rectangleShape),
                        onImport, !importing, 3), "import.button");
                n1.i_2 centerVertically = n1.c_2.q;
                x.p1_2 rowPolicy = x.n1_2.a(x.i_2.i(8, n1.c_2.t), centerVertically, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.m();
                n1.r_2 rowMaterialized = n1.a_2.c(buttonModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
                y0.q_2.M(rowLocalMap, setLocalMap, composer);
                r.o_2.t(rowKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
                y0.q_2.M(rowMaterialized, setModifier, composer);
                // Each arm opens its own composer.f0 key and closes it with composer.r(false).
                // When importing is true, the v0.a0_2.a call from LoadingContent replaces the
                // import icon, at size 18.
                if (importing) {
                    composer.f0(1663519082);
                    v0.a0_2.a(u1_2.m(companion, 18), u1.u_2.d, 2, 0L, 0, 0.0F, composer, 438, 56);
                    composer.r(false);
                } else {
                    composer.f0(1663807320);
                    androidx.compose.ui.graphics.vector.ImageVector importIcon = AppIcons.importIcon();
                    v0.k_2.a(3120, u1.u_2.d, importIcon, null,
                            u1_2.m(companion, IconSizeKt.iconSize(18, AppIcons.importIcon())), composer);
                    composer.r(false);
                }
                String buttonText = LocalizedStrings.get("import.button");
                long fontSize = TextSizes.sp(16);
                b3.k_2 semiBold = b3.k_2.l;
                // The label uses u1.u_2.d, the same value given to the icon and the progress call,
                // so the button content shares one colour.
                v0.k1.a(buttonText, null, u1.u_2.d, fontSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058);
                m.f0_2.A(composer, true, true, false);
            } else {
                composer.f0(1349725888);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // DispatchLambda gets all three arguments plus the original changed, not dirty, with
            // the tag 0.
            scope.d = new DispatchLambda(response, importing, onImport, changed, 0);
        }
    }

    /**
     * Owns all state for the import flow and derives the current LoadState from it. The share code
     * drives loading through AsyncAction. Header is given a close action that wraps onClose, and
     * SharedWordbookScreen gets every holder, the coroutine scope, shareCode and onClose.
     */
    public static final void ImportSharedWordbookScreen(String shareCode, ub.a_2 onClose, n1.r_2 modifier,
            y0.p_2 composer, int changed) {
        composer.g0(827171409);
        // shareCode gets the 4 or 2 slot. onClose is checked only when bits 0x30 of changed are
        // clear; otherwise its slot bits from changed are kept as they are. The 0x180 bits are
        // then always set.
        int dirty = changed | (composer.g(shareCode) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.i(onClose) ? 32 : 16) : dirty) | 0x180;
        n1.r_2 finalModifier;
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // The slots are read in a fixed order on every pass. Each cast below assumes the read
            // returns an object of the type created at the same position on the first pass. Adding
            // or moving a read ahead of these would break that assumption.
            Object loadingSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (loadingSlot == empty) {
                // loading starts as TRUE, so the first frame always resolves to
                // LoadState.Loading until the load lambda changes it.
                loadingSlot = y0.q_2.E(Boolean.TRUE);
                composer.o0(loadingSlot);
            }
            y0.u0_2 loading = (y0.u0_2) loadingSlot;
            Object wordbookSlot = composer.R();
            if (wordbookSlot == empty) {
                wordbookSlot = y0.q_2.E(null);
                composer.o0(wordbookSlot);
            }
            y0.u0_2 wordbook = (y0.u0_2) wordbookSlot;
            Object errorMessageSlot = composer.R();
            if (errorMessageSlot == empty) {
                errorMessageSlot = y0.q_2.E(null);
                composer.o0(errorMessageSlot);
            }
            y0.u0_2 errorMessage = (y0.u0_2) errorMessageSlot;
            Object errorKindSlot = composer.R();
            if (errorKindSlot == empty) {
                // Before any load has run, errorKind already holds FailureKind.Network, so it is
                // never null when SharedWordbookScreen reads it.
                errorKindSlot = y0.q_2.E(app.error.FailureKind.Network);
                composer.o0(errorKindSlot);
            }
            y0.u0_2 errorKind = (y0.u0_2) errorKindSlot;
            Object importingSlot = composer.R();
            if (importingSlot == empty) {
                importingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(importingSlot);
            }
            y0.u0_2 importing = (y0.u0_2) importingSlot;
            Object importedSlot = composer.R();
            if (importedSlot == empty) {
                importedSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(importedSlot);
            }
            y0.u0_2 imported = (y0.u0_2) importedSlot;
            Object importedCountSlot = composer.R();
            // importedCount and skippedCount start at 0 and are held in their own y0.b1_2 holders,
            // separate from the Boolean and object holders.
            y0.b1_2 importedCount = (y0.b1_2) (importedCountSlot == empty ? m.f0_2.w(0, composer) : importedCountSlot);
            Object skippedCountSlot = composer.R();
            y0.b1_2 skippedCount = (y0.b1_2) (skippedCountSlot == empty ? m.f0_2.w(0, composer) : skippedCountSlot);
            Object importedNameSlot = composer.R();
            if (importedNameSlot == empty) {
                // importedName starts as an empty string, not null.
                importedNameSlot = y0.q_2.E("");
                composer.o0(importedNameSlot);
            }
            y0.u0_2 importedName = (y0.u0_2) importedNameSlot;
            Object reloadTriggerSlot = composer.R();
            // reloadTrigger starts at 0. Its current value is read into reloadKey below and handed
            // to y0.q_2.h beside shareCode.
            y0.b1_2 reloadTrigger = (y0.b1_2) (reloadTriggerSlot == empty ? m.f0_2.w(0, composer) : reloadTriggerSlot);
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                // The coroutine scope is created once, when its slot still holds the sentinel. It
                // is then reused on later passes and forwarded to SharedWordbookScreen.
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 coroutineScope = (fc.y_2) scopeSlot;
            Integer reloadKey = reloadTrigger.g();
            // The shareCode slot occupies bits 0xe. A masked value of exactly 4 means its check
            // returned true this pass, for example when a new code string arrives.
            int shareCodeChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object loadEffect = composer.R();
            // A new AsyncAction is built when shareCode changed or on the first pass. It captures
            // shareCode and the wordbook, loading, errorKind and errorMessage holders. The null
            // and 0 are its last two constructor arguments.
            if (shareCodeChanged != 0 || loadEffect == empty) {
                loadEffect = new AsyncAction((Object) shareCode, (Object) wordbook, (Object) loading,
                        (Object) errorKind, (Object) errorMessage, (jb.c_2) null, 0);
                composer.o0(loadEffect);
            }
            // shareCode and reloadKey are passed together with loadEffect. A different code, or a
            // different reloadTrigger value after it is bumped, reaches this call with new
            // arguments even when loadEffect itself was reused.
            y0.q_2.h(shareCode, reloadKey, (ub.p_2) loadEffect, composer);
            x.b0_2 fillMaxSize = u1_2.c;
            // The root box gets a themed background from the same pair as SharedWordbookPreview's
            // import bar. The label "import.sharedWordbook" is passed through n2.g0_2.q.
            n1.r_2 rootModifier = n2.g0_2.q(x.c_2.B(r.p_2.f(fillMaxSize,
                    AnimationUtils.themed(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer), u1.e0_2.b)),
                    "import.sharedWordbook");
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(rootModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // A column fills the box, and the header plus the state content are stacked inside it.
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(fillMaxSize, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocalMap, setLocalMap, composer);
            r.o_2.t(columnKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            String title = LocalizedStrings.get("import.title");
            // onClose occupies bits 0x70. Only a masked value of 32 counts as changed, so when the
            // slot bits came in through changed instead, the cached close action is kept.
            int onCloseChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object closeAction = composer.R();
            if (onCloseChanged != 0 || closeAction == empty) {
                // Header does not get onClose directly. It gets a StateUpdateAction that holds
                // both onClose and the imported holder, cast to MutableState2.
                closeAction = new StateUpdateAction(onClose, (app.compose.state.MutableState2) imported, 0);
                composer.o0(closeAction);
            }
            // Header is called with changed 0, so its own argument checks alone decide whether its
            // body runs.
            Header(title, (ub.a_2) closeAction, composer, 0);
            // Loading wins over everything else; then error, success and preview in that order.
            boolean isLoading = (Boolean) loading.getValue();
            // Worked cases: when loading is false, errorMessage is "x" and imported is true, the
            // result is Error. When loading is false, errorMessage is null, imported is false and
            // wordbook is null, no branch matches and the state stays Loading.
            LoadState state = LoadState.Loading;
            if (!isLoading) {
                if ((String) errorMessage.getValue() != null) {
                    state = LoadState.Error;
                } else if ((Boolean) imported.getValue()) {
                    state = LoadState.Success;
                } else if ((ShareFullResponse) wordbook.getValue() != null) {
                    state = LoadState.Preview;
                }
            }
            // The chosen state and the label "importSharedWordbookState" go to o.z_2.f. The
            // content lambda is a SharedWordbookScreen built from onClose, the scope, shareCode
            // and all ten holders, so it receives the holders themselves rather than their current
            // values.
            o.z_2.f(state, fillMaxSize, p.d_2.p(350, 0, null, 6), "importSharedWordbookState",
                    (kotlin.jvm.functions.Function3) g1.k_2.d(-846964169, new SharedWordbookScreen(onClose, coroutineScope, shareCode, errorKind,
                            errorMessage, loading, reloadTrigger, importedCount, skippedCount, importedName, wordbook,
                            importing, imported), composer), composer, 28080, 0);
            // These two composer.r(true) calls follow the two composer.i0 calls made for the root
            // box and the inner column.
            composer.r(true);
            composer.r(true);
            finalModifier = n1.o_2.b;
        } else {
            composer.Z();
            finalModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // ButtonActionLambda gets shareCode, onClose, the modifier chosen above, the original
            // changed and the tag 0.
            scope.d = new ButtonActionLambda(shareCode, onClose, finalModifier, changed, 0);
        }
    }

    /**
     * Shows the result of a finished import. It builds a success icon, a title, an imported-count
     * message, an optional skipped-count message and the wordbook name. A full-width done button
     * calls onDone through an AnalyticsCallbackLambda.
     */
    public static final void SuccessContent(int importedCount, int skippedCount, String wordbookName, ub.a_2 onDone,
            y0.p_2 composer, int changed) {
        composer.g0(5644173);
        // There are four slots, in order: importedCount (4 or 2), skippedCount (32 or 16),
        // wordbookName (256 or 128) and onDone (2048 or 1024).
        int dirty = changed | (composer.e(importedCount) ? 4 : 2) | (composer.e(skippedCount) ? 32 : 16)
                | (composer.g(wordbookName) ? 256 : 128) | (composer.i(onDone) ? 2048 : 1024);
        // 0x493 keeps bit 1 and the lower bits 2, 16, 128 and 1024. Only 1170, meaning all four
        // lower bits set and bit 1 clear, skips the body.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            x.b0_2 fillMaxSize = u1_2.c;
            n1.h_2 centerHorizontally = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.c, centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(fillMaxSize, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            n1.o_2 companion = n1.o_2.b;
            x.c_2.f(x.w_2.a(companion, 1.0F), composer);
            androidx.compose.ui.graphics.vector.ImageVector successIcon = AppIcons.successIcon();
            // The success icon is sized from IconSizeKt.iconSize(64, ...) and coloured with
            // ColorSchemesKt.successColor.
            v0.k_2.a(48, ColorSchemesKt.successColor(composer), successIcon, null,
                    u1_2.m(companion, IconSizeKt.iconSize(64, AppIcons.successIcon())), composer);
            // gap is 24. It is used for the space below the icon and again as the bottom inset in
            // the done button's modifier chain, so changing it moves both.
            float gap = 24;
            x.c_2.f(u1_2.g(companion, gap), composer);
            x.v_2 textPolicy = x.u_2.a(x.i_2.g(8), centerHorizontally, composer, 54);
            int textKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textLocalMap = composer.m();
            n1.r_2 textMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(textPolicy, setMeasurePolicy, composer);
            y0.q_2.M(textLocalMap, setLocalMap, composer);
            r.o_2.t(textKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(textMaterialized, setModifier, composer);
            String successText = LocalizedStrings.get("import.success");
            long titleSize = TextSizes.sp(20);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(successText, null, ColorSchemesKt.primaryTextColor(composer), titleSize, semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // The key string carries its own placeholder, and importedCount is passed as the
            // single format argument.
            String successMessage = LocalizedStrings.formatString("import.successMessage %lld", importedCount);
            long messageSize = TextSizes.sp(14);
            v0.k1.a(successMessage, null, ColorSchemesKt.secondaryTextColor(composer), messageSize, null, null, 0L, null,
                    new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
            // The skipped line appears only for a positive count. 0 gives the empty branch, while
            // 2 shows "import.skippedMessage" formatted with 2 in a smaller size of 12.
            if (skippedCount > 0) {
                composer.f0(1597563796);
                String skippedMessage = LocalizedStrings.formatString("import.skippedMessage %lld", skippedCount);
                long skippedSize = TextSizes.sp(12);
                v0.k1.a(skippedMessage, null, ColorSchemesKt.secondaryTextColor(composer), skippedSize, null, null, 0L,
                        null, new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098);
                composer.r(false);
            } else {
                composer.f0(1597805441);
                composer.r(false);
            }
            long nameSize = TextSizes.sp(14);
            b3.k_2 medium = b3.k_2.k;
            long nameColor = ColorSchemesKt.primaryTextColor(composer);
            // dirty >> 6 & 0xe moves wordbookName's slot into the first-argument position for the
            // text call. 256 becomes 4 and 128 becomes 2, so the text call sees the name's check
            // result.
            v0.k1.a(wordbookName, x.c_2.A(companion, 0.0F, 4, 0.0F, 0.0F, 13), nameColor, nameSize, medium, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe | 0x186030, 0, 262056);
            composer.r(true);
            x.c_2.f(x.w_2.a(companion, 1.0F), composer);
            // The button fills the width with a 16 inset and the 24 bottom inset, is 50 high, and
            // uses a rounded shape of 12 with u1.u_2.b. The same height and corner are used by the
            // import button in SharedWordbookPreview.
            n1.r_2 buttonModifier = r.p_2.f(r1.h_2.c(u1_2.g(x.c_2.A(x.c_2.y(u1_2.e(companion, 1.0F), 16, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, gap, 7), 50), f0.f_2.b(12)), u1.u_2.b, u1.e0_2.b);
            // onDone occupies bits 0x1c00, and only 2048 counts as a change. A new lambda instance
            // with an equal check result keeps the cached wrapper.
            int onDoneChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object doneAction = composer.R();
            if (onDoneChanged != 0 || doneAction == y0.l_2.a) {
                // The wrapper is an AnalyticsCallbackLambda with tag 0. Header builds the same
                // type with tag 1 for its close action.
                doneAction = new AnalyticsCallbackLambda((functions.Action) onDone, 0);
                composer.o0(doneAction);
            }
            n1.r_2 clickableButton = (n1.r_2) ClickModifiers.clickable(buttonModifier, (ub.a_2) doneAction, false, 7);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            int boxKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(clickableButton, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(boxLocalMap, setLocalMap, composer);
            r.o_2.t(boxKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(boxMaterialized, setModifier, composer);
            String doneText = LocalizedStrings.get("common.done");
            long doneSize = TextSizes.sp(16);
            v0.k1.a(doneText, null, u1.u_2.d, doneSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597824, 0, 262058);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // ChipLambda gets the four arguments and the original changed value. Unlike the other
            // restart objects here, it gets no trailing tag.
            scope.d = new ChipLambda(importedCount, skippedCount, wordbookName, (functions.Action) onDone, changed);
        }
    }

    /**
     * Builds a 44-high, full-width box. A one-line centred title sits in the middle and a
     * localized close label sits at one edge, wired to onClose through an AnalyticsCallbackLambda.
     */
    public static final void Header(String title, ub.a_2 onClose, y0.p_2 composer, int changed) {
        composer.g0(-791409705);
        // title uses the 4 or 2 slot and onClose uses the 32 or 16 slot.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.i(onClose) ? 32 : 16);
        // 0x13 keeps bits 1, 2 and 16. The body is skipped only when the masked value is 18.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 headerModifier = u1_2.g(u1_2.e(companion, 1.0F), 44);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(headerModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            long titleSize = TextSizes.sp(17);
            b3.k_2 semiBold = b3.k_2.l;
            // The themed pair here is in the opposite order from the root background pair in
            // ImportSharedWordbookScreen.
            long titleColor = AnimationUtils.themed(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            n1.j_2 center = n1.c_2.k;
            x.s_2 boxScope = x.s_2.a;
            // dirty & 0xe forwards the title's slot bits unchanged to the text call, because title
            // sits in the first slot of both.
            v0.k1.a(title, boxScope.a(companion, center), titleColor, titleSize, semiBold, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, null, composer, dirty & 0xe | 0x186000, 24576, 245672);
            String closeText = LocalizedStrings.get("common.close");
            long closeSize = TextSizes.sp(17);
            n1.r_2 closeModifier = x.c_2.A(boxScope.a(companion, n1.c_2.j), 16, 0.0F, 0.0F, 0.0F, 14);
            // As in the screen above, only a masked value of 32 for onClose rebuilds the close
            // wrapper.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object closeAction = composer.R();
            if (onCloseChanged != 0 || closeAction == y0.l_2.a) {
                closeAction = new AnalyticsCallbackLambda((functions.Action) onClose, 1);
                composer.o0(closeAction);
            }
            // The close label is drawn in GrayColor at size 17, the same size as the title. Taps
            // go through ClickModifiers.pressClickable with the cached closeAction.
            v0.k1.a(closeText, ClickModifiers.pressClickable(closeModifier, 0.0F, false, (ub.a_2) closeAction, 3),
                    GrayColor, closeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262120);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // ClickLambda gets title, onClose, the original changed and the tag 0.
            scope.d = new ClickLambda(title, onClose, changed, 0);
        }
    }

    /**
     * Shows who shared the wordbook: an avatar box, a "shared by" label with a name, and an
     * optional remaining-uses column pushed to the end of the row.
     */
    public static final void SharerCard(ShareFullResponse response, y0.p_2 composer, int changed) {
        // getSharer is called before the composer.g0 call, so it runs on every invocation,
        // including passes whose body is skipped. A null response fails here. The sharer it
        // returns is dereferenced below without a null check.
        SharerInfo sharer = response.getSharer();
        composer.g0(-1139867703);
        int dirty = changed | (composer.i(response) ? 4 : 2);
        // With one argument, the mask 3 keeps bit 1 and response's lower bit. The body is skipped
        // only when the masked value is 2.
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = u1_2.e(companion, 1.0F);
            float corner = 12;
            n1.r_2 clipped = r1.h_2.c(fillWidth, f0.f_2.b(corner));
            long gray = GrayColor;
            // The card background is GrayColor passed to u1.u_2.c with 0.08, the same factor
            // WordbookInfoCard uses.
            long cardColor = u1.u_2.c(0.08F, gray);
            androidx.compose.ui.graphics.Shape rectangleShape = u1.e0_2.b;
            n1.r_2 cardModifier = x.c_2.w(r.p_2.f(clipped, cardColor, rectangleShape), 16);
            n1.i_2 centerVertically = n1.c_2.q;
            // corner (12) is also used as the row spacing, so changing it changes both the
            // rounding and the gap between avatar, text and uses column.
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(corner), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(cardModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // A null or empty URL falls back to the placeholder icon at size 18. Only a non-empty
            // string reaches AsyncImageKt.remoteImage.
            String avatarUrl = sharer.getAvatarUrl();
            n1.r_2 avatarModifier = r.p_2.f(r1.h_2.c(u1_2.m(companion, 40), f0.f_2.a), u1.u_2.c(0.2F, gray),
                    rectangleShape);
            k2.r0_2 avatarPolicy = x.o_2.d(n1.c_2.k, false);
            int avatarKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap avatarLocalMap = composer.m();
            n1.r_2 avatarMaterialized = n1.a_2.c(avatarModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(avatarPolicy, setMeasurePolicy, composer);
            y0.q_2.M(avatarLocalMap, setLocalMap, composer);
            r.o_2.t(avatarKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(avatarMaterialized, setModifier, composer);
            if (avatarUrl != null && avatarUrl.length() != 0) {
                composer.f0(-99427116);
                AsyncImageKt.remoteImage(avatarUrl, u1_2.c, k2.h_2.a, null, composer, 432, 24);
                composer.r(false);
            } else {
                composer.f0(-99196755);
                v0.k_2.a(3120, gray, AppIcons.avatarPlaceholder(), null,
                        u1_2.m(companion, IconSizeKt.iconSize(18, AppIcons.avatarPlaceholder())), composer);
                composer.r(false);
            }
            composer.r(true);
            float smallGap = 2;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(smallGap), n1.c_2.s, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocalMap, setLocalMap, composer);
            r.o_2.t(columnKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            String sharedByText = LocalizedStrings.get("import.sharedBy");
            long labelSize = TextSizes.sp(12);
            v0.k1.a(sharedByText, null, ColorSchemesKt.secondaryTextColor(composer), labelSize, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            String sharerName = sharer.getNickname();
            // Only a null nickname is replaced by "import.anonymous". An empty nickname is shown
            // as an empty line.
            String displayName = sharerName == null ? LocalizedStrings.get("import.anonymous") : sharerName;
            long nameSize = TextSizes.sp(15);
            b3.k_2 medium = b3.k_2.k;
            v0.k1.a(displayName, null, ColorSchemesKt.primaryTextColor(composer), nameSize, medium, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            r.o_2.s(1.0F, true, composer);
            // A null count skips the uses column through an empty composer.f0 branch. The column
            // is shown for any non-null value, including 0.
            Integer remainingUses = response.getRemainingUses();
            if (remainingUses != null) {
                composer.f0(-1756125632);
                n1.h_2 end = n1.c_2.u;
                x.v_2 usesPolicy = x.u_2.a(x.i_2.g(smallGap), end, composer, 54);
                int usesKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap usesLocalMap = composer.m();
                n1.r_2 usesMaterialized = n1.a_2.c(companion, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(usesPolicy, setMeasurePolicy, composer);
                y0.q_2.M(usesLocalMap, setLocalMap, composer);
                r.o_2.t(usesKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
                y0.q_2.M(usesMaterialized, setModifier, composer);
                String remainingText = LocalizedStrings.get("import.remainingUses");
                long remainingLabelSize = TextSizes.sp(12);
                v0.k1.a(remainingText, null, ColorSchemesKt.secondaryTextColor(composer), remainingLabelSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                String usesText = String.valueOf(remainingUses.intValue());
                long usesSize = TextSizes.sp(15);
                b3.k_2 semiBold = b3.k_2.l;
                long usesColor;
                // Counts of 3 or less, including 0 and any negative value, use errorColor. For
                // example, 3 is drawn in the error colour and 4 in primaryTextColor.
                if (remainingUses.intValue() <= 3) {
                    composer.f0(-498211365);
                    usesColor = ColorSchemesKt.errorColor(composer);
                } else {
                    composer.f0(-498210625);
                    usesColor = ColorSchemesKt.primaryTextColor(composer);
                }
                composer.r(false);
                v0.k1.a(usesText, null, usesColor, usesSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597440, 0, 262058);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-1755534307);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // This card, UnavailableCard and WordbookInfoCard all build an IconLambda. They are
            // told apart only by the trailing tag: 2 here, 1 and 0 there.
            scope.d = new IconLambda(response, changed, 2);
        }
    }

    /**
     * Shows an error-tinted card for a share that cannot be imported: an icon, the
     * "import.unavailable" title, and at most one reason line chosen from expiresAt and
     * remainingUses.
     */
    public static final void UnavailableCard(ShareFullResponse response, y0.p_2 composer, int changed) {
        composer.g0(1141070468);
        int dirty = changed | (composer.i(response) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = u1_2.e(companion, 1.0F);
            float corner = 12;
            // The background is ColorSchemesKt.errorColor passed to u1.u_2.c with 0.1, so it
            // follows the same colour as the icon and title.
            n1.r_2 cardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(fillWidth, f0.f_2.b(corner)),
                    u1.u_2.c(0.1F, ColorSchemesKt.errorColor(composer)), u1.e0_2.b), 16);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(corner), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(cardModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector unavailableIcon = AppIcons.unavailableIcon();
            v0.k_2.a(48, ColorSchemesKt.errorColor(composer), unavailableIcon, null,
                    u1_2.m(companion, IconSizeKt.iconSize(24, AppIcons.unavailableIcon())), composer);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(2), n1.c_2.s, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(companion, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocalMap, setLocalMap, composer);
            r.o_2.t(columnKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            String unavailableText = LocalizedStrings.get("import.unavailable");
            long titleSize = TextSizes.sp(14);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(unavailableText, null, ColorSchemesKt.errorColor(composer), titleSize, semiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            // A remainingUses of exactly 0 wins and shows the max-uses text. Otherwise a set
            // expiredAt shows the expiry reason. A null or nonzero count shows no reason line.
            if (response.getExpiresAt() != null && !Integer.valueOf(0).equals(response.getRemainingUses())) {
                composer.f0(1260783255);
                String reasonText = LocalizedStrings.get("import.expired");
                long reasonSize = TextSizes.sp(12);
                v0.k1.a(reasonText, null, ColorSchemesKt.secondaryTextColor(composer), reasonSize, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                composer.r(false);
            } else {
                // Worked cases: expiresAt set with 5 remaining shows the expired text. expiresAt
                // set with 0 remaining shows the max-uses text. expiresAt null with a null count
                // shows nothing.
                Integer remainingUses = response.getRemainingUses();
                if (remainingUses == null || remainingUses.intValue() != 0) {
                    composer.f0(1261184984);
                    composer.r(false);
                } else {
                    composer.f0(1261009648);
                    String reasonText = LocalizedStrings.get("import.maxUsesReached");
                    long reasonSize = TextSizes.sp(12);
                    v0.k1.a(reasonText, null, ColorSchemesKt.secondaryTextColor(composer), reasonSize, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    composer.r(false);
                }
            }
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // IconLambda is built with tag 1, which sets it apart from the sharer card's 2 and the
            // info card's 0.
            scope.d = new IconLambda(response, changed, 1);
        }
    }

    /**
     * Builds one grid cell for a word snapshot: the word itself and, when gb.l_2.B gives a
     * non-null value for the item's definitions, a second, smaller text line.
     */
    public static final void WordItem(WordSnapshotItem item, y0.p_2 composer, int changed) {
        composer.g0(1046202060);
        int dirty = changed | (composer.i(item) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 fillWidth = u1_2.e(companion, 1.0F);
            // corner (10) is used both as the clip radius and as the inner padding passed to
            // x.c_2.w.
            float corner = 10;
            n1.r_2 itemModifier = x.c_2.w(r.p_2.f(r1.h_2.c(fillWidth, f0.f_2.b(corner)), u1.u_2.c(0.06F, GrayColor),
                    u1.e0_2.b), corner);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(6), n1.c_2.s, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(itemModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeKey, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            String word = item.getText();
            long wordSize = TextSizes.sp(15);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(word, null, AnimationUtils.themed(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                    wordSize, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960,
                    241578);
            // A null result from gb.l_2.B leaves the cell with only the word line. The empty else
            // branch still opens and closes its own composer.f0 key.
            String firstMeaning = gb.l_2.B(item.getDefinitions());
            if (firstMeaning != null) {
                composer.f0(-226964192);
                long meaningSize = TextSizes.sp(12);
                // This themed pair, with factor 0.6, is the same one WordbookInfoCard uses for its
                // description.
                long meaningColor = AnimationUtils.themed(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)),
                        u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer);
                v0.k1.a(firstMeaning, u1_2.e(companion, 1.0F), meaningColor, meaningSize, null, null, 0L, null, null, 0L,
                        2, false, 2, 0, null, null, composer, 24624, 24960, 241640);
                composer.r(false);
            } else {
                composer.f0(-226696724);
                composer.r(false);
            }
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Unlike the other restart objects, DispatchingLambda takes changed first, then the
            // tag 1, then the item.
            scope.d = new app.compose.lambda.DispatchingLambda(changed, 1, item);
        }
    }

    /**
     * Shows the wordbook's cover box, name, optional description and word count in one row. The
     * text column takes the remaining width beside the 70-sized cover.
     */
    public static final void WordbookInfoCard(ShareFullResponse response, y0.p_2 composer, int changed) {
        composer.g0(812528206);
        int dirty = changed | (composer.i(response) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // accentColor is computed once at the top but used only for the word-count line at the
            // end.
            long accentColor = AnimationUtils.themed(BlueColor, DarkBlueColor, composer);
            n1.o_2 companion = n1.o_2.b;
            n1.r_2 clipped = r1.h_2.c(u1_2.e(companion, 1.0F), f0.f_2.b(12));
            long gray = GrayColor;
            long cardColor = u1.u_2.c(0.08F, gray);
            androidx.compose.ui.graphics.Shape rectangleShape = u1.e0_2.b;
            n1.r_2 background = r.p_2.f(clipped, cardColor, rectangleShape);
            float padding = 16;
            // padding (16) is both the card's inner padding and the row spacing between cover and
            // text.
            n1.r_2 cardModifier = x.c_2.w(background, padding);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(padding), centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(cardModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, compositeKey, setCompositeKeyHash);
            m2.c_2 applyIfNeeded = m2.f_2.h;
            y0.q_2.I(composer, applyIfNeeded);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            // As with the avatar, a null or empty cover URL shows the placeholder icon, here at
            // size 28.
            String coverUrl = response.getCoverImageUrl();
            n1.r_2 coverModifier = r.p_2.f(r1.h_2.c(u1_2.m(companion, 70), f0.f_2.b(10)), u1.u_2.c(0.2F, gray),
                    rectangleShape);
            k2.r0_2 coverPolicy = x.o_2.d(n1.c_2.k, false);
            int coverKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap coverLocalMap = composer.m();
            n1.r_2 coverMaterialized = n1.a_2.c(coverModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(coverPolicy, setMeasurePolicy, composer);
            y0.q_2.M(coverLocalMap, setLocalMap, composer);
            r.o_2.t(coverKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(coverMaterialized, setModifier, composer);
            if (coverUrl != null && coverUrl.length() != 0) {
                composer.f0(607605296);
                AsyncImageKt.remoteImage(coverUrl, u1_2.c, k2.h_2.a, null, composer, 432, 24);
                composer.r(false);
            } else {
                composer.f0(607835006);
                v0.k_2.a(3120, gray, AppIcons.coverPlaceholder(), null,
                        u1_2.m(companion, IconSizeKt.iconSize(28, AppIcons.coverPlaceholder())), composer);
                composer.r(false);
            }
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            x.b1_2 weight = new x.b1_2(1.0F, true);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(6), n1.c_2.s, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(weight, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocalMap, setLocalMap, composer);
            r.o_2.t(columnKey, composer, setCompositeKeyHash, composer, applyIfNeeded);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            String title = response.getName();
            long titleSize = TextSizes.sp(18);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(title, null, AnimationUtils.themed(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                    titleSize, semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960,
                    241578);
            String description = response.getDescription();
            // Only a non-empty description adds a line. Null and "" both take the empty branch.
            if (description != null && description.length() != 0) {
                composer.f0(1077890013);
                long descriptionSize = TextSizes.sp(13);
                v0.k1.a(description, null,
                        AnimationUtils.themed(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)),
                                u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer),
                        descriptionSize, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 24576,
                        24960, 241642);
                composer.r(false);
            } else {
                composer.f0(1078135502);
                composer.r(false);
            }
            // The count is joined to the localized unit with a single space. For example, a count
            // of 120 gives "120 " followed by the "share.wordUnit" text.
            v0.k1.a(response.getWordCount() + " " + LocalizedStrings.get("share.wordUnit"), null, accentColor,
                    TextSizes.sp(14), b3.k_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440,
                    0, 262058);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // IconLambda is built with tag 0, which sets it apart from the 1 and 2 used by the
            // other two cards.
            scope.d = new IconLambda(response, changed, 0);
        }
    }
}
