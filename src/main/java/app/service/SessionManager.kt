/*
 * Holds the signed-in session as pairs of MutableStateFlow fields with read-only StateFlow views,
 * and runs the sign-in, sign-out and server refreshes that fill them. restoreCachedSession loads
 * the stored token and the cached subscription and invitation values once; signInWithGoogle and
 * signInWithEmail both end in onLoginSucceeded, which runs syncSubscriptionStatus to pull
 * subscription, invitation, settings and language data. Subscription and invitation values are
 * mirrored in UserPrefs under cached_ keys by persistSubscriptionCache and persistInvitationCache,
 * and hasActiveSubscription falls back to those keys. signOut increments sessionEpoch, clears
 * state kept by other modules and resets the session flows; ensureBackendUserId compares the epoch
 * to drop a reply that lands after a sign-out.
 */
package app.service

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log

import app.compat.LocalizedStrings
import app.demo.UserPrefs
import com.evvetec.app.service.SubscriptionStatus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * 会话管理：持有登录会话的全部响应式状态（以只读 Flow 暴露），
 * 以及登录、会话刷新与账号操作。
 */
object SessionManager {

    // Google 授权进行中标记
    @Volatile
    var googleSignInInProgress = false

    // 退出登录时依次执行的清理回调
    val signOutHooks = ArrayList<() -> Unit>()

    // ======================== 响应式状态 ========================

    @JvmField
    val authenticated = MutableStateFlow(false)
    /**
     * Observers read this view; writes go through authenticated, which restoreCachedSession sets
     * true when a token is stored, the sign-in paths set on success or failure, and signOut
     * clears.
     */
    @JvmField
    val authenticatedFlow = authenticated.asStateFlow()

    /**
     * Within this object it is only ever set to false, at restore with a token and at signOut.
     */
    @JvmField
    val onboardingCompleted = MutableStateFlow(false)
    val onboardingCompletedFlow = onboardingCompleted.asStateFlow()

    /**
     * Holds the sign-in identifier: the email for email sign-in, or "google:" plus the backend id
     * for Google sign-in; it is persisted under the pref key appleUserIdentifier.
     */
    val appleUserIdentifier = MutableStateFlow<String?>(null)
    @JvmField
    val appleUserIdentifierFlow = appleUserIdentifier.asStateFlow()

    /**
     * Filled from the login reply, from /users/me in ensureBackendUserId, or from the
     * backend_user_id pref at restore; it also scopes the acquisition-intake key and is what
     * currentDocumentId returns.
     */
    val backendUserId = MutableStateFlow<String?>(null)
    @JvmField
    val backendUserIdFlow = backendUserId.asStateFlow()

    /**
     * onLoginSucceeded keeps the server name only when isPlaceholderName rejects it;
     * syncUserSettings and syncDisplayName may later replace or clear it.
     */
    val appleUserName = MutableStateFlow<String?>(null)
    @JvmField
    val appleUserNameFlow = appleUserName.asStateFlow()

    /**
     * The flow can carry a t= query added by setUserAvatarUrl while the pref holds the bare URL,
     * so the two values can differ.
     */
    val userAvatarUrl = MutableStateFlow<String?>(null)
    @JvmField
    val userAvatarUrlFlow = userAvatarUrl.asStateFlow()

    /**
     * True only while the Google token exchange or the email login call runs; signInWithGoogle
     * returns early while it is set.
     */
    val loginInProgress = MutableStateFlow(false)
    @JvmField val loginInProgressFlow = loginInProgress.asStateFlow()

    /**
     * Holds already localized text, not a key, so the UI can show it directly.
     */
    val loginError = MutableStateFlow<String?>(null)
    @JvmField val loginErrorFlow = loginError.asStateFlow()

    /**
     * Set from the server's is_new when present, else from the caller's flag; it decides whether
     * the acquisition intake opens.
     */
    val isNewUser = MutableStateFlow(false)
    val isNewUserFlow = isNewUser.asStateFlow()

    /**
     * refreshEntitlements turns it false once subscriptionExpiresAt is at or before now.
     */
    val isSubscribed = MutableStateFlow(false)
    @JvmField val isSubscribedFlow = isSubscribed.asStateFlow()

    val isTrialActive = MutableStateFlow(false)
    @JvmField val isTrialActiveFlow = isTrialActive.asStateFlow()

    /**
     * Epoch milliseconds; the cache keeps seconds as a double, so restore multiplies by 1000, e.g.
     * 1700000000.5 becomes 1700000000500.
     */
    @JvmField val trialEndsAt = MutableStateFlow<Long?>(null)
    val trialEndsAtFlow = trialEndsAt.asStateFlow()

    val subscriptionExpiresAt = MutableStateFlow<Long?>(null)
    @JvmField val subscriptionExpiresAtFlow = subscriptionExpiresAt.asStateFlow()

    /**
     * A server string that SubscriptionStatus.fromValue does not know becomes neverSubscribed;
     * refreshEntitlements moves active or trial to expired once no entitlement is left.
     */
    val subscriptionStatus = MutableStateFlow(SubscriptionStatus.neverSubscribed)
    @JvmField
    val subscriptionStatusFlow = subscriptionStatus.asStateFlow()

    /**
     * Written from the status reply in syncSubscriptionStatus and refreshSubscriptionState, and
     * cached under cached_subscriptionSource.
     */
    val subscriptionSource = MutableStateFlow<String?>(null)
    val subscriptionSourceFlow = subscriptionSource.asStateFlow()

    /** 订阅商品 ID */
    val subscriptionProductId = MutableStateFlow<String?>(null)
    val subscriptionProductIdFlow = subscriptionProductId.asStateFlow()

    /** 订阅周期 */
    val subscriptionPlanInterval = MutableStateFlow<String?>(null)
    val subscriptionPlanIntervalFlow = subscriptionPlanInterval.asStateFlow()

    /** 当前生效的优惠 */
    val activeDiscount = MutableStateFlow<ActiveDiscountInfo?>(null)
    /**
     * Restored from cache only while its expiresAt is missing or still ahead of now;
     * persistSubscriptionCache removes the cache key when this is null.
     */
    val activeDiscountFlow: StateFlow<ActiveDiscountInfo?> = activeDiscount.asStateFlow()

    /**
     * Set from the invitation status reply, by markInvitationVerified, and at restore from
     * cached_isInvitationVerified.
     */
    val invitationVerified = MutableStateFlow(false)

    /** 由邀请状态接口返回的标记，初始为 true */
    val invitationChecked = MutableStateFlow(true)

    /** 恢复已登录状态或刷新邀请状态后置 true，登出后置 false */
    @JvmField
    val invitationPending = MutableStateFlow(false)
    /**
     * refreshInvitationStatus sets it true whether its request succeeds or fails.
     */
    val invitationPendingFlow = invitationPending.asStateFlow()

    /**
     * 获客意图问卷是否待完成——新用户且本机未答过时登录后为 true。
     */
    @JvmField
    val acquisitionIntakePending = MutableStateFlow(false)
    /**
     * Cleared by markAcquisitionIntakeDone once the answers are in, and by signOut.
     */
    val acquisitionIntakePendingFlow = acquisitionIntakePending.asStateFlow()

    /** 本次登录从删除宽限期恢复时置 true; the user-data load clears it (UiStateSetter kind 25) */
    @JvmField
    val deletionRestored = MutableStateFlow(false)
    val deletionRestoredFlow = deletionRestored.asStateFlow()

    /**
     * 仅在内存中的「引导待完成」标记：恢复登录态时若无缓存的 Apple 标识则置 true；
     * signOut 清零。
     */
    val onboardingPending = MutableStateFlow(false)
    /**
     * syncSubscriptionStatus clears it once LanguageRepository reports no onboarding is needed, or
     * after a failed sync.
     */
    val onboardingPendingFlow = onboardingPending.asStateFlow()

    val canGenerateCodes = MutableStateFlow(false)
    /**
     * Default 3; restore replaces it only when the cached key exists, and signOut puts 3 back.
     */
    val invitationCodeQuota = MutableStateFlow(3)
    val invitationCodeQuotaFlow = invitationCodeQuota.asStateFlow()
    val invitationCodesCreated = MutableStateFlow(0)
    /**
     * Cached as a JSON list; a cache that fails to decode leaves the empty default.
     */
    val myInvitationCodes = MutableStateFlow<List<MyInvitationCodeInfo>>(emptyList())
    val myInvitationCodesFlow = myInvitationCodes.asStateFlow()

    /** 用户是否为邀请返利会员 */
    val isReferralMember = MutableStateFlow(false)
    val isReferralMemberFlow = isReferralMember.asStateFlow()

    /** 后端配置的奖励天数，默认 7 */
    val referralGrantDays = MutableStateFlow(7)
    val referralGrantDaysFlow = referralGrantDays.asStateFlow()

    /** 后端配置的试用天数，默认 7 */
    val referralTrialDays = MutableStateFlow(7)
    val referralTrialDaysFlow = referralTrialDays.asStateFlow()

    /** The referral codes' new-user window in days (the invitation screen's new-user-only message), from the invitation status. */
    val referralNewUserWindowDays = MutableStateFlow(7)
    /**
     * Read-only view of referralNewUserWindowDays, which only positive values from the invitation
     * status replace.
     */
    @JvmField val userState: StateFlow<Int> = referralNewUserWindowDays.asStateFlow()

    // ======================== 会话初始化 ========================

    @Volatile
    private var initialized = false // 是否已加载缓存的登录态

    /** 当前会话版本号：signOut 时 +1，并发请求完成后比对，不一致则丢弃迟到的结果 */
    @Volatile
    var sessionEpoch: Int = 0
        /**
         * Only signOut increments it; ensureBackendUserId records it before its request and writes
         * the reply back only if it is unchanged afterwards.
         */
        private set

    // 上次按节流触发后台刷新的时间戳（毫秒）
    private var lastInvitationRefreshMillis: Long = 0L

    /** When entitlements were last refreshed from the paywall's throttle (ThrottledRefreshCoroutine kind 1); null before the first. */
    var lastProfileRefreshMillis: Long? = null

    var lastSessionRefreshMillis: Long? = null

    /**
     * Runs in two stages: authorization through GoogleAuthClient guarded by
     * googleSignInInProgress, then the token exchange through ApiClient.loginWithGoogle guarded by
     * loginInProgress. restoreCachedSession runs first so cached state is in place. Each failure
     * ends as a localized loginError plus a google_login_failed event tagged with its stage; a
     * user cancel only records google_login_cancelled.
     */
    suspend fun signInWithGoogle(context: Context, source: String) {
        restoreCachedSession()
        // Either flag means a flow is already running, so a repeated tap is dropped and the
        // earlier error is kept.
        if (loginInProgress.value || googleSignInInProgress) return
        loginError.value = null
        val tapProps = mapOf("source" to source)
        // A failing tracker is caught and the event goes to Log instead, so sign-in carries on.
        runCatching { AnalyticsTracker.track("google_login_tapped", tapProps) }
            .onFailure { Log.i("Analytics", "google_login_tapped $tapProps") }
        // Returns before authorization when AppHelper.initialized is set, leaving both progress
        // flags and loginError as they are.
        if (AppHelper.initialized) return
        googleSignInInProgress = true
        val pair = try {
            GoogleAuthClient.signInWithGoogle(context)
        } catch (e: ApiException) {
            // Cancel is told apart from other ApiException kinds first, so it shows no error text.
            if (e is SignInCancelledError) {
                // 用户取消：不展示错误，只记录取消事件。
                val cancelProps = mapOf("source" to source)
                runCatching { AnalyticsTracker.track("google_login_cancelled", cancelProps) }
                    .onFailure { Log.i("Analytics", "google_login_cancelled $cancelProps") }
            } else {
                // 授权阶段失败：不可用→unavailable；其余→launchFailed。
                val key = if (e is UnavailableError) "google.error.unavailable"
                          else "google.error.launchFailed"
                // UnavailableError maps to google.error.unavailable and every other authorization
                // error to google.error.launchFailed.
                loginError.value = LocalizedStrings.getString(key)
                val failProps = mapOf("source" to source,
                          "stage" to "authorize",
                          "reason" to e.message)
                runCatching { AnalyticsTracker.track("google_login_failed", failProps) }
                    .onFailure { Log.i("Analytics", "google_login_failed $failProps") }
            }
            // Leaves after any authorization failure; the finally below still clears
            // googleSignInInProgress.
            return
        } finally {
            // Runs on success, failure and cancel alike, so the next tap is not blocked.
            googleSignInInProgress = false
        }
        // token 交换期间置 loginInProgress。
        loginInProgress.value = true
        try {
            // pair.word and pair.meaning from the authorization result are passed on as they are.
            val r = ApiClient.loginWithGoogle(pair.word, pair.meaning)
            // A reply id of 123 gives "google:123"; a missing id gives "google:unknown".
            val gid = "google:${r.id ?: "unknown"}"
            // UserPrefs.writeString takes the value first and the key second.
            UserPrefs.writeString(gid, "appleUserIdentifier")
            appleUserIdentifier.value = gid
            // isNew is passed with a false default, but onLoginSucceeded prefers r.isNew when it
            // is set.
            onLoginSucceeded(r, r.isNew ?: false, "google")
        } catch (e: CancellationException) {
            // Coroutine cancellation is rethrown so it is not turned into a login error.
            throw e
        } catch (e: Throwable) {
            // A failed exchange leaves the user signed out even if a cached session was restored.
            authenticated.value = false
            // 错误翻译为短语码；原因只进分析事件。
            val (key, reason) = GoogleAuthClient.mapGoogleError(e)
            loginError.value = LocalizedStrings.getString(key)
            val failProps = mapOf("source" to source,
                      "stage" to "exchange",
                      "reason" to reason)
            runCatching { AnalyticsTracker.track("google_login_failed", failProps) }
                .onFailure { Log.i("Analytics", "google_login_failed $failProps") }
        } finally {
            // Cleared on every exit from the exchange, including cancellation.
            loginInProgress.value = false
        }
    }

    // ======================== 内部实现 ========================

    /**
     * 首次使用会话前加载持久化凭证。幂等。
     * - 有 Token → 恢复已登录状态与缓存的订阅/邀请信息。
     * - 缓存中没有 Apple 标识时，标记 onboardingPending。
     */
    @JvmStatic
    fun restoreCachedSession() {
        // The flag is set before any reads, so later calls from the sign-in paths and
        // fetchUserInfo return at once.
        if (initialized) return
        initialized = true

        // Identity fields load whether or not a token exists, so they can be non-null while the
        // user is signed out.
        appleUserIdentifier.value = UserPrefs.readString("appleUserIdentifier")
        backendUserId.value = UserPrefs.readString("backend_user_id")

        appleUserName.value = UserPrefs.readString("appleUserName")
        userAvatarUrl.value = UserPrefs.readString("userAvatarUrl")

        // The token is read from prefs at most once, under AppHelper.tokenLock; hasToken is
        // whether a token is held afterwards.
        val hasToken = synchronized(AppHelper.tokenLock) {
            if (!AppHelper.apiTokenLoaded) {
                AppHelper.apiToken = UserPrefs.readString("api_access_token")
                AppHelper.apiTokenLoaded = true
            }
            AppHelper.apiToken != null
        }
        // Read from prefs; a token with no identifier still restores the session but sets
        // onboardingPending at the end.
        val hasIdentifier = UserPrefs.readString("appleUserIdentifier") != null

        // Only a stored token restores the signed-in state and the cached subscription and
        // invitation values; without one the rest stay at their defaults.
        if (hasToken) {
            authenticated.value = true
            invitationPending.value = true
            onboardingCompleted.value = false
            // 恢复上次缓存的订阅状态。
            isSubscribed.value = UserPrefs.readBoolean("cached_isSubscribed")
            isTrialActive.value = UserPrefs.readBoolean("cached_isTrialActive")
            // Cached times are seconds as doubles; times 1000 gives epoch milliseconds, e.g. 1.7e9
            // becomes 1.7e12. A missing key leaves the flow null rather than 0.
            if (UserPrefs.hasKey("cached_subscriptionExpiresAt")) {
                subscriptionExpiresAt.value = (UserPrefs.readDouble(0.0, "cached_subscriptionExpiresAt") * 1000).toLong()
            }
            if (UserPrefs.hasKey("cached_trialEndsAt")) {
                trialEndsAt.value = (UserPrefs.readDouble(0.0, "cached_trialEndsAt") * 1000).toLong()
            }
            // An unknown cached status string falls back to neverSubscribed; a missing key leaves
            // the current value.
            UserPrefs.readString("cached_subscriptionStatus")?.let {
                subscriptionStatus.value = SubscriptionStatus.fromValue(it) ?: SubscriptionStatus.neverSubscribed
            }
            subscriptionSource.value = UserPrefs.readString("cached_subscriptionSource")
            subscriptionProductId.value = UserPrefs.readString("cached_subscriptionProductId")
            subscriptionPlanInterval.value = UserPrefs.readString("cached_subscriptionPlanInterval")

            // 恢复上次缓存的优惠信息。
            UserPrefs.readString("cached_activeDiscount")?.let { raw ->
                val cachedDiscount = runCatching { ApiClient.json.decodeFromString<ActiveDiscountInfo>(raw) }.getOrNull()
                // 按结束时间过滤：已过期 → 不恢复。
                val discountStillValid = cachedDiscount?.let { di ->
                    val end = AppHelper.parseDate(di.expiresAt)
                    end == null || end > System.currentTimeMillis()   // 无结束时间视为仍有效
                } ?: false
                activeDiscount.value = if (discountStillValid) cachedDiscount else null
            }

            invitationVerified.value = UserPrefs.readBoolean("cached_isInvitationVerified")
            canGenerateCodes.value = UserPrefs.readBoolean("cached_canGenerateCodes")
            // Without the key the default quota of 3 stays.
            if (UserPrefs.hasKey("cached_invitationCodeQuota")) invitationCodeQuota.value = UserPrefs.readInt("cached_invitationCodeQuota")
            invitationCodesCreated.value = UserPrefs.readInt("cached_invitationCodesCreated")
            UserPrefs.readString("cached_myInvitationCodes")?.let {
                // A list that fails to decode is skipped and the flow keeps its current value.
                runCatching { ApiClient.json.decodeFromString(ListSerializer(MyInvitationCodeInfo.serializer()), it) }
                    .getOrNull()?.let { myInvitationCodes.value = it }
            }
            isReferralMember.value = UserPrefs.readBoolean("cached_isReferralMember")
            if (UserPrefs.hasKey("cached_referralGrantDays")) referralGrantDays.value = UserPrefs.readInt("cached_referralGrantDays")
            // Runs after the cached times are loaded so a subscription or trial that lapsed while
            // the app was closed is marked off and the status moves to expired.
            refreshEntitlements()
            if (!hasIdentifier) {
                onboardingPending.value = true
            }
        }
        // Launched on AppScope without waiting, and whether or not a token was found.
        AppScope.launch { AuthRepository.refreshCurrentUser() }
    }

    // ======================== 认证 ========================

    /** 昵称是否为占位名：含点且只由字母和点组成 */
    fun isPlaceholderName(name: String): Boolean =
        name.contains('.') && name.all { it.isLetter() || it == '.' }

    /** Sign the user out and discard all local session state */
    @JvmStatic
    fun signOut() {
        // Incremented first so a request already in flight sees the new epoch however long the
        // rest takes.
        sessionEpoch += 1  // 作废所有在途请求，迟到的回包不再写回
        runCatching { ApiClient.clearTokens() }.onFailure {
            Log.d("APIService", "[signOut] clearTokens failed: $it")
        }
        // reset onboarding completion
        runCatching {
            // Empty codes and step 0 put language setup back to its first-run state.
            LanguageRepository.setNativeLanguageCode("")
            LanguageRepository.setTargetLanguageCode("")
            LanguageRepository.setLanguageOnboardingStep(0)
            LanguageRepository.setHasCompletedLanguageSetup(false)
            LanguageRepository.setHasSelectedInitialWordbooks(false)
        }.onFailure {
            Log.d("APIService", "[signOut] resetOnboarding failed: $it")
        }
        // 首次学习引导：登出清状态
        runCatching {
            FirstStudyOnboardingState.reset()
        }.onFailure {
            Log.d("APIService", "[signOut] firstStudyOnboarding failed: $it")
        }
        // 重置评分弹窗状态
        runCatching {
            UserPrefs.remove("appReview_hasAsked")
            UserPrefs.remove("appReview_completedSessions")
            UserPrefs.remove("appReview_lastInlineStars")
        }.onFailure {
            Log.d("APIService", "[signOut] appReview failed: $it")
        }
        // 清首页订阅墙（paywall）状态
        runCatching {
            // Clears the home paywall's shown, dismiss and first-study markers so the next account
            // sees it as new.
            for (k in listOf("paywall_home_first_shown", "paywall_home_dismiss_count",
                             "paywall_home_last_shown_date", "paywall_first_study_completed")) {
                UserPrefs.remove(k)
            }
        }.onFailure {
            Log.d("APIService", "[signOut] subscriptionWall failed: $it")
        }
        // 清对战缓存目录与待传/恢复状态
        runCatching {
            // Inner runCatching blocks let the voice directory be cleared even when the cache
            // directory fails; mkdirs recreates each directory empty.
            runCatching {
                ChallengeApi.cacheDir?.let { it.deleteRecursively() }
                ChallengeApi.cacheDir?.mkdirs()
            }
            runCatching {
                ChallengeApi.voiceDir?.let { it.deleteRecursively() }
                ChallengeApi.voiceDir?.mkdirs()
            }
            UserPrefs.remove(ChallengeApi.pendingUploadsKey())
            // The recovery key ends in the locale, or "anonymous" when getLocale returns null.
            val localeKey = LanguageUtils.getLocale()
            UserPrefs.remove("battle_voice_recovery_${localeKey ?: "anonymous"}")
        }.onFailure {
            Log.d("APIService", "[signOut] battleCache failed: $it")
        }
        // 清本地缓存的用户创建场景 ID 集合
        runCatching {
            // Clears both the in-memory set and its pref so neither survives into the next
            // account.
            ScenarioRepository.userCreatedServerIds = null
            UserPrefs.remove("scenario_user_created_server_ids")
        }.onFailure {
            Log.d("APIService", "[signOut] scenarioQuota failed: $it")
        }
        // 重置收藏同步的会话级一次性闸门
        runCatching {
            // Lets favorites sync run again once in the next session.
            FavoritesSyncManager.hasSyncedThisSession = false
        }.onFailure {
            Log.d("APIService", "[signOut] favoritesPull failed: $it")
        }
        // 清按语种记录的已拉取模式
        runCatching {
            UserPrefs.remove("pattern_pulled_languages")
        }.onFailure {
            Log.d("APIService", "[signOut] patternLedger failed: $it")
        }
        // 清邮箱绑定状态，避免下个账号读到上个账号的 emailBound=true
        runCatching {
            // Clears the error message along with the bound flag.
            AuthRepository.errorMessageState.value = null
            AuthRepository.emailBoundState.value = false
        }.onFailure {
            Log.d("APIService", "[signOut] emailBind failed: $it")
        }
        // The weekly reports kept in memory (keyed without the user) go with the account.
        runCatching { app.ui.StatsCache.reportCache.clear() }
        // 执行其他模块注册的登出清理回调
        val hooks = synchronized(signOutHooks) { signOutHooks.toList() }
        // Hooks are copied under the list's lock before running, so the list can change while they
        // run; a failing hook is logged and the rest still run.
        for (h in hooks) runCatching { h() }.onFailure { Log.d("APIService", "[signOut] hook failed: $it") }

        runCatching {
            // Removes the identity keys and the cached_ keys restoreCachedSession reads, plus the
            // bare isInvitationVerified key.
            val keysToRemove = listOf(
                "appleUserIdentifier", "backend_user_id", "appleUserName", "userAvatarUrl",
                "isInvitationVerified",
                "cached_isSubscribed", "cached_isTrialActive",
                "cached_trialEndsAt", "cached_subscriptionExpiresAt", "cached_subscriptionStatus",
                "cached_subscriptionSource",
                "cached_subscriptionProductId", "cached_subscriptionPlanInterval",
                "cached_isInvitationVerified", "cached_canGenerateCodes",
                "cached_invitationCodeQuota", "cached_invitationCodesCreated",
                "cached_myInvitationCodes",
            )
            for (k in keysToRemove) UserPrefs.remove(k)
        }.onFailure {
            Log.d("APIService", "[signOut] removeKeys failed: $it")
        }

        // Flow resets follow the pref removal, so an observer reacting to authenticated=false
        // already finds the prefs cleared.
        authenticated.value = false
        onboardingCompleted.value = false
        onboardingPending.value = false
        loginInProgress.value = false
        loginError.value = null
        acquisitionIntakePending.value = false
        isNewUser.value = false
        appleUserIdentifier.value = null
        backendUserId.value = null
        appleUserName.value = null
        userAvatarUrl.value = null
        isSubscribed.value = false
        isTrialActive.value = false
        trialEndsAt.value = null
        subscriptionExpiresAt.value = null
        subscriptionStatus.value = SubscriptionStatus.neverSubscribed
        subscriptionSource.value = null
        subscriptionProductId.value = null
        subscriptionPlanInterval.value = null
        activeDiscount.value = null
        invitationVerified.value = false
        invitationPending.value = false
        canGenerateCodes.value = false
        // Same defaults as the declarations: quota 3 and 7 grant days.
        invitationCodeQuota.value = 3
        invitationCodesCreated.value = 0
        myInvitationCodes.value = emptyList()
        isReferralMember.value = false
        referralGrantDays.value = 7
        lastSessionRefreshMillis = null

        // 重置推送闸门，使下次登录重新上传设备令牌
        runCatching {
            // Writes false rather than removing the key, so the device token is uploaded again
            // after the next sign-in.
            UserPrefs.writeBoolean("apns_token_uploaded", false)
        }.onFailure {
            Log.d("APIService", "[signOut] pushNotification failed: $it")
        }
    }

    /**
     * The acquisition intake was answered (AcquisitionIntakeScreen): marks it done for this user, under the key the
     * sign-in gate above reads, and closes the gate.
     */
    fun markAcquisitionIntakeDone() {
        // Same scope as the gate in onLoginSucceeded: backendUserId first, then
        // appleUserIdentifier, else the unscoped key; e.g. backend id u1 gives
        // acquisition_intake_done.backend:u1.
        val scope = when {
            !backendUserId.value.isNullOrEmpty() -> "backend:${backendUserId.value}"
            !appleUserIdentifier.value.isNullOrEmpty() -> "apple:${appleUserIdentifier.value}"
            else -> null
        }
        UserPrefs.writeBoolean(if (scope == null) "acquisition_intake_done" else "acquisition_intake_done.$scope", true)
        // Closes the gate in memory; the pref written above keeps it closed at later sign-ins of
        // the same account.
        acquisitionIntakePending.value = false
    }

    /** Update the user's locally cached avatar URL */
    fun setUserAvatarUrl(url: String?) {
        // A URL that already has a query gets &t=, one without gets ?t=, where t is the current
        // time in seconds.
        if (url != null) {
            // 附带时间戳参数以绕过旧缓存
            val separator = if ("?" in url) "&" else "?"
            val cacheBustedUrl = "$url${separator}t=${System.currentTimeMillis() / 1000}"
            userAvatarUrl.value = cacheBustedUrl
            // The pref keeps the bare URL, so a restored session loads it without the t= suffix.
            UserPrefs.writeString(url, "userAvatarUrl")
        } else {
            userAvatarUrl.value = null
            UserPrefs.remove("userAvatarUrl")
        }
    }

    /**
     * Reads /subscriptions/status, calls SubscriptionManager.restoreSubscription, reads the status
     * again and applies that second reply to the flows and cache. It then pulls invitation status,
     * user settings and the language preference and settles onboardingPending. An
     * AuthenticationRequiredException2 signs the user out; any other failure still runs the
     * invitation, settings and language pulls.
     */
    suspend fun syncSubscriptionStatus() {
        try {
            val first = ApiClient.sendWithRetry("/api/v1/subscriptions/status", HttpMethod.GET, null, null, true)
            // The first reply is only decoded; a decode or request failure jumps to the catch
            // before restoreSubscription runs. A blank body is decoded as {}.
            ApiClient.json.decodeFromString<SubscriptionStatusResponse>(first.ifBlank { "{}" })
            SubscriptionManager.restoreSubscription()
            // 恢复完成后再读一次服务端状态。
            val data = ApiClient.sendWithRetry("/api/v1/subscriptions/status", HttpMethod.GET, null, null, true)
            val status = ApiClient.json.decodeFromString<SubscriptionStatusResponse>(data.ifBlank { "{}" })
            isSubscribed.value = status.isSubscribed
            isTrialActive.value = status.isTrialActive
            trialEndsAt.value = AppHelper.parseDate(status.trialEndsAt)
            subscriptionExpiresAt.value = AppHelper.parseDate(status.subscriptionExpiresAt)
            subscriptionSource.value = status.source
            subscriptionProductId.value = status.productId
            subscriptionPlanInterval.value = status.planInterval
            // Writes the server's flags straight to the flows; unlike applySubscriptionStatus it
            // does not call refreshEntitlements or set activeDiscount.
            subscriptionStatus.value = SubscriptionStatus.fromValue(status.status) ?: SubscriptionStatus.neverSubscribed
            // Caches the new values, including whatever activeDiscount the flow already holds.
            persistSubscriptionCache()
            refreshInvitationStatus()
            syncUserSettings()
            LanguageRepository.fetchLanguagePreference()
            // Clears onboardingPending only when LanguageRepository reports that onboarding is no
            // longer needed.
            if (onboardingPending.value) {
                LanguageRepository.ensureInitialized()
                if (!LanguageRepository.needsOnboarding.value) {
                    onboardingPending.value = false
                }
            }
            // tryEmit does not suspend, so this does not wait on subscribers.
            SessionEvents.onboardingEvents.tryEmit(Unit)
            // Returns here so the clearing at the end runs only after a failure.
            return
        } catch (e: Throwable) {
            // An expired session ends onboarding and signs out without the fallback pulls.
            if (e is AuthenticationRequiredException2) {
                // 认证失效：结束引导并登出。
                onboardingPending.value = false
                signOut()
                return
            }
            // 失败兜底：仍拉取邀请状态、用户设置与语言偏好
            refreshInvitationStatus()
            syncUserSettings()
            LanguageRepository.fetchLanguagePreference()
        }
        // Reached only after a non-auth failure; the flag is cleared so onboarding does not wait
        // on a sync that failed.
        if (onboardingPending.value) {
            onboardingPending.value = false
        }
    }

    /**
     * 所有登录入口共用的登录成功处理。
     */
    suspend fun onLoginSucceeded(r: TokenResponse, newUser: Boolean, method: String) {
        authenticated.value = true
        val uid = r.id
        val restored = r.wasRestored
        // A null id leaves any earlier backendUserId in place.
        if (uid != null) {
            backendUserId.value = uid
            UserPrefs.writeString(uid, "backend_user_id")
        }
        // Token registration runs on AppScope without holding up the rest of the login.
        AppScope.launch { ApiClient2.registerTokenIfNeeded() }
        // 新用户判定优先用服务端 is_new，缺省回退到调用方所传 newUser。
        val resolvedIsNewUser = r.isNew ?: newUser
        isNewUser.value = resolvedIsNewUser

        // 获客意图问卷门：仅新用户且本机未答过才打开。已答标记按 backendUserId，其次 appleUserIdentifier 区分。
        acquisitionIntakePending.value = if (!resolvedIsNewUser) false else {
            val scope = when {
                !backendUserId.value.isNullOrEmpty() -> "backend:${backendUserId.value}"
                !appleUserIdentifier.value.isNullOrEmpty() -> "apple:${appleUserIdentifier.value}"
                else -> null
            }
            val key = if (scope == null) "acquisition_intake_done"
            else "acquisition_intake_done.$scope"
            !UserPrefs.readBoolean(key)
        }

        // 老用户：若 whatsnew 状态是安装时播种的，则清掉。
        if (!resolvedIsNewUser) {
            // Removes the what's-new markers only when they were seeded at install, so a returning
            // user is not treated as having seen the current version.
            if (UserPrefs.readBoolean("whatsnew_seeded_on_install")) {
                UserPrefs.remove("whatsnew_seen_version")
                UserPrefs.remove("whatsnew_seeded_on_install")
            }
        }

        // was_restored is true only when the server sent true; null counts as false.
        val loginProps = mapOf(
            "is_new_user" to resolvedIsNewUser,
            "was_restored" to (restored == true),
            "method" to method,
        )
        runCatching { AnalyticsTracker.track("login_succeeded", loginProps) }
            .onFailure { Log.i("Analytics", "login_succeeded $loginProps") }
        // Flushes so the login events are sent now.
        runCatching { AnalyticsTracker.flush() }

        // 从删除宽限期恢复：置位并记录事件。
        if (restored == true) {
            // The user-data load clears this flag.
            deletionRestored.value = true
            val deleteProps = emptyMap<String, Any>()
            runCatching { AnalyticsTracker.track("deletion_restored", deleteProps) }
                .onFailure { Log.i("Analytics", "deletion_restored $deleteProps") }
        }
        // 通知订阅者登录会话已成立
        SessionEvents.sessionEvents.tryEmit(Unit)

        val userName = r.userName
        // A placeholder such as "j.doe" is not stored, so the cached name stays unchanged.
        if (!userName.isNullOrEmpty() && !isPlaceholderName(userName)) {
            appleUserName.value = userName
            UserPrefs.writeString(userName, "appleUserName")
        }

        // 登录成功即同步订阅状态。 The sign-in screen that launched this leaves the composition once signed in (its scope is
        // cancelled), so the sync, which also pulls the language preference, runs to its end regardless. The account's plans
        // come first, as at a signed-in launch: the root's user-data step knows a returning user by their planned books.
        withContext(NonCancellable + Dispatchers.IO) {
            // Each call is wrapped on its own, so a failed plan sync does not skip the
            // subscription sync.
            runCatching { PlanRepository.sync() }
            runCatching { syncSubscriptionStatus() }
        }
    }

    /** 将订阅接口的结果写入本地状态 */
    fun applySubscriptionStatus(status: SubscriptionStatusResponse) {
        isSubscribed.value = status.isSubscribed
        isTrialActive.value = status.isTrialActive
        trialEndsAt.value = AppHelper.parseDate(status.trialEndsAt)
        subscriptionExpiresAt.value = AppHelper.parseDate(status.subscriptionExpiresAt)
        subscriptionStatus.value = SubscriptionStatus.fromValue(status.status) ?: SubscriptionStatus.neverSubscribed
        activeDiscount.value = status.activeDiscount
        refreshEntitlements()
    }

    /**
     * 清除登录失败提示。
     */
    @JvmStatic
    fun clearLoginError() {
        loginError.value = null
    }

    /** The premium features' check (voices, speech rate, free generations): an active subscription or trial. */
    @JvmStatic
    fun isPremium(): Boolean = hasActiveSubscription()

    /** 当前状态或本地缓存中是否有有效的订阅/试用 */
    @JvmStatic
    fun hasActiveSubscription(): Boolean {
            // A missing app context gives null flags, which skips the preview check.
            val flags = AppHelper.appContext?.applicationInfo?.flags
            // A debuggable build's --preview-paywall shows the app as unsubscribed (the paywall for
            // preview); it grants nothing.
            if (flags != null && (flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 && AppHelper.previewPaywall) return false
            // Live flows are checked first; only when they grant nothing are the cached_ prefs
            // read, with seconds converted to milliseconds as in restoreCachedSession.
            if (isEntitled(isSubscribed.value, isTrialActive.value, subscriptionExpiresAt.value, trialEndsAt.value)) {
                return true
            }
            return isEntitled(
                UserPrefs.readBoolean("cached_isSubscribed"),
                UserPrefs.readBoolean("cached_isTrialActive"),
                if (UserPrefs.hasKey("cached_subscriptionExpiresAt"))
                    (UserPrefs.readDouble(0.0, "cached_subscriptionExpiresAt") * 1000.0).toLong() else null,
                if (UserPrefs.hasKey("cached_trialEndsAt"))
                    (UserPrefs.readDouble(0.0, "cached_trialEndsAt") * 1000.0).toLong() else null,
            )
        }

    /** 订阅或试用是否有效（无到期时间视为有效） */
    fun isEntitled(subscribed: Boolean, trialActive: Boolean, expiresAt: Long?, trialEnd: Long?): Boolean {
        // && binds tighter than ||, so either a valid subscription or a valid trial is enough;
        // e.g. subscribed with an expiry in the past plus a trial ending in an hour gives true,
        // and a null end time counts as valid.
        val now = System.currentTimeMillis()
        return subscribed && (expiresAt == null || expiresAt > now) ||
            trialActive && (trialEnd == null || trialEnd > now)
    }

    /** 按到期时间修正订阅/试用标记，并据此更新订阅状态 */
    fun refreshEntitlements() {
        // Clears a subscription or trial flag whose end is at or before now, then sets the status
        // from what remains.
        val now = System.currentTimeMillis()
        val expiresAt = subscriptionExpiresAt.value
        if (isSubscribed.value && expiresAt != null && expiresAt <= now) {
            isSubscribed.value = false
        }
        val trialEnd = trialEndsAt.value
        if (isTrialActive.value && trialEnd != null && trialEnd <= now) {
            isTrialActive.value = false
        }
        val entitled = isEntitled(isSubscribed.value, isTrialActive.value, subscriptionExpiresAt.value, trialEndsAt.value)
        if (entitled) {
            // A live subscription wins over a trial, so both together give active.
            subscriptionStatus.value = if (isSubscribed.value) SubscriptionStatus.active else SubscriptionStatus.trial
            return
        }
        // Statuses other than active or trial, such as neverSubscribed, stay as they are.
        if (subscriptionStatus.value != SubscriptionStatus.active && subscriptionStatus.value != SubscriptionStatus.trial) {
            return
        }
        // Only an active or trial status with no entitlement left reaches here.
        subscriptionStatus.value = SubscriptionStatus.expired
    }

    /** 把邀请相关状态写入本地缓存 */
    fun persistInvitationCache() {
        // writeInt and writeString take the value first and the key second; referralTrialDays and
        // referralNewUserWindowDays are not written.
        UserPrefs.writeBoolean("cached_isInvitationVerified", invitationVerified.value)
        UserPrefs.writeBoolean("cached_canGenerateCodes", canGenerateCodes.value)
        UserPrefs.writeInt(invitationCodeQuota.value, "cached_invitationCodeQuota")
        UserPrefs.writeInt(invitationCodesCreated.value, "cached_invitationCodesCreated")
        // If encoding fails, the earlier cached list stays in place.
        val codesJson = runCatching {
            ApiClient.json.encodeToString(ListSerializer(MyInvitationCodeInfo.serializer()), myInvitationCodes.value)
        }.getOrNull()
        if (codesJson != null) {
            UserPrefs.writeString(codesJson, "cached_myInvitationCodes")
        }
        UserPrefs.writeBoolean("cached_isReferralMember", isReferralMember.value)
        UserPrefs.writeInt(referralGrantDays.value, "cached_referralGrantDays")
    }

    /** 把订阅相关状态写入本地缓存（时间以秒存储） */
    fun persistSubscriptionCache() {
        // Times are written as seconds, e.g. 1700000000123 ms becomes 1700000000.123; a null time
        // removes its key so restore leaves the flow null.
        UserPrefs.writeBoolean("cached_isSubscribed", isSubscribed.value)
        UserPrefs.writeBoolean("cached_isTrialActive", isTrialActive.value)
        val expiresAt = subscriptionExpiresAt.value
        if (expiresAt != null) {
            UserPrefs.writeDouble(expiresAt / 1000.0, "cached_subscriptionExpiresAt")
        } else {
            UserPrefs.remove("cached_subscriptionExpiresAt")
        }
        val trialEnd = trialEndsAt.value
        if (trialEnd != null) {
            UserPrefs.writeDouble(trialEnd / 1000.0, "cached_trialEndsAt")
        } else {
            UserPrefs.remove("cached_trialEndsAt")
        }
        // Stores the enum's string value, which restore turns back through
        // SubscriptionStatus.fromValue.
        UserPrefs.writeString(subscriptionStatus.value.value, "cached_subscriptionStatus")
        UserPrefs.writeString(subscriptionSource.value, "cached_subscriptionSource")
        UserPrefs.writeString(subscriptionProductId.value, "cached_subscriptionProductId")
        UserPrefs.writeString(subscriptionPlanInterval.value, "cached_subscriptionPlanInterval")
        val discount = activeDiscount.value
        // If encoding fails, the key is removed so restore does not load an old discount.
        if (discount != null) {
            val discountJson = runCatching {
                ApiClient.json.encodeToString(ActiveDiscountInfo.serializer(), discount)
            }.getOrNull()
            if (discountJson != null) {
                UserPrefs.writeString(discountJson, "cached_activeDiscount")
            } else {
                UserPrefs.remove("cached_activeDiscount")
            }
            return
        }
        UserPrefs.remove("cached_activeDiscount")
    }

    /** Reloads the signed-in user's profile (/users/me) in the background; the settings screen asks on opening. */
    @JvmStatic
    fun refreshProfileIfStale() {
        AppScope.launch { AuthRepository.refreshCurrentUser() }
    }

    /** 已登录时最多每 30 秒在后台刷新一次 */
    fun refreshInvitationStatusThrottled() {
        // The first call after start passes, since the stamp begins at 0; later calls within 30000
        // ms of the last launch do nothing, as do calls while signed out.
        if (authenticated.value) {
            val now = System.currentTimeMillis()
            if (now - lastInvitationRefreshMillis >= 30000L) {
                lastInvitationRefreshMillis = now
                AppScope.launch { refreshInvitationStatus() }
                return
            }
        }
    }

    /**
     * 查询邮箱是否已注册（判定逻辑在服务端）。
     * 返回 true=已注册，false=未注册，null=查询失败。
     * 会话未初始化时先恢复登录态。
     */
    suspend fun fetchUserInfo(email: String): Boolean? {
        // restoreCachedSession runs first so the request can use a stored token.
        restoreCachedSession()
        // Any failure, including a bad reply, returns null.
        return runCatching {
            ApiClient.checkEmail(email).registered
        }.getOrNull()
    }

    /** 注销账号。成功返回 true；失败返回 false（调用方提示错误） */
    suspend fun deleteAccount(reason: String?): Boolean {
        // The reason key is sent only when a reason is given; otherwise the body is an empty map.
        val body = buildMap<String, String> { if (reason != null) put("reason", reason) }
        return try {
            val data = ApiClient.sendWithRetry("/api/v1/account", HttpMethod.DELETE, body, null, true)
            // A reply that does not decode counts as failure, so signOut runs only after a
            // successful request and decode.
            ApiClient.json.decodeFromString<DeleteAccountResponse>(data.ifBlank { "{}" })
            signOut()
            true
        } catch (e: Throwable) {
            false
        }
    }

    // ======================== 用户 ========================

    /** Whether a user is signed in now (FavoriteSync). */
    val isLoggedIn: Boolean get() = authenticated.value

    /** The signed-in account that favorites and tombstones are stored under: the backend user id. */
    fun currentDocumentId(): String? = backendUserId.value

    /** 获取当前后端用户 ID */
    suspend fun ensureBackendUserId() {
        // Returns early when an id is already known, when signed out, or when
        // AppHelper.initialized is set.
        if (backendUserId.value != null || !authenticated.value || AppHelper.initialized) return
        val apple = appleUserIdentifier.value
        // Records the identifier and epoch so the reply can be checked against the session that
        // sent it.
        val gen = sessionEpoch
        try {
            val data = ApiClient.sendWithRetry("/api/v1/users/me", HttpMethod.GET, null, null, true)
            val resp = ApiClient.json.decodeFromString<UserProfileResponse>(data.ifBlank { "{}" })
            // 会话在请求期间未变化时才写入；否则丢弃回包
            if (backendUserId.value == null && authenticated.value &&
                appleUserIdentifier.value == apple && gen == sessionEpoch) {
                backendUserId.value = resp.id
                UserPrefs.writeString(resp.id, "backend_user_id")
                return
            }
            Log.d("APIService", "[ensureBackendUserId] 会话在请求期间变化，丢弃回包")
        } catch (e: Throwable) {
            Log.d("APIService", "[ensureBackendUserId] /users/me 失败: $e")
        }
    }

    /**
     * 从后端刷新邀请状态（/api/v1/invitation/status）。
     */
    suspend fun refreshInvitationStatus() {
        // With AppHelper.initialized set, no request is made and only invitationPending is set.
        if (AppHelper.initialized) {
            invitationPending.value = true
            return
        }
        try {
            val data = ApiClient.sendWithRetry("/api/v1/invitation/status", HttpMethod.GET, null, null, true)
            val resp = ApiClient.json.decodeFromString<InvitationStatusResponse>(data.ifBlank { "{}" })
            invitationVerified.value = resp.isVerified
            invitationChecked.value = resp.requireInvitationCode
            canGenerateCodes.value = resp.canGenerateCodes
            // Quota and counts take the server values directly, without the positive check the
            // referral days get.
            invitationCodeQuota.value = resp.invitationCodeQuota
            invitationCodesCreated.value = resp.invitationCodesCreated
            // A missing code list becomes an empty list rather than keeping the old codes.
            myInvitationCodes.value = resp.myCodes ?: emptyList()
            isReferralMember.value = resp.isReferralMember ?: false
            resp.referralGrantDays?.let { days ->
                if (days > 0) referralGrantDays.value = days
            }
            resp.referralTrialDays?.let { days ->
                if (days > 0) referralTrialDays.value = days
            }
            resp.referralNewUserWindowDays?.let { days ->
                if (days > 0) referralNewUserWindowDays.value = days
            }
            // invitationPending is set true on success here and on failure below.
            invitationPending.value = true
            // Also writes the bare isInvitationVerified key, next to the cached_ copy written by
            // persistInvitationCache.
            UserPrefs.writeBoolean("isInvitationVerified", invitationVerified.value)
            persistInvitationCache()
        } catch (e: Throwable) {
            invitationPending.value = true
        }
    }

    /**
     * 静默刷新后端订阅状态（/subscriptions/status）。
     * 服务端未报有效权益、而本地仍是未到期的订阅时，保留本地订阅态，
     * 只更新来源、状态与优惠。
     */
    suspend fun refreshSubscriptionState() {
        // Records the entitlement before the request so a change from none to some can be
        // detected.
        if (AppHelper.initialized) return
        val wasActive = hasActiveSubscription()
        try {
            val data = ApiClient.sendWithRetry("/api/v1/subscriptions/status", HttpMethod.GET, null, null, true)
            val raw = ApiClient.json.decodeFromString<SubscriptionStatusResponse>(data.ifBlank { "{}" })
            val st = SubscriptionStatus.fromValue(raw.status) ?: SubscriptionStatus.neverSubscribed
            // The server counts as granting access if either flag is set or the status is active
            // or trial.
            val hasEntitlement = raw.isSubscribed || raw.isTrialActive ||
                st == SubscriptionStatus.active || st == SubscriptionStatus.trial
            val localExpiresAt = subscriptionExpiresAt.value
            // E.g. the server reports nothing but the local subscription runs to next month:
            // source, status and discount change, while the flags, product id, plan interval and
            // expiry stay local.
            if (!hasEntitlement && isSubscribed.value &&
                localExpiresAt != null && localExpiresAt > System.currentTimeMillis()) {
                subscriptionSource.value = raw.source
                subscriptionStatus.value = SubscriptionStatus.active
                activeDiscount.value = raw.activeDiscount
            } else {
                // Otherwise the server's values replace the local ones, and
                // applySubscriptionStatus corrects them against the clock.
                subscriptionSource.value = raw.source
                subscriptionProductId.value = raw.productId
                subscriptionPlanInterval.value = raw.planInterval
                applySubscriptionStatus(raw)
            }
            // Persists in both branches, so the cache matches the flows.
            persistSubscriptionCache()

            // false → true：通知订阅者
            if (!wasActive && hasActiveSubscription()) {
                // Emits only on the change from no entitlement to an entitlement; failures leave
                // state and cache as they were.
                SessionEvents.sessionEvents.tryEmit(Unit)
            }
        } catch (e: Throwable) {
            // 失败时保持现状
        }
    }

    /**
     * 同步用户设置。昵称为占位名时用 syncDisplayName 补写；
     * 失败不抛出。
     */
    suspend fun syncUserSettings() {
        // Uses sendRequest rather than sendWithRetry, and swallows every failure so the callers'
        // flows go on.
        try {
            val data = ApiClient.sendRequest("/api/v1/users/me/settings", HttpMethod.GET, null, null, true, null)
            val resp = ApiClient.json.decodeFromString<UserSettingsAPIResponse>(data.ifBlank { "{}" })
            val serverName = resp.nickname

            // A placeholder such as "j.doe" triggers syncDisplayName; any other non-empty name
            // replaces a different local one; an empty name leaves the local name alone.
            val name = serverName
            // 占位名 ⇒ 用资料里的显示名补写服务端。
            if (isPlaceholderName(name) && name.isNotEmpty()) syncDisplayName()
            else if (name.isNotEmpty()) if (appleUserName.value != name) {
                appleUserName.value = name
                UserPrefs.writeString(name, "appleUserName")
            }

            // 头像：与服务端不同则更新缓存，null 时清空。
            val serverAvatar = resp.avatarUrl
            val currentAvatar = userAvatarUrl.value
            // A local URL that carries a t= suffix from setUserAvatarUrl differs from the
            // server's, so the server value replaces it here.
            if (currentAvatar != serverAvatar) {
                userAvatarUrl.value = serverAvatar
                if (serverAvatar != null) {
                    UserPrefs.writeString(serverAvatar, "userAvatarUrl")
                } else {
                    UserPrefs.remove("userAvatarUrl")
                }
            }
        } catch (e: Throwable) {
            // 拉取失败：不影响后续流程
        }
    }

    /**
     * 用 /users/me 的显示名写回服务端昵称；显示名为空或请求失败时清空本地昵称。
     */
    suspend fun syncDisplayName() {
        // Reads the profile name and, if non-empty, PUTs it as the settings nickname before
        // storing it locally. A missing or empty name, or any failure, clears the local name and
        // its pref.
        try {
            val profileStr = ApiClient.sendWithRetry("/api/v1/users/me", HttpMethod.GET, null, null, true)
            val profile = ApiClient.json.decodeFromString<UserProfileResponse>(profileStr.ifBlank { "{}" })
            profile.name?.let { nick ->
                if (nick.isNotEmpty()) {
                    val settingsData = ApiClient.sendWithRetry(
                        "/api/v1/users/me/settings",
                        HttpMethod.PUT,
                        mapOf("nickname" to nick),
                        null,
                        true,
                    )
                    // A reply that does not decode throws into the catch, which clears the local
                    // name.
                    ApiClient.json.decodeFromString<UserSettingsAPIResponse>(settingsData.ifBlank { "{}" })
                    appleUserName.value = nick
                    UserPrefs.writeString(nick, "appleUserName")
                } else {
                    appleUserName.value = null
                    UserPrefs.remove("appleUserName")
                }
            } ?: run {
                appleUserName.value = null
                UserPrefs.remove("appleUserName")
            }
        } catch (e: Throwable) {
            appleUserName.value = null
            UserPrefs.remove("appleUserName")
        }
    }

    /** 激活试用后置位：标记邀请已验证，并在后台刷新邀请状态 */
    fun markInvitationVerified() {
        // Sets the flag and both prefs at once so the UI unlocks before the server confirms.
        invitationVerified.value = true
        UserPrefs.writeBoolean("isInvitationVerified", true)
        // runCatching keeps a failure inside the launched job.
        AppScope.launch { runCatching { refreshInvitationStatus() } }
    }

    /** 保存登录标识与用户名到本地缓存与状态 */
    fun saveUserIdentity(identifier: String, userName: String?) {
        // A null userName clears the flow but leaves any stored appleUserName pref.
        UserPrefs.writeString(identifier, "appleUserIdentifier")
        if (userName != null) {
            UserPrefs.writeString(userName, "appleUserName")
        }
        appleUserIdentifier.value = identifier
        appleUserName.value = userName
    }

    /** 使用邮箱与验证码登录 */
    suspend fun signInWithEmail(email: String, code: String): EmailLoginResult {
        // restoreCachedSession runs first so the login sees the stored token state.
        restoreCachedSession()
        // With AppHelper.initialized set, marks the session signed in and reports Success without
        // a request.
        if (AppHelper.initialized) {
            authenticated.value = true
            invitationPending.value = true
            return EmailLoginResult.Success
        }
        loginInProgress.value = true
        loginError.value = null
        try {
            val r = ApiClient.loginWithEmail(email, code)
            // The email becomes the stored identifier, with the reply's user name.
            saveUserIdentity(email, r.userName)
            onLoginSucceeded(r, r.isNew ?: false, "email")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            authenticated.value = false
            // A 400 reply is split by its detail: expired, invalid or missing code, or a generic
            // failure with the server message.
            return if (e is ServerErrorException && e.code == 400) {
                when (e.detail) {
                    "verification_code_expired" -> EmailLoginResult.CodeExpired
                    "invalid_verification_code", "verification_code_required" -> EmailLoginResult.CodeInvalid
                    else -> EmailLoginResult.Failure(AppHelper.getErrorMessage(e))
                }
            } else if (e is RateLimitException) {
                EmailLoginResult.RateLimited
            } else {
                EmailLoginResult.Failure(AppHelper.getErrorMessage(e))
            }
        } finally {
            loginInProgress.value = false
        }
        // Reached only when login and onLoginSucceeded both finished without throwing.
        return EmailLoginResult.Success
    }

    /** 发送登录邮箱验证码；未返回有效值时冷却 10 秒、有效期 60 秒 */
    suspend fun requestEmailCode(email: String, locale: String): ServiceResult {
        restoreCachedSession()
        try {
            val resp = ApiClient.sendEmailCode(email, locale)
            // A retryAfter of 0 or below becomes a 10 s cooldown; an expiry of 0 or below becomes
            // 60.
            val cooldown = resp.retryAfter.takeIf { it > 0 } ?: 10
            val expiresIn = resp.expiresMinutes.takeIf { it > 0 } ?: 60
            return Sent(expiresIn, cooldown)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return if (e is RateLimitException) {
                // A rate limit without retryAfter waits 60 s; the detail cooldown gives Cooldown,
                // anything else RateLimited.
                val retryAfter = e.retryAfter ?: 60
                if (e.detail == "cooldown") Cooldown(retryAfter)
                else RateLimited(retryAfter)
            } else {
                Failed(AppHelper.getErrorMessage(e))
            }
        }
    }

    /**
     * 更新用户昵称。
     * 成功返回 true。
     */
    suspend fun updateNickname(newName: String): Boolean {
        // The profile PUT must succeed and decode for true; the settings PUT that follows may fail
        // without changing the result.
        return try {
            val profileStr = ApiClient.sendWithRetry(
                "/api/v1/users/me",
                HttpMethod.PUT,
                mapOf("name" to newName),
                null,
                true,
            )
            ApiClient.json.decodeFromString<UserProfileResponse>(profileStr.ifBlank { "{}" })
            // 同步更新用户设置中的昵称，失败忽略
            runCatching {
                val settingsStr = ApiClient.sendWithRetry(
                    "/api/v1/users/me/settings",
                    HttpMethod.PUT,
                    mapOf("nickname" to newName),
                    null,
                    true,
                )
                ApiClient.json.decodeFromString<UserSettingsAPIResponse>(settingsStr.ifBlank { "{}" })
            }
            appleUserName.value = newName
            UserPrefs.writeString(newName, "appleUserName")
            true
        } catch (e: Throwable) {
            false
        }
    }

    // ======================== 学习设置 ========================

    /**
     * 更新学习设置（每日目标 / 每次学习词数）。两者都为 null 时直接返回 true。
     */
    suspend fun updateStudySettings(dailyGoal: Int?, wordsPerSession: Int?): Boolean {
        // Only the values given are sent; e.g. dailyGoal 20 with a null wordsPerSession sends just
        // daily_goal.
        val body = buildMap<String, Any> {
            if (dailyGoal != null) put("daily_goal", dailyGoal)
            if (wordsPerSession != null) put("words_per_session", wordsPerSession)
        }
        // With nothing to send, no request is made and the call reports success.
        if (body.isEmpty()) return true
        return try {
            val data = ApiClient.sendWithRetry("/api/v1/users/me/settings", HttpMethod.PUT, body, null, true)
            ApiClient.json.decodeFromString<UserSettingsAPIResponse>(data.ifBlank { "{}" })
            true
        } catch (e: Throwable) {
            false
        }
    }

}
