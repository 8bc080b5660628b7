package l0

import android.os.Build
import android.os.Looper

import app.challenge.Challenge
import app.challenge.ChallengeRepository
import app.challenge.RawChallenge
import app.ui.ChallengeMode
import app.ui.ChallengeUi
import app.ui.LoadingState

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
            1 -> g_2(m as n0.c_2?, n as n0.b_2?, completion, 1).k(Unit)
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
                    val spec = ChallengeUi.defaultSpec
                    // LoadingState is published before the block runs.
                    state.value = LoadingState
                    val block = m as Function1<Any?, Any?>
                    l = 1
                    if (block.invoke(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            4 -> {
                val label = l
                if (label != 0) {
                    if (label == 1) {
                        fb.a_2.e(o)
                        return o as Challenge
                    }
                    if (label != 2) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    fb.a_2.e(o)
                    return ChallengeUi.toChallenge(o as RawChallenge)
                }
                fb.a_2.e(o)
                val challengeId = m as String?
                if (challengeId != null) {
                    // Label 1 resumes with a ready Challenge, label 2 with a RawChallenge that
                    // still needs converting.
                    l = 1
                    val result = ChallengeRepository.load(challengeId, "normal", this)
                    if (result === suspended) {
                        return suspended
                    }
                    return result as Challenge
                }
                val code = n as String?
                if (code == null) {
                    oc.a_2.p("no challenge")
                    return null
                }
                l = 2
                val raw = ChallengeRepository.loadRaw(code, this)
                if (raw === suspended) {
                    return suspended
                }
                return ChallengeUi.toChallenge(raw as RawChallenge)
            }

            5 -> {
                val label = l
                if (label != 0) {
                    if (label == 1) {
                        fb.a_2.e(o)
                        return o
                    }
                    oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                } else {
                    fb.a_2.e(o)
                    val repository = ChallengeRepository
                    val challengeId = m as String?
                    if (challengeId != null) {
                        // The mode key is read from state once at start, so later changes do not
                        // affect this load.
                        val mode = ((n as u0_2<Any?>).value as ChallengeMode).key
                        l = 1
                        // The load result is returned as is, so a suspension marker passes
                        // straight to the caller.
                        return repository.load(challengeId, mode, this)
                    }
                    oc.a_2.p("no challenge")
                }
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
