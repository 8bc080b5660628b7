/*
 * Kinds of messages, each with an integer code from 0 to 3 that a returns for the c_2 interface.
 * Code 0 marks an unknown type.
 */
package app.messaging;

import f9.c_2;

public enum MessageType implements c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);
    
    public final int code;

    private MessageType(int i) {
        this.code = i;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
