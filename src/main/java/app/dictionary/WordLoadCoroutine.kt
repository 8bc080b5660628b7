package app.dictionary

import android.content.Context
import androidx.compose.runtime.MutableState
import events.AppEvents
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards to recognizeImages with images moved from first to last position; the MutableState
 * arguments share one type, so a reordered call still compiles.
 */
internal suspend fun WordLoadCoroutine(
    images: List<*>,
    wordsState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    context: Context,
    progressState: MutableState<*>,
    messageState: MutableState<*>,
    controller: l1.s_2,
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

// 持续收集全局事件，直到协程被取消
internal suspend fun collectWordEvents(
    wordsState: MutableState<*>,
    loadingState: MutableState<*>,
    errorState: MutableState<*>,
    progressState: MutableState<*>,
    messageState: MutableState<*>,
    selectionState: MutableState<*>,
    dialogState: MutableState<*>,
    sheetState: MutableState<*>,
    inputState: MutableState<*>,
    resultState: MutableState<*>,
    countState: MutableState<*>,
    eventKey: String,
    savingState: MutableState<*>,
    pageState: MutableState<*>,
    filterState: MutableState<*>,
    scrollState: MutableState<*>,
    focusState: MutableState<*>,
    toastState: MutableState<*>
) {
    // One collector is built per call and receives every bus emission, so all events write into
    // these same state objects. Arguments are positional and equally typed, so their order must
    // match WordEventCollector's.
    AppEvents.bus.flow.collect(
        WordEventCollector(
            wordsState,
            loadingState,
            errorState,
            progressState,
            messageState,
            selectionState,
            dialogState,
            sheetState,
            inputState,
            resultState,
            countState,
            eventKey,
            savingState,
            pageState,
            filterState,
            scrollState,
            focusState,
            toastState
        )
    )
}
