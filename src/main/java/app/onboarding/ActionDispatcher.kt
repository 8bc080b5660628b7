/*
 * Bundles several unrelated callbacks into one function object: the status fixed at construction
 * picks a branch, first and second are captured inputs cast to the types that branch expects, and
 * value is the argument supplied on each call. The branches cover packing two results into a long,
 * placing a placeable through a scope, forwarding a value to a composition and listener, shutting
 * down a Recomposer, copying state, and hit-testing a tap against TapTarget items. Every branch
 * casts first and second with as, so the constructor arguments must match the chosen status or the
 * call throws.
 */
package app.onboarding

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import app.compat.VibratorHolder
import java.util.concurrent.CancellationException
import kotlin.math.abs
import tap.TapTarget

/**
 * All three inputs are fixed at construction, so one instance runs the same branch on every call.
 */
class ActionDispatcher(
    private val status: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    /**
     * Most branches return Unit; branch 0 returns a wrapped packed long, branch 4 returns whatever
     * b0.e1_2 builds, and the hit test returns null when the target list changes during the
     * search.
     */
    override fun invoke(value: Any?): Any? {
        when (status) {
            0 -> {
                val windowFrame = first as WindowFrame
                val markdownWrapState = second as MarkdownWrapState
                val density = value as j3.c_2
                // The first result fills the high 32 bits and the second the low 32 bits; the mask
                // stops a negative low value from sign-extending over the high half, e.g. 3 and 5
                // pack to 0x0000000300000005.
                val packed = (density.N(windowFrame.columnX).toLong() shl 32) or
                    (density.N(markdownWrapState.focusX).toLong() and 0xffffffffL)
                return j3.j_2(packed)
            }
            1 -> {
                val node = first as x.e1_2
                val placeable = second as k2.g1_2
                val scope = value as k2.f1_2
                if (node.w) {
                    k2.f1_2.m(scope, placeable, scope.N(node.u), scope.N(node.v))
                } else {
                    scope.h(placeable, scope.N(node.u), scope.N(node.v), 0f)
                }
                return Unit
            }
            2 -> {
                val node = first as x.g1_2
                val placeable = second as k2.g1_2
                val scope = value as k2.f1_2
                // The node's function yields a packed long that is split below into two Ints, high
                // half first, e.g. 0x0000000A00000014 gives 10 and 20, and a low half of
                // 0xFFFFFFFF comes back as -1.
                val j = (node.u.invoke(scope) as j3.j_2).a
                if (node.v) {
                    k2.f1_2.n(
                        scope,
                        placeable,
                        (j shr 32).toInt(),
                        (j and 4294967295L).toInt(),
                    )
                } else {
                    k2.f1_2.t(
                        scope,
                        placeable,
                        (j shr 32).toInt(),
                        (j and 4294967295L).toInt(),
                        null,
                        12,
                    )
                }
                return Unit
            }
            // Same placement pattern as branch 1, but for a different node type whose flag is y.
            3 -> {
                val node = first as x.i1_2
                val placeable = second as k2.g1_2
                val scope = value as k2.f1_2
                if (node.y) {
                    k2.f1_2.m(
                        scope,
                        placeable,
                        scope.N(node.u),
                        scope.N(node.v),
                    )
                } else {
                    scope.h(placeable, scope.N(node.u), scope.N(node.v), 0f)
                }
                return Unit
            }
            4 -> {
                // node.a runs with the view before b0.e1_2 receives that same node and view, so
                // the returned object is built after that call.
                val v: View = second as View
                val node = first as x.f2_2
                node.a(v)
                return b0.e1_2(16, node, v)
            }
            5 -> {
                val composition = first as y0.w_2
                // The listener may be null; value always reaches composition.B first and then the
                // listener when one exists.
                val wrapperListener = second as m.l0_2?
                composition.B(value)
                wrapperListener?.a(value)
                return Unit
            }
            6 -> {
                val recomposer = first as androidx.compose.runtime.Recomposer
                val cause = second as Throwable?
                val completionError = value as Throwable?
                synchronized(recomposer.c) {
                    if (cause != null) {
                        val suppressed =
                            if (completionError != null && completionError !is CancellationException) completionError else null
                        suppressed?.let { cause.addSuppressed(it) }
                    }
                    recomposer.e = cause
                    recomposer.u.i(null, androidx.compose.runtime.Recomposer.State.ShutDown)
                }
                return Unit
            }
            7 -> {
                val ref = first as kotlin.jvm.internal.r_2
                val state = second as y0.a1_2
                ref.g = state.g()
                return Unit
            }
            else -> {
                val targets = first as androidx.compose.runtime.snapshots.SnapshotStateList
                val activeIds = second as androidx.compose.runtime.snapshots.SnapshotStateList
                val position = value as t1.a_2
                var index = targets.size - 1
                // The modification value is captured once before the loop; if any later step sees
                // a different value, the search calls a9.m_2.q and returns null.
                val modification = l1.t_2.g(targets)
                var found: Any?

                // Hit test from the topmost target down to the first one not yet popped under the tap
                while (true) {
                    // An empty list, or reaching past index 0 with no hit, leaves found null,
                    // which skips the haptic and pop steps.
                    if (index < 0) {
                        found = null
                        break
                    }
                    // 🛑 Fail-fast on concurrent modification!
                    if (l1.t_2.g(targets) != modification) {
                        a9.m_2.q()
                        return null
                    }
                    l1.t_2.a(index, targets.size)
                    found = targets[index]
                    index--

                    val candidate = found as TapTarget
                    // The tap position packs the x float's bits in the high 32 bits and y's in the
                    // low 32; a hit needs each distance from the centre to be at most half the
                    // size, e.g. centerX 100 and width 40 accept x from 80 to 120 inclusive.
                    // Popped targets are skipped, so a repeat tap on the same spot reaches the
                    // target beneath.
                    if (!candidate.popped &&
                        abs(Float.fromBits((position.a shr 32).toInt()) - candidate.centerX) <= candidate.width / 2f &&
                        abs(Float.fromBits((position.a and 0xffffffffL).toInt()) - candidate.centerY) <= candidate.height / 2f
                    ) {
                        break
                    }
                }

                val match = found as TapTarget?

                if (match != null) {
                    // API 29 and up uses predefined effect 2, API 26 to 28 a vibration from
                    // a9.OneShotVibration.k(80, 10L), and older versions the deprecated 10 ms
                    // vibrate.
                    val sdkVersion = Build.VERSION.SDK_INT
                    val effectId = if (sdkVersion >= 29) 2 else 0
                    val vibrator: Vibrator? = VibratorHolder.vibrator
                    if (vibrator != null) {
                        // Any exception from vibrating is swallowed, so a failed haptic never
                        // stops the pop below; with no vibrator the pop still happens.
                        try {
                            if (sdkVersion >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effectId))
                            } else if (sdkVersion >= 26) {
                                vibrator.vibrate(a9.OneShotVibration.k(80, 10L))
                            } else {
                                @Suppress("DEPRECATION")
                                vibrator.vibrate(10L)
                            }
                        } catch (ignored: Exception) {
                        }
                    }

                    // Both steps run only on a hit: popped keeps later hit tests from matching
                    // this target, and its id is removed from activeIds.
                    match.popped = true
                    activeIds.remove(match.id)
                }
                return Unit
            }
        }
    }
}
