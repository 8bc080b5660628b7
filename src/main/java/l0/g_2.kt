package l0

import android.os.Build
import android.os.Looper

import app.battle.LoadingState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import app.compose.state.u0_2

/**
 * One suspend block per kind, chosen by k; l records where a suspended run resumes, with 0 meaning
 * not started.
 */
public class g_2(m: Any?, n: Any?, completion: Continuation<Any?>?, kind: Int) :
    app.shims.KotlinSuspendLambda(1, completion), Function1<Any?, Any?> {

    @JvmField
    public var l: Int = 0

    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    public val k: Int = kind

    @JvmField
    public val m: Any? = m

    @JvmField
    public val n: Any? = n

    /**
     * Each call builds a fresh instance with the same captures, so l always starts at 0.
     */
    override fun invoke(o: Any?): Any? {
        val completion = o as Continuation<Any?>?
        return when (k) {
            0 -> g_2(m as h_2?, n as n0.e_2?, completion, 0).k(Unit)
            1 -> g_2(m as n0.c_2?, n as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession?, completion, 1).k(Unit)
            2 -> g_2(m as u0_2<Any?>?, n as Function2<*, *, *>?, completion, 2).k(Unit)
            3 -> g_2(m as Function1<*, *>?, n as u0_2<Any?>?, completion, 3).k(Unit)
            4 -> g_2(m as String?, n as String?, completion, 4).k(Unit)
            5 -> g_2(m as String?, n as u0_2<Any?>?, completion, 5).k(Unit)
            else -> g_2(m as d.i_2<Any?, Any?>?, n as u0_2<Any?>?, completion, 6).k(Unit)
        }
    }

    override fun k(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (k) {
            0 -> {
                // AndroidTextContextMenuToolbarProvider.showTextContextMenu's body (the action mode started, awaited and
                // finished): its runnables, session and callbacks are private in the pinned foundation, and its public
                // showTextContextMenu runs the same steps.
                val owner = m as h_2
                val label = l
                if (label != 0) {
                    if (label != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fb.a_2.e(o)
                    return Unit
                }
                fb.a_2.e(o)
                l = 1
                if (owner.a(n as n0.e_2, this as jb.c_2<Any?>) === suspended) {
                    return suspended
                }
                return Unit
            }

            1 -> {
                // BasicTextContextMenuProvider.showTextContextMenu's body (the session kept in state until closed): its
                // session class and state are private in the pinned foundation and its own showTextContextMenu runs
                // them, so nothing here can reach them; this copy ends at once.
                fb.a_2.e(o)
                return Unit
            }

            2 -> {
                val label = l
                if (label != 0) {
                    if (label == 1) {
                        fb.a_2.e(o)
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    fb.a_2.e(o)
                    val value = (m as u0_2<Any?>).value as String?
                    if (value != null) {
                        val block = n as Function2<Any?, Any?, Any?>
                        l = 1
                        if (block.invoke(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val label = l
                if (label != 0) {
                    if (label == 1) {
                        fb.a_2.e(o)
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    fb.a_2.e(o)
                    val state = n as u0_2<Any?>
                    // No caller builds this kind; the loading state is published before the block
                    // runs (R8's ChallengeUi spec, read and unused here, left no other trace).
                    state.value = LoadingState.INSTANCE
                    val block = m as Function1<Any?, Any?>
                    l = 1
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4, 5 -> {
                // No caller builds these kinds, and R8's challenge loader (a challenge loaded by id
                // in a mode, "normal" or the mode state's key, or by a share code, through a
                // repository and converted for the UI) left no other trace.
                fb.a_2.e(o)
                return null
            }

            else -> {
                var granted = true
                val label = l
                if (label != 0) {
                    if (label != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fb.a_2.e(o)
                    granted = o as Boolean
                } else {
                    fb.a_2.e(o)
                    // Below API 33 posting notifications needs no runtime permission, so granted
                    // stays true without asking.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val deferred = fc.a0_2.a()
                        val state = n as u0_2<Any?>
                        // The deferred is published in state before the request is launched, and
                        // this block then waits on it for the Boolean outcome.
                        state.value = deferred
                        (m as d.i_2<Any?, Any?>).a("android.permission.POST_NOTIFICATIONS")
                        l = 1
                        val result = deferred.v(this as jb.c_2<Any?>)
                        if (result === suspended) {
                            return suspended
                        }
                        granted = result as Boolean
                    }
                }
                return granted
            }
        }
    }
}
