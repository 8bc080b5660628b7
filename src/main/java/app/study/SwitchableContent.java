/*
 * Captures the arguments of one of three composable calls and replays them as a function of a
 * Composer and an int, with the constructor choosing kind. Kind 0 holds a Function1 and calls
 * StudyScreens.challengeStars. Kind 1 holds a List and calls NotifPrimeScreenKt.drawWaves. Kind 2,
 * the default branch, holds a MyInvitationCodeInfo and calls AccountDeletionKt.showProgressItem.
 */
package app.study;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.service.MyInvitationCodeInfo;
import ub.Function1;
import ub.Function2;
import app.onboarding.NotifPrimeScreenKt;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.ui3.AccountDeletionKt;

public final class SwitchableContent implements Function2 {
    public final int kind;
    /**
     * Typed by kind as a Function1, a List or a MyInvitationCodeInfo. Because invoke casts by
     * kind, each constructor and its branch must agree.
     */
    public final Object payload;
    public final long value;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * The roles of number and flags swap with kind. Kinds 0 and 2 use number as data and flags as
     * the changed mask. Kind 1 uses number as the changed mask and passes flags through as a
     * trailing argument.
     */
    public final int number;
    public final int flags;

    public SwitchableContent(int number, long value, boolean enabled, Function1 function1, Modifier modifier, int flags) {
        this.kind = 0;
        this.number = number;
        this.value = value;
        this.enabled = enabled;
        this.payload = function1;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is ignored. The stored mask gets its lowest bit forced on, so 8
                // is passed in as 9.
                int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
                StudyScreens.challengeStars(this.number, this.value, this.enabled, function1, this.modifier, composer, changed);
                break;
            case 1:
                List list = (List) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here number, not flags, is the mask that gets bit 1 forced on. flags is then
                // passed unchanged after it.
                int changed2 = ComposerUtils.updateChangedFlags(this.number | 1);
                NotifPrimeScreenKt.drawWaves(list, this.value, this.modifier, this.enabled, composer2, changed2, this.flags);
                break;
            default:
                MyInvitationCodeInfo myInvitationCodeInfo = (MyInvitationCodeInfo) this.payload;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                AccountDeletionKt.showProgressItem(myInvitationCodeInfo, this.number, this.value, this.enabled, this.modifier, composer3, changed3);
                break;
        }
        return Unit.INSTANCE;
    }

    public SwitchableContent(List list, long value, Modifier modifier, boolean enabled, int number, int flags) {
        this.kind = 1;
        this.payload = list;
        this.value = value;
        this.modifier = modifier;
        this.enabled = enabled;
        this.number = number;
        this.flags = flags;
    }

    public SwitchableContent(MyInvitationCodeInfo myInvitationCodeInfo, int number, long value, boolean enabled, Modifier modifier, int flags) {
        this.kind = 2;
        this.payload = myInvitationCodeInfo;
        this.number = number;
        this.value = value;
        this.enabled = enabled;
        this.modifier = modifier;
        this.flags = flags;
    }
}
