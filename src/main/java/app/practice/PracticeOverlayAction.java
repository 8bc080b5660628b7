/*
 * Calls StateMapper.render again with the captured bounds, offsets and message list whenever the
 * composer invokes it, so the same content is drawn with the same inputs.
 */
package app.practice;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import kotlin.Unit;
import functions.Function2;
import messages.ChatMessageList;
import ui.Modifier;

public final class PracticeOverlayAction implements Function2 {
    public final Modifier $bounds;
    public final float $x;
    public final float $y;
    public final ChatMessageList $color;
    public final int $$default;

    public PracticeOverlayAction(Modifier modifier, float f, float f2, ChatMessageList chatMessageList, int i) {
        this.$bounds = modifier;
        this.$x = f;
        this.$y = f2;
        this.$color = chatMessageList;
        this.$$default = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked. The flags come from $$default with its lowest
        // bit set, then pass through ComposerUtils.updateChangedFlags.
        int changed = ComposerUtils.updateChangedFlags(this.$$default | 1);
        StateMapper.render(this.$bounds, this.$x, this.$y, this.$color, composer, changed);
        return Unit.INSTANCE;
    }
}
