package app.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small red dot that marks something new (the Profile tab while an app update waits); size in dp. */
@Composable
fun NoticeBadge(modifier: Modifier, size: Float = 8f) {
    Box(modifier.size(size.dp).background(Color(0xFFFF3B30), CircleShape))
}
