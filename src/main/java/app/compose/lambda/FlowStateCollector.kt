package app.compose.lambda

import app.share.CoroutineBlock
import app.share.ScreenLoadCoroutine
import kotlin.jvm.internal.Ref
import app.battle.BattleViewModel
import app.plan.PlanScreensKt

/**
 * Holds six collectors in one class: kind picks the branch in c, and what owner, state and cache
 * hold depends on kind.
 */
class FlowStateCollector : ic.f_2 {

    val kind: Int
    val owner: Any?
    val state: Any?
    val cache: Any?

    constructor(flow: ic.f_2, context: jb.g_2) {
        // Kind 2 re-emits through cache. state is derived from the context once, here, not on
        // every emission.
        kind = 2
        owner = context
        state = kc.b_2.m(context)
        cache = CoroutineBlock(flow, null, 16)
    }

    constructor(owner: y0.u0_2, cache: List<*>, state: l1.v_2) {
        kind = 5
        this.owner = owner
        this.cache = cache
        this.state = state
    }

    constructor(state: y0.k1, owner: p.r1_2, cache: y0.u0_2) {
        kind = 3
        this.state = state
        this.owner = owner
        this.cache = cache
    }

    /**
     * Builds the kinds with no dedicated constructor (0, 1 and 4). The caller must pass fields
     * whose types match what that branch casts them to.
     */
    constructor(owner: Any?, state: Any?, cache: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.state = state
        this.cache = cache
    }

    override fun c(value: Any?, continuation: jb.c_2?): Any? {
        val coroutineSuspended = kb.a_2.COROUTINE_SUSPENDED
        val unit = fb.z_2.a
        when (kind) {
            0 -> {
                // Keeps only the entry that belongs to the current target state.
                val targetState = (owner as p.r1_2).d
                // An entry matches only if both the target value's class and its key are equal.
                // Two values of different classes with the same key count as different.
                val pair = fb.j_2(targetState.getValue().javaClass.kotlin, (targetState.getValue() as z4.c_2).getKey())
                val cacheMap = state as l1.v_2
                for (entry in gb.l_2.b0(cacheMap.i) as List<fb.j_2>) {
                    if (entry != pair) {
                        cacheMap.remove(entry)
                    }
                }
                val set = cache as m.d0_2
                val ctrl = set.a
                val last = ctrl.size - 2
                if (last >= 0) {
                    var group = 0
                    while (true) {
                        var slots = ctrl[group]
                        // Skips groups in which no slot is occupied.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Every group checks 8 slots except the last, which checks 7. For
                            // example, with last = 2, groups 0 and 1 give 8 - 0 = 8 and group 2
                            // gives 8 - 1 = 7.
                            val count = 8 - ((group - last).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A control byte below 128 marks an occupied slot. Shifting by 8
                                // after each slot moves the next slot's byte into the low
                                // position.
                                if ((slots and 0xFFL) < 128L) {
                                    val index = (group shl 3) + slot // group * 8 + slot
                                    val key = set.b[index]
                                    if (key != pair) {
                                        // Marks the slot as deleted and mirrors the control byte.
                                        set.e--
                                        val a3 = set.a
                                        val capacity = set.d
                                        val word = index shr 3
                                        val shift = (index and 7) shl 3
                                        a3[word] = (a3[word] and (255L shl shift).inv()) or (254L shl shift)
                                        // The copy position depends on capacity. For example, with
                                        // capacity 15 and index 3, it is ((3 - 7) and 15) + 7 =
                                        // 19, which is word 2, while the original is in word 0.
                                        a3[(((index - 7) and capacity) + (capacity and 7)) shr 3] = a3[word]
                                        set.b[index] = null
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so a short group ends
                            // the scan.
                            if (count != 8) return unit
                        }
                        if (group == last) {
                            return unit
                        }
                        group += 1
                    }
                }
                return unit
            }
            1 -> {
                // Skips values while the predicate holds, then forwards every value.
                val cont: ic.i_2
                // A set sign bit marks a continuation of this frame that is being resumed. It is
                // cleared so that the label in n can be read directly.
                if (continuation is ic.i_2 && (continuation.n and Int.MIN_VALUE) != 0) {
                    cont = continuation
                    cont.n = cont.n - Int.MIN_VALUE
                } else cont = ic.i_2(this, continuation)

                var lVar2: Any? = cont.l
                var emitted: Any? = value
                val collector: FlowStateCollector
                when (cont.n) {
                    0 -> {
                        fb.a_2.e(lVar2)
                        // Once the flag is set, every later value goes straight downstream and the
                        // predicate is not called again.
                        if ((owner as Ref.BooleanRef).element) {
                            cont.n = 1
                            if ((state as ic.f_2).c(value, cont) == coroutineSuspended) {
                                return coroutineSuspended
                            } else return unit
                        }
                        cont.j = this
                        // The value is kept in the continuation so that it can still be emitted
                        // after the predicate resumes in label 2.
                        cont.k = value
                        cont.n = 2
                        lVar2 = (cache as ScreenLoadCoroutine).invoke(value, cont)
                        if (lVar2 == coroutineSuspended) {
                            return coroutineSuspended
                        }
                        collector = this
                    }
                    1 -> {
                        fb.a_2.e(lVar2)
                        return unit
                    }
                    2 -> {
                        emitted = cont.k
                        collector = cont.j
                        fb.a_2.e(lVar2)
                    }
                    3 -> {
                        fb.a_2.e(lVar2)
                        return unit
                    }
                    else -> {
                        oc.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first value for which the predicate returns false sets the flag, and that
                // value itself is emitted.
                if (!(lVar2 as Boolean)) {
                    (collector.owner as Ref.BooleanRef).element = true
                    (collector.state as ic.f_2).run {
                        // The saved collector and value are cleared before the emit suspends, so
                        // the frame no longer holds them.
                        cont.j = null
                        cont.k = null
                        cont.n = 3
                        if (this.c(emitted, cont) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return unit
            }
            2 -> {
                // Emits in the collector's context without dispatching.
                val result = jc.c_2.a(owner as jb.g_2, value, state, cache as CoroutineBlock, continuation)
                // Any result that is not a suspension is turned into Unit.
                return if (result == coroutineSuspended) result else unit
            }
            3 -> {
                val booleanValue = value as Boolean
                val transition = owner as p.r1_2
                (state as y0.k1).setValue(
                    if (booleanValue) ((cache as y0.u0_2).getValue() as ub.p_2).invoke(transition.a.g(), transition.d.getValue()) as Boolean
                    else false
                )
                return unit
            }
            4 -> {
                if (value is v.b_2 && (owner as BattleViewModel).hideKeyboardOnDrag.getValue() as Boolean) {
                    // If there is no keyboard controller, cache.b(true) still runs.
                    val keyboardController = state as n2.d2_2?
                    if (keyboardController != null) {
                        (keyboardController as n2.h1_2).a()
                    }
                    (cache as s1.o_2).b(true)
                }
                return unit
            }
            else -> {
                (owner as y0.u0_2).setValue(null)
                // owner is cleared before the progress sync runs. This branch handles kind 5 and
                // any other unmatched kind.
                PlanScreensKt.syncStageProgress(cache as List<*>, state as l1.v_2<String, Pair<Int, Int>>)
                return unit
            }
        }
    }
}
