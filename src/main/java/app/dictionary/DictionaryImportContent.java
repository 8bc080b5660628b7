/*
 * Draws the word-import control of the system dictionary sheet as a three-argument content lambda.
 * Nothing is drawn while isImporting is true or errorMessage is non-null. Otherwise the sheet
 * shows either a tappable "systemDictionary.words.import" text or, once isReady or isBusy is true,
 * a small progress indicator. The text's tap handler is an ImportLaunchAction, cached in the
 * composer and rebuilt only when one of its captured inputs changes. ImportLaunchAction shares
 * isReady, isBusy, isOpen and the other states with this class, so setting isReady on tap swaps
 * the text for the indicator on the next recomposition.
 */
package app.dictionary;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.model.WordBook;
import app.service.SystemDictionary;

public final class DictionaryImportContent implements ub.q_2 {
    public final boolean isEnabled;
    public final fc.y_2 scope;
    public final WordBook importState;
    public final boolean isSelected;
    public final SystemDictionary callbacks;
    public final ub.a_2 onConfirm;
    public final ub.a_2 onDismiss;
    public final androidx.compose.runtime.State isImporting;
    public final androidx.compose.runtime.State errorMessage;
    /**
     * Also handed to ImportLaunchAction, which turns it true on tap, so this flag both blocks a
     * second tap and hides the text.
     */
    public final y0.u0_2 isReady;
    public final y0.u0_2 isBusy;
    public final y0.u0_2 isOpen;
    public final y0.u0_2 query;
    public final y0.u0_2 isVisible;
    public final y0.u0_2 isExpanded;

    public DictionaryImportContent(boolean z, fc.y_2 coroutineScope, WordBook wordBook, boolean z2, SystemDictionary systemDictionary,
                            ub.a_2 action, ub.a_2 action2, y0.u0_2 mutableState, y0.u0_2 mutableState2, y0.u0_2 mutableState3,
                            y0.u0_2 mutableState4, y0.u0_2 mutableState5, y0.u0_2 mutableState6, y0.u0_2 mutableState7, y0.u0_2 mutableState8) {
        this.isEnabled = z;
        this.scope = coroutineScope;
        this.importState = wordBook;
        this.isSelected = z2;
        this.callbacks = systemDictionary;
        this.onConfirm = action;
        this.onDismiss = action2;
        this.isImporting = mutableState;
        this.errorMessage = mutableState2;
        this.isReady = mutableState3;
        this.isBusy = mutableState4;
        this.isOpen = mutableState5;
        this.query = mutableState6;
        this.isVisible = mutableState7;
        this.isExpanded = mutableState8;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y0.p_2 composer = (y0.p_2) obj2;
        int i = (Integer) obj3;
        // The low bits of the incoming int decide whether this content runs or is skipped; the
        // skip path goes through composer.Z.
        if (composer.W(i & 1, (i & 17) != 16)) {
            // When the import is running or an error is shown, an empty group is still opened and
            // closed, so the group structure matches across both outcomes.
            if (!((Boolean) this.isImporting.getValue()).booleanValue() && ((String) this.errorMessage.getValue()) == null) {
                composer.f0(-145869994);
                boolean ready = ((Boolean) this.isReady.getValue()).booleanValue();
                n1.o_2 modifier = n1.o_2.b;
                // The text appears only while both isReady and isBusy are false; if either is
                // true, a 16-size progress indicator takes its place.
                if (!ready && !((Boolean) this.isBusy.getValue()).booleanValue()) {
                    composer.f0(-145494770);
                    String string = LocalizedStrings.getString("systemDictionary.words.import");
                    x2.o0_2 textStyle = new x2.o0_2(0L, TextSizes.sp(16), b3.k_2.k, null, 0L, null, 0, 0L, null, 0, 16777209);
                    long value;
                    // Both color branches open and close their own group, so switching isEnabled
                    // changes only the animated color target and not the composer's structure.
                    if (this.isEnabled) {
                        composer.f0(-145170882);
                        value = AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                        composer.r(false);
                    } else {
                        value = AnimationUtils.animateColor(a2.g0_2.e(0.18F, -145072643, 4282137667L, composer),
                                u1.u_2.c(0.16F, u1.e0_2.d(4293651445L)), composer);
                        composer.r(false);
                    }
                    // The non-short-circuit | makes each input go through its composer change
                    // check on every pass; any single change forces a new action.
                    boolean changedInstance = composer.i(this.scope) | composer.i(this.importState) | composer.h(this.isSelected) | composer.i(this.callbacks) | composer.g(this.onConfirm) | composer.g(this.onDismiss);
                    Object rememberedValue = composer.R();
                    // The cached action is reused unless an input changed or nothing is stored
                    // yet, which the composer reports as the y0.l_2.a marker.
                    if (changedInstance || rememberedValue == y0.l_2.a) {
                        rememberedValue = new ImportLaunchAction(this.scope, this.isReady, this.isOpen, this.importState, this.isSelected, this.callbacks, this.onConfirm, this.onDismiss, this.isBusy, this.query, this.isVisible, this.isExpanded);
                        composer.o0(rememberedValue);
                    }
                    // isEnabled feeds the clickable modifier, so with it false the text is still
                    // drawn but taps are ignored.
                    v0.k1.a(string, BackgroundKt.clickable(modifier, 0.0F, this.isEnabled, (ub.a_2) rememberedValue, 1), value, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 131064);
                    composer.r(false);
                } else {
                    composer.f0(-145833352);
                    v0.a0_2.a(x.u1_2.m(modifier, 16), AnimationUtils.animateColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), 2, 0L, 0, 0.0F, composer, 390, 56);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(-144727365);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
