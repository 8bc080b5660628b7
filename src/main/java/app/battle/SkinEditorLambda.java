package app.battle;

import android.content.Context;

import app.auth.ToggleAction;
import app.dictionary.ContentLambda2;
import app.ui.ScreenLambda;

/**
 * Body 0 draws the bubble row inside a box node: the bubble (a long press opens its menu) and the
 * menu. The boolean is kept in f$1 apart from the Object fields.
 */
public final class SkinEditorLambda implements ub.p_2 {

    public final int $r8$classId;
    public final boolean f$1;
    public final Object f$0, f$2, f$3, f$4, f$5;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($r8$classId) {
            case 0:
                int i = 1;
                y0.p_2 composer = (y0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.W(i & intValue, (intValue & 3) != 2)) {
                    k2.r0_2 columnLayoutBoxMeasurePolicy = x.o_2.d(n1.c_2.g, false);
                    int hash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap scope = composer.m();
                    n1.r_2 modifierRememberBox = n1.a_2.c(n1.o_2.b, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 composeKey = m2.f_2.b;
                    composer.i0();
                    // The node setters below must run after this branch and before any child
                    // content. The group opened here is closed by r(true) at the end.
                    if (composer.S) {
                        composer.l(composeKey);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(columnLayoutBoxMeasurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(scope, m2.f_2.e, composer);
                    y0.q_2.y(composer, hash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(modifierRememberBox, m2.f_2.d, composer);
                    boolean changed = composer.g(this.f$0);
                    Object obj3 = composer.R();
                    y0.e_2 emptyMarker = y0.l_2.a;
                    if (changed || obj3 == emptyMarker) {
                        // Two separate ToggleAction objects come from the same state, 9 for the
                        // button and 10 for the container. Each is cached on its own and rebuilt
                        // when f$0 changes.
                        obj3 = new ToggleAction((y0.u0_2) this.f$0, 9);
                        composer.o0(obj3);
                    }
                    ub.a_2 action = (ub.a_2) obj3;
                    // The same action goes both to the button and into ContentLambda2.
                    BattleMonitorScreenKt.actionButton(((Message) this.f$2).isMine, (BattleBubbleSkin) this.f$3, null, action, null, g1.k_2.d(-1768790632, new ContentLambda2((Message) this.f$2, (BattleBubbleSkin) this.f$3, this.f$1, (BattleViewModel) this.f$4, action), composer), composer, 196608, 20);
                    boolean zBooleanValue = ((Boolean) ((y0.u0_2) this.f$0).getValue()).booleanValue();
                    boolean zIsMine = ((Message) this.f$2).isMine;
                    boolean changed2 = composer.g(this.f$0);
                    Object obj4 = composer.R();
                    if (changed2 || obj4 == emptyMarker) {
                        obj4 = new ToggleAction((y0.u0_2) this.f$0, 10);
                        composer.o0(obj4);
                    }
                    BattleMonitorScreenKt.bubbleContainer(zBooleanValue, zIsMine, (ub.a_2) obj4, g1.k_2.d(1512372070, new ScreenLambda((y0.u0_2) this.f$0, (Context) this.f$5, (Message) this.f$2, (BattleViewModel) this.f$4), composer), composer, 3072);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            // Body 1, the restart of a BattleCards.showStageScreen (a stage's screen over a BattleStageDTO, a string,
            // a flag and three callbacks), had its lines dropped with its constructor: nothing built constructs it, and
            // that composable exists nowhere (the Compose compiler makes a restart with its composable).
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Selects body 0. f$1 holds the boolean z.
     */
    public SkinEditorLambda(y0.u0_2 mutableState2, Message message, BattleBubbleSkin battleBubbleSkin, boolean z, BattleViewModel battleViewModel, Context context) {
        $r8$classId = 0;
        this.f$0 = mutableState2;
        this.f$2 = message;
        this.f$3 = battleBubbleSkin;
        this.f$1 = z;
        this.f$4 = battleViewModel;
        this.f$5 = context;
    }
}
