/*
 * Replays one composable call with the captured wordId: mode 0 calls BattleCards.spinner and any
 * other mode calls AccountDeletionKt.showSelfHelpLink.
 */
package app.battle;

import app.ui3.AccountDeletionKt;

public final class ToggleAction implements ub.p_2 {
    public final int mode;
    public final long wordId;
    public final int flags;

    /**
     * The first int is flags and the second is mode, e.g. new ToggleAction(4, 1, id) calls
     * showSelfHelpLink after 5 is passed to y0.q_2.P.
     */
    public ToggleAction(int i, int i2, long j) {
        this.mode = i2;
        this.wordId = j;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i2 = this.mode;
        y0.p_2 composer = (y0.p_2) o;
        switch (i2) {
            case 0:
                {
                    int changed = y0.q_2.P(this.flags | 1);
                    BattleCards.spinner(this.wordId, composer, changed);
                    break;
                }
            default:
                {
                    int changed = y0.q_2.P(this.flags | 1);
                    AccountDeletionKt.showSelfHelpLink(this.wordId, composer, changed);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
