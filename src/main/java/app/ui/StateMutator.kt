/*
 * Applies one fixed edit, chosen by kind, to the object it is invoked with, using the captured
 * text as the new value or the match key. Most kinds change a model object in place and return
 * Unit. Kind 11 alone returns a Boolean and serves as a predicate. p1 must have the type its kind
 * expects, or the cast throws ClassCastException.
 */
package app.ui

import app.model.ExampleSentence
import app.model.FavoriteSentence
import app.model.LearningPlan
import app.model.LearningStage
import app.model.StudyUnit
import app.model.Word
import app.model.WordBook
import app.service.TextToSpeechManager

internal class StateMutator(
    private val text: String,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 2 to 5 behave identically, as do kinds 0, 12 to 15, 17 and 18. Kind 20 and every
     * unlisted value, negatives included, fall through to the else branch, which sets scenarioId.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            1 -> {
                val item = p1 as String
                TextToSpeechManager.speak(item, null, text)
            }
            2 -> {
                val w = p1 as Word
                // Replaces all definitions with the single text and stamps updatedAt with the
                // current epoch milliseconds.
                w.definitions = listOf(text)
                w.updatedAt = System.currentTimeMillis()
            }
            3 -> {
                val w = p1 as Word
                w.definitions = listOf(text)
                w.updatedAt = System.currentTimeMillis()
            }
            4 -> {
                val w = p1 as Word
                w.definitions = listOf(text)
                w.updatedAt = System.currentTimeMillis()
            }
            5 -> {
                val w = p1 as Word
                w.definitions = listOf(text)
                w.updatedAt = System.currentTimeMillis()
            }
            6 -> {
                val wb = p1 as WordBook
                // Removes every occurrence of text from the book's word list and from each unit's
                // list; for example, ids [a, b, a] with text a become [b].
                val oldIds = wb.wordIds
                val collection = ArrayList<String>()
                for (wordId in oldIds) {
                    if (wordId != text) {
                        collection.add(wordId)
                    }
                }
                wb.wordIds = collection
                val oldUnits = wb.units
                val newUnits = ArrayList<StudyUnit>(oldUnits.size)
                for (u in oldUnits) {
                    val ids = u.wordIds
                    val newIds = ArrayList<String>()
                    for (id in ids) {
                        if (id != text) {
                            newIds.add(id)
                        }
                    }
                    // Units are rebuilt through copy rather than edited, so the new list holds new
                    // unit instances carrying the filtered ids.
                    newUnits.add(u.copy(wordIds = newIds))
                }
                wb.units = newUnits
            }
            7 -> {
                val wb = p1 as WordBook
                // Appends only when the id is absent, so repeated calls never add duplicates; ids
                // [a] with text b become a new list [a, b].
                if (!wb.wordIds.contains(text)) {
                    wb.wordIds = wb.wordIds + text
                }
            }
            8 -> {
                val f = p1 as FavoriteSentence
                f.accountId = text
            }
            9 -> {
                val p = p1 as LearningPlan
                p.language = text
            }
            10 -> {
                val s = p1 as LearningStage
                s.wordBookId = text
            }
            11 -> {
                val pair = p1 as kotlin.Pair<String?, ExampleSentence>
                val it = pair.second
                // Matches when the example targets the text word and isUsed is set; the pair's
                // first element is ignored.
                return it.targetWord == text && it.isUsed
            }
            12 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            13 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            14 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            15 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            16 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
                // Does the same as kind 0, then makes a second call with the fixed value 5.
                u2.w_2.c(value, 5)
            }
            17 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            18 -> {
                val value = p1 as u2.y_2
                u2.w_2.b(value, text)
            }
            19 -> {
                val p = p1 as LearningPlan
                p.goalStatement = text
                p.updatedAt = System.currentTimeMillis()
            }
            else -> {
                val wb = p1 as WordBook
                wb.scenarioId = text
            }
        }
        // Every mutating kind shares this result; only kind 11 returns early.
        return Unit
    }
}
