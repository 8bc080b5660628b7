/*
 * Holds an optional Offer, an isDelete flag and two callbacks, and does one of two things when
 * invoked, chosen by variant, which is fixed by the constructor used. Variant 0 shows two labeled
 * actions whose texts come from the offer or from localized defaults; variant 1 hands all four
 * fields to AccountDeletionKt.offerContent.
 */
package app.ui3;

import app.compat.LocalizedStrings;
import app.service.Offer;

public final class ConfirmDeleteAction implements ub.p_2 {
    public final int variant;
    public final Offer texts;
    public final boolean isDelete;
    public final ub.a_2 onConfirm;
    public final ub.a_2 onCancel;

    public ConfirmDeleteAction(Offer offer, boolean isDelete, ub.a_2 onConfirm, ub.a_2 onCancel) {
        this.variant = 0;
        this.texts = offer;
        this.isDelete = isDelete;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 and 1 are ever set, so the default case serves variant 1.
        switch (this.variant) {
            case 0:
                y0.p_2 composer = (y0.p_2) obj;
                int changed = (Integer) obj2;
                // W gets bit 0 and whether bits 0 and 1 differ from 2; for example, changed = 2
                // gives W(0, false), and then only Z runs before returning.
                if (!composer.W(changed & 1, (changed & 3) != 2)) {
                    composer.Z();
                    return kotlin.Unit.INSTANCE;
                }
                Offer offer = this.texts;
                // A null offer or a null acceptCta both fall back to the localized common.confirm
                // text; declineCta falls back the same way to del.continueDelete.
                String str = offer != null ? offer.acceptCta : null;
                if (str == null) {
                    str = LocalizedStrings.getString("common.confirm");
                }
                AccountDeletionKt.showStatusLabel(0, 0, str, this.onConfirm, composer, this.isDelete);
                String str2 = offer != null ? offer.declineCta : null;
                if (str2 == null) {
                    str2 = LocalizedStrings.getString("del.continueDelete");
                }
                // isDelete goes to the first call and its negation to this one, so exactly one of
                // the two receives true.
                AccountDeletionKt.VoiceItem(0, 0, str2, this.onCancel, composer, !this.isDelete);
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                int P = y0.q_2.P(3073);
                AccountDeletionKt.offerContent(this.texts, this.isDelete, this.onConfirm, this.onCancel, composer2, P);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Choosing this overload, with its trailing int, sets variant 1 and makes invoke call
     * offerContent.
     */
    public ConfirmDeleteAction(Offer offer, boolean isDelete, ub.a_2 onConfirm, ub.a_2 onCancel, int i) {
        this.variant = 1;
        this.texts = offer;
        this.isDelete = isDelete;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}
