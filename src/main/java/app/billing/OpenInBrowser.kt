package app.billing

import android.content.Intent
import android.net.Uri
import app.service.AppHelper

/** Opens url in the browser (web checkout); false when there is no app context or nothing handles it. */
fun openInBrowser(url: String): Boolean {
    val context = AppHelper.appContext ?: return false
    return runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.isSuccess
}
