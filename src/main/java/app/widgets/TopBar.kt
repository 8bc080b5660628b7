/*
 * Lays out a 44dp-high bar by overlaying up to three children in one Box: the back button at the
 * start, the title in the centre and an optional Row of actions at the end. tint colours both the
 * back icon and the title.
 */
package app.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.primaryTextColor
import app.theme.AppIcons

/**
 * A screen's top bar: the back button, the title in the middle and the screen's own buttons at the
 * end (the plan switcher, the pattern screens).
 */
@Composable
fun TopBar(
    title: String,
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBack: () -> Unit,
    tint: Color = primaryTextColor(),
) {
    // A Box rather than a Row keeps the title centred on the full width, whatever the widths of
    // the back button and the actions.
    Box(Modifier.fillMaxWidth().height(44.dp)) {
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.CenterStart)) {
            Icon(AppIcons.back(), contentDescription = LocalizedStrings.getString("common.back"), tint = tint)
        }
        Text(title, Modifier.align(Alignment.Center), color = tint, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        // With null actions, nothing is placed at the end.
        if (actions != null) {
            Row(Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically, content = actions)
        }
    }
}
