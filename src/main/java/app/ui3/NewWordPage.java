/*
 * Emits the new-word page body in a fixed order. First comes a footer-only info row around
 * ScreenContent built from first, then a titled destination row around OnboardingScreenLambda
 * built from the other stored values, then a vertical space of 20. Every field is handed on
 * unchanged, and the first argument, column, is never read.
 */
package app.ui3;

import app.compat.LocalizedStrings;
import app.model.WordBook;
import app.nav.NavStack;
import app.nav.OnboardingScreenLambda;
import app.ui.ScreenContent;

/** Body of the new-word page: join-session footer and destination sections. */
public final class NewWordPage implements ub.q_2 {
    public final y0.u0_2 first;
    public final String destination;
    public final WordBook info;
    public final fc.y_2 scope;
    public final NavStack state;
    public final y0.u0_2 second;
    public final y0.u0_2 third;
    public final y0.u0_2 fourth;
    public final y0.u0_2 fifth;
    public final y0.u0_2 sixth;

    public NewWordPage(y0.u0_2 first, String destination, WordBook info, fc.y_2 scope, NavStack state,
                y0.u0_2 second, y0.u0_2 third, y0.u0_2 fourth, y0.u0_2 fifth, y0.u0_2 sixth) {
        this.first = first;
        this.destination = destination;
        this.info = info;
        this.scope = scope;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object b(Object column, Object composer, Object flags) {
        // W gets flags & 1 and whether flags & 17 differs from 16, so flags 16 gives 0 and false
        // and flags 17 gives 1 and true. On a false result only Z runs and no rows are emitted.
        if (((y0.p_2) composer).W(((Integer) flags).intValue() & 1, (((Integer) flags).intValue() & 17) != 16)) {
            ProfileScreenKt.InfoRow(null, null,
                    LocalizedStrings.getString("newWord.joinSession.footer"),
                    g1.k_2.d(2015597955, new ScreenContent(first, 25), (y0.p_2) composer),
                    (y0.p_2) composer, 3072, 3);
            ProfileScreenKt.InfoRow(null,
                    LocalizedStrings.getString("newWord.destination"),
                    LocalizedStrings.getString("newWord.destination.footer"),
                    g1.k_2.d(673711930, new OnboardingScreenLambda(destination, info, scope, state, second, third, fourth, fifth, sixth), (y0.p_2) composer),
                    (y0.p_2) composer, 3072, 1);
            ProfileScreenKt.VerticalSpace(20, (y0.p_2) composer, 6);
        } else {
            ((y0.p_2) composer).Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}
