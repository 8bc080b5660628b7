/*
 * Runs one of four suspendable weekly-report jobs chosen by kind and writes the result into the
 * caller's MutableState. The constructors fix which state slots a kind uses: kind 1 fills all
 * three, kind 2 only resultState, and the four-argument form passes its kind through with a
 * conditionState. Kind 0 loads the report for the current language, and kind 1 syncs progress once
 * a flag clears. Kind 2 fetches display products, and any other kind records a frame time.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.data.Stores
import app.service.LanguageRepository as LanguageSettings
import app.service.ProductId
import app.service.SubscriptionManager
import app.service.WeeklyReportRepository
import app.service.toDisplayProduct
import app.sync.ProgressSync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Shared body of several weekly report effects; [kind] selects which one runs. */
class WeeklyReportLoadCoroutine private constructor(
  val kind: Int,
  val hasWeeklyReportDestination: Boolean,
  val lastState: MutableState<*>?,
  val conditionState: MutableState<*>?,
  val resultState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

  constructor(
    lastState: MutableState<Boolean>,
    conditionState: MutableState<Boolean>,
    resultState: MutableState<*>
  ) : this(1, false, lastState, conditionState, resultState)

  constructor(resultState: MutableState<*>, hasWeeklyReportDestination: Boolean) : this(2, hasWeeklyReportDestination, null, null, resultState)

  constructor(
    hasWeeklyReportDestination: Boolean,
    conditionState: MutableState<*>,
    resultState: MutableState<*>,
    kind: Int
  ) : this(kind, hasWeeklyReportDestination, null, conditionState, resultState)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> {
        val loaded = conditionState as MutableState<Boolean>
        if (!hasWeeklyReportDestination) {
          return
        }
        // When loaded is already true, this run is a reload and waits 300 ms first, while the
        // first load starts at once.
        if (loaded.value) {
          delay(300L)
        }
        val language = LanguageSettings.currentLanguage()
        (resultState as MutableState<Any?>).value = WeeklyReportRepository.load(language)
        loaded.value = true
      }

      1 -> {
        val previous = lastState as MutableState<Boolean>
        val current = conditionState as MutableState<Boolean>
        // The current flag is copied into previous before the check, so each run compares against
        // the value the previous run saw.
        val wasSet = previous.value
        previous.value = current.value
        // Only continues when the flag has just switched from set to cleared.
        if (!wasSet || current.value) {
          return
        }
        delay(100L)
        ProgressSync.sync(3)
        val language = LanguageSettings.currentLanguage()
        // resultState receives the language only when the synced records for it are non-empty;
        // otherwise it keeps its old value.
        if (ProgressSync.recordsFor(language, Stores.studyRecords.state.value).isNotEmpty()) {
          (resultState as MutableState<Any?>).value = language
        }
      }

      2 -> {
        if (!hasWeeklyReportDestination) {
          return
        }
        (resultState as MutableState<Any?>).value = try {
          // Any failure of the product query leaves an empty list in resultState.
          SubscriptionManager.billing
            .queryProducts(ProductId.all.map { it.value })
            .map { it.toDisplayProduct() }
        } catch (e: Throwable) {
          emptyList<Any?>()
        }
      }

      else -> {
        // Writes only when the condition is set: the next frame's time in nanoseconds when the
        // destination flag holds, otherwise null.
        if ((conditionState as MutableState<Boolean>).value) {
          var frameTime: Long? = null
          if (hasWeeklyReportDestination) {
            frameTime = withFrameNanos { it }
          }
          (resultState as MutableState<Any?>).value = frameTime
        }
      }
    }
  }
}
