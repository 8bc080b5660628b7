/*
 * Renders one of two small header pieces as a function of a Composer and a changed mask, with the
 * constructor that was used setting kind. Kind 0 shows an 18-unit circular progress indicator in
 * the stored color while the boolean state is true. Kind 1 shows a localized count of the list at
 * size 12, in the color with alpha 0.7, but only when the list is not empty.
 */
package app.study;

import java.util.List;

import kotlin.Unit;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import n1.ModifierCompanion;
import u1.AlphaKt;
import ub.Function2;
import app.ui.core.ProgressIndicators;
import app.ui.core.TextComponent;
import app.ui.compose.SizeModifiers;
import app.compose.state.Composer;
import app.compose.state.MutableState;
import androidx.compose.runtime.State;

public final class ScenarioHeaderContent implements Function2 {
    public final int kind;
    public final long color;
    /**
     * Holds the visibility state for kind 0 and the list for kind 1. invoke casts it according to
     * kind.
     */
    public final Object payload;

    public ScenarioHeaderContent(long color, MutableState visibleState) {
        this.kind = 0;
        this.color = color;
        this.payload = visibleState;
    }

    public ScenarioHeaderContent(List list, long color) {
        this.kind = 1;
        this.payload = list;
        this.color = color;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                // shouldExecute receives the mask's lowest bit and whether its two low bits differ
                // from 2. A mask of 2 passes 0 and false, while a mask of 3 passes 1 and true.
                // When shouldExecute returns false, the body is skipped through skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    State visibleState = (State) this.payload;
                    if (((Boolean) visibleState.getValue()).booleanValue()) {
                        composer.startReplaceGroup(86930329);
                        ProgressIndicators.circular(SizeModifiers.size(ModifierCompanion.INSTANCE, 18), this.color, 2, 0L, 0, 0.0f, composer, 390, 56);
                        composer.end(false);
                    } else {
                        // An empty group with a different key is still opened and closed, so both
                        // branches leave a group in the same position.
                        composer.startReplaceGroup(87207097);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    List list = (List) this.payload;
                    if (!list.isEmpty()) {
                        composer.startReplaceGroup(-941879576);
                        // The format argument is list.size(), so three items pass 3. An empty list
                        // never gets here; it takes the empty-group branch instead.
                        String formatString = LocalizedStrings.formatString("scenario.count %lld", Integer.valueOf(list.size()));
                        long fontSize = TextSizes.sizeFor(12);
                        TextComponent.show(formatString, null, AlphaKt.withAlpha(0.7f, this.color), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-941613534);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
