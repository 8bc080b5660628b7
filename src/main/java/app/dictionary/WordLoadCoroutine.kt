/*
 * Forwards image recognition to recognizeImages, passing the same states, context, controller and
 * scope unchanged, with the image list moved from the first parameter to the last argument.
 */
package app.dictionary

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal suspend fun WordLoadCoroutine(
    images: List<*>,
    wordsState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    context: Context,
    progressState: MutableState<*>,
    messageState: MutableState<*>,
    controller: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    selectionState: MutableState<*>,
    dialogState: MutableState<*>,
    sheetState: MutableState<*>,
    inputState: MutableState<*>,
    scope: CoroutineScope,
    resultState: MutableState<*>,
    countState: MutableState<*>,
    savingState: MutableState<*>,
    pageState: MutableState<*>,
    filterState: MutableState<*>
) {
    // recognizeImages takes its arguments positionally in this order with images last, so any
    // reordering here would pass states into the wrong parameters.
    recognizeImages(
        wordsState,
        loadingState,
        errorState,
        context,
        progressState,
        messageState,
        controller,
        selectionState,
        dialogState,
        sheetState,
        inputState,
        scope,
        resultState,
        countState,
        savingState,
        pageState,
        filterState,
        images
    )
}
