/*
 * Bridges scroll animation for an ActionLambda host, with one ScrollHolder and one r.i1_2 per
 * controller.
 */
package app.common;

import app.battle.ActionLambda;
import app.battle.WordBook;

public final class ScrollController implements ScrollTarget {
    public final ActionLambda host;
    public final ScrollHolder animationBridge;
    public final r.i1_2 mutex;

    public ScrollController(ActionLambda actionLambda) {
        this.host = actionLambda;
        this.animationBridge = new ScrollHolder(this, 0);
        this.mutex = new r.i1_2();
    }

    @Override
    public final Object animate(WordBook wordBook, ScrollStepContinuation continuation) {
        Object result = fc.a0_2.h(new r.c_2(this, wordBook, null, 7), continuation);
        // The COROUTINE_SUSPENDED marker is passed up so the caller suspends; any other result
        // becomes Unit.
        if (result != kb.a_2.COROUTINE_SUSPENDED) {
            return kotlin.Unit.INSTANCE;
        }
        return result;
    }
}
