package r0;

import androidx.compose.foundation.text.selection.SelectionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged SelectionManager lambdas (no library counterpart), with the kinds the project builds:
 * the selection container's context menu actions (p/t1_2.kt kind 17).
 */
public final class c0_2 implements Function0<Object> {
    public final SelectionManager manager;
    public final int kind;

    public c0_2(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // Copy; in touch mode the selection is then released.
                manager.copy$foundation();
                if (manager.isInTouchMode()) {
                    manager.onRelease();
                }
                return Unit.INSTANCE;
            case 6:
                // "Select all" closes the menu unless the toolbar stays shown in touch mode.
                return !manager.getShowToolbar$foundation() || !manager.isInTouchMode();
            default:
                manager.selectAll$foundation();
                return Unit.INSTANCE;
        }
    }
}
