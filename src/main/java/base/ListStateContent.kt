package base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.demo.UserPrefs
import app.model.WordBook
import app.ui3.ProfileRow
import domain.ChangeNotifier

/**
 * R8's merged list contents (items, state, kind); kind 2 is the new-word book picker's body: the
 * group's custom books, the chosen one marked, and a tap that stores the pick as the new-word book.
 */
@Suppress("UNCHECKED_CAST")
fun ListStateContent(items: List<*>, state: MutableState<*>, kind: Int): @Composable ColumnScope.() -> kotlin.Unit = {
    val selected = state as MutableState<String?>
    for (book in items as List<WordBook>) {
        ProfileRow(
            icon = "book",
            title = book.name,
            value = if (selected.value == book.id) "✓" else null,
            highlighted = true,
            showChevron = false,
            onClick = {
                UserPrefs.writeString(book.id, "new_word_custom_book_id")
                selected.value = book.id
                ChangeNotifier.notifyChanged()
            },
        )
    }
}
