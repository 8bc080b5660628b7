/*
 * Packs several small callbacks into one Function2: kind picks the branch, target holds that
 * branch's main argument and flag holds its boolean. Kinds 0, 2 and 4 forward flag and target to
 * SwitchRow, ChatHeader and EmailLoginButton, each with a mask run through updateChangedFlags.
 * Kind 1 tests the second argument before drawing a header, and kinds 3 and 5 return at once. Any
 * other kind treats both arguments as a drawing receiver and a position. Two constructors fix
 * kind, and the other two take it as a parameter.
 */
package app.ui;

import java.util.List;

import app.study.ChatFlowKt;
import app.study.BubblePalette;
import app.study.HexColor;
import kotlin.Unit;
import app.lessons.LoginScreenKt;
import app.error.PatternComposables;
import ub.Function0;
import ub.Function1;
import ub.Function2;
import app.compose.state.Composer;

/**
 * Composable bodies and a draw callback sharing one class; {@link #kind} selects the body.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Cast inside invoke to a type that depends on kind, so a mismatched target throws
     * ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    /**
     * This constructor fixes kind 1, so target must be an androidx.compose.runtime.saveable.Saver.
     */
    public ScreenContentLambda(BubblePalette data, boolean flag) {
        // Kind is fixed at 1 here, so invoke casts target to BubblePalette.
        kind = 1;
        this.flag = flag;
        this.target = data;
    }

    @Override
    public final Object invoke(Object composer, Object composerUtils) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Function1 onChange = (Function1) target;
                    Composer composer2 = (Composer) composer;
                    AppTheme.SwitchRow(flag, onChange, composer2, y0.q_2.updateChangedFlags(49));
                    return unit;
                }
            case 1:
                {
                    BubblePalette pageLayoutData = (BubblePalette) target;
                    Composer composer3 = (Composer) composer;
                    // The second invoke argument must be an Integer. For n = 3, W gets 1 and true;
                    // for n = 2, it gets 0 and false.
                    int n = (Integer) composerUtils;
                    if (composer3.W(n & 1, (n & 3) != 2)) {
                        // flag chooses the header colour: outgoing when true, incoming when false.
                        ChatFlowKt.ChatHeader(flag ? pageLayoutData.outgoing : pageLayoutData.incoming, flag, composer3, 0);
                    } else {
                        // When W returns false, the header is not drawn at all.
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    HexColor hexColor = (HexColor) target;
                    Composer composer4 = (Composer) composer;
                    ChatFlowKt.ChatHeader(hexColor, flag, composer4, y0.q_2.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    // No caller builds this kind; the restart of a foundation text composable
                    // (g0.u_2.j over r0.q1_2) left no other trace.
                    return unit;
                }
            case 4:
                {
                    Function0 action = (Function0) target;
                    Composer composer6 = (Composer) composer;
                    LoginScreenKt.EmailLoginButton(flag, action, composer6, y0.q_2.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                {
                    // No caller builds this kind; the restart of PatternComposables.PatternList(list,
                    // flag) left no other trace.
                    return unit;
                }
            default:
                {
                    v0.j0_2 palette = (v0.j0_2) target;
                    w1.d_2 drawScope = (w1.d_2) composer;
                    t1.a_2 position = (t1.a_2) composerUtils;
                    v0.q0_2 defaults = v0.q0_2.a;
                    // Only flag varies the colour, since the second argument to a is always true.
                    long color = palette.a(flag, true);
                    float strokeWidth = v0.q0_2.b;
                    long center = position.a;
                    // Half of s(strokeWidth) is passed along, so a result of 4 gives 2.0. It goes
                    // together with the colour, position.a, null and 120.
                    w1.d_2.L(drawScope, color, drawScope.s(strokeWidth) / 2.0F, center, null, 120);
                    return unit;
                }
        }
    }

    /**
     * invoke casts target according to kind: Function1 for 0, BubblePalette for 1, HexColor for 2,
     * Function0 for 4, and v0.j0_2 for any kind not 0 to 5.
     */
    public ScreenContentLambda(int flags, int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ScreenContentLambda(v0.j0_2 palette, boolean flag) {
        // Fixes kind 6, which takes the default drawing branch.
        kind = 6;
        this.target = palette;
        this.flag = flag;
    }

    /**
     * target holds the fb.d_2 value, and invoke casts it according to the given kind.
     */
    public ScreenContentLambda(boolean flag, fb.d_2 function, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = function;
    }
}
