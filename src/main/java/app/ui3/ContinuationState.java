/*
 * Holds the resume state for validatePromoCode. k saves the result, sets the sign bit of label
 * while keeping its low bits, then calls validatePromoCode with null or false for every argument
 * except this object.
 */
package app.ui3;

import app.service.TTSVoicesResponse;

/** Coroutine resume-state for AccountDeletion.validatePromoCode. */
public final class ContinuationState extends lb.c_2 {
    public Object result;
    public int label;
    public boolean flag;
    public String language;
    public TTSVoicesResponse settings;
    public y0.u0_2 accent, lightTheme, darkTheme, theme;

    public ContinuationState(jb.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AccountDeletionKt.validatePromoCode(null, false, null, null, null, null, this);
    }
}
