package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** R8's outline of remembering a new int state: the state is stored in the composer's current remembered slot. */
object HashUtils {
    @JvmStatic
    fun createIntState(value: Int, composer: Composer): MutableIntState {
        val state = mutableIntStateOf(value)
        composer.updateRememberedValue(state)
        return state
    }
}
