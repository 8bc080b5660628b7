package g0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

/** R8's merged DisposableEffect results; kind 2 (ToggleUpdater kind 19): leaving the effect hides what the flag showed. */
class HideOnDisposeEffect(private val state: MutableState<Boolean>, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        state.value = false
    }
}
