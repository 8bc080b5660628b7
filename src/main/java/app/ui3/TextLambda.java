/*
 * Renders an avatar from the stored title, float subtitle, content and actions, passing null in
 * the third slot and 0 and 4 as the trailing ints. Every kind takes this same path.
 */
package app.ui3;

import app.functional.Function2;
import app.ui.graphics.AlphaKt;
import kotlin.Unit;
import app.compose.state.Composer;

/**
 * Composable content that shows an avatar; both kinds render the same.
 */
public final class TextLambda implements Function2 {

    public final int kind;
    public final String title;
    public final float subtitle;
    public final String content;
    public final AlphaKt actions;

    public TextLambda(String title, float subtitle, String content, AlphaKt actions, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                // Uses a two-bit mask: bit 0 forces the draw, and the second argument is false
                // only when the low two bits equal 2. For example, flags 2 gives false, while
                // flags 0, 1 or 3 give true.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AccountDeletionKt.avatar(this.title, this.subtitle, null, this.content, this.actions, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer = (Composer) p1;
                int flags = ((Integer) p2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AccountDeletionKt.avatar(this.title, this.subtitle, null, this.content, this.actions, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
