/*
 * Draws a filter picker whose layout is chosen by variant: 0 gives a horizontally scrolling row of
 * chips with an "all" chip and one chip per string category, 1 lists word books as rows with
 * dividers between them, and any other value wraps the variant 1 list in a section card followed
 * by a spacer. Each option writes its key into the shared selected state. An option shows as
 * selected when its key equals that state, so whoever owns the state sees the choice.
 */
package app.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.SectionCard
import components.SectionDivider
import components.SectionSpacer
import components.WordBookRow
import app.compat.LocalizedStrings
import model.PatternCategory
import app.model.WordBook

class FilterContent(
    private val filters: List<*>,
    private val selected: MutableState<String?>,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Row(
                modifier = Modifier
                    .padding(top = 14.dp)
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // A null selection means no filter, so this chip is selected exactly when selected
                // holds null.
                PatternFilterChip(
                    LocalizedStrings.getString("patterns.filter.all"),
                    selected.value == null,
                    { selected.value = null },
                )
                // Items are cast without a check, so in variant 0 each element must be a String or
                // the cast throws.
                filters.forEach { item ->
                    val filter = item as String
                    PatternFilterChip(
                        PatternCategory.displayName(filter),
                        selected.value == filter,
                        { selected.value = filter },
                    )
                }
            }
            1 -> filters.forEachIndexed { index, item ->
                val book = item as WordBook
                WordBookRow(
                    book,
                    book.id == selected.value,
                    { selected.value = book.id },
                )
                // Dividers go only between rows: with three books, indices 0 and 1 get one and
                // index 2 gets none.
                if (index < filters.size - 1) {
                    SectionDivider()
                }
            }
            else -> {
                SectionCard {
                    FilterContent(filters, selected, 1)()
                }
                SectionSpacer(20)
            }
        }
    }
}
