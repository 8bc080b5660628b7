package app.study

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * R8's merged DisposableEffect results; kind 4 (p/t1_2 kind 18, a child lifecycle following its parent) takes the
 * observer off the parent's lifecycle again.
 */
class ca_2(private val owner: Any?, private val observer: Any?, @Suppress("unused") private val target: Any?, private val kind: Int) :
    DisposableEffectResult {
    override fun dispose() {
        if (kind == 4) (owner as LifecycleOwner?)?.lifecycle?.removeObserver(observer as LifecycleObserver)
    }
}
