/*
 * Draws two prompts: the finish-and-continue pair over a finished guide page, and the sign-in
 * conversion prompt. Both are built from PromptButton. The prompts hold no state of their own, and
 * each button only forwards its click to the callback it was given.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor

/**
 * The buttons over the onboarding guide once it is finished (PreviewComposable kind 0, on page [index]): [onFinish]
 * goes on to the completion step, [onContinue] to the real-context step.
 */
@Composable
fun navigationButtons(index: Int, onFinish: () -> Unit, onContinue: () -> Unit) {
    // The box fills the page and pins the row to its bottom edge, 24 dp in, so the row floats over
    // the page's content.
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        // The test tag carries the page index, so page 2 is tagged onboarding.guideNav.2.
        Row(
            Modifier.fillMaxWidth().testTag("onboarding.guideNav.$index"),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Both buttons have weight 1, so they split the row evenly. Finish is outlined and
            // continue is filled as the main action.
            PromptButton(LocalizedStrings.getString("onboarding.guide.finish"), false, Modifier.weight(1f), onFinish)
            PromptButton(LocalizedStrings.getString("onboarding.guide.continue"), true, Modifier.weight(1f), onContinue)
        }
    }
}

/**
 * The prompt after the onboarding's completion (OnboardingScreen's dialog): signing in keeps what was learned;
 * [onContinue] goes back to the welcome step's sign-in choice.
 */
@Composable
fun ConversionPrompt(onContinue: () -> Unit, modifier: Modifier?) {
    val primary = adaptiveColor(Color.Black, Color.White)
    // A null modifier falls back to a plain Modifier.
    Column(
        (modifier ?: Modifier)
            .fillMaxWidth()
            .padding(24.dp)
            .testTag("onboarding.conversion"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            LocalizedStrings.getString("onboarding.conversion.title"),
            color = primary, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center
        )
        // The description is drawn at 60% opacity under the title.
        Text(
            LocalizedStrings.getString("onboarding.conversion.desc"),
            color = primary.copy(alpha = 0.6f), fontSize = 15.sp, textAlign = TextAlign.Center
        )
        // A single filled, full-width button carries the only action.
        PromptButton(LocalizedStrings.getString("onboarding.conversion.button"), true, Modifier.fillMaxWidth(), onContinue)
    }
}

/** A rounded button: filled for the main action, outlined for the other. */
@Composable
private fun PromptButton(label: String, filled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val primary = adaptiveColor(Color.Black, Color.White)
    val shape = RoundedCornerShape(26.dp)
    // Both styles draw the border, so filled and outlined buttons have the same outline and size.
    Box(
        modifier
            .height(52.dp)
            .clip(shape)
            .background(if (filled) primary else Color.Transparent)
            .border(1.dp, primary, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The text colour flips with the fill, so it contrasts with a filled background and
        // matches the outline otherwise.
        Text(label, color = if (filled) adaptiveColor(Color.White, Color.Black) else primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
