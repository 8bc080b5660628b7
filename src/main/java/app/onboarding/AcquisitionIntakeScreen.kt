/*
 * Shows the intake answers, remembers which one is chosen and the text typed for "other", and
 * enables Continue only once the answer is complete. IntakeOptionRow draws each row. A tap goes to
 * ActionDispatcher together with the shared selection state. While "other" is chosen, a text field
 * appears under its row. Continue does four things in order: it builds the answer's fields,
 * launches the report on the app-wide scope, marks the intake answered, and then calls onDone.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor
import app.home.ActionDispatcher
import app.lambda.PreferenceCoroutine
import app.service.AppScope
import app.service.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The acquisition intake (the root's acquisitionIntake route for a new user, and the AcquisitionIntake entry): where
 * the user heard of the app, one of IntakeChannels' options; "other" takes a typed answer. Continue reports the
 * answer with the seconds the screen was shown ("onboarding_intake"), marks the intake answered for this user and
 * hands on to [onDone].
 */
@Composable
fun AcquisitionIntakeContent(onDone: () -> Unit, modifier: Modifier?) {
    // Kept across recompositions. It stays null until a row is tapped, which keeps Continue
    // disabled.
    val selected = remember { mutableStateOf<IntakeOption?>(null) }
    val otherText = remember { mutableStateOf("") }
    // The time the screen first composed. remember keeps recompositions from resetting it, and
    // Continue subtracts it to get the whole seconds the screen was shown.
    val shownAt = remember { System.currentTimeMillis() }
    val keyboard = LocalSoftwareKeyboardController.current
    val primary = adaptiveColor(Color.Black, Color.White)
    val choice = selected.value
    // Continue needs a choice, and for "other" it also needs non-blank text. Choosing "other" with
    // only spaces typed leaves the button disabled.
    val canContinue = choice != null && (choice.id != "other" || otherText.value.isNotBlank())
    @Suppress("UNCHECKED_CAST")
    val options = IntakeChannels.channels as List<IntakeOption>
    Column(
        (modifier ?: Modifier)
            .fillMaxSize()
            .background(adaptiveColor(Color.White, Color.Black))
            .padding(horizontal = 24.dp)
            .testTag("intake.screen")
    ) {
        Text(
            LocalizedStrings.getString("intake.title"),
            color = primary,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 32.dp, bottom = 16.dp)
        )
        // Weight 1 gives the list the height left between the title and the Continue button, so
        // the list scrolls while the button stays in place.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Rows are keyed by option id. LazyColumn rejects duplicate keys, so each id must be
            // unique within the channel list.
            items(options, key = { it.id }) { option ->
                IntakeOptionRow(option, option == choice, primary) {
                    // The tapped option is handed to ActionDispatcher together with the selection
                    // state and the keyboard controller.
                    ActionDispatcher(option, selected, keyboard, 2).invoke()
                }
                // The field sits inside the "other" item, under its row, and leaves when another
                // answer is chosen. The typed text stays in otherText, so it returns if "other" is
                // chosen again.
                if (option.id == "other" && option == choice) {
                    otherAnswerField(otherText.value) { otherText.value = it }
                }
            }
        }
        // The button is drawn at 30% opacity and ignores taps until canContinue holds.
        Box(
            Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(26.dp))
                .background(if (canContinue) primary else primary.copy(alpha = 0.3f))
                .clickable(enabled = canContinue) {
                    // The fields hold the answer's channel and detail, and the trimmed typed text
                    // only for "other" (null for any other answer). They also hold the whole
                    // seconds since shownAt, so 12,900 ms on screen reports 12.
                    val answer = choice ?: return@clickable
                    // The answer is reported by PreferenceCoroutine kind 18, on the app's scope (the screen leaves next).
                    val fields = hashMapOf<String, Any?>(
                        "channel" to answer.channel,
                        "detail" to answer.detail,
                        "other_text" to if (answer.id == "other") otherText.value.trim() else null,
                        "seconds" to ((System.currentTimeMillis() - shownAt) / 1000).toInt(),
                    )
                    AppScope.launch(block = PreferenceCoroutine(fields, null, 18) as suspend CoroutineScope.() -> Unit)
                    // The intake is marked answered before onDone runs, so the flag is already set
                    // when control leaves the screen.
                    SessionManager.markAcquisitionIntakeDone()
                    onDone()
                }
                .testTag("intake.continue"),
            contentAlignment = Alignment.Center
        ) {
            // The label's colour is the inverse of primary, so it stays readable on the filled
            // button.
            Text(
                LocalizedStrings.getString("intake.continue"),
                color = adaptiveColor(Color.White, Color.Black),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/** One intake answer: its symbol, or a brand option's mark, and label, outlined, filled while chosen. */
@Composable
private fun IntakeOptionRow(option: IntakeOption, selected: Boolean, primary: Color, onClick: () -> Unit) {
    val shape = RoundedCornerShape(14.dp)
    // A chosen row gets an 8% tint and a 2 dp border at full strength. Other rows get a 1 dp
    // border at 20%. Background, border and tap area all share one rounded shape.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(if (selected) primary.copy(alpha = 0.08f) else Color.Transparent)
            .border(if (selected) 2.dp else 1.dp, primary.copy(alpha = if (selected) 1f else 0.2f), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .testTag("intake.option." + option.id),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An option with a symbol shows it as an icon. Otherwise the row falls back to the brand's
        // mark. With neither, only the label shows.
        val symbol = option.symbol
        if (symbol != null) {
            Icon(symbol as ImageVector, contentDescription = null, tint = primary, modifier = Modifier.size(20.dp))
        } else {
            // A brand's mark (SocialPlatforms): its initial on a disc of the brand's colour.
            @Suppress("UNCHECKED_CAST")
            val brand = (SocialPlatforms.PLATFORMS as Map<String, IntakeBrand>)[option.brand]
            if (brand != null) {
                // parseColor throws IllegalArgumentException on a colour string it can't read, so
                // each brand's hex must be a valid colour string.
                Box(Modifier.size(20.dp).clip(CircleShape).background(Color(android.graphics.Color.parseColor(brand.hex))), contentAlignment = Alignment.Center) {
                    // Only the first character of mono is shown, uppercased. An empty mono leaves
                    // the disc blank.
                    Text(brand.mono.take(1).uppercase(), color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
        // The label text is looked up in the localized strings by the option's key.
        Text(LocalizedStrings.getString(option.labelKey), color = primary, fontSize = 16.sp)
    }
}
