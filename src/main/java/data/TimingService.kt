package data

/** The pause ThrottledRefreshCoroutine kind 0 takes after the redeem page opens, before it refreshes the profile. */
object TimingService {
    const val REFRESH_DELAY_MILLIS = 2000L

    suspend fun delay() = kotlinx.coroutines.delay(REFRESH_DELAY_MILLIS)
}
