package app.lambda

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * R8's merged grid-span lambdas, { GridItemSpan(maxLineSpan) }: the import preview grid's
 * full-width items (SwitchLambda kind 2 passes kinds 4 to 7), each spanning the whole line.
 */
class KeyedLambda(@Suppress("unused") private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
