/*
 * Draws a message as 15sp text on a rounded card, each colour chosen by adaptiveColor from two
 * given ones.
 */
package app.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor

/** The card that RootOverlays shows for RootMessages' error and info messages. */
@Composable
fun MessageOverlayContent(message: String?) {
    // A null message still draws an empty card; the 24dp padding before background stays outside
    // the card, the 20dp after it lies inside.
    Text(
        text = message ?: "",
        modifier = Modifier
            .padding(24.dp)
            .background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF1C1C1E)), RoundedCornerShape(14.dp))
            .padding(20.dp),
        color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
        fontSize = 15.sp
    )
}
