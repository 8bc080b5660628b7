/*
 * Runs one of several suspendable jobs chosen by kind, casting target to the type that kind
 * expects, so a mismatched target fails with a ClassCastException. Invoking the object as a
 * suspend function delegates to run. Kinds 0, 1, 3 and 5 yield Unit, kind 2 yields a Boolean for
 * notification permission, and every other kind starts a free practice session and returns that
 * call's result.
 */
package app.study

import android.os.Build
import app.compat.LocalizedStrings
import app.compose.state.ScopedState
import app.compose.state.MutableState2
import androidx.compose.foundation.MutatePriority
import app.dictionary.ActionHandler
import app.service.BattleFreeSceneDTO
import app.service.ChallengeApi
import app.service.DictionaryRepository
import app.service.HttpErrorException
import app.service.NotificationPermissions
import app.service.PermissionStatus
import app.service.SystemDictionary
import app.shims.fetchPending
import app.shims.handle
import app.shims.itemCount
import app.shims.pending
import app.shims.value
import app.tasks.SessionTracker
import app.tasks.TaskSource
import com.evvetec.app.MainActivity
import kotlin.coroutines.suspendCoroutine

class BackgroundTask<T>(val kind: Int, val target: T) : suspend () -> Any? {
    /** R8's (target, completion, kind) form: the study screen's retry (kind 0) hands it to ErrorContent as its onRetry. */
    constructor(target: T, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, target)

    override suspend fun invoke(): Any? = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                (target as StudySession2).runStudySession()
                Unit
            }
            1 -> {
                DictionaryRepository.loadDictionaryWords((target as SystemDictionary).id)
                Unit
            }
            2 -> {
                val activity = target as MainActivity
                // From API 33 POST_NOTIFICATIONS must be requested at runtime: the continuation is
                // wrapped in ActionHandler and stored on the activity before the request launches,
                // and this branch stays suspended until that continuation is resumed. Older
                // versions only read the current status, with no prompt.
                if (Build.VERSION.SDK_INT >= 33) {
                    suspendCoroutine<Boolean> { cont ->
                        activity.coroutineScope = ActionHandler(2, cont)
                        activity.resultLauncher
                            .launch("android.permission.POST_NOTIFICATIONS")
                    }
                } else {
                    NotificationPermissions.currentAuthorizationStatus()
                        .equals(PermissionStatus.authorized)
                }
            }
            3 -> {
                val task = target as TaskSource
                val params = task.currentSelection()
                // Nothing is handled when there is no selection or no classifier.
                if (params != null) {
                    val settings = params.second.value
                    task.classifier?.handle(params.first, settings)
                }
                Unit
            }
            4 -> {
                val deliverer = target as SessionTracker
                // Pending is read only after fetchPending has run, and finished is set even when
                // nothing was pending.
                deliverer.fetchPending()
                val pending = deliverer.pending
                if (pending != null) {
                    val settings = pending.second.value
                    deliverer.classifier?.handle(pending.first, settings)
                }
                deliverer.finished = true
            }
            5 -> {
                val holder = target as ScopedState
                val count = holder.currentLayout().itemCount
                // With 5 items this jumps to index 4; an empty list is left alone.
                if (count > 0) {
                    // Failures while jumping to the last item are ignored
                    try {
                            holder.scrollToItem(count - 1)
                    } catch (e: Throwable) {}
                }
                Unit
            }
            else -> {
                // Any kind not listed above lands here; a null scene aborts with a 409
                // HttpErrorException carrying a localized expiry message.
                val state = target as MutableState2<BattleFreeSceneDTO>
                val sceneDTO = state.value
                    ?: throw HttpErrorException(409, LocalizedStrings.getString("battle.free.sceneExpired"))
                ChallengeApi.createFreePracticeSession(sceneDTO)
            }
        }
    }
}
