/*
 * Runs one of several small actions chosen by kind, letting a single Runnable class stand for
 * different posted tasks. Kind 0 forces JsonStore's static setup, 1 refreshes the items held in
 * t_2.S0, 2 gives a short vibration, 3 touches a receiver class, and any other value opens the
 * paywall.
 */
package app.demo;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import ic.c0_2;

import java.util.concurrent.ExecutorService;

import m.g0_2;

import n2.t_2;

import app.service.AnalyticsEvent;
import app.service.PaywallManager;
import app.service.VibrationHelper;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Reading the field forces the class to initialize.
                ExecutorService executorService = JsonStore.executor;
                return;
            case 1:
                g0_2 root = t_2.S0;
                // Iterates only the first b slots of array a, holding S0's lock throughout.
                synchronized (root) {
                    int sdk = Build.VERSION.SDK_INT;
                    Object[] items = root.a;
                    int size = root.b;
                    int i;
                    // On SDK 30 and above every item's root is passed to t_2.p; below that, each
                    // item's show-layout-bounds flag is reset from n2.g0_2.i() and p runs only for
                    // items whose flag actually changed.
                    if (sdk >= 30) {
                        for (i = 0; i < size; i++) {
                            t_2.p(((t_2) items[i]).getRoot());
                        }
                    } else {
                        for (i = 0; i < size; i++) {
                            boolean showLayoutBounds = ((t_2) items[i]).getShowLayoutBounds();
                            Class clazz = t_2.P0;
                            ((t_2) items[i]).setShowLayoutBounds(n2.g0_2.i());
                            if (showLayoutBounds != ((t_2) items[i]).getShowLayoutBounds())
                                t_2.p(((t_2) items[i]).getRoot());
                        }
                    }
                    return;
                }
            case 2:
                VibrationHelper.vibrateShort();
                return;
            case 3:
                // The library's no-op callback: the receiver class holds no state to initialize.
                Class receiverClass = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
            // Any kind outside 0 to 3 lands here and requests the paywall with the more-plans
            // event and true.
            default:
                c0_2 mutableStateFlow = PaywallManager.paywallState;
                PaywallManager.showPaywall(AnalyticsEvent.createMorePlans, true);
        }
    }
}
