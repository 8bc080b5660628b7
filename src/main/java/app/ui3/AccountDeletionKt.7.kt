package app.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.AssetImage
import app.common.accentTextColor
import app.common.bounceClickable
import app.common.iconSize
import app.compat.localized
import app.common.secondaryTextColor
import app.common.tertiaryTextColor
import app.compat.adaptiveColor as themedColor
import app.model.UserSettings
import app.nav.LocalNavigator
import app.nav.NavStack
import app.nav.Screen
import app.prefs.SettingsStore
import app.demo.UserPrefs
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.DeletionFlowConfig
import app.service.SessionManager
import app.service.TextToSpeechManager
import app.theme.ChevronDownIcon
import app.theme.ChevronUpIcon
import app.theme.LinkIcon
import app.theme.LocalDarkTheme
import app.theme.bodyStyle
import app.theme.captionStyle
import app.theme.titleStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun onSpeedSelected(
  ttsSpeeds: List<TtsSpeedOption>,
  selectedSpeedIndex: MutableState<Int>,
  isVoiceEnabled: MutableState<Boolean>,
  voiceId: String?,
  currentSpeed: TtsSpeedOption,
  scope: CoroutineScope,
  voiceLoading: MutableState<Boolean>,
  voicePreviewJob: MutableState<Job?>,
  audioCache: MutableMap<String, Any>,
  useCachedAudio: Boolean,
  previewText: String,
  isVoiceCached: MutableState<Boolean>,
  index: Int,
) {
  // ttsSpeeds must not be empty: with no options the upper bound becomes -1, and coerceIn throws
  // when min exceeds max.
  val clampedIndex = index.coerceIn(0, ttsSpeeds.size - 1)
  // Picking the current speed again does nothing: no write to prefs, no analytics event, and no
  // preview restart.
  if (clampedIndex == selectedSpeedIndex.value) return
  selectedSpeedIndex.value = clampedIndex
  val speedOption = ttsSpeeds[clampedIndex]
  // The speed is saved even when voice is off. Only the analytics event and the preview depend on
  // isVoiceEnabled.
  UserPrefs.setDouble(speedOption.speed, "tts_playback_speed")
  if (isVoiceEnabled.value) {
    AnalyticsTracker.track("tts_speed_changed", mapOf("speed" to speedOption.speed))
    playVoicePreview(
      scope, voiceId, previewText, audioCache, voiceLoading, voicePreviewJob, isVoiceCached,
      currentSpeed, useCachedAudio,
    )
  }
}

/**
 * Every step change goes through here so that each step shown is tracked. Setting currentStep
 * directly would skip the event.
 */
fun setDeletionStep(currentStep: MutableState<PaywallStep>, to: PaywallStep) {
  currentStep.value = to
  AnalyticsTracker.track("deletion_flow_step_viewed", mapOf("step" to reasonToKey(to)))
}

fun playVoicePreview(
  scope: CoroutineScope,
  voiceId: String?,
  previewText: String,
  audioCache: MutableMap<String, Any>,
  voiceLoading: MutableState<Boolean>,
  voicePreviewJob: MutableState<Job?>,
  isVoiceCached: MutableState<Boolean>,
  speedOption: TtsSpeedOption,
  useCachedAudio: Boolean,
) {
  AnalyticsTracker.track("voice_preview_played", mapOf(
    "voice_id" to (voiceId ?: "default"), "speed" to speedOption.speed,
  ))
  // Anything still playing is stopped before a new preview starts: the network preview, local
  // speech, and the previous job.
  ApiClient.stopSpeakingPreview()
  // Cleared here because a cancelled earlier job may never reach its own reset, which would leave
  // loading stuck on.
  voiceLoading.value = false
  TextToSpeechManager.stopSpeaking()
  voicePreviewJob.value?.cancel()

  val effectiveSpeed = speedOption.speed
  // Cached previews are keyed by voice and speed
  val cacheKey = "${voiceId ?: "default"}|$effectiveSpeed"
  // The job is kept so the next call can cancel it.
  voicePreviewJob.value = scope.launch {
    val cached = audioCache[cacheKey]
    // A cached entry is used only when useCachedAudio is set. Otherwise the audio is made again
    // and the entry is overwritten.
    if (cached != null && useCachedAudio) {
      isVoiceCached.value = TextToSpeechManager.isSpeaking()
      return@launch
    }

    voiceLoading.value = true
    isVoiceCached.value = true
    val result = TextToSpeechManager.speakWithSpeed(
      text = previewText, speed = effectiveSpeed,
      messageId = "preview", voice = voiceId
    )
    voiceLoading.value = false
    // A null result is not cached, so the next call with the same key tries again.
    if (result != null) audioCache[cacheKey] = result
  }
}

fun handleDeleteConfirm(config: MutableState<DeletionFlowConfig>, currentStep: MutableState<PaywallStep>) {
  // Only an explicit false turns the warning off. If subscriptionWarning is null, or enabled is
  // true, the warning stays on.
  val shouldShowDeleteConfirmation = config.value.subscriptionWarning?.enabled != false

  // Subscribers go through the warning step first. Everyone else goes straight to confirm.
  if (shouldShowDeleteConfirmation && SessionManager.isSubscribed()) {
    AnalyticsTracker.track("deletion_subscription_warning_shown", emptyMap())
    setDeletionStep(currentStep, PaywallStep.subscriptionWarning)
    return
  }
  setDeletionStep(currentStep, PaywallStep.confirm)
}

@Composable
fun WordStyleSettingRow(modifier: Modifier = Modifier) {
  val navigator = LocalNavigator.current
  val settings by SettingsStore.settings.collectAsState()
  val wordStyle = remember { mutableStateOf(settings.wordStyle) }
  SettingsValueRow(
    localized("profile.wordStyle"),
    modifier,
    { navigator.navigate(Screen.WordStyle) },
    "profile.wordStyle",
  ) {
    Text(text = wordStyle.value.toString())
  }
}

fun onDeletionSaved(
  onBack: () -> Unit,
  isLoading: MutableState<Boolean>,
  selectedReason: MutableState<String?>,
  deletionOfferType: String?,
  popSubStage: Boolean,
) {
  // Loading is set before leaving, so the screen shows busy while it goes back.
  isLoading.value = true
  AnalyticsTracker.track("deletion_saved", mapOf(
    "reason" to (selectedReason.value ?: ""),
    "offer" to deletionOfferType,
  ))
  // The pop request is emitted before onBack runs, and only when popSubStage is set.
  if (popSubStage) NavStack.popRequests.tryEmit(Unit)
  onBack()
}

@Composable
fun ThemeSettingRow(modifier: Modifier = Modifier) {
  val navigator = LocalNavigator.current
  val settings by SettingsStore.settings.collectAsState()
  val theme = remember { mutableStateOf(settings.theme) }
  SettingsValueRow(
    localized("profile.theme"),
    modifier,
    { navigator.navigate(Screen.Theme) },
    "profile.theme",
  ) {
    Text(text = theme.value.toString())
  }
}

@Composable
fun ElvitixLicenseCard(description: String, licenseText: String, modifier: Modifier) {
  val context = LocalContext.current
  var showLicense by remember { mutableStateOf(false) }

  Column(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(16.dp))
      .background(themedColor(Color(0xFFFEFEFE), Color(0xFF141414)))
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = "Elvitix",
        color = accentTextColor(),
        style = titleStyle(),
      )
      Spacer(modifier = Modifier.weight(1f))
      Icon(
        imageVector = LinkIcon,
        contentDescription = null,
        modifier = Modifier
          .size(iconSize(20, LinkIcon))
          .bounceClickable(onClick = { openElvitixPage(context) }),
        tint = secondaryTextColor(),
      )
    }

    Text(
      text = description,
      modifier = Modifier.fillMaxWidth(),
      color = secondaryTextColor(),
      style = bodyStyle(),
    )

    Text(
      text = "MIT License \u00b7 Copyright (c) 2026 Rowan Ashby",
      modifier = Modifier.fillMaxWidth(),
      color = tertiaryTextColor(),
      style = captionStyle(),
    )

    // Toggles the full license text below
    Row(
      modifier = Modifier.bounceClickable(onClick = { showLicense = !showLicense }),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = if (showLicense) localized("acknowledgements.hideLicense")
        else localized("acknowledgements.viewLicense"),
        color = secondaryTextColor(),
        style = captionStyle(),
      )
      Icon(
        imageVector = if (showLicense) ChevronUpIcon else ChevronDownIcon,
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = secondaryTextColor(),
      )
    }

    // Enter and exit both use 200 ms tweens, so showing and hiding the text take the same time.
    AnimatedVisibility(
      visible = showLicense,
      enter = fadeIn(tween(200)) + expandVertically(tween(200)),
      exit = fadeOut(tween(200)) + shrinkVertically(tween(200)),
    ) {
      Text(text = licenseText)
    }
  }
}

@Composable
fun InvitationQuota(remainingCount: Int, totalCount: Int, modifier: Modifier, note: String?) {
  val isDark = LocalDarkTheme.current

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
      modifier = Modifier.size(160.dp, 140.dp),
      contentAlignment = Alignment.Center,
    ) {
      TicketImage()
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Bottom,
    ) {
      Text(
        text = localized("invitationCode.quota"),
        color = Color(0xFF888888),
        fontSize = 16.sp,
      )
      Text(
        text = remainingCount.toString(),
        color = if (isDark) Color.White else Color(0xFF1A1A1A),
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
      )
      Text(
        text = "/ $totalCount",
        color = Color(0xFFBBBBBB),
        fontSize = 16.sp,
      )
    }

    // If note is null, the text is left out and adds no spacing.
    if (note != null) {
      Text(
        text = note,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
        color = Color(0xFF8E8E93),
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
      )
    }
  }
}

@Composable
fun AcknowledgementsSettingRow(modifier: Modifier = Modifier) {
  val navigator = LocalNavigator.current
  // The Unit key runs the preload once when the row enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    preloadAcknowledgements()
  }
  SettingsNavRow(
    localized("profile.acknowledgements"),
    modifier,
    { navigator.navigate(Screen.Acknowledgements) },
    "profile.acknowledgements",
  ) {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
      contentDescription = null,
    )
  }
}

@Composable
fun TicketImage(modifier: Modifier = Modifier) {
  // The ticket asset follows the current theme, dark or light.
  val imageName = if (LocalDarkTheme.current) "ticket-dark" else "ticket"
  AssetImage(imageName, modifier.width(132.dp))
}
