/*
 * Kinds of messaging events, each with a fixed integer code that a returns for the c_2 interface.
 * The codes run from 0 to 2, with 0 for an unknown event.
 */
package app.messaging;

import f9.c_2;

public enum MessageEvent implements c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);
    
    public final int code;

    private MessageEvent(int i) {
        this.code = i;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
