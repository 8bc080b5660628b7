package app.drawing

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.composeIn

/**
 * R8's merged status contents (kind, colour); kind 2 is the invitation code's status line for its
 * (submitting, has error, error text) state: a spinner while the code is checked, else the error.
 */
class StatusContent(private val kind: Int, private val color: Long) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(state: Any?, composer: Composer, changed: Int) = composeIn(composer, 1496030515) {
        val (submitting, hasError, text) = state as Triple<*, *, *>
        when {
            submitting == true -> CircularProgressIndicator(Modifier.size(20.dp), color = Color(color.toULong()), strokeWidth = 2.dp)
            hasError == true -> Text(text as String, color = Color(0xFFFF3B30), fontSize = 13.sp)
        }
    }
}
