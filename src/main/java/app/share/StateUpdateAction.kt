/*
 * A callback with no arguments that runs one fixed action, chosen by caseIndex, on a shared
 * MutableState and then calls next. Cases 2–7, 9 and 11 reset the state to false. Cases 0, 1, 8
 * and 10 read the state only to log an analytics event. Case 12 and every other index hand the
 * state to EmailBindScreens.trackCancel. The value in the state must match the type each case
 * casts it to.
 */
package app.share

import app.battle.WordDetailState
import app.battle.WordEmpty
import app.check.CoroutineErrors
import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingScreens
import app.onboarding.OnboardingStep
import app.service.AnalyticsTracker
import app.service.MyShareItem
import app.ui3.EmailBindScreens

/**
 * next is forced with !! in every case except 10, so a null next throws NullPointerException after
 * that case's state work or tracking has already run.
 */
class StateUpdateAction(val next: (() -> Unit)?,val state: MutableState<Any?>,val caseIndex: Int) : () -> Unit {
   override
  fun invoke() {
val i = caseIndex
when (i) {
  0 -> {
 // The cast needs a Boolean in the state, so a null or any other type throws ClassCastException
 // before tracking.
 AnalyticsTracker.track(
                        "shared_wordbook_import_cancelled",
                        mapOf(
                            "import_succeeded" to ((state.value as Boolean))
                        )
                    )
                    next!!.invoke()
  return
  }
  1 -> {
 // The flag is true for any MyShareItem in the state and false when the state is null.
 AnalyticsTracker.track(
                        "wordbook_share_closed",
                        mapOf(
                            "had_active_share" to ((state.value as MyShareItem?) != null)
                        )
                    )
                    next!!.invoke()
  return
  }
  2 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  3 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  4 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  5 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  6 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  7 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  8 -> {
 // The state maps to a label: a WordDetailState gives "word", WordEmpty.INSTANCE gives
 // "translation", and null gives "none". Any other value reports an unexpected branch and returns,
 // skipping both tracking and next.
 val reveal = when {
                        state.value is WordDetailState -> "word"
                        state.value == WordEmpty.INSTANCE -> "translation"
                        state.value == null -> "none"
                        else -> run {
                            CoroutineErrors.onUnexpectedBranch()
                            return@run null
                        }
                    } ?: return

                    AnalyticsTracker.track(
                        "battle_bubble_tapped",
                        mapOf("reveal_state" to reveal)
                    )
                    next!!.invoke()
  return
  }
  9 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  10 -> {
 AnalyticsTracker.track(
                        "tutorial_finished",
                        mapOf(
                            "last_step" to OnboardingScreens.stepName(state.value as OnboardingStep),
                            "completed" to false
                        )
                    )
                    // This is the only case with a safe call, so a null next is skipped here.
                    next?.invoke()
  return
  }
  11 -> {
 state.value = false
                            next!!.invoke()
  return
  }
  12 -> {
 // Case 12 and the else branch do the same thing, so an index such as 13 or -1 also ends up here.
 EmailBindScreens.trackCancel(state)
                                next!!.invoke()
  return
  }
  else -> {
 EmailBindScreens.trackCancel(state)
                                next!!.invoke()
  return
  }
}
  }
}
