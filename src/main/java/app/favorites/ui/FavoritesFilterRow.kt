@file:JvmMultifileClass
@file:JvmName("FavoritesScreenKt")

package app.favorites.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.practice.FavoritesSort
import app.practice.ThemeColors

/**
 * The favourites list's filter row (PracticeListBuilder's "filterRow" item): a chip per option with
 * the selected one filled, a chip per sort order, and the switch of the list's flag.
 */
@Composable
fun FilterRow(
    colors: ThemeColors,
    options: List<*>,
    selected: String,
    onSelect: (String) -> Unit,
    sort: FavoritesSort,
    onSortChange: (FavoritesSort) -> Unit,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 8.dp)
            .testTag("favorites.filterRow"),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEach { option ->
            val text = option.toString()
            FilterOption(text, text == selected, colors) { onSelect(text) }
        }
        FavoritesSort.values().forEach { order ->
            FilterOption(LocalizedStrings.get(order.key), order == sort, colors) { onSortChange(order) }
        }
        Switch(checked = enabled, onCheckedChange = onToggle)
    }
}

@Composable
private fun FilterOption(label: String, selected: Boolean, colors: ThemeColors, onClick: () -> Unit) {
    Text(
        label,
        color = Color((if (selected) colors.onSurfaceColor() else colors.chipTextColor()).toULong()),
        fontSize = 14.sp,
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
            .background(Color((if (selected) colors.primaryColor() else colors.chipBackgroundColor()).toULong()))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
