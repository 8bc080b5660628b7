/*
 * Runs many small coroutine bodies through one suspend lambda class, and kind picks the body. A
 * caller builds an instance with its captured values in first and second. invoke passes the
 * receiver and a continuation to h, which builds a fresh instance of the matching kind bound to
 * that continuation, then starts it by calling k with Unit. Each body in k is a small state
 * machine: label records how far it got, and a call that returns the COROUTINE_SUSPENDED marker
 * makes k return that marker; a later call to k with the awaited result continues at the step
 * label names. Several bodies also reuse first to carry a value, such as a started job or a
 * response, across a suspension.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.study.BattleResult
import app.demo.updateUserSettings
import app.elvitix.ElvitixRenderer
import app.model.WordBook as WordBookSummary
import app.nav.NavStack as Navigator
import app.nav.WordBookDetail
import app.service.AnalyticsTracker as Analytics
import app.service.AnalyticsEvent
import app.service.ApiClient
import app.service.BattleChallengeSessionItemDTO
import app.service.BattleChallengeSessionsDTO
import app.service.ChallengeApi
import app.service.PaywallManager
import app.service.ShareCardRenderCoroutine
import app.service.ApiClient2 as ShareService
import app.service.SessionManager
import app.service.SubscriptionManager
import app.service.PracticeSource as SubscriptionPortal
import app.battle.BattleCards
import app.battle.BattleViewModel as BattleScreenModel
import t.g2_2
import t.n2_2
import androidx.compose.foundation.MutatePriority as f1_2
import app.practice.DetailTarget as FavoriteEntry
import app.onboarding.ExerciseType
import app.onboarding.EaseCurve
import app.onboarding.SceneLayer
import x.h2_2 as DialogContentLambda
import app.plan.MilestoneCardModel
import app.billing.openInBrowser
import app.ui3.ResolvedElvitix

/** R8's drag/scroll block type (a suspend receiver lambda), misread as a word book. */
private typealias WordBook = ub.p_2<Any?, Any?, Any?>

/**
 * Suspend lambda shared by many call sites; [kind] selects which body runs.
 * [first] and [second] hold the captured values, [label] the resume point
 * (for kind 16 it holds the selected index instead).
 */
@Suppress("UNCHECKED_CAST")
class SuspendTaskLambda : app.shims.KotlinSuspendLambda, ub.p_2<Any?, Any?, Any?> {
    // Picks the body in both h and k and is fixed by the constructors; any value outside 0 to 28
    // falls to the default body, which h rebuilds as kind 29.
    val kind: Int
    // First captured value. h overwrites it with its value argument for kinds 8, 9, 14, 22, 23 and
    // the default, and k later replaces or clears it in kinds 8, 22, 23 and the default, so the
    // resumed step finds what it needs.
    var first: Any? = null
    // Second captured value, set once by a constructor and carried over by h on each rebuild.
    val second: Any?
    var label: Int = 0

    // Builds kind 16, where entry and items feed the analytics event and index is kept in label,
    // so this instance does not use label as a resume point.
    constructor(entry: FavoriteEntry?, items: List<*>?, index: Int, completion: jb.c_2<Any?>?) : super(2, completion) {
        kind = 16
        first = entry
        second = items
        label = index
    }

    // General constructor: it stores both captures and the given kind, and label starts at 0, the
    // first step of each state machine.
    constructor(first: Any?, second: Any?, completion: jb.c_2<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // Captures only second; first stays null until h or k assigns it, as kinds 8, 9, 14, 23 and
    // the default do.
    constructor(second: Any?, completion: jb.c_2<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    // Builds kind 2, with the classifier in first and the block in second, cast through lb.i_2 the
    // same way h and k read it back.
    constructor(classifier: TextClassifier?, block: ub.p_2<Any?, Any?, Any?>?, completion: jb.c_2<Any?>?) : super(2, completion) {
        kind = 2
        first = classifier
        second = block as lb.i_2?
    }

    // Builds kind 22 with only the block captured; the response arrives later through h's value
    // argument into first.
    constructor(block: ub.p_2<Any?, Any?, Any?>?, completion: jb.c_2<Any?>?) : super(2, completion) {
        kind = 22
        second = block as lb.i_2?
    }

    // Creates the instance that actually runs: each kind is rebuilt from its captures with the new
    // completion, so the instance a caller holds is not itself advanced. For kinds 8, 9, 14, 22,
    // 23 and the default, h copies value into first, which is how the receiver from invoke reaches
    // their bodies.
    override fun h(value: Any?, completion: jb.c_2<Any?>): kotlin.coroutines.Continuation<Any?> {
        when (kind) {
            // Kinds 0 and 1 differ only in whether second is a hover Enter or a hover Exit
            // interaction.
            0 -> return SuspendTaskLambda(first as v.i_2?, second as androidx.compose.foundation.interaction.HoverInteraction.Enter?, completion, 0)
            1 -> return SuspendTaskLambda(first as v.i_2?, second as androidx.compose.foundation.interaction.HoverInteraction.Exit?, completion, 1)
            2 -> return SuspendTaskLambda(first as TextClassifier?, (second as lb.i_2?) as ub.p_2<Any?, Any?, Any?>?, completion)
            3 -> return SuspendTaskLambda(first as androidx.compose.ui.platform.Clipboard?, second as x2.g_2?, completion, 3)
            4 -> return SuspendTaskLambda(first as BattleScreenModel?, second as String?, completion, 4)
            5 -> return SuspendTaskLambda(first as BattleScreenModel?, second as ub.l_2<Any?, Any?>?, completion, 5)
            6 -> return SuspendTaskLambda(first as String?, second as y0.u0_2<Any?>?, completion, 6)
            7 -> return SuspendTaskLambda(first as t.j_2?, second as WordBook?, completion, 7)
            // Kind 8 keeps the receiver in first, where k reads it as the scope that starts its
            // job.
            8 -> {
                val task = SuspendTaskLambda(second as hc.g_2<Any?>?, completion, 8)
                task.first = value
                return task
            }
            9 -> {
                val task = SuspendTaskLambda(second as d5.a_2?, completion, 9)
                task.first = value
                return task
            }
            10 -> return SuspendTaskLambda(first as n2_2?, second as ub.p_2<Any?, Any?, Any?>?, completion, 10)
            11 -> return SuspendTaskLambda(first as t.w_2?, second as g2_2?, completion, 11)
            12 -> return SuspendTaskLambda(first as fc.c1_2?, second as t.s1_2?, completion, 12)
            13 -> return SuspendTaskLambda(first, second as Runnable?, completion, 13)
            14 -> {
                val task = SuspendTaskLambda(second, completion, 14)
                task.first = value
                return task
            }
            15 -> return SuspendTaskLambda(first as h2.y_2?, second as androidx.compose.animation.core.AnimationSpec<Any?>?, completion, 15)
            // label is passed through unchanged, so the selected index survives the rebuild.
            16 -> return SuspendTaskLambda(first as FavoriteEntry?, second as List<*>?, label, completion)
            17 -> return SuspendTaskLambda(first as v.i_2?, second as y0.u0_2<Any?>?, completion, 17)
            18 -> return SuspendTaskLambda(first as v.i_2?, second as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>?, completion, 18)
            19 -> return SuspendTaskLambda(first as v0.c1_2?, second as WordBook?, completion, 19)
            20 -> return SuspendTaskLambda(first as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>?, second as y0.u0_2<Any?>?, completion, 20)
            21 -> return SuspendTaskLambda(first as SceneLayer?, second as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>?, completion, 21)
            22 -> {
                val task = SuspendTaskLambda((second as lb.i_2?) as ub.p_2<Any?, Any?, Any?>?, completion)
                task.first = value
                return task
            }
            23 -> {
                val task = SuspendTaskLambda(second as x5.n_2?, completion, 23)
                task.first = value
                return task
            }
            24 -> return SuspendTaskLambda(first as Context?, second as MilestoneCardModel?, completion, 24)
            25 -> return SuspendTaskLambda(first as p.c_2<Any?, Any?>?, second as y0.b1_2?, completion, 25)
            26 -> return SuspendTaskLambda(first as List<*>?, second as l1.v_2<Any?, Any?>?, completion, 26)
            27 -> return SuspendTaskLambda(first as WordBookSummary?, second as Navigator?, completion, 27)
            28 -> return SuspendTaskLambda(first as Context?, second as ResolvedElvitix?, completion, 28)
            else -> {
                // Any kind not matched above is rebuilt as kind 29, with the receiver in first and
                // the Context still in second.
                val task = SuspendTaskLambda(second as Context?, completion, 29)
                task.first = value
                return task
            }
        }
    }

    // Starts a new run: h builds the running instance, and k(Unit) drives it to its first
    // suspension or to its end. That result is returned, except for kind 16.
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        when (kind) {
            16 -> {
                // Kind 16 discards k's result and returns Unit; its body does not suspend.
                val task = h(scope as fc.y_2?, continuation as jb.c_2<Any?>) as SuspendTaskLambda
                val unit = Unit
                task.k(unit)
                return unit
            }
            // Kinds 22 and 23 take an x5.q_2 response as receiver, which h stores in first; the
            // other kinds take an fc.y_2.
            22, 23 -> return (h(scope as x5.q_2?, continuation as jb.c_2<Any?>) as SuspendTaskLambda).k(Unit)
            else -> return (h(scope as fc.y_2?, continuation as jb.c_2<Any?>) as SuspendTaskLambda).k(Unit)
        }
    }

    // Advances the body picked by kind. On the first call label is 0, and the body runs until a
    // call returns the COROUTINE_SUSPENDED marker; k returns that marker after recording the next
    // step in label, and the resumed call passes the awaited value as result. In the kinds that
    // track state, a label no step sets reaches oc.a_2.p with the resume-before-invoke message,
    // and k then returns null.
    override fun k(result: Any?): Any? {
        var out: Any? = null
        when (kind) {
            0 -> {
                // State 0 passes the Enter interaction to first's a method and records label 1.
                // State 1 is the resume after that call suspended, and both paths end with Unit.
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val source = first as v.i_2
                    val interaction = second as androidx.compose.foundation.interaction.HoverInteraction.Enter
                    label = 1
                    if (source.a(interaction, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Same two states as kind 0, with a hover Exit interaction.
            1 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val source = first as v.i_2
                    val interaction = second as androidx.compose.foundation.interaction.HoverInteraction.Exit
                    label = 1
                    if (source.a(interaction, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Returns the block's own result rather than Unit: on the first call whatever
            // invoke(classifier, this) gives, and on resume the result k was called with.
            2 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        fb.a_2.e(result)
                        out = result
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    fb.a_2.e(result)
                    val classifier = first as TextClassifier?
                    if (classifier != null) {
                        val block = second as lb.i_2
                        label = 1
                        out = (block as ub.p_2<Any?, Any?, Any?>).invoke(classifier, this)
                        if (out === suspended) {
                            out = suspended
                        }
                    }
                }
                return out
            }
            // State 0 converts second to a clip entry through FoundationShims.toClipEntry and
            // passes it to the clipboard's a method; Unit is returned once that call completes or
            // the run resumes.
            3 -> {
                val unit = Unit
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val target = first as androidx.compose.ui.platform.Clipboard
                    val payload = app.shims.FoundationShims.toClipEntry(second as x2.g_2)
                    label = 1
                    if ((target as n2.g_2).a(payload, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = unit
                return out
            }
            // The message holder is read before the state check, so the first call and the resume
            // both use the same screen model's value.
            4 -> {
                val message = (first as BattleScreenModel).message
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    label = 1
                    // fc.a0_2.i receives 1800L; label 1 lets the resume skip straight to the
                    // clearing step.
                    if (fc.a0_2.i(1800L, this) === suspended) {
                        return suspended
                    }
                }
                // Clear the message only if it was not replaced in the meantime.
                if (message.value == second as String?) {
                    // Reached only while the message still equals second: with second "Saved", a
                    // message still reading "Saved" is cleared, but one changed to "Error" in
                    // between stays.
                    message.value = null
                }
                out = Unit
                return out
            }
            // Has two suspension points: label 1 after the fc.a0_2.i(300L) call and label 2 after
            // the action. A resume at label 2 returns Unit at once, since the action is the last
            // step.
            5 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            fb.a_2.e(result)
                            return Unit
                        }
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    // No caller builds this kind, and R8's screen model, whose enabled flag gated the
                    // wait and the action, left no other trace.
                    label = 1
                    if (fc.a0_2.i(300L, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first call when the 300L call did not suspend, or on the resume
                // at label 1.
                val action = second as ub.l_2<Any?, Any?>
                label = 2
                if (action.invoke(this) === suspended) {
                    return suspended
                }
                out = Unit
                return out
            }
            // Loads a challenge's sessions into second, hiding any with status "live" or
            // "abandoned". A cached copy is shown first, then the fetched list replaces it. A
            // failure in the fetch or in filtering its result keeps the cached list, unless
            // BattleCards.httpStatusCode reports 404 for it.
            6 -> {
                val unit = Unit
                val sessions = second as y0.u0_2<Any?>
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                run done@{
                    val failure: Throwable = run failed@{
                        var fetched: Any? = null
                        if (state != 0) {
                            if (state != 1) {
                                oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                                return out
                            }
                            try {
                                fb.a_2.e(result)
                                fetched = result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            fb.a_2.e(result)
                            // A null challenge id ends the body with Unit before any cache read or
                            // fetch; the resume path does not repeat this check.
                            val challengeId = first as String? ?: return@done
                            // Show cached sessions first, then refresh from the server.
                            val cached = ChallengeApi.cachedSessions(challengeId)
                            if (cached != null) {
                                // For example, cached sessions with statuses live, finished and
                                // abandoned leave only the finished one. The cache read and this
                                // filter sit outside any try, so a failure here is not routed to
                                // the 404 handling.
                                val filtered = ArrayList<Any?>()
                                for (item in cached.sessions) {
                                    val session = item as BattleChallengeSessionItemDTO
                                    if (session.status != "live" && session.status != "abandoned") {
                                        filtered.add(item)
                                    }
                                }
                                sessions.value = filtered
                            }
                            try {
                                label = 1
                                // label is set to 1 first, so the resume delivers the fetched DTO
                                // into fetched and skips the cache step.
                                fetched = ChallengeApi.fetchSessions(challengeId, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        // Runs for both the direct and the resumed result; a result that is not a
                        // BattleChallengeSessionsDTO fails the cast and is handled like a fetch
                        // failure.
                        try {
                            val filtered = ArrayList<Any?>()
                            for (item in (fetched as BattleChallengeSessionsDTO).sessions) {
                                val session = item as BattleChallengeSessionItemDTO
                                if (session.status != "live" && session.status != "abandoned") {
                                    filtered.add(item)
                                }
                            }
                            sessions.value = filtered
                            return@done
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    // Only a 404 replaces the list, with gb.q_2.g; a null status or any other code
                    // keeps what is shown.
                    val status = BattleCards.httpStatusCode(failure)
                    if (status != null && status == 404) {
                        sessions.value = gb.q_2.g
                    }
                }
                out = unit
                return out
            }
            // Passes the UserInput priority and the block in second to the scroll state's a
            // method, and returns Unit once that completes or resumes.
            7 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val scrollState = first as t.j_2
                    // DefaultScrollableState.scroll's body: its mutex and scope are private, and its public scroll runs it.
                    val priority = f1_2.UserInput
                    val block = second as WordBook
                    label = 1
                    if (scrollState.a(priority, block, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Starts a job from the receiver in first, waits on the channel in second for one item
            // and returns that item. first is overwritten with the job before suspending, because
            // the resume at label 1 needs the job and no longer needs the scope.
            8 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                val job: fc.c1_2
                var received: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    job = first as fc.c1_2
                    try {
                        fb.a_2.e(result)
                        received = result
                    } catch (e: Throwable) {
                        // Each exit from this kind, by exception or by return, passes through
                        // job.d(null), so the started job gets that call in every case.
                        job.d(null)
                        throw e
                    }
                } else {
                    fb.a_2.e(result)
                    // The job is built by fc.a0_2.u from the scope h stored in first and a
                    // BattleResult(2, null, 14) block.
                    job = fc.a0_2.u(first as fc.y_2, null, BattleResult(2, null, 14) as ub.p_2<Any?, Any?, Any?>, 3)
                    try {
                        val channel = second as hc.g_2<Any?>
                        first = job
                        label = 1
                        // channel.c may suspend; its value, direct or resumed, becomes the item
                        // returned below.
                        received = channel.c(this as jb.c_2<Any?>)
                        if (received === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.d(null)
                        throw e
                    }
                }
                // The received MouseWheelScrollDelta (not public in the pinned foundation) goes back as it is.
                val item: Any?
                try {
                    item = received
                } catch (e: Throwable) {
                    job.d(null)
                    throw e
                }
                job.d(null)
                return item
            }
            // Does not suspend: it starts receiving events with the receiver scope h stored in
            // first, then returns Unit.
            9 -> {
                // MouseWheelScrollingLogic's receive loop: the pinned foundation keeps its channel and steps private, and
                // its public startReceivingEvents launches the same loop.
                fb.a_2.e(result)
                (second as d5.a_2).startReceivingEvents(first as fc.y_2)
                out = Unit
                return out
            }
            // Same shape as kind 7, calling n2_2's f with UserInput priority and the captured
            // block.
            10 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val target = first as n2_2
                    val priority = f1_2.UserInput
                    val block = second as ub.p_2<Any?, Any?, Any?>
                    label = 1
                    if (target.f(priority, block, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Never suspends: on the first call it hands the captured fling to onDragStopped and
            // returns Unit while label stays 0.
            11 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val fling = first as t.w_2
                    // ScrollableNode's launched fling: its scrolling logic is protected in the pinned foundation, and
                    // its public onDragStopped launches the same fling.
                    (second as g2_2).onDragStopped(fling)
                }
                out = Unit
                return out
            }
            // Two calls run in order: the job's G with this continuation, then second's d. Labels
            // 1 and 2 mark which call a resume follows, and a resume at label 2 returns Unit
            // directly.
            12 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            fb.a_2.e(result)
                            return Unit
                        }
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val job = first as fc.c1_2
                    label = 1
                    if (job.G(this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                val next = second as t.s1_2
                label = 2
                if (next.d(this as jb.c_2<Any?>) === suspended) {
                    return suspended
                }
                out = Unit
                return out
            }
            // Runs second as a Runnable on the first call and returns Unit without suspending.
            13 -> {
                fb.a_2.e(result)
                // No caller builds this kind, and R8's sheet (t2.c_2: its offset animated back to 0,
                // then its visibility cleared) left no other trace: only the dismiss callback runs.
                (second as Runnable).run()
                out = Unit
                return out
            }
            // Returns Unit after fb.a_2.e without reading first or second.
            14 -> {
                fb.a_2.e(result)
                // No caller builds this kind, and R8's owner (u0.a_2), whose flow it collected with
                // g0.v0_2 kind 5, left no other trace.
                out = Unit
                return out
            }
            // Takes the c field of the h2.y_2 in first and passes it to p.c_2.c with target 0.0F
            // and the captured spec; the run returns Unit once that completes.
            15 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val animatable = (first as h2.y_2).c as p.c_2<Any?, Any?>
                    val spec = second as androidx.compose.animation.core.AnimationSpec<Any?>
                    label = 1
                    if (p.c_2.c(animatable, 0.0F, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Reports the favorites detail view: for example, an entry at index 2 among 5 items
            // sends "favorites_detail_viewed" with index 2 and count 5. It never suspends and
            // returns Unit whatever label holds.
            16 -> {
                fb.a_2.e(result)
                val pairs = arrayOfNulls<fb.j_2<Any?, Any?>>(2)
                val index = (first as FavoriteEntry).index
                pairs[0] = fb.j_2("index", index)
                val items = second as List<*>
                val count = items.size
                pairs[1] = fb.j_2("count", count)
                Analytics.track("favorites_detail_viewed", gb.v_2.c(*pairs))
                // label is the selected index here, not a resume state. R8's w8.b_2.k, called with
                // it and items, left no other trace.
                return Unit
            }
            // Collects the interactions flow of first with a g0.v0_2 collector built from a fresh
            // list and the state in second.
            17 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        fb.a_2.e(result)
                        out = Unit
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    fb.a_2.e(result)
                    val interactions = ArrayList<Any?>()
                    val flow = (first as v.i_2).a
                    val collector = g0.v0_2(6, interactions, second as y0.u0_2<Any?>)
                    label = 1
                    // The value ic.s_2.j returns is not compared with the marker. k returns the
                    // COROUTINE_SUSPENDED marker here in every case, and Unit comes only from a
                    // resume at label 1.
                    ic.s_2.j(flow as ic.s_2<Any?>, collector, this as jb.c_2<Any?>)
                    out = suspended
                }
                return out
            }
            // Same as kind 17, but the collector is an a5.InteractionsCollector over the
            // SnapshotStateList in second.
            18 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        fb.a_2.e(result)
                        out = Unit
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    fb.a_2.e(result)
                    val flow = (first as v.i_2).a
                    val collector = a5.InteractionsCollector(4, second as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>)
                    label = 1
                    ic.s_2.j(flow as ic.s_2<Any?>, collector, this as jb.c_2<Any?>)
                    out = suspended
                }
                return out
            }
            // first is cast before the state check; on the first call it passes the UserInput
            // priority and the block to the slider's a method.
            19 -> {
                val slider = first as v0.c1_2
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    // SliderState.drag's body: isDragging's setter, the mutex and the drag scope are private in the
                    // pinned material3, and its public drag runs the same steps.
                    val priority = f1_2.UserInput
                    val block = second as WordBook
                    label = 1
                    if (slider.a(priority, block, this as jb.c_2<Any?>) === suspended) {
                        return suspended
                    }
                }
                out = Unit
                return out
            }
            // Calls fc.a0_2.i(500L), then moves the hint on only if its step is still
            // tapBlankToToggle; any other step leaves the hint and the revealed list untouched.
            20 -> {
                val unit = Unit
                val hintStep = second as y0.u0_2<Any?>
                val revealed = first as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    label = 1
                    if (fc.a0_2.i(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Move the hint on: reveal the first blank, then point at the bold word.
                if (hintStep.value as ExerciseType? == ExerciseType.tapBlankToToggle) {
                    // Entry 0 is read only after the check on gb.m_2.f(revealed) with 0 passes,
                    // and written only if it is false, so an already revealed blank stays as it
                    // is.
                    if (gb.m_2.f(revealed).a(0) && !(revealed.get(0) as Boolean)) {
                        revealed.set(0, true)
                    }
                    // The step changes to tapBoldWord even when entry 0 was not set above.
                    hintStep.value = ExerciseType.tapBoldWord
                }
                out = unit
                return out
            }
            // Fades the layer's alpha to 0.0F with a spec from p.d_2.p(2400, 0, EaseCurve, 2),
            // then removes that layer from the list in second.
            21 -> {
                val item = first as SceneLayer
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    // The fade runs before the removal below, so the layer stays in the list while
                    // its alpha animates.
                    val alpha = item.alpha
                    val spec = p.d_2.p(2400, 0, EaseCurve, 2)
                    label = 1
                    if (p.c_2.c(alpha, 0.0F, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                (second as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>).remove(item)
                out = Unit
                return out
            }
            // Checks the response status, then hands the response to the captured block and
            // returns the block's result.
            22 -> {
                val response = first as x5.q_2?
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                var received: Any?
                if (state != 0) {
                    if (state == 1) {
                        fb.a_2.e(result)
                        received = result
                    } else {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        received = null
                    }
                } else {
                    fb.a_2.e(result)
                    // A null receiver fails here with a NullPointerException before any status
                    // check.
                    val code = response!!.a
                    // Codes 200 to 299 and 304 pass. For example, 404 throws with the message
                    // "HTTP 404", and so does 199.
                    if ((200 > code || code >= 300) && code != 304) {
                        throw fb.e_2("HTTP " + response.a)
                    }
                    val block = second as lb.i_2
                    // first is cleared before the block runs; the resume only returns the value it
                    // receives and does not read the response again.
                    first = null
                    label = 1
                    received = (block as ub.p_2<Any?, Any?, Any?>).invoke(response, this)
                    if (received === suspended) {
                        received = suspended
                    }
                }
                return received
            }
            // Turns a response into an s5.i_2 built from the source the fetcher derives from the
            // body, a MIME type from fetcher.a and the response's d, and the NETWORK data source.
            23 -> {
                val fetcher = second as x5.n_2
                val response = first as x5.q_2
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                val received: Any?
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                    received = result
                } else {
                    fb.a_2.e(result)
                    // A missing body goes to oc.a_2.p with "body == null", and k returns null.
                    val body = response.e
                    if (body == null) {
                        oc.a_2.p("body == null")
                        return out
                    }
                    // The response stays in first across the suspension, because the steps after
                    // the resume read response.d for the MIME type.
                    first = response
                    label = 1
                    received = x5.n_2.b(fetcher, body, this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                val source = received as q5.r_2
                val mimeType = x5.n_2.f(fetcher.a, response.d.a())
                val dataSource = q5.i_2.NETWORK
                out = s5.i_2(source, mimeType, dataSource)
                return out
            }
            // Renders the milestone card into a bitmap from the nearest Activity and shares it
            // through ShareService. Label 1 covers the render and label 2 the share. context is
            // read from first on every entry because the share step after a resume needs it.
            24 -> {
                val context = first as Context
                val unit = Unit
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                val rendered: Any?
                if (state == 0) {
                    fb.a_2.e(result)
                    // Unwrap the context until an Activity is found.
                    var current: Context? = context
                    var activity: Activity? = null
                    // Walks base contexts while they are wrappers; an Activity wrapped once is
                    // found on the second pass. A chain that reaches a non-wrapper without passing
                    // an Activity returns Unit with nothing rendered.
                    while (current is ContextWrapper) {
                        if (current is Activity) {
                            activity = current
                            break
                        }
                        current = current.baseContext
                    }
                    if (activity == null) {
                        return unit
                    }
                    val card = second as MilestoneCardModel
                    label = 1
                    val content = DialogContentLambda(7, card)
                    val composable = g1.e_2(-636370205, true, content)
                    // The render runs through fc.a0_2.B with kc.n_2.a.l and a
                    // ShareCardRenderCoroutine; its value, direct or resumed, is read as a Bitmap
                    // below.
                    rendered = fc.a0_2.B(kc.n_2.a.l, ShareCardRenderCoroutine(activity, composable, null) as ub.p_2<Any?, Any?, Any?>, this)
                    if (rendered === suspended) {
                        return suspended
                    }
                } else {
                    if (state != 1) {
                        if (state == 2) {
                            fb.a_2.e(result)
                            return unit
                        }
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                    rendered = result
                }
                // A null bitmap skips sharing and ends with Unit.
                val bitmap = rendered as Bitmap?
                if (bitmap != null) {
                    label = 2
                    // The share call starts as a suspend lambda on this continuation, so a
                    // suspension there resumes this body at label 2, which returns Unit.
                    if (suspend { ShareService.instance.shareImage(context, bitmap) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                out = unit
                return out
            }
            // Returns Unit at once when g() on the counter in second gives 0. Otherwise it
            // animates the scale in first to 1.06F with a p.d_2.p(140, 0, null, 6) spec, then back
            // to 1.0F with a p.d_2.o(0.5F, 1500.0F, null, 4) spec.
            25 -> {
                val unit = Unit
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            fb.a_2.e(result)
                            return unit
                        }
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    val counter = second as y0.b1_2
                    if (counter.g() == 0) {
                        return unit
                    }
                    val scale = first as p.c_2<Any?, Any?>
                    val grow = p.d_2.p(140, 0, null, 6)
                    label = 1
                    if (p.c_2.c(scale, 1.06F, grow, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached on the first call when the grow step did not suspend, or on the resume
                // at label 1; the counter is not checked again here.
                val scale = first as p.c_2<Any?, Any?>
                val settle = p.d_2.o(0.5F, 1500.0F, null, 4)
                label = 2
                if (p.c_2.c(scale, 1.0F, settle, null, this, 12) === suspended) {
                    return suspended
                }
                out = unit
                return out
            }
            // Returns Unit after fb.a_2.e without reading its captures.
            26 -> {
                fb.a_2.e(result)
                // No caller builds this kind, and R8's word-book store, whose data it collected with
                // g0.v0_2 kind 8, left no other trace.
                out = Unit
                return out
            }
            // Calls fc.a0_2.i(350L), then pushes WordBookDetail with the summary's id onto the
            // navigator, so the push waits for that call to complete.
            27 -> {
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return out
                    }
                    fb.a_2.e(result)
                } else {
                    fb.a_2.e(result)
                    label = 1
                    if (fc.a0_2.i(350L, this) === suspended) {
                        return suspended
                    }
                }
                val navigator = second as Navigator
                val summary = first as WordBookSummary
                navigator.push(WordBookDetail(summary.id))
                out = Unit
                return out
            }
            // Replaces the user's avatar: it renders the resolved avatar to bytes, saves them in
            // local settings, uploads them and stores the returned URL. A missing image or a null
            // render result ends with Unit before anything is saved. An upload failure ends with
            // Unit after the local save, and a failure while storing the URL is ignored.
            28 -> {
                val unit = Unit
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                var uploaded: Any? = null
                run upload@{
                    val compressed: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                try {
                                    fb.a_2.e(result)
                                    uploaded = result
                                    return@upload
                                } catch (e: Throwable) {
                                    return unit
                                }
                            }
                            oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                            return out
                        }
                        fb.a_2.e(result)
                        compressed = result
                    } else {
                        fb.a_2.e(result)
                        val context = first as Context
                        val avatar = second as ResolvedElvitix
                        // label is set to 1 before toElvitix and the render, so a suspended render
                        // resumes with its bytes in result.
                        label = 1
                        val image = avatar.toElvitix()
                        compressed = if (image == null) {
                            null
                        } else {
                            // The render gets 512 and 90 as given; a failure thrown here is
                            // outside any try and propagates out of k.
                            suspend { ElvitixRenderer.renderOpaque(context, image, 512, 90) }.startCoroutineUninterceptedOrReturn(this)
                        }
                        if (compressed === suspended) {
                            return suspended
                        }
                    }
                    // A null result returns Unit with settings untouched; otherwise the cast
                    // yields the bytes to save and upload.
                    val bytes = compressed as ByteArray? ?: return unit
                    // Store the new avatar locally before uploading it.
                    // Copy, replace and save happen under the store's lock as one step.
                    updateUserSettings { it.avatarData = bytes }
                    try {
                        // A resume at label 2 takes the uploaded value; if that resumed result
                        // fails, k returns Unit and SessionManager is not updated.
                        label = 2
                        uploaded = suspend { ApiClient.uploadAvatar(bytes) }.startCoroutineUninterceptedOrReturn(this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return unit
                    }
                }
                try {
                    // A null URL reaches setUserAvatarUrl as is; a non-String result fails the
                    // cast and is ignored along with the rest of this block.
                    val url = uploaded as String?
                    SessionManager.setUserAvatarUrl(url)
                } catch (e: Throwable) {
                }
                out = unit
                return out
            }
            else -> {
                // Default body: syncs through SubscriptionManager.api and opens the returned URL.
                // Any failure in the sync or in reading its result is wrapped in fb.k_2, so
                // outcome is the URL, null, or that wrapper.
                val suspended = kb.a_2.COROUTINE_SUSPENDED
                val state = label
                val outcome: Any? = run fetch@{
                    val failure: Throwable = run failed@{
                        var received: Any? = null
                        if (state != 0) {
                            if (state != 1) {
                                oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                                return out
                            }
                            try {
                                fb.a_2.e(result)
                                received = result
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        } else {
                            fb.a_2.e(result)
                            try {
                                val portal: SubscriptionPortal = SubscriptionManager.api
                                // first, which h set to the receiver, is cleared because no later
                                // step reads it; the Context comes from second.
                                first = null
                                label = 1
                                received = suspend { portal.sync() }.startCoroutineUninterceptedOrReturn(this)
                                if (received === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                return@failed e
                            }
                        }
                        try {
                            // A non-String result fails this cast and takes the failure path to
                            // the paywall.
                            return@fetch received as String?
                        } catch (e: Throwable) {
                            return@failed e
                        }
                    }
                    fb.k_2(failure)
                }
                // A failure or a null URL shows the paywall with AnalyticsEvent.generic instead.
                val url = (if (outcome is fb.k_2) null else outcome) as String?
                if (url != null) {
                    val context = second as Context
                    // Open in a custom tab, falling back to the external browser.
                    try {
                        // Builds an ACTION_VIEW intent for the URL, adds the custom tab extras and
                        // the flag as given, and launches it from the Context in second.
                        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                        // The session extra goes in with a null binder through a Bundle, since
                        // putBinder is a Bundle method; its presence is what marks the intent for
                        // a custom tab.
                        val bundle = Bundle()
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(bundle)
                        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                        intent.addFlags(268435456)
                        context.startActivity(intent)
                    } catch (e: Throwable) {
                        // Any launch failure, such as no app handling the intent, falls back to
                        // the external browser.
                        openInBrowser(url)
                    }
                } else {
                    PaywallManager.showPaywall(AnalyticsEvent.generic, true)
                }
                out = Unit
                return out
            }
        }
    }
}
