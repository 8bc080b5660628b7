package app.study

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The trailing content of the scenario picker's section headers: a small spinner in [color] while
 * the system scenarios load, or the number of custom scenarios.
 */
class SectionContentLambda private constructor(
    private val color: Long,
    private val loading: State<*>?,
    private val items: List<*>?
) : @Composable () -> Unit {
    constructor(color: Long, loading: State<*>) : this(color, loading, null)
    constructor(items: List<*>, color: Long) : this(color, null, items)

    @Composable
    override fun invoke() {
        if (loading != null) {
            if (loading.value == true) {
                CircularProgressIndicator(Modifier.size(16.dp), Color(color), strokeWidth = 2.dp)
            }
        } else if (!items.isNullOrEmpty()) {
            Text(items.size.toString(), color = Color(color), fontSize = 15.sp)
        }
    }
}
