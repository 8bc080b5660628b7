package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.accentColor
import app.compat.getString
import app.compat.iconSize
import app.compat.pressClickable
import app.compat.secondaryTextColor
import app.compat.adaptiveColor as themedColor
import app.demo.AppStore
import app.lessons.Voice
import app.lessons.observeState
import app.nav.LocalNavStack
import app.service.ConfirmConfig
import app.service.TTSVoiceOption
import app.theme.AppIcons
import app.theme.LocalIsDarkTheme
import app.theme.playingIcon
import app.theme.selectedIcon
import kotlin.math.roundToInt

@Composable
fun avatar(name: String?, size: Float, modifier: Modifier = Modifier, label: String?, color: Color?) {
    // A non-empty label takes precedence over the name; a null color falls back to a themed
    // default.
    if (!label.isNullOrEmpty()) {
        drawLabel(label, size, modifier, color ?: themedColor(Color(4294111991L), Color(4280032286L)))
    } else {
        val isDark = LocalIsDarkTheme.current

        // Non-ASCII names show their first character, others the initials of the first and last word
        val initials = if (name.isNullOrEmpty().not()) {
            // Non-null here because this branch runs only for a non-empty name.
            val trimmed = name!!
            // Characters above U+007F are shown as the single first character and are not
            // uppercased.
            if (trimmed[0] > '\u007f') {
                trimmed.take(1)
            } else {
                // Empty parts from repeated spaces are dropped, so "ab  cd" still yields "AC"
                // rather than taking an empty word.
                val parts = trimmed.split(" ").filter({ part -> part.isNotEmpty() })
                if (parts.size >= 2) {
                    "${parts.first().take(1)}${parts.last().take(1)}".uppercase()
                } else {
                    trimmed.take(1).uppercase()
                }
            }
        } else {
            "?"
        }
        // Gradient offsets are in pixels, so the dp size is converted, e.g. 40 dp at density 2
        // gives 80 px and the linear gradient runs corner to corner from (0,0) to (80,80).
        val canvasSize = with(LocalDensity.current) { size.dp.toPx() }
        val gradientColors = if (isDark) {
            listOf(Color(4294111986L), Color(4292467161L))
        } else {
            listOf(Color(4280690214L), Color(4282400832L))
        }
        val gradientStops = if (isDark) {
            listOf(u1.u_2.d.copy(alpha = 0.1f), u1.u_2.g)
        } else {
            listOf(u1.u_2.d.copy(alpha = 0.15f), u1.u_2.g)
        }
        val shape = CircleShape

        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.size(size.dp).clip(shape)
                .background(Brush.linearGradient(gradientColors, Offset.Zero, Offset(canvasSize, canvasSize)))
                .background(Brush.radialGradient(gradientStops, Offset.Zero, canvasSize * 0.8f))
        ) {
            // Font size scales with the avatar, e.g. size 40 gives 15.2 sp.
            Text(text = initials, color = if (isDark) {
                u1.u_2.b
            } else {
                u1.u_2.d
            }, fontSize = (size * 0.38f).sp, fontWeight = b3.k_2.k)
        }
    }
}

@Composable
fun twoSectionLayout(first: @Composable () -> Unit, second: @Composable () -> Unit) {

    // Insets padding keeps both sections clear of the status and navigation bars.
    Column(modifier = Modifier.fillMaxSize().padding(
            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) {
        // The two equal weights share the free height, centring the first section in the space
        // above the second.
        Spacer(modifier = Modifier.weight(1.0f))
        Box(modifier = Modifier.padding(horizontal = 24.dp)) {
            first()
        }
        Spacer(modifier = Modifier.weight(1.0f))
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            second()
        }
        // Fixed gap keeps the second section off the bottom edge.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
fun profileCard(
    voice: TTSVoiceOption,
    selected: Boolean,
    playing: Boolean,
    onClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().pressClickable(0.6f, onClick = onClick).padding(
            horizontal = 16.dp, vertical = 12.dp
        ), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.width(26.dp)) {
            val icon = if (voice.gender == "male") {
                AppIcons.Voice
            } else {
                AppIcons.Voice
            }
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(18, null)),
                tint = if (selected) {
                    themedColor(Color(4278190080L), Color(4294967295L))
                } else {
                    themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f))
                }
            )
        }
        Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = voice.name,
                    color = if (playing) {
                        // The name dims while its sample is playing.
                        themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f))
                    } else {
                        themedColor(Color(4278190080L), Color(4294967295L))
                    },
                    fontSize = 16.sp,
                    fontWeight = if (selected) b3.k_2.l else b3.k_2.j,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (voice.isDefault) {
                    Text(text = getString("voice.default"), modifier = Modifier.clip(shape = RoundedCornerShape(4.dp)).background(color = themedColor(Color(4293980400L), Color(4278190080L))).padding(horizontal = 6.dp, vertical = 2.dp), color = themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f)), fontSize = 10.sp, fontWeight = b3.k_2.k)
                }
            }
            Text(text = voice.label, color = secondaryTextColor(), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // Playing wins over selected, so at most one trailing icon is shown.
        if (playing) {
            Icon(imageVector = playingIcon(), contentDescription = null, modifier = Modifier.size(iconSize(14, playingIcon())), tint = secondaryTextColor())
        } else if (selected) {
            Icon(imageVector = selectedIcon(), contentDescription = null, modifier = Modifier.size(iconSize(18, selectedIcon())), tint = accentColor())
        }
    }
}

@Composable
fun sectionsWithSlots(config: ConfirmConfig, enabled: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) {
    twoSectionLayout(
        { DialogContent(config) },
        { DeleteConfirm(enabled, onFirst, onSecond, config) })
}

@Composable
fun wordsPerSessionStat(modifier: Modifier) {
    val navStack = LocalNavStack.current
    val settings by observeState(AppStore.userSettingsFlow)
    // Seeded once from the settings read at first composition; later changes to the stored setting
    // do not reset the slider while this row stays on screen.
    val state = remember { mutableFloatStateOf(settings.wordsPerSession.toFloat()) }
    // Baseline for the dispose-time comparison, captured once so a later settings emission cannot
    // change it.
    val initialWords = remember { settings.wordsPerSession }
    // onDispose closes over this holder rather than the float, so it reads the last value the
    // slider set, not the value from when the effect started.
    val currentValue = rememberUpdatedState(state.floatValue)

    // Stores the chosen value when the row leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // Rounds the slider's float to whole words, e.g. 11.6 becomes 12; if the baseline was
            // 12, nothing is written.
            val words = currentValue.value.roundToInt()
            // Skips the store write when the rounded value matches the starting one, so opening
            // and closing the row without a change writes nothing.
            if (words != initialWords) {
                AppStore.updateWordsPerSession(words)
            }
        }
    }
    val wordsTitle = getString("profile.wordsPerSession")

    ActionRow(
        title = wordsTitle,
        testTag = "profile.wordsPerSession",
        modifier = modifier,
        onClick = { navStack.openWordsPerSession() },
        trailing = { GoalSettings(state) }
    )

}
