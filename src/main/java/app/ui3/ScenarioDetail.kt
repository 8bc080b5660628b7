/*
 * Looks up a scenario by key and shows its name over its description in a padded column. It
 * searches the repository's preset scenarios, collected as state so that a refreshed list redraws
 * it, before the store's custom scenarios.
 */
package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import app.compat.adaptiveColor
import app.demo.AppStore
import app.service.ScenarioRepository

/** The detail sheet of ScenarioSettingsScreen: the name and description of the scenario under key (a preset code or a custom id). */
@Composable
fun ScenarioDetail(key: String?) {
    val presets by ScenarioRepository.scenarios.collectAsState()
    val preset = presets.firstOrNull { it.code == key }
    // The custom store is read only when no preset code equals key, so a preset wins over a custom
    // scenario whose id matches a preset code.
    val custom = if (preset == null) AppStore.getCustomScenario(key) else null
    // When neither lookup finds a name, the composable returns here and draws nothing.
    val name = preset?.localizedName() ?: custom?.name ?: return
    // The fallback to an empty string means description is never null, even when a lookup yields
    // none.
    val description = preset?.localizedDescription() ?: custom?.scenarioDescription.orEmpty()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(name, color = adaptiveColor(Color.Black, Color.White), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text(description, color = Color(0xFF8E8E93), fontSize = 14.sp)
    }
}
