/*
 * Builds the two buttons of the subscription warning, taking each label from the warning's own
 * text or from a localized fallback. With kind 0 it draws them itself; with kind 1 it hands
 * everything to subscriptionWarningActions. The constructor that is used fixes kind, and invoke
 * only reads the warning and callbacks.
 */
package app.ui3;

import app.compat.LocalizedStrings;
import app.service.SubscriptionWarning;

/** Manage/continue button pair for the subscription warning sheet. */
public final class ActionPair implements ub.p_2 {
    public final int kind;
    public final SubscriptionWarning deleteInfo;
    public final ub.a_2 onContinue;
    public final ub.a_2 onDelete;

    /**
     * The three-argument form sets kind 0, so invoke draws the buttons directly.
     */
    public ActionPair(SubscriptionWarning deleteInfo, ub.a_2 onDelete, ub.a_2 onContinue) {
        this.kind = 0;
        this.deleteInfo = deleteInfo;
        this.onDelete = onDelete;
        this.onContinue = onContinue;
    }

    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // changed feeds both arguments of W: changed 2 gives 0 and false, and changed 3
                // gives 1 and true. When W returns false, only Z runs and nothing is drawn.
                if (((y0.p_2) composer).W(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    SubscriptionWarning si = deleteInfo;
                    // A null deleteInfo falls back to the localized key, just as a null manageCta
                    // does. The manage label is wired to onDelete.
                    String manage = (si != null && si.manageCta != null) ? si.manageCta : LocalizedStrings.getString("del.subwarn.manage");
                    AccountDeletionKt.showStatusLabel(0, 2, manage, onDelete, (y0.p_2) composer, false);
                    String cont = (si != null && si.continueCta != null) ? si.continueCta : LocalizedStrings.getString("del.subwarn.continue");
                    AccountDeletionKt.VoiceItem(0, 2, cont, onContinue, (y0.p_2) composer, false);
                } else {
                    ((y0.p_2) composer).Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                AccountDeletionKt.subscriptionWarningActions(deleteInfo, onDelete, onContinue, (app.compose.state.Composer) composer, y0.q_2.P(385));
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The four-argument form sets kind 1 and ignores its int.
     */
    public ActionPair(SubscriptionWarning deleteInfo, ub.a_2 onDelete, ub.a_2 onContinue, int unused) {
        this.kind = 1;
        this.deleteInfo = deleteInfo;
        this.onDelete = onDelete;
        this.onContinue = onContinue;
    }
}
