package app.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.onboarding.NotifPrimeScreenKt
import app.onboarding.PermissionState
import app.service.ApiClient2
import app.service.MyShareItem
import app.service.NotificationPermissions
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Two coroutine bodies chosen by constructor:
 * - the share sheet's revoke (PracticeAction mode 1, after the confirm dialog): deletes the share
 *   link, shows the revoked toast and closes the sheet; a failure shows its message instead;
 * - the notification prime's retry after a refusal (PracticeAction mode 5, state denied): asks again; a grant
 *   registers the token and goes on as the prompt's grant does, a refusal opens the app's notification settings
 *   and goes back to denied, where the screen's resume observer picks up a grant made there.
 */
class PracticeRun : suspend (CoroutineScope) -> Unit {
    private val retry: Boolean
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val states: List<Any?>

    constructor(
        item: MyShareItem,
        wordbookId: String,
        onClose: () -> Unit,
        revoking: MutableState<Any?>,
        revokeSuccess: MutableState<Any?>,
        errorMessage: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        retry = false
        first = item
        second = wordbookId
        third = onClose
        states = listOf(revoking, revokeSuccess, errorMessage)
    }

    constructor(
        context: Context,
        scope: CoroutineScope,
        source: MutableState<Any?>,
        celebrating: MutableState<Any?>,
        permissionState: MutableState<Any?>,
        grantCount: MutableIntState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) {
        retry = true
        first = context
        second = scope
        third = grantCount
        states = listOf(source, celebrating, permissionState)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (retry) {
            val (source, celebrating, permissionState) = states as List<MutableState<Any?>>
            if (NotificationPermissions.requestPermission()) {
                ApiClient2.registerTokenIfNeeded()
                NotifPrimeScreenKt.resetToPrompt(
                    second as fc.y_2, source as y0.u0_2<Any?>, celebrating as y0.u0_2<Any?>,
                    permissionState as y0.u0_2<Any?>, third as y0.b1_2,
                )
                return
            }
            val context = first as Context
            try {
                // FLAG_ACTIVITY_NEW_TASK because the context may not be an Activity.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Throwable) {
            }
            permissionState.value = PermissionState.denied
            return
        }
        val (revoking, revokeSuccess, errorMessage) = states as List<MutableState<Any?>>
        revoking.value = true
        errorMessage.value = null
        try {
            ApiClient2.deleteShare((first as MyShareItem).shortCode)
            revokeSuccess.value = true
            (third as () -> Unit)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorMessage.value = e.message ?: e.toString()
        } finally {
            revoking.value = false
        }
    }
}
