package app.home

import androidx.compose.runtime.MutableState

/**
 * Copies source's value into target; app.ui.SettingsTask case 8 calls it once the next frame has
 * passed.
 */
@Suppress("UNCHECKED_CAST")
fun syncAfterFrame(source: MutableState<*>, target: MutableState<*>) {
    if (target.value != source.value) {
        (target as MutableState<Any?>).value = source.value
    }
}
