package app.nav

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** MainTabs' first tab states, from initialTab: kind 0 the set of visited tabs, kind 1 the selected tab. */
class TabIndexInitializer(private val initialTab: Int, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) mutableStateOf(setOf(initialTab)) else mutableIntStateOf(initialTab)
}
