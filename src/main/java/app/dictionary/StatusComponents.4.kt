package app.dictionary

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.compat.Clickables
import app.compat.IconSizeKt
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.icons.DialogTheme
import app.icons.IconRegistry

/**
 * Builds the status and tab areas of the dictionary screen. It holds the tab row, with its
 * per-tab labels and counts, and the action bar with its menu and delete controls.
 */
object StatusComponents {

    val TextGray = Color(0xFF999999)
    val SecondaryGray = Color(0xFF8E8E93)
    val DarkText = Color(0xFF3A3A3C)
    val MutedGray = Color(0xFF6E6E73)
    val DestructiveRed = Color(0xFFFF3B30)

    /**
     * Tab header of the dictionary screen. It shows one tab per entry in tabsList with its count,
     * an edit button that calls onTabReordered, and a summary row for the selected tab.
     */
    @Composable
    fun reorderAnimationRegistry(
        selected: SessionState,
        allCount: Int,
        learningCount: Int,
        frozenCount: Int,
        totalCount: Int,
        cardBg: Color,
        borderColor: Color,
        deepText: Color,
        medGrey: Color,
        selectedBg: Color,
        tabsList: ArrayList<SessionState>,
        patternCount: Int,
        onTabSelected: (SessionState) -> Unit,
        onTabReordered: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Tabs row
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardBg)
                    .padding(top = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Bottom alignment keeps each tab's underline on the row's bottom edge, even when
                // the 36dp edit button is taller than the tab columns.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Tab columns
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 4.dp),
                    ) {
                        // Tabs appear in tabsList order. Both `when` expressions must cover every
                        // SessionState value, so a new value needs a branch for its count and for
                        // its label.
                        tabsList.fastForEach { editionDate ->
                            val count = when (editionDate) {
                                SessionState.all        -> allCount
                                SessionState.learning   -> learningCount
                                SessionState.frozen      -> frozenCount
                                SessionState.patterns  -> patternCount
                            }
                            val isSelected = selected == editionDate
                            // The tap lambda is remembered per editionDate, so each tab keeps the
                            // same lambda across recompositions.
                            Column(
                                modifier = Clickables.onTap(
                                    Modifier,
                                    true,
                                    remember(editionDate) { { onTabSelected(editionDate) } },
                                )
                                    .padding(horizontal = 12.dp),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                ) {
                                    // Only the selected tab's label uses deepText and SemiBold.
                                    // Unselected labels and every count use selectedBg as their
                                    // text color.
                                    Text(
                                        text = when (editionDate) {
                                            SessionState.all        -> LocalizedStrings.text("wordbook.tab.all")
                                            SessionState.learning   -> LocalizedStrings.text("wordbook.tab.learned")
                                            SessionState.frozen      -> LocalizedStrings.text("wordbook.tab.frozen")
                                            SessionState.patterns  -> LocalizedStrings.text("wordbook.tab.patterns")
                                        },
                                        color = if (isSelected) deepText else selectedBg,
                                        style = TextStyle(
                                            fontSize = TextSizes.scaled(14),
                                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                                        ),
                                    )
                                    // The count is shown in parentheses after the label, e.g.
                                    // learningCount 12 gives "(12)".
                                    Text(
                                        "($count)",
                                        color = selectedBg,
                                        style = TextStyle(fontSize = TextSizes.scaled(12)),
                                    )
                                }
                                // Underline of the selected tab
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(2.dp)
                                        .background(if (isSelected) deepText else Color.Transparent),
                                )
                            }
                        }
                    }
                    // Edit button
                    Box(
                        modifier = Clickables.onTap(
                            Modifier
                                .padding(end = 8.dp)
                                .size(36.dp),
                            true,
                            onTabReordered,
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = DialogTheme.actionIcon(),
                            contentDescription = null,
                            tint = selectedBg,
                            modifier = Modifier.size(IconSizeKt.sizeFor(14, DialogTheme.actionIcon())),
                        )
                    }
                }
                // Divider below the tabs
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(borderColor),
                )
            }
            // Total count and hint
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(cardBg)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // On the patterns tab totalCount goes into the patterns format string; on every
                // other tab it goes into the wordbook one.
                Text(
                    text = if (selected == SessionState.patterns) LocalizedStrings.format("patterns.bookCount %lld", totalCount) else LocalizedStrings.format("wordbook.totalCount %lld", totalCount),
                    color = medGrey,
                    style = TextStyle(fontSize = TextSizes.scaled(13)),
                )
                // Pushes the freeze hint to the end of the row.
                Spacer(modifier = Modifier.weight(1f))
                // The double-tap-to-freeze hint is hidden on the patterns tab.
                if (selected != SessionState.patterns) {
                    Text(
                        text = LocalizedStrings.text("wordbook.doubleTapToFreeze"),
                        color = medGrey,
                        style = TextStyle(fontSize = TextSizes.scaled(13)),
                    )
                }
            }
        }
    }

    /**
     * Trailing control of the dictionary screen: either the overflow menu of list actions or the
     * delete pill, depending on showFilterBar and isMultiSelectMode.
     */
    @Composable
    fun screenStatus(
        showFilterBar: Boolean,
        isMultiSelectMode: Boolean,
        isLoopEnabled: Boolean,
        isFrozenTab: Boolean,
        canDelete: Boolean,
        borderColor: Color,
        deepText: Color,
        medGrey: Color,
        isDarkMode: Boolean,
        onDeleteSelected: () -> Unit,
        onDeselectAll: () -> Unit,
        onSelectAll: () -> Unit,
        onMoveToFreeze: () -> Unit,
        onMoveToUnfreeze: () -> Unit,
        onMoveToLearned: () -> Unit,
        onBackToReviewList: () -> Unit,
    ) {
        // Three outcomes: with neither flag set the menu button shows; with showFilterBar set the
        // delete pill shows; in multi-select mode without the filter bar nothing is drawn.
        if (!showFilterBar && !isMultiSelectMode) {
            // Menu button with its popup
            var showAddMenu by remember { mutableStateOf(false) }
            // showAddMenu is remembered inside this branch, so entering the filter bar or
            // multi-select mode drops it, and the menu is closed on return.
            Box(contentAlignment = Alignment.TopStart) {
                // Falls back to the Material MoreHoriz icon when the registry returns null for
                // "ellipsis".
                val menuIcon = IconRegistry.byName("ellipsis") ?: Icons.Filled.MoreHoriz
                renderSurface(
                    menuIcon,
                    deepText,
                    borderColor,
                    isDarkMode,
                    { showAddMenu = true },
                )
                if (showAddMenu) {
                    // IntOffset is in pixels, so 44dp is converted with the current density; the
                    // popup opens 44dp below the top end of its anchor box. With focusable set, a
                    // back press or an outside tap calls onDismissRequest.
                    Popup(
                        alignment = Alignment.TopEnd,
                        offset = IntOffset(0, with(LocalDensity.current) { 44.dp.roundToPx() }),
                        onDismissRequest = { showAddMenu = false },
                        properties = PopupProperties(focusable = true),
                    ) {
                        Column {
                            // Every item clears showAddMenu before running its callback, so the
                            // popup is gone even when the callback changes the mode or filter bar
                            // state.
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.addWord")) },
                                onClick = { showAddMenu = false; onSelectAll() },
                            )
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.search")) },
                                onClick = { showAddMenu = false; onDeleteSelected() },
                            )
                            // The check mark shows only while isLoopEnabled is true; a null
                            // trailingIcon leaves that slot empty.
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.loop")) },
                                onClick = { showAddMenu = false; onMoveToFreeze() },
                                trailingIcon = if (isLoopEnabled) {
                                    { Icon(Icons.Filled.Check, contentDescription = null) }
                                } else {
                                    null
                                },
                            )
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.shuffle")) },
                                onClick = { showAddMenu = false; onMoveToUnfreeze() },
                            )
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.removeMistakes")) },
                                onClick = { showAddMenu = false; onMoveToLearned() },
                            )
                            DropdownMenuItem(
                                text = { Text(LocalizedStrings.text("wordbook.action.deleteAll")) },
                                onClick = { showAddMenu = false; onDeselectAll() },
                            )
                        }
                    }
                }
            }
        } else if (showFilterBar) {
            // Delete button, enabled only while something can be deleted
            Text(
                text = LocalizedStrings.text("common.delete"),
                modifier = Clickables.onTap(
                    Modifier
                        .drawBehind {
                            // Soft shadow under the pill in light mode
                            if (!isDarkMode) {
                                // The shadow is drawn 1dp lower, and drawBehind comes before clip,
                                // so the circle clip doesn't cut off the offset part. A corner
                                // radius of half the height matches the CircleShape pill.
                                drawRoundRect(
                                    color = Color.Black.copy(alpha = 0.08f),
                                    topLeft = Offset(0f, 1.dp.toPx()),
                                    size = size,
                                    cornerRadius = CornerRadius(size.height / 2),
                                )
                            }
                        }
                        .clip(CircleShape)
                        .background(borderColor),
                    canDelete,
                    onBackToReviewList,
                )
                    .padding(horizontal = 16.dp, vertical = 10.dp),
                color = if (canDelete) DestructiveRed else medGrey,
                style = TextStyle(
                    fontSize = TextSizes.scaled(14),
                    fontWeight = FontWeight.Medium,
                ),
            )
        }
    }
}
