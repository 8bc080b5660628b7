/*
 * A parameterless callback whose constructor code delayMs picks one of nine behaviours. Every
 * branch works on the one shared stateHolder, writing key, a flag, a WordEmpty marker or an avatar
 * style into it. Some branches also log through HashUtils or AnalyticsTracker, and one vibrates
 * first. The code is fixed at construction, so a given instance runs the same branch on every
 * invoke.
 */
package app.ui

import android.os.Build
import android.os.VibrationEffect
import androidx.compose.runtime.MutableState
import app.battle.WordEmpty
import app.battle.WordState
import app.compat.VibratorHolder
import app.elvitix.ElvitixManifestLoader
import app.elvitix.resolveElvitix
import app.vibration.VibrationFactory
import app.service.AnalyticsTracker
import app.ui3.AvatarEditorUi
import app.ui3.ResolvedElvitix
import app.ui3.createStyle
import app.ui3.StyleInput
import m.HashUtils

class ActionRunner(
    private val key: String?,
    private val stateHolder: MutableState<Any?>,
    private val delayMs: Int
) : () -> Unit {
    override fun invoke() {
        val k = key
        val m = stateHolder
        when (delayMs) {
            0 -> {
                val current = m.value
                // Toggles the selection: a held value equal to key is cleared to null, and
                // anything else is replaced by key. For example, held "a" with key "a" gives null.
                // The event is logged with key either way.
                m.value = if (current != k) k else null
                HashUtils.logEvent(
                    "function",
                    k,
                    "pattern_library_filtered"
                )
            }
            1 -> {
                m.value = k
            }
            2 -> {
                // Cases 2 and 3 behave the same way: they log the share tap with this key, which
                // may be null, and then raise the flag.
                HashUtils.logEvent(
                    "wordbook_id",
                    k,
                    "wordbook_share_tapped"
                )
                m.value = true
            }
            3 -> {
                HashUtils.logEvent(
                    "wordbook_id",
                    k,
                    "wordbook_share_tapped"
                )
                m.value = true
            }
            4 -> {
                // With a null key this case does nothing, not even the vibration.
                if (k != null) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The predefined effect id is read only on API 29 and up. The 0 chosen for
                    // older versions is never used, because those paths call oneShot or the plain
                    // duration overload.
                    val effectId = if (sdkInt >= 29) {
                        2
                    } else {
                        0
                    }
                    val s = VibratorHolder.vibrator
                    // A missing vibrator skips haptics, and any exception from vibrate is
                    // swallowed, so the state change below still runs.
                    if (s != null) {
                        try {
                            if (sdkInt >= 29) {
                                s.vibrate(VibrationEffect.createPredefined(effectId))
                            } else if (sdkInt >= 26) {
                                s.vibrate(
                                    VibrationFactory.oneShot(
                                        80,
                                        10L
                                    )
                                )
                            } else {
                                s.vibrate(10L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // Any state other than WordEmpty, null included, becomes WordEmpty, and
                    // WordEmpty goes back to null, so repeated taps alternate between the two.
                    val w = m.value as WordState?
                    m.value = if (w != WordEmpty.INSTANCE) {
                        WordEmpty.INSTANCE
                    } else {
                        null
                    }
                }
            }
            5 -> {
                val current = m.value as Boolean
                m.value = !current
                // The flag is read again after flipping, so the tip event is logged only on a
                // false-to-true change and only with a non-null key.
                val emptyCell = m.value as Boolean
                if (emptyCell && k != null) {
                    HashUtils.logEvent(
                        "source",
                        k,
                        "info_tip_opened"
                    )
                }
            }
            6 -> {
                m.value = k
            }
            7 -> {
                // The reset is tracked before loadAvatar receives key and the state holder.
                AnalyticsTracker.track(
                    "avatar_reset",
                    emptyMap<String, Any?>()
                )
                AvatarEditorUi.loadAvatar(
                    k,
                    m as y0.u0_2<Any?>
                )
            }
            else -> {
                // An existing ResolvedElvitix is kept; otherwise key must be non-null. With no
                // manifest, the fallback is empty maps with a "transparent" value.
                var resolved: ResolvedElvitix = m.value as ResolvedElvitix? ?: run {
                    // This line runs only when the state holds null. In that case key is required,
                    // and a null key throws here.
                    val actorId = k!!
                    val manifest =
                        ElvitixManifestLoader.loadManifest()
                    if (manifest == null) {
                        ResolvedElvitix(
                            actorId,
                            emptyMap(),
                            emptyMap(),
                            "transparent"
                        )
                    } else {
                        // With a manifest present, the layers resolved for actorId, with the three
                        // optional arguments left null, become the starting style.
                        val layers = resolveElvitix(
                            manifest,
                            actorId,
                            null,
                            null,
                            null
                        )
                        createStyle(
                            actorId,
                            layers
                        )
                    }
                }
                // Pick a random option for every slot that has any
                for (slot in AvatarEditorUi.slots as List<StyleInput>) {
                    // The manifest is loaded again for each slot. A missing manifest, or a slot id
                    // with no category entry, gives an empty list, and that slot keeps the
                    // selection it already had.
                    val manifest2 =
                        ElvitixManifestLoader.loadManifest()
                    val options = if (manifest2 == null) {
                        emptyList()
                    } else {
                        manifest2.partsByCategory.value[slot.id]
                            ?: emptyList()
                    }
                    if (options.isNotEmpty()) {
                        // resolved is reassigned with each result, so every slot's random pick is
                        // applied on top of the earlier ones.
                        resolved =
                            resolved.withSelection(
                                slot,
                                options.random().id
                            )
                    }
                }
                // The state is written only once, after every slot has been processed, and the
                // randomisation is tracked after that write.
                m.value = resolved
                AnalyticsTracker.track(
                    "avatar_randomized",
                    emptyMap<String, Any?>()
                )
            }
        }
    }
}
