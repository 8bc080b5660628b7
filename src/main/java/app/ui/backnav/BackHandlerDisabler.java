/*
 * Disables one back handler by passing false to both the dispatcher and the handler holder of the
 * BackHandlerHolder it keeps.
 */
package app.ui.backnav;

public final class BackHandlerDisabler {
    public final BackHandlerHolder state;

    public BackHandlerDisabler(r4.f_2 touchEvent, BackHandlerHolder backHandlerHolder) {
        this.state = backHandlerHolder;
    }

    public final void disable() {
        this.state.dispatcher.h(false);
        this.state.handlerHolder.g(false);
    }
}
