package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.WordbookItem
import app.model.WordBook
import app.ui.borderColor

/**
 * The row content of WordBookScreens.LanguageSection (R8's merged list content, kind 15): one word book item per
 * book of the language; a tap hands the book to onBookClick.
 */
class BookListContent(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val books: List<WordBook>,
    private val onBookClick: (WordBook) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(books, key = { it.id }) { book ->
            WordbookItem(book, borderColor(), Modifier.width(200.dp).clickable { onBookClick(book) })
        }
    }
}
