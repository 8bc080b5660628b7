package app.dictionary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun DelayedFlagSetter(seconds: Double, doneState: MutableState<Boolean>) {
    // Clears the flag after the wait; 1.5 seconds becomes 1500 ms.
    delay((seconds * 1000).toLong())
    doneState.value = false
}

/**
 * AddWordsContent.startDelayedJob: raises [flag] now and clears it after [seconds] (DelayedFlagSetter)
 * in [scope]; the job goes into [job] in place of an earlier one, which is cancelled.
 */
fun startDelayedFlag(job: MutableState<Any?>, scope: CoroutineScope, flag: MutableState<Boolean>, seconds: Double) {
    (job.value as? Job)?.cancel()
    flag.value = true
    job.value = scope.launch { DelayedFlagSetter(seconds, flag) }
}
