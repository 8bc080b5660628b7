package app.guide

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.accentColor

/** Where the guide bubble's arrow points: below the bubble, towards the card. */
enum class BubbleArrow { Bottom }

/** The guide's fade: [target] animated, so a step change fades the bubble in and out. */
@Composable
fun animatedAlpha(target: Float): Float = animateFloatAsState(target, label = "guideAlpha").value

/** The first-study guide's hint: an accent bubble with the step's icon and text, and its arrow. */
@Composable
fun GuideBubble(text: String, modifier: Modifier, arrow: BubbleArrow, icon: ImageVector?) {
    val accent = accentColor()
    Column(modifier.testTag("study.guide"), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            Modifier.background(accent, RoundedCornerShape(14.dp)).padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
            Text(text, color = Color.White, fontSize = 15.sp)
        }
        if (arrow == BubbleArrow.Bottom) {
            Box(Modifier.size(14.dp, 8.dp).background(accent, GenericShape { size, _ ->
                moveTo(0f, 0f); lineTo(size.width, 0f); lineTo(size.width / 2, size.height); close()
            }))
        }
    }
}
