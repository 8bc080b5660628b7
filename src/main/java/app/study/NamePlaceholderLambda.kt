package app.study

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings

/**
 * The scenario name field's decoration: the field, with the name placeholder in [color] at half
 * alpha under it while the name is empty.
 */
class NamePlaceholderLambda(
    private val color: Long,
    private val name: State<*>,
    private val kind: Int
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        Box {
            if ((name.value as String).isEmpty()) {
                Text(LocalizedStrings.get("scenario.namePlaceholder"), color = Color(color).copy(alpha = 0.5f), fontSize = 15.sp)
            }
            innerTextField()
        }
    }
}
