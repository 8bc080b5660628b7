package app.compat

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A short label centred in its box (the initials drawn over an avatar's background). */
@Composable
fun TableRowContent(text: String, modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Text(text, textAlign = TextAlign.Center, maxLines = 1)
    }
}
