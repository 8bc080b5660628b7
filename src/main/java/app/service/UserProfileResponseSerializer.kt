/*
 * Converts UserProfileResponse to and from a seventeen-field structure whose keys are the
 * snake_case names. The descriptor, childSerializers, deserialize and serialize all address fields
 * by the same index, from 0 (id) to 16 (updated_at). Adding or reordering a field therefore means
 * changing all four together. deserialize collects values into locals and builds the profile once
 * the decoder reports DECODE_DONE. serialize always writes id and writes other fields only when
 * they differ from their defaults or the encoder asks for defaults.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable

object UserProfileResponseSerializer : GeneratedSerializer<UserProfileResponse> {
    /**
     * Only id is non-optional; every other element may be missing from input and then gets its
     * fallback in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.UserProfileResponse", this, 17).apply {
        addElement("id", false)
        addElement("apple_user_id", true)
        addElement("has_apple_account", true)
        addElement("bound_email", true)
        addElement("login_email", true)
        addElement("name", true)
        addElement("avatar_url", true)
        addElement("is_trial_active", true)
        addElement("trial_ends_at", true)
        addElement("is_subscribed", true)
        addElement("subscription_expires_at", true)
        addElement("is_verified", true)
        addElement("can_generate_codes", true)
        addElement("invitation_code_quota", true)
        addElement("invitation_codes_created", true)
        addElement("created_at", true)
        addElement("updated_at", true)
    }

    /**
     * One serializer per index: plain String for id and apple_user_id, Boolean for the five flags,
     * Int for the two invitation counters, and nullable String for the eight email, name, avatar
     * and timestamp fields.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            BooleanSerializer,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): UserProfileResponse {
        val composite = decoder.beginStructure(descriptor)
        // id and appleUserId start null so their absence shows after the loop. The flags and
        // counters start at false and 0, so absent keys need no later fallback.
        var id: String? = null
        var appleUserId: String? = null
        var hasAppleAccount = false
        var boundEmail: String? = null
        var loginEmail: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var isTrialActive = false
        var trialEndsAt: String? = null
        var isSubscribed = false
        var subscriptionExpiresAt: String? = null
        var isVerified = false
        var canGenerateCodes = false
        var invitationCodeQuota = 0
        var invitationCodesCreated = 0
        var createdAt: String? = null
        var updatedAt: String? = null
        // done ends the loop once decodeElementIndex returns DECODE_DONE; indices outside 0 to 16
        // throw UnknownFieldException.
        var done = false
        while (!done) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> done = true
                // Each decode reassigns its local, so if a key repeats, the last occurrence wins.
                0 -> id = composite.decodeStringElement(descriptor, 0)
                1 -> appleUserId = composite.decodeStringElement(descriptor, 1)
                2 -> hasAppleAccount = composite.decodeBooleanElement(descriptor, 2)
                // Nullable string fields pass their current value as the old-value argument and
                // can decode an explicit null.
                3 -> boundEmail = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, boundEmail)
                4 -> loginEmail = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, loginEmail)
                5 -> name = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, name)
                6 -> avatarUrl = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, avatarUrl)
                7 -> isTrialActive = composite.decodeBooleanElement(descriptor, 7)
                8 -> trialEndsAt = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, trialEndsAt)
                9 -> isSubscribed = composite.decodeBooleanElement(descriptor, 9)
                10 -> subscriptionExpiresAt = composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer, subscriptionExpiresAt)
                11 -> isVerified = composite.decodeBooleanElement(descriptor, 11)
                12 -> canGenerateCodes = composite.decodeBooleanElement(descriptor, 12)
                13 -> invitationCodeQuota = composite.decodeIntElement(descriptor, 13)
                14 -> invitationCodesCreated = composite.decodeIntElement(descriptor, 14)
                15 -> createdAt = composite.decodeNullableSerializableElement(descriptor, 15, StringSerializer, createdAt)
                16 -> updatedAt = composite.decodeNullableSerializableElement(descriptor, 16, StringSerializer, updatedAt)
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed after the loop ends and before the result is built.
        composite.endStructure(descriptor)
        // A missing id throws MissingFieldException with the descriptor's serial name, while a
        // missing appleUserId becomes "". Example: {"id":"u1","is_verified":true} gives isVerified
        // true, appleUserId "", invitationCodeQuota 0 and every nullable field null.
        return UserProfileResponse(
            id = id ?: throw MissingFieldException("id", descriptor.serialName),
            appleUserId = appleUserId ?: "",
            hasAppleAccount = hasAppleAccount,
            boundEmail = boundEmail,
            loginEmail = loginEmail,
            name = name,
            avatarUrl = avatarUrl,
            isTrialActive = isTrialActive,
            trialEndsAt = trialEndsAt,
            isSubscribed = isSubscribed,
            subscriptionExpiresAt = subscriptionExpiresAt,
            isVerified = isVerified,
            canGenerateCodes = canGenerateCodes,
            invitationCodeQuota = invitationCodeQuota,
            invitationCodesCreated = invitationCodesCreated,
            createdAt = createdAt,
            updatedAt = updatedAt,
        )
    }

    override fun serialize(encoder: Encoder, value: UserProfileResponse) {
        val composite = encoder.beginStructure(descriptor)
        // id has no default and is always written.
        composite.encodeStringElement(descriptor, 0, value.id)
        // Each following block writes its field when shouldEncodeElementDefault is true or the
        // value differs from its default. Strings are compared with "" or null, flags are written
        // only when true, and counters only when non-zero.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.appleUserId != "") {
            composite.encodeStringElement(descriptor, 1, value.appleUserId)
        }
        // With defaults off, a false hasAppleAccount is left out rather than written as false, so
        // the key appears only when it is true.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.hasAppleAccount) {
            composite.encodeBooleanElement(descriptor, 2, value.hasAppleAccount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.boundEmail != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.boundEmail)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.loginEmail != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.loginEmail)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.avatarUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.avatarUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.isTrialActive) {
            composite.encodeBooleanElement(descriptor, 7, value.isTrialActive)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.trialEndsAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.trialEndsAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.isSubscribed) {
            composite.encodeBooleanElement(descriptor, 9, value.isSubscribed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.subscriptionExpiresAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer, value.subscriptionExpiresAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.isVerified) {
            composite.encodeBooleanElement(descriptor, 11, value.isVerified)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.canGenerateCodes) {
            composite.encodeBooleanElement(descriptor, 12, value.canGenerateCodes)
        }
        // Example with defaults off: invitationCodeQuota 5 and invitationCodesCreated 0 emit
        // invitation_code_quota as 5 and omit invitation_codes_created.
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.invitationCodeQuota != 0) {
            composite.encodeIntElement(descriptor, 13, value.invitationCodeQuota)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.invitationCodesCreated != 0) {
            composite.encodeIntElement(descriptor, 14, value.invitationCodesCreated)
        }
        // Timestamp strings pass through as plain text, with no date parsing or formatting here.
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, StringSerializer, value.createdAt)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, StringSerializer, value.updatedAt)
        }
        composite.endStructure(descriptor)
    }
}
