package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.adaptiveColor
import app.compat.secondaryTextColor
import app.service.AppUpdater
import app.theme.AppIcons
import com.evvetec.app.model.SwipePreference

// The profile and settings screens' building blocks. The decompiled callers reach them through
// ProfileScreenKt, which hands on their composer.

private val accent = Color(0xFF007AFF)

@Composable
private fun primaryText(): Color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))

/** Empty space of [height] dp between sections. */
@Composable
fun VerticalSpace(height: Float) {
    Spacer(Modifier.height(height.dp))
}

/** The hairline between a section's rows, inset past the row icon. */
@Composable
fun RowDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier.padding(start = 56.dp),
        thickness = 0.5.dp,
        color = adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.29f), Color(0xFF545458).copy(alpha = 0.6f)),
    )
}

/** A titled group of rows on a rounded card, with an optional footer under it. */
@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    footer: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(top = 20.dp)) {
        if (title != null) {
            Text(title, color = secondaryTextColor(), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 32.dp, vertical = 6.dp))
        }
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(16.dp))
                .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414))),
            content = content,
        )
        if (footer != null) {
            Text(footer, color = secondaryTextColor(), fontSize = 13.sp, modifier = Modifier.padding(horizontal = 32.dp, vertical = 6.dp))
        }
    }
}

/** The icon that a symbol name stands for. */
@Composable
fun NamedIcon(name: String, modifier: Modifier = Modifier) {
    Icon(AppIcons.named(name), contentDescription = null, modifier = modifier.size(24.dp), tint = accent)
}

/** The trailing chevron of a row that opens a screen. */
@Composable
fun Chevron() {
    Icon(AppIcons.chevronIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFFC4C4C6))
}

/** The small capsule beside a title of a feature still in testing. */
@Composable
fun BetaLabel(modifier: Modifier = Modifier) {
    Text(
        LocalizedStrings.getString("common.beta"),
        color = Color.White,
        fontSize = 11.sp,
        modifier = modifier.padding(start = 6.dp).clip(RoundedCornerShape(50)).background(accent).padding(horizontal = 6.dp, vertical = 2.dp),
    )
}

/**
 * A row with an icon, a title, an optional value and, when it opens something, a chevron; a row
 * with no [onClick] only shows. [highlighted] shows the value in the accent colour.
 */
@Composable
fun ProfileRow(
    icon: String,
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    highlighted: Boolean = false,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp).testTag(icon),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NamedIcon(icon)
        Spacer(Modifier.width(16.dp))
        Text(title, color = primaryText(), fontSize = 17.sp, modifier = Modifier.weight(1f))
        if (value != null) {
            Text(value, color = if (highlighted) accent else secondaryTextColor(), fontSize = 15.sp)
        }
        if (showChevron && onClick != null) {
            Spacer(Modifier.width(8.dp))
            Chevron()
        }
    }
}

/** The settings switch; a [disabled] one can't be turned. */
@Composable
fun SettingsSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, disabled: Boolean = false) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = !disabled,
        colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF34C759)),
    )
}

/** A row with an icon, a title, an optional note under it and a switch. */
@Composable
fun ToggleRow(
    icon: String,
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    info: String? = null,
) {
    Row(
        modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag(icon),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NamedIcon(icon)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = primaryText(), fontSize = 17.sp)
            if (info != null) {
                Text(info, color = secondaryTextColor(), fontSize = 13.sp)
            }
        }
        SettingsSwitch(checked, onCheckedChange)
    }
}

/**
 * A settings screen: a bar with the back button, the title and the screen's own buttons, over
 * its content, tagged [testTag] for tests.
 */
@Composable
fun ScreenScaffold(
    title: String,
    modifier: Modifier = Modifier,
    onBack: (() -> Unit)? = null,
    testTag: String = title,
    actions: (@Composable () -> Unit)? = null,
    secondaryActions: (@Composable () -> Unit)? = null,
    scrolls: Boolean = false,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxSize().background(adaptiveColor(Color(0xFFF2F2F7), Color(0xFF000000))).testTag(testTag)) {
        Row(Modifier.fillMaxWidth().height(52.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (onBack != null) {
                IconButton(onClick = onBack) {
                    Icon(AppIcons.back(), contentDescription = LocalizedStrings.getString("common.back"), tint = accent)
                }
            }
            Text(
                title,
                color = primaryText(),
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
            )
            secondaryActions?.invoke()
            actions?.invoke()
        }
        val body = Modifier.fillMaxWidth().weight(1f)
        Column(if (scrolls) body.verticalScroll(rememberScrollState()) else body, content = content)
        footer?.invoke()
    }
}

/** A settings screen whose content scrolls under its bar. */
@Composable
fun CollapsingHeader(
    title: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    testTag: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    ScreenScaffold(title, modifier, onBack, testTag, scrolls = true, content = content)
}

/** True for a name that holds nothing but blanks (a stored name of spaces counts as none). */
fun isBlankName(name: String): Boolean = name.isBlank()

/** The label of a swipe setting. */
fun swipeLabel(preference: SwipePreference): String = LocalizedStrings.getString(
    when (preference) {
        SwipePreference.vertical -> "profile.swipeDirection.vertical"
        SwipePreference.horizontal -> "profile.swipeDirection.horizontal"
        SwipePreference.both -> "profile.swipeDirection.both"
    },
)

/** Opens the store page of [packageName], this app's when null, for a rating. */
fun openStoreListing(context: Context, packageName: String?) {
    AppUpdater.openUrl(context, "market://details?id=" + (packageName ?: context.packageName))
}
