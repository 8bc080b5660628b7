/*
 * Holds one of two deferred composable calls; the constructor chosen sets kind, and invoke
 * dispatches on it with the Composer it receives.
 */
package app.share;

import functions.Action;
import functions.Function2;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import ui.ModifierCompanion;

import app.ui3.AccountDeletionKt;

import kotlin.Unit;

public final class ChipLambda implements Function2 {
    public final int kind;
    public final int first;
    public final int second;
    public final String text;
    public final Action action;

    /**
     * Kind 0: first, second, text and action are content arguments for
     * ImportComposables.SuccessContent, whose changed flags are always derived from 1.
     */
    public ChipLambda(int i, int i2, String importState, Action function1, int i3) {
        this.kind = 0;
        this.first = i;
        this.second = i2;
        this.text = importState;
        this.action = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposerUtils.updateChangedFlags(1);
                ImportComposables.SuccessContent(this.first, this.second, this.text, this.action, composer, i);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In kind 1, first holds the caller's changed flags, so bit 0 is forced on before
                // updateChangedFlags; second, text and action go to scenarioEditScreen along with
                // the default modifier.
                int i2 = ComposerUtils.updateChangedFlags(this.first | 1);
                AccountDeletionKt.scenarioEditScreen(i2, this.second, this.text, ModifierCompanion.Default, this.action, composer2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 1 constructor; here i is a flags value rather than content, unlike in kind 0.
     */
    public ChipLambda(String serverState, Action onConfirmUpdate, int i, int i2) {
        this.kind = 1;
        this.text = serverState;
        this.action = onConfirmUpdate;
        this.first = i;
        this.second = i2;
    }
}
