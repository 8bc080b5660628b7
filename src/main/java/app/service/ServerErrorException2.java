/*
 * AppException whose message is built either from an HTTP status and server text or from a
 * decoding failure's cause; for example status 503 with a null message gives "Server error (503):
 * Unknown".
 */
package app.service;

import m.HashUtils;

public final class ServerErrorException2 extends AppException {

    public ServerErrorException2(int statusCode, String message) {
        super("Server error ("
                + statusCode
                + "): "
                + (message != null ? message : "Unknown"));
    }

    public ServerErrorException2(Throwable cause) {
        super(HashUtils.concat("Decoding error: ", cause.getMessage()));
    }
}
