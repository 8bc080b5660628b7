/*
 * Logs the outcome of cover image loads under one tag, a warning on failure and a debug line on
 * success. classifyError is a standalone helper that sorts a throwable into a network or a server
 * failure by walking its causes.
 */
package app.error;

import android.util.Log;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class CoverImageListener implements b6.g_2 {

    private static final String TAG = "CoverImage";

    public static final CoverImageListener INSTANCE = new CoverImageListener();

    @Override
    public void b(b6.h_2 request, b6.c_2 result) {
        Object url = request.b;
        Throwable error = result.c;
        // Passing error as the last argument makes Log.w print its stack trace along with the
        // message.
        Log.w(TAG, "cover load FAILED url=" + url + " error=" + error, error);
    }

    @Override
    public void a(b6.h_2 request, b6.q_2 result) {
        Object url = request.b;
        q5.i_2 source = result.c;
        Log.d(TAG, "cover loaded url=" + url + " from=" + source);
    }

    /** Walks up to eight causes deep and reports connectivity problems as network failures. */
    public static FailureKind classifyError(Throwable t) {
        Throwable current = t;
        for (int i = 0; current != null && i < 8; i++) {
            if (current instanceof UnknownHostException
                    || current instanceof ConnectException
                    || current instanceof SocketTimeoutException
                    || current instanceof NoRouteToHostException
                    || current instanceof PortUnreachableException
                    || current instanceof InterruptedIOException) {
                return FailureKind.Network;
            }
            Throwable next = current.getCause();
            // Stops when a throwable names itself as its cause, so the walk ends before the
            // eight-step cap.
            if (next == current) break;
            current = next;
        }
        // Reached for a null input and for any chain with none of the listed types in its first
        // eight links.
        return FailureKind.Server;
    }
}
