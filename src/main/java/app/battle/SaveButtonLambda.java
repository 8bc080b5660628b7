/*
 * Callback whose six captured values mean different things for each $r8$classId: body 2 hands them
 * to AccountDeletionKt.showReasons, while body 3 and the default body each draw a save label. Each
 * save body shows v0.a0_2.a while its loading flag is set. Otherwise it shows a clickable
 * localized label whose click action is kept across calls and rebuilt only when one of its keys
 * changes. The fields carry no types, so each body casts them, and the constructor's id must match
 * the values passed in.
 */
package app.battle;

import android.content.Context;

import app.study.ActionLambda;

import java.util.List;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;


import app.nav.NavStack;
import app.ui3.AccountDeletionKt;
import app.ui3.AvatarEditorUi;
import app.ui3.ProfileLoadAction;
import app.ui3.ResolvedElvitix;

public final class SaveButtonLambda implements ub.p_2 {
    /**
     * Any id other than 2 or 3 runs the default body.
     */
    public final int $r8$classId;
    /**
     * Body 2 reads f$0 to f$5 as a string, a list, a string, a one-argument function and two
     * actions. Body 3 reads a string, a NavStack, a Context and three y0.u0_2 holders. The default
     * body reads an fc.y_2, a NavStack and four y0.u0_2 holders.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    public final Object f$4;
    public final Object f$5;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            // Body 0 (a battle prep card, BattleCards.PrepContent), which nothing constructs, kept no names that left
            // a trace.
            // Body 1 (a favourites practice study screen, StudyScreens.studyScreen), which nothing constructs, kept
            // no names that left a trace.
            case 2:
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Integer) obj2).intValue();
                // Body 2 ignores the value of obj2 and always passes y0.q_2.P(27649).
                int updateChangedFlags3 = y0.q_2.P(27649);
                AccountDeletionKt.showReasons((String) this.f$0, (List) this.f$1, (String) this.f$2, (ub.l_2) this.f$3, (ub.a_2) this.f$4, (ub.a_2) this.f$5, (app.compose.state.Composer) composer3, updateChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                y0.p_2 composer4 = (y0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Drawing runs only when this check passes: flags 2 make the second argument
                // false, and in that case the other branch draws nothing.
                if (composer4.W(1 & intValue, (intValue & 3) != 2)) {
                    // z, the enabled state, needs all three conditions: a non-null ResolvedElvitix
                    // in f$3, false in f$4, and AvatarEditorUi.readFlag on f$5 returning false.
                    // For example, a resolved value with readFlag true still disables the label.
                    boolean z = ((ResolvedElvitix) ((y0.u0_2) this.f$3).getValue()) != null && !((Boolean) ((y0.u0_2) this.f$4).getValue()).booleanValue() && !AvatarEditorUi.readFlag((y0.u0_2) this.f$5);
                    Boolean bool2 = (Boolean) ((y0.u0_2) this.f$4).getValue();
                    n1.o_2 companion = n1.o_2.b;
                    // f$4 doubles as the loading flag: while it is true, only v0.a0_2.a is drawn,
                    // so there is no label and no click action.
                    if (bool2.booleanValue()) {
                        composer4.f0(-1942044616);
                        v0.a0_2.a(x.u1_2.m(companion, 18), AnimationUtils.animatedColor(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer4), 2, 0L, 0, 0.0f, composer4, 390, 56);
                        composer4.r(false);
                    } else {
                        composer4.f0(-1941790168);
                        String string = LocalizedStrings.getString("common.save");
                        // The stored ActionLambda is rebuilt when z, f$0, f$1 or f$2 reports a
                        // change, or when the stored value is the y0.l_2.a marker; f$3 and f$4 are
                        // passed into it but are not keys.
                        boolean changedInstance2 = composer4.h(z) | composer4.g(this.f$0) | composer4.i(this.f$1) | composer4.i(this.f$2);
                        Object rememberedValue = composer4.R();
                        if (changedInstance2 || rememberedValue == y0.l_2.a) {
                            ActionLambda actionLambda = new ActionLambda(z, (String) this.f$0, (NavStack) this.f$1, (y0.u0_2) this.f$3, (y0.u0_2) this.f$4, (Context) this.f$2);
                            composer4.o0(actionLambda);
                            rememberedValue = actionLambda;
                        }
                        // The label is clickable only when z is true, and the same z picks its
                        // colour pair below.
                        n1.r_2 clickableModifier = BackgroundKt.clickable(companion, 0.0f, z, (ub.a_2) rememberedValue, 1);
                        long fontSize = TextSizes.fontSize(17);
                        long animatedColor;
                        if (z) {
                            composer4.f0(-1586649176);
                            animatedColor = AnimationUtils.animatedColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer4);
                        } else {
                            animatedColor = AnimationUtils.animatedColor(a2.g0_2.e(0.18f, -1586648311, 4282137667L, composer4), u1.u_2.c(0.16f, u1.e0_2.d(4293651445L)), composer4);
                        }
                        composer4.r(false);
                        v0.k1.a(string, clickableModifier, animatedColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 24576, 0, 262120);
                        composer4.r(false);
                    }
                } else {
                    composer4.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer5 = (y0.p_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer5.W(1 & intValue2, (intValue2 & 3) != 2)) {
                    // The default body reads its loading flag from f$2, not from f$4 as body 3
                    // does.
                    boolean loading = ((Boolean) ((y0.u0_2) this.f$2).getValue()).booleanValue();
                    n1.o_2 companion2 = n1.o_2.b;
                    if (loading) {
                        composer5.f0(-2031556949);
                        v0.a0_2.a(x.u1_2.m(companion2, 18), AnimationUtils.animatedColor(u1.u_2.c(0.6f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6f, u1.e0_2.d(4293651445L)), composer5), 2, 0L, 0, 0.0f, composer5, 390, 56);
                        composer5.r(false);
                    } else {
                        composer5.f0(-2031321318);
                        // The label is enabled only when r.o_2.b of the text in f$3 is above zero.
                        // A result of 0 hands canSave false to both the action and
                        // BackgroundKt.clickable.
                        boolean canSave = r.o_2.b((String) ((y0.u0_2) this.f$3).getValue()) > 0;
                        String saveLabel = LocalizedStrings.getString("common.save");
                        // The keys are only canSave, f$0 and f$1; the holders in f$2 to f$5 are
                        // passed into the stored ProfileLoadAction and reused until one of the
                        // keys changes.
                        boolean changed = composer5.h(canSave) | composer5.i(this.f$0) | composer5.i(this.f$1);
                        Object remembered = composer5.R();
                        if (changed || remembered == y0.l_2.a) {
                            ProfileLoadAction profileLoadAction = new ProfileLoadAction(canSave, (fc.y_2) this.f$0, (y0.u0_2) this.f$3, (y0.u0_2) this.f$2, (NavStack) this.f$1, (y0.u0_2) this.f$4, (y0.u0_2) this.f$5);
                            composer5.o0(profileLoadAction);
                            remembered = profileLoadAction;
                        }
                        n1.r_2 saveModifier = BackgroundKt.clickable(companion2, 0.0f, canSave, (ub.a_2) remembered, 1);
                        long saveFontSize = TextSizes.fontSize(17);
                        long saveColor;
                        if (canSave) {
                            composer5.f0(-2005176843);
                            saveColor = AnimationUtils.animatedColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer5);
                        } else {
                            saveColor = AnimationUtils.animatedColor(a2.g0_2.e(0.18f, -2005175978, 4282137667L, composer5), u1.u_2.c(0.16f, u1.e0_2.d(4293651445L)), composer5);
                        }
                        composer5.r(false);
                        v0.k1.a(saveLabel, saveModifier, saveColor, saveFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24576, 0, 262120);
                        composer5.r(false);
                    }
                } else {
                    composer5.Z();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int argument is not stored; this constructor always selects body 2.
     */
    public SaveButtonLambda(String str, List list, String str2, ub.l_2 function1, ub.a_2 action, ub.a_2 action2, int i) {
        this.$r8$classId = 2;
        this.f$0 = str;
        this.f$1 = list;
        this.f$2 = str2;
        this.f$3 = function1;
        this.f$4 = action;
        this.f$5 = action2;
    }

    /**
     * Here the int becomes $r8$classId, so callers must pass 3 or a default-body id, together with
     * values of the types that body casts them to.
     */
    public SaveButtonLambda(Object obj, NavStack navStack, Object obj2, y0.u0_2 mutableState2, y0.u0_2 mutableState22, y0.u0_2 mutableState23, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = navStack;
        this.f$2 = obj2;
        this.f$3 = mutableState2;
        this.f$4 = mutableState22;
        this.f$5 = mutableState23;
    }
}
