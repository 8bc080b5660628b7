/*
 * Client platforms, each with an integer code from 0 to 3 that a returns for the c_2 interface.
 * Code 0 marks an unknown OS.
 */
package app.messaging;

import f9.c_2;

public enum OsType implements c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);
    
    public final int code;

    private OsType(int i) {
        this.code = i;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
