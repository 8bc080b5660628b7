/*
 * Draws the top of a screen and the skip control of an onboarding step, coloured with the app's
 * theme helpers, with the skip label taken from the localized catalogue.
 */
package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.compat.primaryTextColor
import app.compat.secondaryTextColor

/** A screen's title row under the status bar, with the screen's own buttons at the end. */
@Composable
fun ScreenHeader(title: String, actions: @Composable RowScope.() -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().padding(start = 24.dp, end = 12.dp, top = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = primaryTextColor(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // The weighted spacer takes all leftover width, so any actions sit flush at the end while
        // the title stays at the start.
        Spacer(Modifier.weight(1f))
        actions()
    }
}

/** The "Skip" button of an onboarding step. */
@Composable
fun SkipButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        // The label comes from the catalogue key common.skip and is drawn in the theme's secondary
        // grey.
        Text(localized("common.skip"), color = secondaryTextColor(), fontSize = 15.sp)
    }
}
