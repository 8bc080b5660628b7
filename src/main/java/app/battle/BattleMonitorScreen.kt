package app.battle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.PrimaryButton

/*
 * The battle chat's end cards, which BadgeListItemRenderer draws as the list's last item once the session is over.
 */

/** The settle card: the session is over (its rounds used up, or its goals met); [onResult] opens its result. */
@Composable
fun SettleCardContent(card: SettleCard, onResult: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocalizedStrings.getString(if (card.roundsExhausted) "battle.settle.rounds" else "battle.settle.over"), Modifier.fillMaxWidth(),
            color = Color.Gray, fontSize = 14.sp, textAlign = TextAlign.Center)
        PrimaryButton(LocalizedStrings.getString("battle.seeResult"), Modifier.testTag("battle.seeResult"), onClick = onResult)
    }
}

/** The fail card: the partner's patience ran out; [primaryAction] opens the result, [secondaryAction] tries again. */
@Composable
fun SessionResultContent(viewModel: BattleViewModel, secondaryAction: () -> Unit, primaryAction: () -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocalizedStrings.getString("battle.fail.title"), Modifier.fillMaxWidth(), color = Color(0xFFE5484D), fontSize = 14.sp,
            textAlign = TextAlign.Center)
        PrimaryButton(LocalizedStrings.getString("battle.seeResult"), Modifier.testTag("battle.seeResult"), onClick = primaryAction)
        PrimaryButton(LocalizedStrings.getString("battle.tryAgain"), Modifier.testTag("battle.tryAgain"), onClick = secondaryAction)
    }
}
