/*
 * Keeps a back handler's mutable callback along with a dispatcher and a handler holder that are
 * both built around this instance, the latter also keyed by a BackHandlerInfo.
 */
package app.ui.backnav;

import c.g0_2;

import kotlin.jvm.functions.Function0;

public final class BackHandlerHolder {
    public Function0 callback;
    public final g0_2 dispatcher = new g0_2(1, this);
    public final e.a_2 handlerHolder;

    public BackHandlerHolder(BackHandlerInfo key) {
        this.handlerHolder = new e.a_2(this, key);
    }
}
