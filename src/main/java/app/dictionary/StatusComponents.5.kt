package app.dictionary

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compat.AppLazyColumn
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.compat.ThemeColors
import app.compat.pressClickable
import app.compat.tapClickable
import app.compat.adaptiveColor as themedColor
import app.error.WordStatus
import app.lessons.SelectionIcons
import app.service.SessionManager
import app.theme.AppIcons
import app.theme.LocalDarkTheme
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.min

/*
 * Holds the color constants, the state helpers, and the composables that draw the
 * selection bar, the word list and a single word chip.
 */
object StatusComponents {
    val ColorSlate = Color(0xFF2C2C2E)
    val colorTeal = Color(0xFF1A1A1A)
    val ColorPureWhite = Color(0xFFFFFFFF)
    val ColorGreyLight = Color(0xFF666666)
    val ColorBlueGrey = Color(0xFFABABAB)
    val ColorAsh = Color(0xFF999999)
    val ColorGrey = Color(0xFF8E8E93)
    val colorIvory = Color(0xFFE0E0E0)
    val colorIndigo = Color(0xFF3A3A3C)
    /**
     * Aliases hold the same value as the constant they name.
     */
    val ColorTealDeep = colorTeal
    val ColorWhite2 = ColorPureWhite
    val ColorBlack = Color(0xFF000000)
    val ColorGreyPale = Color(0xFFE8E8E8)
    val highlightColor = colorIndigo
    val ColorBlueSoft = Color(0xFFB0B0B0)
    val ColorDarkSteel = Color(0xFF6E6E73)
    val ColorGreyCool = Color(0xFFF2F2F6)
    val ColorBlueLight = ColorSlate
    val ColorGreyLightest = Color(0xFFF9F9F9)
    val colorMidnight = ColorSlate
    val colorCream = Color(0xFFFF3B30)

    // Width of a word chip.
    val iconSize: Float = 24f

    // Minimum height of a word chip.
    val largeSpacing : Float = 24f

    fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Renders the top bar of the selection screen, showing the count of selected words
     * and a control to select/deselect all.
     */
    @Composable
    fun selectionBar(
        selectedCount: Int,
        allSelected: Boolean,
        isDarkMode: Boolean,
        bgColor: Color,
        textColor: Color,
        onToggleSelectAll: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (isDarkMode) Color.White.copy(alpha = 0.05f) else Color.Black.copy(
                        alpha = 0.03f
                    ),
                    RectangleShape,
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The selected count fills the placeholder in the localized format string.
            Text(
                text = LocalizedStrings.formatString("wordbook.selectedCount %lld", selectedCount),
                color = textColor,
                style = TextStyle(fontSize = TextSizes.scaled(14)),
            )

            // The weighted spacer takes the free width and pushes the select-all control to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = LocalizedStrings.getString(if (allSelected) "common.deselectAll" else "common.selectAll"),
                modifier = Modifier.pressClickable(onClick = onToggleSelectAll),
                color = bgColor,
                style = TextStyle(fontSize = TextSizes.scaled(14), fontWeight = FontWeight.SemiBold),
            )
        }
    }

    /**
     * Renders the main scrollable word list.
     */
    @Composable
    fun wordList(
        words: List<WordDisplayData>,
        bgColor: Color,
        textColor: Color,
        secondaryColor: Color,
        onWordClick: (WordDisplayData) -> Unit,
    ) {
        // Without an active subscription every word is drawn in the secondary colour.
        val noActiveSubscription = !SessionManager.hasActiveSubscription()
        val overlayColor = themedColor(Color.Black.copy(alpha = 0.08f), Color.White.copy(alpha = 0.14f))

        AppLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor, RectangleShape),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 100.dp),
        ) {
            // No key is passed, so rows are identified by their position in the list.
            items(items = words) { wordData: WordDisplayData ->
                Text(
                    text = wordData.word,
                    color = if (noActiveSubscription) secondaryColor else textColor,
                    modifier = Modifier
                        .background(overlayColor)
                        .pressClickable(onClick = { onWordClick(wordData) }),
                )
            }
        }
    }

    /**
     * Renders a single word chip within the list.
     */
    @Composable
    fun wordChip(
        wordData: WordDisplayData,
        isSelectionMode: Boolean,
        isSelected: Boolean,
        isPremium: Boolean,
        onClick: () -> Unit,
        onSelectToggle: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val notes = wordData.notes
        val isDarkMode = LocalDarkTheme.current
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current

        // Order sets precedence. An inactive word shows as Inactive even if it is urgent, and a
        // word flagged both urgent and due for review shows as UrgentReview.
        val status = when {
            !wordData.isActive -> WordStatus.Inactive
            wordData.isUrgent -> WordStatus.UrgentReview
            wordData.needsReview -> WordStatus.NeedsReview
            wordData.isLearned -> WordStatus.Learned
            else -> WordStatus.Unselected
        }

        val reviewColor = ThemeColors.review
        val urgentColor = ThemeColors.urgent
        val outlineColor = ThemeColors.outline
        val primaryTextColor = ThemeColors.textPrimary
        val secondaryTextColor = ThemeColors.textSecondary
        val surfaceColor = ThemeColors.surface

        val borderColor = when (status) {
            WordStatus.Learned -> outlineColor.copy(alpha = 0.6f)
            WordStatus.NeedsReview -> reviewColor.copy(alpha = 0.6f)
            WordStatus.UrgentReview -> urgentColor.copy(alpha = 0.7f)
            WordStatus.Inactive -> outlineColor.copy(alpha = 0.4f)
            else -> outlineColor
        }

        val textColor = when (status) {
            WordStatus.Learned -> secondaryTextColor
            WordStatus.NeedsReview -> reviewColor
            WordStatus.UrgentReview -> urgentColor
            WordStatus.Inactive -> ThemeColors.textDisabled
            else -> primaryTextColor
        }

        // Review and urgent words are drawn bold, all others medium.
        val isEmphasized = status == WordStatus.NeedsReview || status == WordStatus.UrgentReview

        // Only urgent chips get a filled background.
        val backgroundColor = when (status) {
            WordStatus.UrgentReview -> if (isDarkMode) colorMidnight else ColorGreyLightest
            else -> Color.Transparent
        }

        val statusBadgeText = when (status) {
            WordStatus.Unselected -> LocalizedStrings.getString("common.new")
            WordStatus.Learned -> LocalizedStrings.getString("common.learned")
            WordStatus.NeedsReview -> LocalizedStrings.getString("common.needsReview")
            WordStatus.UrgentReview -> LocalizedStrings.getString("common.urgentReview")
            WordStatus.Inactive -> LocalizedStrings.getString("common.frozen")
            else -> null
        }

        // Applied to the whole Column, so a learned chip's border and background fade along with
        // its text.
        val textAlphaForLearned = if (status == WordStatus.Learned) 0.7f else 1.0f

        // The dash phase follows the length of the notes, capped at 40dp.
        val dashLength = min((notes?.length ?: 0) * 2.0f, 40.0f)
        // Animates to the note-based length only for premium chips and to 0 otherwise, over 450
        // ms. For example, 12 note characters give 24dp, 25 give 50dp capped to 40dp, and null
        // notes give 0.
        val dashPhase = animateFloatAsState(
            targetValue = if (isPremium) with(density) { dashLength.dp.toPx() } else 0f,
            animationSpec = tween(450),
            label = "chipDashPhase",
        )

        val pendingTap = remember { mutableStateOf<Job?>(null) }
        val lastTapTime = remember { mutableStateOf(0L) }
        DisposableEffect(Unit) {
            // Cancels a queued tap when the chip leaves composition, so its onClick does not run
            // afterwards, and clears the tap state.
            onDispose {
                pendingTap.value?.cancel()
                pendingTap.value = null
                lastTapTime.value = 0L
            }
        }

        // The dash pattern is 4dp drawn and 3dp skipped, converted to pixels for the current
        // density.
        val dashIntervals = floatArrayOf(with(density) { 4.dp.toPx() }, with(density) { 3.dp.toPx() })

        Box(
            modifier = modifier
                .width(iconSize.dp)
                .tapClickable(true) {
                    // In selection mode a tap only toggles selection and never calls onClick.
                    if (isSelectionMode) {
                        onSelectToggle()
                    } else {
                        // Cancels the previous tap's job before launching a new one, so an onClick
                        // that has not started yet is dropped in favour of the latest tap.
                        pendingTap.value?.cancel()
                        lastTapTime.value = System.currentTimeMillis()
                        pendingTap.value = scope.launch { onClick() }
                    }
                }
        ) {
            Column(
                modifier = Modifier
                    .width(iconSize.dp)
                    .heightIn(min = largeSpacing.dp)
                    .alpha(textAlphaForLearned)
                    .clip(RoundedCornerShape(10.dp))
                    .background(backgroundColor, RectangleShape)
                    .drawBehind {
                        // Dashed status border whose phase is animated
                        drawRoundRect(
                            color = borderColor,
                            style = Stroke(
                                width = 1.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(dashIntervals, dashPhase.value),
                            ),
                            cornerRadius = CornerRadius(10.dp.toPx()),
                        )
                    }
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = wordData.word,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = TextSizes.scaled(13),
                        fontWeight = if (isEmphasized) FontWeight.Bold else FontWeight.Medium,
                    ),
                )

                // For premium chips with notes, the notes take the place of the status badge.
                if (isPremium && notes != null) {
                    Text(
                        text = notes,
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = TextSizes.scaled(9)),
                    )
                } else if (statusBadgeText != null) {
                    Text(
                        text = statusBadgeText,
                        color = secondaryTextColor,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = TextSizes.scaled(9)),
                    )
                }
            }

            // The indicator sits on the outer Box, which has no clip, so the 6dp offset lets it
            // extend past the chip's top-right corner.
            if (isSelectionMode) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 6.dp, y = (-6).dp)
                        .size(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // A 14dp surface-coloured disc sits behind the 16dp icon, so the chip does not
                    // show through the icon.
                    Box(
                        modifier = Modifier
                            .size(14.dp)
                            .clip(CircleShape)
                            .background(surfaceColor, RectangleShape),
                    )
                    Icon(
                        imageVector = if (isSelected) AppIcons.checked() else SelectionIcons.unchecked(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = if (isSelected) colorCream else secondaryTextColor.copy(alpha = 0.6f),
                    )
                }
            }
        }
    }
}
