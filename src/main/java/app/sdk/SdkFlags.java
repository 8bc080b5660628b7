package app.sdk;

import android.os.Build;

import q2.a_2;

public abstract class SdkFlags {
    public static final int SDK_FLAGS;

    static {
        // SDK_FLAGS is always 0, whatever the queries return; each query runs only on API level 30
        // and above.
        SDK_FLAGS = 0;
        // The extension versions are queried, but the results are not kept.
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.b(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.b(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.b(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            a_2.b(1000000);
        }
    }
}
