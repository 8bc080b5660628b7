/*
 * Runs one of four unrelated tasks on whatever thread executes it, chosen by g. The fields h, i
 * and j hold that task's arguments and are cast back in run(), so mismatched arguments fail with
 * ClassCastException. The tasks are: hand a completion callback and executor to a loader (0),
 * start an action mode (1), handle an intent for a messaging service (2), or route an event to a
 * registered transport backend (any other kind).
 */
package k4

import android.content.Context
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService

import java.util.concurrent.ThreadPoolExecutor

import app.compat.d8_2
import app.compat.e8_2

public class k_2 : Runnable {
    // Selects which of the bundled tasks run() performs.
    @JvmField
    public val g: Int

    @JvmField
    public val h: Any?

    @JvmField
    public val i: Any?

    @JvmField
    public val j: Any?

    public constructor(scheduler: v6.a_2, context: q6.i_2, callback: oc.a_2?, event: q6.h_2) {
        // Fixes the kind at 3, so run() takes the backend branch.
        g = 3
        h = scheduler
        i = context
        j = event
    }

    public constructor(target: Any?, first: Any?, second: Any?, kind: Int) {
        g = kind
        h = target
        i = first
        j = second
    }

    override fun run() {
        when (g) {
            0 -> {
                val config = h as f7.i_2
                val callback = i as e8_2
                val executor = j as ThreadPoolExecutor
                try {
                    val fontConfig = d8_2.a(config.h as Context)
                    // The null case is thrown inside the try, so it ends in the same catch as any
                    // other failure.
                    if (fontConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = fontConfig.a as s_2
                    synchronized(loader.j) {
                        loader.l = executor
                    }
                    fontConfig.a.a(l_2(callback, executor))
                } catch (e: Throwable) {
                    callback.a(e)
                    executor.shutdown()
                }
            }

            1 -> {
                val owner = i.let { h as l0.h_2 }
                val request = i as l0.e_2
                val session = j as l0.f_2
                val mode = owner.a.startActionMode(l0.o_2(request), 1)
                owner.h = mode
                // If no action mode starts, the session is closed at once and owner.h holds null.
                if (mode == null) {
                    session.close()
                }
            }

            2 -> {
                val service = h as FirebaseMessagingService
                val intent = i as Intent
                val completion = j as t8.h_2
                try {
                    service.b(intent)
                } finally {
                    completion.b(null)
                }
            }

            else -> {
                val scheduler = h as v6.a_2
                val context = i as q6.i_2
                val backendName = context.a
                val event = j as q6.h_2
                val logger = v6.a_2.f
                try {
                    val backend = scheduler.c.a(backendName)
                    // An unknown backend name is only logged, and no event is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as o6.b_2).a(event)
                        scheduler.e.m(
                            androidx.credentials.playservices.controllers.GetRestoreCredential.f_2(
                                scheduler, context, decorated, 2
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Failures in lookup, decoration or scheduling are logged with their message
                    // and not rethrown, so run() returns normally.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
        }
    }
}
