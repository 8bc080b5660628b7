package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import app.compat.TableRowContent
import app.compat.TextSizes
import app.compat.adaptiveColor
import app.compat.pressableClickable
import app.lessons.StateLookup
import app.model.WordBook
import app.nav.NavDefaults
import app.nav.NavStack
import app.service.MyInvitationCodeInfo
import app.settings.userSettingsFlow
import app.theme.LocalDarkTheme
import app.theme.selectedIcon
import app.widgets.TextView
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

object AccountDeletionKt {

    @Composable
    fun drawWordStatsCard(
        book: WordBook,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .pressableClickable(0.6f, false, onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = book.bookDescription,
                    color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                    fontSize = TextSizes.sp(17),
                )
                Text(
                    text = LocalizedStrings.format("unit.words %lld", book.cachedWordCount),
                    color = Color(0xFF8E8E93),
                    fontSize = TextSizes.sp(12),
                )
            }
            // Pushes the selection icon to the trailing edge.
            Spacer(Modifier.weight(1f))
            if (selected) {
                Icon(
                    imageVector = selectedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                )
            }
        }
    }

    @Composable
    fun showProgressItem(
        info: MyInvitationCodeInfo,
        index: Int,
        value: Long,
        selected: Boolean,
        modifier: Modifier = Modifier,
    ) {
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth().height(88.dp),
        ) {
            ProgressItemContent(info, index, value, selected)
        }
    }

    @Composable
    fun showLabeledText(
        text: String,
        size: Dp,
        modifier: Modifier,
        background: @Composable () -> Unit,
    ) {
        // The circle clip also bounds whatever background() draws.
        Box(
            modifier = modifier.size(size).clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Drawn first so the text paints on top of it.
            background()
            TableRowContent(text, Modifier.size(size))
        }
    }

    @Composable
    fun showOptionalRow(
        modifier: Modifier = Modifier,
        header: (@Composable RowScope.() -> Unit)? = null,
        footer: (@Composable () -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The row is only emitted when a header exists, so no 8.dp gap is left for an absent
            // header.
            if (header != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    header()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414))),
            ) {
                content()
            }
            // Placed after the rounded card, so the footer sits outside its background.
            footer?.invoke()
        }
    }

    @Composable
    fun showScrim() {
        // fillMaxWidth fixes the width, so the 0.dp width from size is coerced to it. The result
        // is a 0.5.dp hairline inset 56.dp from the start.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 56.dp)
                .size(0.dp, 0.5.dp)
                .background(
                    adaptiveColor(
                        Color(0xFF3C3C43).copy(alpha = 0.29f),
                        Color(0xFF545458).copy(alpha = 0.6f),
                    ),
                ),
        )
    }

    @Composable
    fun showCaption(text: String) {
        val e2 = TextSizes.sp(17)
        Text(
            text = text,
            color = Color(0xFF8E8E93),
            fontSize = e2,
        )
    }

    @Composable
    fun showChromeTitle(modifier: Modifier = Modifier) {
        val navigator: NavStack = NavDefaults.navState.current
        val context: Context = LocalContext.current
        val isDark: Boolean = LocalDarkTheme.current
        // Background and content colors are swapped between themes, so the two stay in contrast in
        // both.
        val backgroundColor = if (isDark) u1.u_2.b else u1.u_2.d
        val contentColor = if (isDark) u1.u_2.d else u1.u_2.b
        // Keyed on Unit, so this runs once each time the title enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            onChromeTitleShown()
        }
        ActionRow(
            LocalizedStrings.text("chrome.title"),
            modifier,
            { navigator.push("chrome.root") },
            "chrome.root",
        ) {
            ChromeTitleContent(contentColor, context, isDark, backgroundColor)
        }
    }

    @Composable
    fun showActionButton(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        val navigator: NavStack = NavDefaults.navState.current
        // With no handler given, the button pops the navigation stack.
        val action = onClick ?: { navigator.pop() }
        TextView(modifier, action, true)
    }

    @Composable
    fun showDailyGoalCard(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        val navigator: NavStack = NavDefaults.navState.current
        val settings = StateLookup.watch(userSettingsFlow)
        // Seeded once from the settings at first composition, so later changes to the settings do
        // not overwrite an edit in progress.
        val goal = remember { mutableFloatStateOf(settings.value.dailyGoal.toFloat()) }
        // Kept fixed from first composition so the commit receives both the starting goal and the
        // edited one.
        val initialGoal = remember { settings.value.dailyGoal }
        // Without this, onDispose would see the goal captured when the effect started rather than
        // the last edited value.
        val currentGoal = rememberUpdatedState(goal.floatValue)
        // Hands the edited goal back once the card leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                commitDailyGoal(initialGoal, currentGoal.value)
            }
        }
        ActionRow(
            LocalizedStrings.text("profile.dailyGoal"),
            modifier,
            onClick ?: { navigator.push("profile.dailyGoal") },
            "profile.dailyGoal",
        ) {
            DailyGoalContent(goal)
        }
    }

    @Composable
    fun showSelfHelpLink(color: Color) {
        Text(
            text = "self-help",
            modifier = Modifier.drawBehind {
                // Draws along the bottom edge of the text bounds, which gives the text an
                // underline.
                drawLine(color, Offset(0f, size.height), Offset(size.width, size.height))
            },
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = TextSizes.sp(16),
        )
    }

    /**
     * Uses the locale's SHORT time pattern. "h:mm a" contains the AM/PM letter 'a' and gives
     * false, while "HH:mm" gives true.
     */
    fun is24HourFormat(locale: Locale): Boolean {
        val pattern2: DateFormat = DateFormat.getTimeInstance(3, locale)
        val pattern3: SimpleDateFormat? =
            if (pattern2 is SimpleDateFormat) pattern2 else null
        val pattern: String? = pattern3?.toPattern()
        // A formatter that is not a SimpleDateFormat has no pattern to inspect, so such locales
        // count as 24-hour.
        if (pattern == null) return true
        return !pattern.contains('a')
    }

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var EmptyContent: ComposableLambda

    lateinit var dividerContent: ComposableLambda

    lateinit var sectionContent: ComposableLambda

    lateinit var goalContent: ComposableLambda

    lateinit var UnderlineContent: ComposableLambda

    lateinit var iconContent: ComposableLambda

    lateinit var lambdaCacheKey11: ComposableLambda

    lateinit var ButtonContent: ComposableLambda
}
