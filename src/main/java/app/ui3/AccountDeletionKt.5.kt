package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evvetec.app.model.TargetWordStyle
import common.adaptiveColor
import common.tr
import components.AppBottomSheet
import components.AppDialog
import components.ByteArrayImage
import components.SheetSize
import app.demo.AppStore
import app.demo.UserPrefs
import i18n.LocaleManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import navigation.LocalNavigator
import app.service.SessionManager
import service.Voice
import service.VoiceCatalog

/**
 * ProfileCard — 头像。
 * 显示优先级: Elvitix 头像 / 网络图片 / 本地图片字节 / 首字母。
 */
@Composable
public fun ProfileCard(
  nickname: String,
  size: Dp,
  subtitle: String,
  avatarUrl: String?,
  imageBytes: ByteArray?,
  modifier: Modifier,
  tint: Color?,
): Unit {
  val avatarMode by AvatarStore.avatarMode.collectAsState()
  val storedElvitix by AvatarStore.storedElvitix.collectAsState()
  // The stored elvitix is used only in elvitix mode; if it does not resolve, the URL, bytes and
  // initials are tried in that order.
  val elvitix = if (avatarMode == AvatarMode.elvitix) storedElvitix?.resolve() else null
  if (elvitix != null) {
    ElvitixAvatar(elvitix, size, modifier, tint)
  } else if (!avatarUrl.isNullOrEmpty()) {
    RemoteAvatarImage(avatarUrl, size, modifier) {
      InitialsAvatar(nickname, size, Modifier, subtitle, tint)
    }
  } else if (imageBytes != null && imageBytes.isNotEmpty()) {
    Box(modifier.size(size).clip(CircleShape)) {
      // The outer Box already has the caller's modifier, size and clip, so the image and its
      // fallback get plain modifiers.
      ByteArrayImage(imageBytes, size, size, Modifier.size(size)) {
        InitialsAvatar(nickname, size, Modifier, subtitle, tint)
      }
    }
  } else {
    InitialsAvatar(nickname, size, modifier, subtitle, tint)
  }
}

/**
 * ReminderSettings — 每日提醒设置
 * - 未设置提醒时间时默认 20:00
 */
@Composable
public fun ReminderSettings(modifier: Modifier = Modifier): Unit {
  val navigator = LocalNavigator.current
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  val settings by AppStore.settings.collectAsState()
  val locale = LocaleManager.toLocale(LocaleManager.languageCode.value)
  val reminderEnabled = settings.reminderEnabled
  // With no stored time, shows 20:00:00.000 of the current day in the default time zone; this
  // value is not written back to settings.
  val reminderTime = settings.reminderTimeMillis ?: Calendar.getInstance().run {
    set(Calendar.HOUR_OF_DAY, 20)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
  }
  // Rebuilt only when the locale changes; 20:00 shows as "20:00" on a 24-hour clock and as "8:00
  // PM" on a 12-hour English one.
  val timeFormat = remember(locale) {
    SimpleDateFormat(if (uses24HourClock(locale)) "HH:mm" else "h:mm a", locale)
  }
  LaunchedEffect(Unit) {
    AppStore.refreshReminderState()
  }
  Box(modifier.fillMaxWidth().testTag("profile.reminderSettings")) {
    SettingsSection(tr("profile.reminderSettings"), null, { navigator.openHelp("profile.reminderSettings") }, null) {
      ReminderRows(reminderEnabled, reminderTime, scope, timeFormat, context, locale)
    }
  }
}

/**
 * 分隔线
 * - 0.5dp 高，左侧留出缩进
 */
@Composable
public fun SettingsDivider(startPadding: Dp = 16.dp): Unit {
  Box(
    Modifier
      .fillMaxWidth()
      .padding(start = startPadding)
      .height(0.5.dp)
      .background(
        adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.29f), Color(0xFF545458).copy(alpha = 0.6f)),
        RectangleShape,
      ),
  )
}

/**
 * 目标词样式预览
 */
@Composable
public fun TargetWordStylePreview(style: TargetWordStyle): Unit {
  when (style) {
    TargetWordStyle.bold -> Text(
      "self-help",
      color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
    )
    TargetWordStyle.underlineBlack -> UnderlineSample(adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
    TargetWordStyle.underlineBlue -> UnderlineSample(Color(0xFF007AFF))
    TargetWordStyle.underlineGreen -> UnderlineSample(Color(0xFF34C759))
    TargetWordStyle.underlineRed -> UnderlineSample(Color(0xFFFF3B30))
  }
}

/**
 * 滑动方向设置
 */
@Composable
public fun SwipeDirectionSettings(modifier: Modifier = Modifier): Unit {
  val navigator = LocalNavigator.current
  val settings by AppStore.settings.collectAsState()
  // Seeded once from the settings at first composition, so later store changes do not reset the
  // local choice.
  val swipeDirection = remember { mutableStateOf(settings.swipeDirection) }
  SettingsCard(
    tr("profile.swipeDirection"),
    modifier,
    { navigator.openHelp("profile.swipeDirection") },
    "profile.swipeDirection",
  ) {
    SwipeDirectionOptions(swipeDirection)
  }
}

/**
 * 关于区块
 */
@Composable
public fun AboutSection(modifier: Modifier = Modifier): Unit {
  val navigator = LocalNavigator.current
  val showAbout = remember { mutableStateOf(false) }
  LaunchedEffect(Unit) {
    AppStore.loadAppInfo()
  }
  Box(modifier.fillMaxWidth().testTag("profile.about")) {
    SettingsSection(tr("profile.about"), null, { navigator.openHelp("profile.about") }, null) {
      AboutRows(navigator, showAbout)
    }
    AppDialog(showAbout.value, { showAbout.value = false }, null) {
      AboutDialogContent(showAbout)
    }
  }
}

/**
 * VoiceSettingsSection — 语音设置区块
 * - 语速选项
 * - 发音人选择
 * - 自动发音开关
 */
@Composable
public fun VoiceSettingsSection(modifier: Modifier = Modifier): Unit {
  val navigator = LocalNavigator.current
  val scope = rememberCoroutineScope()
  // Read once per composition; "en" is used when no target language is stored.
  val languageCode = remember { UserPrefs.getString("user_target_language_code") ?: "en" }
  val speedOptions = listOf(
    SpeedOption(0.8, tr("speed.slow"), tr("speed.slow.desc")),
    SpeedOption(1.0, tr("speed.normal"), tr("speed.normal.desc")),
    SpeedOption(1.15, tr("speed.slightlyFast"), tr("speed.slightlyFast.desc")),
    SpeedOption(1.3, tr("speed.fast"), tr("speed.fast.desc")),
  )
  // Index 1 is the 1.0 "normal" option, shown until stored preferences load.
  val speedIndex = remember { mutableStateOf(1) }
  val prefsLoaded = remember { mutableStateOf(false) }
  val loadState = remember { mutableStateOf(VoiceLoadState.Loading) }
  val voices = remember { mutableStateOf<List<Voice>>(emptyList()) }
  val selectedVoice = remember { mutableStateOf<String?>(null) }
  val savedVoice = remember { mutableStateOf<String?>(null) }
  val isPreviewing = remember { mutableStateOf(false) }
  val isSaving = remember { mutableStateOf(false) }
  val showVoicePicker = remember { mutableStateOf(false) }
  val autoPronounceEnabled = remember {
    mutableStateOf(
      try {
        // Missing preferences or any read failure leaves auto-pronounce on.
        UserPrefs.preferences?.getBoolean("tts_auto_pronounce_enabled", true) ?: true
      } catch (e: Throwable) {
        true
      },
    )
  }
  // Survives recompositions, so a preview can be reused while this section stays composed.
  val previewCache = remember { LinkedHashMap<String, ByteArray>() }
  val previewJob = remember { mutableStateOf<Job?>(null) }
  // Clamps a bad stored index into range, so an index of 7 shows the last option (1.3) instead of
  // throwing.
  val currentSpeed = speedOptions[speedIndex.value.coerceIn(0, speedOptions.size - 1)]
  val loggedIn = SessionManager.isLoggedIn()
  val useSystemVoices = !loggedIn
  // Shows the pending pick first and falls back to the saved voice.
  val displayedVoice = selectedVoice.value ?: savedVoice.value
  // Counts as saved when nothing new is picked, or when the pick equals the saved voice, so only a
  // real change is treated as unsaved.
  val isSaved = selectedVoice.value == null || selectedVoice.value == savedVoice.value
  // Without a login, names are filtered through VoiceCatalog for the target language; with a
  // login, every loaded voice name counts as available.
  val availableVoiceNames = if (!loggedIn) {
    VoiceCatalog.availableVoiceNames(languageCode, voices.value)
  } else {
    voices.value.map { it.name }.toSet()
  }
  // Preferences and voices load in separate effects, so each runs in its own coroutine and neither
  // waits for the other.
  LaunchedEffect(Unit) {
    loadVoicePreferences(languageCode, speedIndex, selectedVoice, prefsLoaded)
  }
  LaunchedEffect(Unit) {
    loadVoices(languageCode, useSystemVoices, voices, loadState, savedVoice, selectedVoice)
  }
  // Cancels any running preview when this section leaves the composition, so it cannot outlive the
  // screen.
  DisposableEffect(Unit) {
    onDispose { previewJob.value?.cancel() }
  }
  SettingsCard(
    tr("profile.voiceSettings"),
    modifier,
    { navigator.openHelp("profile.voiceSettings") },
    "profile.voiceSettings",
  ) {
    VoiceSettingsContent(
      loadState, scope, useSystemVoices, languageCode, voices, savedVoice, selectedVoice, displayedVoice,
      availableVoiceNames, currentSpeed, previewCache, isSaved, showVoicePicker, isSaving, previewJob,
      isPreviewing, speedOptions, speedIndex, prefsLoaded, autoPronounceEnabled,
    )
  }
  AppBottomSheet(showVoicePicker.value, { showVoicePicker.value = false }, null, SheetSize.Large, false) {
    VoicePickerContent(showVoicePicker)
  }
}
