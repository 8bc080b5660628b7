package app.ui3

import app.service.ApiClient2

/**
 * Sends settings the screens changed locally (reminder, scenario choice) to the account, as
 * ApiClient2.pushSettings does.
 */
suspend fun awaitPrefsUpdate(settings: Map<String, Any?>) = ApiClient2.cachedClient.pushSettings(settings)
