/*
 * Lists the bound items, which are plans when caseIndex is 0 and wordbooks otherwise, as entries
 * built by showCodeEntry. An entry is flagged as a conflict when its id is in conflictIds.
 * startTime and endTime are passed unchanged to every entry. Tapping an entry gives the plan or
 * wordbook object itself to onClick.
 */
package app.ui3

import androidx.compose.runtime.Composable
import app.compat.LocalizedStrings
import app.service.BindInventory
import java.util.Locale

class EmailConflictContent(
    private val caseIndex: Int,
    private val groups: BindInventory,
    private val conflictIds: Set<String>,
    private val startTime: Long,
    private val endTime: Long,
    private val onClick: (Any) -> Unit,
) {
    @Composable
    operator fun invoke() {
        if (caseIndex == 0) {
            groups.plans.forEach { plan ->
                val id = plan.id
                val status = plan.status

                val language = plan.language
                val isConflict = id in conflictIds

                // With no goalSummary, the plan is titled by its upper-cased language, so "fr"
                // shows as "FR".
                val name = plan.goalSummary ?: language.uppercase(Locale.ROOT)

                // The subtitle joins the upper-cased language and the formatted word count with a
                // spaced middle dot.
                val subtitle = listOf(
                    language.uppercase(Locale.ROOT),
                    LocalizedStrings.formatString("emailBind.conflict.wordsCount %lld", plan.wordCount),
                ).joinToString(" \u00b7 ")

                // Active plans get no badge. Any other status looks up the key "emailBind.status."
                // followed by the status, so the status must have a matching string.
                val badge = if (status == "active") null else LocalizedStrings.getString("emailBind.status.$status")

                showCodeEntry(isConflict, name, subtitle, badge, startTime, endTime) {
                    onClick(plan)
                }
            }
        } else {
            groups.wordbooks.forEach { book ->
                val id = book.id
                val isConflict = id in conflictIds

                val language = book.language

                // A wordbook entry uses its language as the title without upper-casing, shows only
                // the word count as subtitle, and never has a badge.
                showCodeEntry(isConflict, language, LocalizedStrings.formatString("emailBind.conflict.wordsCount %lld", book.wordCount), null, startTime, endTime) {
                    onClick(book)
                }
            }
        }
    }
}
