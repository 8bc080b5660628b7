package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.demo.updateUserSettings
import com.evvetec.app.model.SwipePreference
import kotlinx.coroutines.launch

/** The swipe direction choices of SwipeDirectionSettings: a tap selects one and saves it in the settings. */
@Composable
fun SwipeDirectionOptions(swipeDirection: MutableState<SwipePreference>) {
    Column(Modifier.fillMaxWidth()) {
        for (preference in SwipePreference.values()) {
            Row(
                Modifier.fillMaxWidth().clickable {
                    swipeDirection.value = preference
                    updateUserSettings { it.swipePreference = preference.value }
                }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = swipeDirection.value == preference, onClick = null)
                Text(swipeLabel(preference), Modifier.padding(start = 8.dp))
            }
        }
    }
}

/**
 * Saves the daily goal edited on the profile's card when it leaves the composition (the slider's
 * float truncated toward zero); one that differs from the goal it started with is reported and sent
 * to the server, as PreferenceSaver kind 0 does.
 */
fun commitDailyGoal(initialGoal: Int, currentGoal: Float) {
    val goal = currentGoal.toInt()
    updateUserSettings { it.dailyGoal = goal }
    if (goal != initialGoal) {
        app.service.AnalyticsTracker.track("daily_goal_changed", mapOf("goal" to goal))
        ProfileScreenKt.scope.launch(block = delayedIdBlock(goal, 0))
    }
}
