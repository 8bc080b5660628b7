package r0;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged context menu item clicks (no library counterpart), with the kind the project builds
 * (p/t1_2.kt kind 17): runs the action, then closes the menu unless closeWhen answers false.
 */
public final class z0_2 implements Function1<TextContextMenuSession, Unit> {
    public final Function0<?> action;
    public final Function0<?> closeWhen;
    public final int kind;

    public z0_2(Function0<?> action, Function0<?> closeWhen, int kind) {
        this.action = action;
        this.closeWhen = closeWhen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(TextContextMenuSession session) {
        action.invoke();
        if (closeWhen == null || (Boolean) closeWhen.invoke()) {
            session.close();
        }
        return Unit.INSTANCE;
    }
}
