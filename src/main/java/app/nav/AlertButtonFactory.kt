package app.nav

import androidx.compose.runtime.mutableStateOf

/** A remembered flag's first state (kind 21: MainTabs' worker flag, false until the worker ran). */
class AlertButtonFactory(private val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
