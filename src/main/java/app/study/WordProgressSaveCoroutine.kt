/*
 * Suspends while the controller's updateWord handles the given word.
 */
package app.study

import app.model.Word

internal suspend fun WordProgressSaveCoroutine(controller: StudyController, word: Word) {
    controller.updateWord(word)
}
