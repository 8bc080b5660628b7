package app.practice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.battle.BattleFreeViewModel
import app.battle.errorMessageOf
import app.battle.generateScenes
import app.compat.LocalizedStrings
import app.nav.BattleConversation
import app.nav.LocalRootNavigator
import app.service.AnalyticsTracker
import app.service.BattleFreeQuotaDto
import app.service.BattleFreeSceneDTO
import app.service.ChallengeApi
import app.widgets.TopBar
import kotlinx.coroutines.launch

/**
 * The free-practice battle page (NavScreenContent's FreePractice route): today's free quota, a topic to generate
 * battle scenes for (generateScenes; a regeneration replaces the last group while any are left), and the scenes;
 * a tapped scene opens its free-practice session in the battle conversation.
 */
@Composable
fun FreePracticeScreen(modifier: Modifier?, initialQuota: BattleFreeQuotaDto, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val navigator = LocalRootNavigator.current
    val viewModel = remember { BattleFreeViewModel(scope, initialQuota) }
    val quota = viewModel._freeQuota.value
    val loading = viewModel._isLoading.value
    Column((modifier ?: Modifier).fillMaxSize().testTag("freePractice.screen")) {
        TopBar(LocalizedStrings.getString("battle.free.title"), onBack = onBack)
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            if (quota != null) {
                Text(
                    if (quota.memberFlag()) LocalizedStrings.getString("battle.free.unlimited")
                    else LocalizedStrings.formatString("battle.free.quota %d %d", quota.remainingQuota(), quota.limit),
                )
            }
            OutlinedTextField(
                value = viewModel._translation.value,
                onValueChange = { viewModel._translation.value = it },
                modifier = Modifier.fillMaxWidth().testTag("freePractice.topic"),
                label = { Text(LocalizedStrings.getString("battle.free.topicHint")) },
                singleLine = true,
            )
            Button(
                onClick = { viewModel.generateScenes(false) },
                enabled = !loading && viewModel._translation.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth().testTag("freePractice.generate"),
            ) { Text(LocalizedStrings.getString("battle.free.generate")) }
            if (loading) CircularProgressIndicator()
            viewModel._errorMessage.value?.let { Text(it, color = Color(0xFFFF3B30)) }
            for (scene in viewModel._scenes.value) {
                SceneCard(scene) {
                    scope.launch {
                        try {
                            val session = ChallengeApi.createFreePracticeSession(scene)
                            AnalyticsTracker.track("battle_free_scene_started", mapOf("diff" to scene.diff))
                            navigator.push(BattleConversation(session.id))
                        } catch (e: Throwable) {
                            viewModel._errorMessage.value = errorMessageOf(e) ?: LocalizedStrings.getString("battle.free.startFailed")
                        }
                    }
                }
            }
            if (viewModel._scenes.value.isNotEmpty() && viewModel._regenCount.value > 0) {
                TextButton(onClick = { viewModel.generateScenes(true) }, enabled = !loading) {
                    Text(LocalizedStrings.formatString("battle.free.regenerate %d", viewModel._regenCount.value))
                }
            }
        }
    }
}

@Composable
private fun SceneCard(scene: BattleFreeSceneDTO, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick).testTag("freePractice.scene")) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(scene.title)
            Text(listOf(scene.personaDisplay, scene.diffLabel).filter { it.isNotEmpty() }.joinToString(" · "))
            Text(scene.goal.ifEmpty { scene.scenario })
        }
    }
}
