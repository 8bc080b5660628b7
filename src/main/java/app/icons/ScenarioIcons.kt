package app.icons

import java.util.Locale

/** Icon names (AppIcons.registry keys) for the scenario picker's custom scenario cards. */
object ScenarioIcons {
    /**
     * A scenario whose server id or id, lowercased, is one of the word-book keys comes from a word
     * book and gets the document icon; any other custom scenario gets the clipboard one.
     */
    fun iconFor(serverId: String?, id: String, wordBookKeys: Set<String>): String {
        val fromBook = listOfNotNull(serverId, id).any { it.isNotEmpty() && it.lowercase(Locale.ROOT) in wordBookKeys }
        return if (fromBook) "doc.text.fill" else "pencil.and.list.clipboard"
    }
}

/** The add icon, as the scenario list's header names it (AppIcons.addIcon). */
val AddIcon: androidx.compose.ui.graphics.vector.ImageVector get() = app.theme.AppIcons.addIcon
