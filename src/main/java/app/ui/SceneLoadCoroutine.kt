/*
 * Runs one of several suspendable screen jobs and writes the outcome into Compose state that the
 * caller passes in. Each secondary constructor fixes a kind and packs its typed arguments into the
 * generic subject, flag, first and second slots. invoke casts those slots back according to kind,
 * so a slot's type holds only for the kind that filled it. Kind 0 counts favourites and logs a
 * statistics event, and kinds 1 and 2 drive a lookup and a query on a study view model. Kind 3
 * emits a delayed press, and any other kind loads a battle.
 */
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.battle.BattleLoadState
import app.battle.Failed
import app.battle.Loaded
import app.battle.Loading
import app.battle.errorDetailsOf
import app.battle.errorMessageOf
import app.battle.httpStatusOf
import app.compat.LocalizedStrings
import app.data.Stores
import app.gesture.PressTrackingNode
import app.gesture.tapIndicationDelay
import app.service.AnalyticsTracker
import app.service.BattleService
import app.service.LanguageRepository as LanguageSettings
import app.study.StudySession
import app.study.StudyViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Shared body of several screen effects; [kind] selects which one runs.
 * Kinds 0 to 3 are started with a coroutine scope, kind 4 with a refresh flag.
 */
class SceneLoadCoroutine private constructor(
  val kind: Int,
  val subject: Any?,
  val hasWeeklyReportDestination: Boolean,
  val first: Any?,
  val second: Any?
) : suspend (Any) -> Unit {

  /**
   * Kind 0: first holds the favourites count state and second holds the shown flag.
   */
  constructor(
    mode: WeeklyEntryMode,
    hasWeeklyReportDestination: Boolean,
    favoritesCount: MutableState<Int>,
    shown: MutableState<Boolean>
  ) : this(0, mode, hasWeeklyReportDestination, favoritesCount, shown)

  /**
   * Kind 4: the battle id becomes the subject, and the load state goes into second.
   */
  constructor(battleId: String?, state: MutableState<BattleLoadState>) : this(4, battleId, false, null, state)

  /**
   * Kind 3: alternate takes the flag slot and decides which node field receives the press.
   */
  constructor(
    source: MutableInteractionSource,
    press: PressInteraction.Press,
    alternate: Boolean,
    node: PressTrackingNode
  ) : this(3, source, alternate, press, node)

  /**
   * The caller supplies the kind. For kind 1, first is a StudyViewModel and second a StudySession.
   * For kind 2, first is a status string and second the view model.
   */
  constructor(
    hasWeeklyReportDestination: Boolean,
    text: String,
    first: Any?,
    second: Any?,
    kind: Int
  ) : this(kind, text, hasWeeklyReportDestination, first, second)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(arg: Any) {
    when (kind) {
      0 -> {
        val favoritesCount = first as MutableState<Int>
        val shown = second as MutableState<Boolean>
        val language = LanguageSettings.currentLanguage()
        // Counts the favourite sentences whose language equals the current one, so with no match
        // the count becomes 0.
        favoritesCount.value = Stores.favoriteSentences.state.value.count { it.language == language }
        AnalyticsTracker.track(
          "statistics_viewed",
          mapOf(
            "weekly_entry_mode" to (subject as WeeklyEntryMode).name,
            "favorites_count" to favoritesCount.value
          )
        )
        // The count above is refreshed on every run, but shown is set only once. When a weekly
        // report destination exists, a 120 ms wait comes before it is set.
        if (!shown.value) {
          if (hasWeeklyReportDestination) {
            delay(120L)
          }
          shown.value = true
        }
      }

      1 -> {
        val text = subject as String
        val viewModel = first as StudyViewModel
        // Continues only for a single word: non-empty text with no space, and the flag cleared.
        if (!hasWeeklyReportDestination && text.isNotEmpty() && !text.contains(" ")) {
          val detail = viewModel.findWord((second as StudySession).currentCard().word)
          // Needs a lookup only when the card's word has no detail or its definition is null or
          // empty. The cache is checked with the lowercased text, while lookUp gets the text
          // unchanged.
          if (detail?.definition.isNullOrEmpty() && text.isNotEmpty() && !text.contains(" ")) {
            // Only look the word up when no cached result exists for it yet.
            if (!viewModel.lookupCache().containsKey(text.lowercase())) {
              viewModel.lookUp(text)
            }
          }
        }
      }

      2 -> {
        val text = subject as String
        // Queries only while the status text in first equals the localized querying string.
        if (!hasWeeklyReportDestination && text.isNotEmpty() && (first as String) == LocalizedStrings.get("study.querying")) {
          (second as StudyViewModel).query(text)
        }
      }

      3 -> {
        val source = subject as MutableInteractionSource
        val press = first as PressInteraction.Press
        val node = second as PressTrackingNode
        // If the coroutine is cancelled during this wait, the press is neither emitted nor stored
        // on the node.
        delay(tapIndicationDelay)
        source.emit(press)
        if (hasWeeklyReportDestination) {
          node.alternatePress = press
        } else {
          node.press = press
        }
      }

      else -> {
        val state = second as MutableState<BattleLoadState>
        val refresh = arg as Boolean
        // A null battle id ends the job and leaves the state unchanged.
        val battleId = subject as String? ?: return
        // A refresh skips the switch to Loading, so current content stays visible while it loads.
        if (!refresh) {
          state.value = Loading
        }
        try {
          state.value = Loaded(BattleService.prepare(battleId))
        } catch (e: Throwable) {
          // Cancellation is rethrown so the coroutine stops instead of showing an error.
          if (e is CancellationException) throw e
          // A failed refresh keeps already loaded content on screen.
          if (!refresh || state.value !is Loaded) {
            // The retry flag passed to Failed is false only for HTTP 403, and any other status
            // gives true.
            val status = httpStatusOf(e)
            state.value = Failed(
              errorMessageOf(e) ?: LocalizedStrings.get("battle.loadFailed"),
              status != 403,
              errorDetailsOf(e)
            )
          }
        }
      }
    }
  }
}
