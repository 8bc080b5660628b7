// Stand-in for the backend's account side: email-code sign-in (codes with cooldown and expiry), Google sign-in
// (the id token's payload is read, not verified: there is no Google here), token refresh, profile, settings,
// language preference, account deletion, email bind/merge, avatar/cover uploads, subscription (always unpaid unless
// a test calls BackendStub.markPaid), invitations, web checkout, QR login, push tokens and install attribution.
// Paths designed here, as the app names only the DTO: see the "Designed here" notes.
package stubs.server

import kotlinx.serialization.json.*
import stubs.server.BackendStub.Companion.CODE_COOLDOWN_SECONDS
import stubs.server.BackendStub.Companion.CODE_MINUTES
import stubs.server.BackendStub.Companion.LANGUAGES
import stubs.server.BackendStub.Companion.QR_MINUTES
import stubs.server.BackendStub.Companion.iso
import stubs.server.BackendStub.Companion.newId
import stubs.server.BackendStub.Companion.obj
import java.time.Instant
import java.util.Base64

private fun email(c: Call): String = c.need("email").trim().lowercase().also {
    if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) throw HttpError(422, "Please enter a valid email address.")
}

/** Sends (here: stores) a fresh code, in the mail's [locale], unless the last one to this address is still in its cooldown. */
private fun BackendStub.sendCode(address: String, locale: String? = null): JsonObject {
    codes[address]?.let { last ->
        val wait = (last.sentAt + CODE_COOLDOWN_SECONDS * 1000 - now() + 999) / 1000
        if (wait > 0) throw HttpError(429, "cooldown", mapOf("Retry-After" to wait.toString()))
    }
    codes[address] = BackendStub.SignInCode("%06d".format((0..999999).random()), now(), now() + CODE_MINUTES * 60_000L, locale)
    return obj("sent" to true, "expires_minutes" to CODE_MINUTES, "retry_after" to CODE_COOLDOWN_SECONDS)
}

/** Checks and uses up the code sent to [address]. */
private fun BackendStub.checkCode(address: String, code: String?) {
    if (code.isNullOrBlank()) throw HttpError(400, "verification_code_required")
    val sent = codes[address] ?: throw HttpError(400, "invalid_verification_code")
    if (sent.expiresAt <= now()) throw HttpError(400, "verification_code_expired")
    if (sent.code != code.trim()) throw HttpError(400, "invalid_verification_code")
    codes.remove(address)
}

private fun BackendStub.newUser(email: String?): User = User(newId(), email).also {
    usersById[it.id] = it
    if (email != null) usersByEmail[email] = it
}

fun BackendStub.profile(u: User) = obj("id" to u.id, "apple_user_id" to "", "has_apple_account" to false,
    "bound_email" to u.email, "login_email" to u.email, "name" to u.name, "avatar_url" to u.avatarUrl,
    "is_trial_active" to false, "is_subscribed" to u.paid, "is_verified" to u.verified,
    "can_generate_codes" to (u.invitationQuota > 0), "invitation_code_quota" to u.invitationQuota,
    "invitation_codes_created" to u.table("invitation_codes").size, "created_at" to u.createdAt, "updated_at" to u.updatedAt)

/** The user's invitation codes: the server makes them, six letters and digits each, up to the user's quota. */
fun invitationCodes(u: User): Collection<JsonObject> {
    val codes = u.table("invitation_codes")
    while (codes.size < u.invitationQuota) {
        val code = BackendStub.newId().filter { it.isLetterOrDigit() }.uppercase().take(6)
        codes[code] = obj("code" to code, "used_count" to 0, "max_uses" to 3, "remaining_uses" to 3, "is_active" to true, "is_referral" to false)
    }
    return codes.values
}

private fun BackendStub.settings(u: User) = obj(mapOf("id" to u.id, "user_id" to u.id, "nickname" to u.name,
    "avatar_url" to u.avatarUrl, "native_language" to u.nativeLanguage, "learning_language" to u.learningLanguage,
    "tts_voices" to u.ttsVoices, "created_at" to u.createdAt, "updated_at" to u.updatedAt) + u.settings)

private fun languagePreference(u: User) = obj("nativeLanguage" to u.nativeLanguage, "learningLanguage" to u.learningLanguage,
    "isSet" to (u.learningLanguage != null), "updatedAt" to u.languageUpdatedAt, "native_language" to u.nativeLanguage,
    "learning_language" to u.learningLanguage, "is_set" to (u.learningLanguage != null), "updated_at" to u.languageUpdatedAt)

private fun inventory(u: User) = obj(
    "plans" to u.table("plans").values.map { obj("id" to it.s("id"), "language" to (it.s("learning_language") ?: "en"),
        "target_language" to it.s("native_language"), "goal_summary" to it.s("goal_summary"), "status" to it.s("status"),
        "phase_count" to it.i("total_phases"), "word_count" to it.i("estimated_words"), "updated_at" to it.s("updated_at")) },
    "wordbooks" to u.table("wordbooks").values.map { obj("id" to it.s("id"), "name" to it.s("name"), "language" to it.s("language"),
        "book_type" to it.s("book_type"), "word_count" to u.table("words").values.count { w -> w.s("word_book_id") == it.s("id") },
        "updated_at" to it.s("updated_at")) },
    "has_active_entitlement" to u.paid, "nickname" to u.name, "created_at" to u.createdAt)

internal fun BackendStub.authRoutes() {
    route("POST", "/api/v1/auth/email/send-code", auth = false) { c -> sendCode(email(c), c.str("locale")) }
    route("POST", "/api/v1/auth/email/check", auth = false) { c -> obj("registered" to (usersByEmail[email(c)]?.deleted == false)) }
    route("POST", "/api/v1/auth/email/login", auth = false) { c ->
        val address = email(c)
        checkCode(address, c.str("code"))
        val existing = usersByEmail[address]
        val restored = existing?.deleted == true
        existing?.deleted = false
        val user = existing ?: newUser(address)
        issueTokens(user, mapOf("is_new" to (existing == null), "was_restored" to restored))
    }
    route("POST", "/api/v1/auth/google/login", auth = false) { c ->
        val claims = runCatching {
            // Unlike a verifier that follows Google's sign-in rules, this checks no signature,
            // issuer, audience, expiry or email_verified claim, so any dot-separated token whose
            // second part decodes to JSON with an "email" signs that address in.
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(c.need("id_token").split('.')[1].trimEnd('='))))
        }.getOrNull() ?: throw HttpError(401, "invalid_id_token")
        val address = claims.s("email")?.lowercase() ?: throw HttpError(401, "invalid_id_token")
        val existing = usersByEmail[address]
        val user = existing ?: newUser(address).also { it.name = claims.s("name") }
        user.deleted = false
        issueTokens(user, mapOf("is_new" to (existing == null)))
    }
    route("POST", "/api/v1/refresh", auth = false) { c -> refresh(c.need("refresh_token")) }

    route("GET", "/api/v1/users/me") { c -> profile(c.user) }
    route("PUT", "/api/v1/users/me") { c ->
        c.str("name")?.let { c.user.name = it; c.user.updatedAt = iso(now()) }
        profile(c.user)
    }
    route("GET", "/api/v1/users/me/settings") { c -> settings(c.user) }
    route("PUT", "/api/v1/users/me/settings") { c ->
        val u = c.user
        for ((key, value) in c.body) when (key) {
            "nickname" -> u.name = (value as? JsonPrimitive)?.contentOrNull
            "native_language" -> u.nativeLanguage = (value as? JsonPrimitive)?.contentOrNull
            "learning_language" -> u.learningLanguage = (value as? JsonPrimitive)?.contentOrNull
            else -> u.settings[key] = value
        }
        u.updatedAt = iso(now())
        settings(u)
    }
    route("GET", "/api/v1/users/languages/supported", auth = false) {
        // "name" is the language's name in the interface language, English here.
        val languages = LANGUAGES.map { (code, native) ->
            obj("code" to code, "name" to java.util.Locale.forLanguageTag(code).getDisplayName(java.util.Locale.ENGLISH), "name_native" to native) }
        obj("native_languages" to languages, "learning_languages" to languages,
            "defaults" to obj("native_language" to "en", "learning_language" to "en"))
    }
    route("GET", "/api/v1/users/me/language-preference") { c -> languagePreference(c.user) }
    route("PUT", "/api/v1/users/me/language-preference") { c ->
        val u = c.user
        val codes = LANGUAGES.map { it.first }
        val native = c.str("native_language") ?: c.str("nativeLanguage")
        val learning = c.str("learning_language") ?: c.str("learningLanguage")
        if (listOfNotNull(native, learning).any { it !in codes }) throw HttpError(400, "unsupported_language")
        u.nativeLanguage = native ?: u.nativeLanguage
        u.learningLanguage = learning ?: u.learningLanguage
        u.languageUpdatedAt = iso(now())
        languagePreference(u)
    }
    route("PUT", "/api/v1/users/me/tts-voice") { c ->
        c.user.ttsVoices[c.need("language")] = c.need("voice_id")
        obj("tts_voices" to c.user.ttsVoices, "updated_at" to iso(now()))
    }
    route("DELETE", "/api/v1/account") { c ->
        c.user.deleted = true
        c.user.settings["deletion_reason"] = JsonPrimitive(c.str("reason"))
        revokeTokens(c.user)
        obj("success" to true, "message" to "Account scheduled for deletion; signing in within ${BackendStub.RECOVERY_DAYS} days restores it.")
    }

    // Email bind: an account without email binds one; if the address already has an account, the two merge.
    route("POST", "/api/v1/auth/email/bind/send-code") { c ->
        val address = email(c)
        if (c.user.email != null && c.user.email != address) throw HttpError(400, "already_bound_another_email")
        sendCode(address)
    }
    route("POST", "/api/v1/auth/email/bind/verify") { c ->
        val u = c.user
        val address = email(c)
        checkCode(address, c.str("code"))
        val other = usersByEmail[address]?.takeIf { it !== u && !it.deleted }
        if (other == null) {
            u.email = address; usersByEmail[address] = u
            obj("status" to "bound", "bound_email" to address)
        } else {
            val ticket = "mt_" + newId()
            shared("merge_tickets")[ticket] = obj("from" to u.id, "into" to other.id, "email" to address)
            obj("status" to "conflict", "bound_email" to address, "inventory" to inventory(other), "merge_ticket" to ticket)
        }
    }
    route("POST", "/api/v1/auth/email/bind/merge") { c ->
        val u = c.user
        val ticket = shared("merge_tickets").remove(c.need("merge_ticket")) ?: throw HttpError(400, "merge_ticket_invalid")
        if (ticket.s("from") != u.id) throw HttpError(400, "merge_target_changed")
        val other = usersById[ticket.s("into")] ?: throw HttpError(404, "merge_account_not_found")
        val planIds = c.strings("plan_ids").toSet()
        val bookIds = c.strings("wordbook_ids").toSet()
        if (planIds.any { it !in other.table("plans") } || bookIds.any { it !in other.table("wordbooks") }) throw HttpError(400, "invalid_selection")
        planIds.forEach { u.table("plans")[it] = other.table("plans").remove(it)!! }
        bookIds.forEach { u.table("wordbooks")[it] = other.table("wordbooks").remove(it)!! }
        val words = other.table("words").filterValues { it.s("word_book_id") in bookIds }
        words.forEach { (id, w) -> u.table("words")[id] = w; other.table("words").remove(id) }
        val transferred = other.paid && !u.paid
        if (transferred) { u.paid = true; other.paid = false }
        other.deleted = true; revokeTokens(other)
        u.email = ticket.s("email"); usersByEmail[u.email!!] = u
        obj("status" to "merged", "bound_email" to u.email, "migrated_plans" to planIds.size, "migrated_wordbooks" to bookIds.size,
            "migrated_words" to words.size, "migrated_progress" to words.values.count { it.i("reps") > 0 }, "entitlement_transferred" to transferred)
    }

    for (kind in listOf("avatar", "cover-image")) route("POST", "/api/v1/uploads/$kind") { c ->
        val bytes = c.parts["file"] ?: throw HttpError(422, "file is required")
        val id = newId()
        files[id] = "image/jpeg" to bytes
        val url = "$baseUrl/files/$id"
        if (kind == "avatar") { c.user.avatarUrl = url; c.user.updatedAt = iso(now()) }
        obj("url" to url)
    }

    route("GET", "/api/v1/subscriptions/status") { c ->
        obj("is_subscribed" to c.user.paid, "is_trial_active" to false, "status" to if (c.user.paid) "active" else "never_subscribed",
            "source" to if (c.user.paid) "test" else null)
    }
    route("POST", "/api/v1/subscriptions/promo-signature") { c ->
        obj("key_id" to "stub", "nonce" to newId(), "signature" to Base64.getEncoder().encodeToString(
            "${c.need("product_id")}:${c.str("offer_id")}:${c.user.id}".toByteArray()), "timestamp" to now())
    }
    // Checkout and portal: no payment service here. The checkout page says so and buys nothing: the user stays unpaid.
    for (kind in listOf("checkout", "portal")) route("POST", "/api/v1/payments/$kind-session") { c ->
        val id = newId()
        shared("checkouts")[id] = obj("user" to c.user.id, "kind" to kind, "plan" to c.str("plan"), "created_at" to iso(now()))
        obj("url" to "$baseUrl/pay/$id")
    }
    route("GET", "/pay/{id}", auth = false) { c ->
        val session = shared("checkouts")[c.params[0]] ?: throw HttpError(404, "not_found")
        Reply(200, "text/html; charset=utf-8", "<html><body><p>No payment service in this stand-in server (${session.s("kind")} ${session.s("plan") ?: ""}); nothing was bought.</p></body></html>".toByteArray())
    }
    route("GET", "/api/v1/invitation/status") { c ->
        val codes = invitationCodes(c.user)
        obj("is_verified" to c.user.verified, "can_generate_codes" to (c.user.invitationQuota > 0), "require_invitation_code" to false,
            "invitation_code_quota" to c.user.invitationQuota, "invitation_codes_created" to codes.size, "my_codes" to codes,
            "is_referral_member" to false)
    }
    // A code that another user's quota made is used once more; it grants no days (no subscription here).
    route("POST", "/api/v1/invitation/verify") { c ->
        val code = c.need("code").trim().uppercase()
        val owner = usersById.values.firstOrNull { code in it.table("invitation_codes") } ?: throw HttpError(400, "Invalid invitation code: $code")
        if (owner === c.user) throw HttpError(400, "You cannot use a code you created")
        if (c.user.table("redeemed_codes").isNotEmpty()) throw HttpError(400, "You have already redeemed an invitation code")
        val entry = owner.table("invitation_codes")[code]!!
        val remaining = entry.i("remaining_uses") - 1
        if (remaining < 0) throw HttpError(400, "This code is no longer available")
        owner.table("invitation_codes")[code] = entry.with("used_count" to entry.i("used_count") + 1, "remaining_uses" to remaining)
        c.user.table("redeemed_codes")[code] = obj("code" to code, "redeemed_at" to iso(now()))
        c.user.verified = true
        obj("success" to true, "message" to "Code accepted. It can be used $remaining more times.", "remaining_uses" to remaining,
            "granted_days" to 0, "code_type" to "invitation")
    }

    // Designed here (ApiClient2.fetchQrInfo/confirmQrLogin/cancelQrLogin, QRSessionInfo, QRConfirmResponse):
    // another device opens a session (POST /auth/qr/sessions), the signed-in app reads, confirms or cancels it while it
    // is pending: an unknown session answers 404, one past its minutes 410, one already confirmed or cancelled 409.
    // Ids are 16 letters and digits, the longest a qr-login link carries (DeepLinkHandler).
    route("POST", "/api/v1/auth/qr/sessions", auth = false) { c ->
        val id = newId().replace("-", "").take(16)
        shared("qr")[id] = obj("session_id" to id, "status" to "pending", "client_display" to (c.str("client_display") ?: "browser"),
            "created_at" to iso(now()), "expires_at" to iso(now() + QR_MINUTES * 60_000L))
        shared("qr")[id]
    }
    fun pendingQr(id: String): JsonObject {
        val session = shared("qr")[id] ?: throw HttpError(404, "qr_session_not_found")
        if (session.s("expires_at")?.let { Instant.parse(it).toEpochMilli() < now() } == true) throw HttpError(410, "qr_session_expired")
        if (session.s("status") != "pending") throw HttpError(409, "qr_session_${session.s("status")}")
        return session
    }
    route("GET", "/api/v1/auth/qr/sessions/{id}") { c -> pendingQr(c.params[0]) }
    for (action in listOf("confirm", "cancel")) route("POST", "/api/v1/auth/qr/sessions/{id}/$action") { c ->
        val session = pendingQr(c.params[0])
        val status = if (action == "confirm") "confirmed" else "cancelled"
        shared("qr")[c.params[0]] = session.with("status" to status, "user_id" to c.user.id)
        obj("success" to true, "message" to status)
    }
    // Designed here (ApiClient2.registerDeviceToken/ackNotification(s)): push token and read receipts.
    route("POST", "/api/v1/devices") { c ->
        c.user.table("devices")[c.need("token")] = obj("token" to c.str("token"), "platform" to (c.str("platform") ?: "android"))
        obj("success" to true)
    }
    route("POST", "/api/v1/notifications/ack") { c ->
        val ids = c.strings("ids") + listOfNotNull(c.str("id"))
        ids.forEach { c.user.table("acks")[it] = obj("id" to it, "at" to iso(now())) }
        obj("success" to true, "acknowledged" to ids.size)
    }
    // Designed here (ApiClient2.reportAdAttribution, AttributionResult): the Play install referrer, once per device.
    route("POST", "/api/v1/attribution/install-referrer", auth = false) { c ->
        val key = c.str("anonymous_id") ?: c.str("install_referrer") ?: ""
        val known = key in shared("attribution")
        shared("attribution")[key] = c.body
        obj("status" to if (known) "duplicate" else "recorded")
    }
    // Designed here (AppUpdater.fetchManifest, AppUpdateManifest): empty until BackendStub.publishAppUpdate is called.
    route("GET", "/api/v1/app/update-manifest", auth = false) { shared("app_update")["manifest"] ?: obj() }
}
