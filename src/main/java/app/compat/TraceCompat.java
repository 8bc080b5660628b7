package app.compat;

import android.os.Build;

public abstract class TraceCompat {

    /**
     * Forwards to the platform helper on API 29 and above; does nothing below.
     */
    public static final void logSystemTrace(long timeMillis, String message) {
        // Below API 29 the message is dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            androidx.lifecycle.k0_2.l(timeMillis, message);
        }
    }
}
