/*
 * Lays the model's fields top to bottom in one column with 12 dp between rows. It reads the model
 * only and draws it as it stands. Every colour is fixed rather than taken from the theme, so the
 * card looks the same in the dark theme.
 */
package app.plan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormat
import java.util.Date

/**
 * The milestone card that MilestoneScreenKt.MilestoneHeader lays out (the share card, drawn at
 * 360 x 640): the header label and pill, the title, the card subtitle, the stats, then who reached
 * it and when, in MilestoneScreenKt's ink and grey on its light card.
 */
@Composable
fun milestoneCard(model: MilestoneCardModel) {
    // Fixed colours, so a share image does not depend on the viewer's theme.
    val ink = Color(0xFF141414)
    val grey = Color(0xFF5A5A58)
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(0xFFEBEBED))
            .padding(28.dp)
            .testTag("plan.milestoneCard"),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(model.headerLabel, color = grey, fontSize = 12.sp, letterSpacing = 2.sp)
            Text(
                model.pillText,
                Modifier.background(Color(0xFFE9E9E6), RoundedCornerShape(8.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                color = ink,
                fontSize = 12.sp
            )
        }
        Text(model.title, color = ink, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        Text(model.cardSubtitle, color = grey, fontSize = 15.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(20.dp)) {
            // Stats appear left to right in the order the model lists them.
            for (stat in model.stats) {
                Column {
                    // Value and unit are joined without a space, and a null unit adds nothing. For
                    // example, "12" and "d" give "12d".
                    Text(stat.value + (stat.unit ?: ""), color = ink, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
                    Text(stat.label, color = grey, fontSize = 12.sp)
                }
            }
        }
        // showGoal alone is not enough: a null or empty goalText hides the line.
        if (model.showGoal && !model.goalText.isNullOrEmpty()) {
            Text(model.goalText, color = grey, fontSize = 13.sp)
        }
        // date is read as epoch milliseconds and formatted in the device locale's medium style. A
        // null userName drops the name and its separator, leaving only the date.
        Text(
            listOfNotNull(model.userName, DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(model.date))).joinToString("  ·  "),
            color = grey,
            fontSize = 12.sp
        )
    }
}
