package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.adaptiveColor
import app.compat.localized
import app.compat.pressAlphaClickable
import app.demo.AppStore
import app.demo.UserPrefs
import app.icons.chevronRightIcon
import app.language.LanguageManager
import app.nav.LocalNavStack
import app.service.ApiClient
import app.service.HttpMethod
import app.service.LanguageRepository
import app.service.PatternRepository
import app.service.ServerErrorException
import com.evvetec.app.model.HorizontalSwipeMode

/**
 * Returns true only when the voices endpoint rejects the language with HTTP 400; success or any
 * other failure yields false.
 */
suspend fun checkVoicesBadRequest(language: String): Boolean {
    return try {
        ApiClient.sendWithRetry(
            "/api/v1" + "/tts/voices",
            HttpMethod.GET,
            null,
            mapOf("language" to language),
            true,
        )
        false
    } catch (e: ServerErrorException) {
        // Other server status codes count as not a 400.
        e.code == 400
    } catch (e: Throwable) {
        // Any other failure is not a 400
        false
    }
}

@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier,
) {
    val navStack = LocalNavStack.current
    val settings by AppStore.settings.collectAsState()
    LanguageManager.state.collectAsState()
    // Keyed on Unit, so the refresh runs once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        PatternRepository.refresh()
    }
    // Any swipe mode other than cards counts as horizontal swipe enabled.
    val horizontalSwipeEnabled = settings.horizontalSwipeMode != HorizontalSwipeMode.cards
    val remoteConfig by PatternRepository.remoteConfigFlow.collectAsState()
    val pendingCount by PatternRepository.retryCountFlow.collectAsState()
    val targetLanguage by LanguageRepository.flow.collectAsState()
    // Read so that changes to these states recompose this screen.
    remoteConfig
    targetLanguage
    // Recomputed on every recomposition from the current target language, so it follows the flow
    // reads above.
    val patternsAvailable = PatternRepository.supportsLanguage(LanguageRepository.getTargetLanguageCode())
    pendingCount
    // With no stored preference, training mode defaults to on.
    val patternMode = UserPrefs.readBooleanOrNull("pattern_mode_enabled") ?: true

    CollapsingHeader(
        title = localized("profile.displayAndInteraction"),
        modifier = modifier,
        onBack = { navStack.pop() },
        debugName = "profile.display",
    ) {
        ProfileSettingsContent(
            navStack = navStack,
            settings = settings,
            horizontalSwipeEnabled = horizontalSwipeEnabled,
            showTrainingModeToggle = patternsAvailable,
            trainingModeEnabled = patternMode,
        )
    }
}

@Composable
fun SettingsRow(
    title: String,
    hasChevron: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = 17.sp,
        )
        // Takes the leftover width so the spinner or chevron sits at the row's trailing edge.
        Spacer(Modifier.weight(1f))
        // Loading takes precedence, so the chevron is never shown while the spinner is.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
                strokeWidth = 2.dp,
            )
        } else if (hasChevron) {
            // Decorative only, so it has no content description and the title text labels the row.
            Icon(
                imageVector = chevronRightIcon(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            )
        }
    }
}

@Composable
fun VoiceItem(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .pressAlphaClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The text color stays the same when enabled is false; only the click is turned off.
        Text(
            text = text,
            color = adaptiveColor(
                Color(0xFF3C3C43).copy(alpha = 0.6f),
                Color(0xFFEBEBF5).copy(alpha = 0.6f),
            ),
            fontSize = 15.sp,
        )
    }
}
