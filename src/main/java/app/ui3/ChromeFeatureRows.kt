/*
 * Draws one feature row and the hairline that divides rows. Each row places a 22 dp icon, tinted
 * with a packed colour, beside a bold title over a smaller description. Each text's colour is
 * picked by adaptiveColor from two given colours.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor

/** One feature of the Chrome extension page (FeatureRows.featureRow): its icon in the accent, a title and a description. */
@Composable
fun chromeFeatureRow(icon: ImageVector, title: String, description: String, accent: Long) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // accent is a Color's packed value held as a Long; toULong turns it back into the ULong
        // that Color's constructor takes.
        Icon(icon, null, Modifier.size(22.dp), tint = Color(accent.toULong()))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = adaptiveColor(Color(0xFF141414), Color.White), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(description, color = adaptiveColor(Color(0xFF8E8E93), Color(0xFF98989F)), fontSize = 13.sp)
        }
    }
}

/** The hairline between two features (FeatureRows.separator). */
@Composable
fun chromeFeatureSeparator() {
    // The 50 dp start inset is the row's 16 dp padding plus the 22 dp icon plus the 12 dp gap, so
    // the half-dp line begins under the text column, not under the icon.
    Row(Modifier.fillMaxWidth().padding(start = 50.dp).height(0.5.dp).background(adaptiveColor(Color(0x1F000000), Color(0x3DFFFFFF)))) {}
}
