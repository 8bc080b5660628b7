package app.service

import app.demo.UserPrefs

/** The signed-in user's access token as requests send it ("Bearer <token>"), or null when signed out. */
object ApiEndpoints {
    @JvmStatic
    fun bearerToken(): String? = synchronized(AppHelper.tokenLock) {
        if (AppHelper.apiTokenLoaded) {
            AppHelper.apiToken
        } else {
            UserPrefs.readString("api_access_token").also {
                AppHelper.apiToken = it
                AppHelper.apiTokenLoaded = true
            }
        }
    }
}
