/*
 * Turns a TokenResponse into and out of ten elements, with the two tokens first and eight optional
 * elements after them. Writing always emits both tokens. It emits each other element only when it
 * differs from its default ("bearer", 86400 or null) or when output.h(descriptor) is true. Reading
 * loops over the indices from input.m until -1 and records each arrival as a bit. It then calls
 * uc.q0_2.g when either token bit is clear, and fills in defaults for tokenType and expiresIn.
 */
package app.service

internal object TokenResponseSerializer : uc.z_2<TokenResponse> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        uc.s0("com.evvetec.app.service.TokenResponse", this, 10).apply {
            // These names fix indices 0 to 9 for a, b and e; the bit for index n in e is 1 shl n,
            // so was_restored is 512.
            k("access_token", false)
            k("refresh_token", false)
            k("token_type", true)
            k("expires_in", true)
            k("user_name", true)
            k("is_verified", true)
            k("require_invitation_code", true)
            k("is_new", true)
            k("id", true)
            k("was_restored", true)
        }

    override fun a(encoder: tc.d_2, value: TokenResponse) {
        val output: tc.b_2 = encoder.b(descriptor)
        val accessToken = value.accessToken
        val wasRestored = value.wasRestored
        val id = value.id
        val isNew = value.isNew
        val requireInvitationCode = value.requireInvitationCode
        val isVerified = value.isVerified
        val userName = value.userName
        val expiresIn = value.expiresIn
        val tokenType = value.tokenType
        // Both tokens are written with no default check, so they appear in every encoded value.
        output.y(descriptor, 0, accessToken)
        output.y(descriptor, 1, value.refreshToken)
        if (output.h(descriptor) || tokenType != "bearer") {
            output.y(descriptor, 2, tokenType)
        }
        // An expiresIn of exactly 86400 is dropped here, and reading it back gives 86400 again
        // through the fallback in e.
        if (output.h(descriptor) || expiresIn != 86400) {
            output.D(3, expiresIn, descriptor)
        }
        if (output.h(descriptor) || userName != null) {
            output.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer, userName)
        }
        // The same serializer, uc.g_2.a, handles all four Boolean? elements, and null is their
        // default.
        if (output.h(descriptor) || isVerified != null) {
            output.s(descriptor, 5, uc.g_2.a, isVerified)
        }
        if (output.h(descriptor) || requireInvitationCode != null) {
            output.s(descriptor, 6, uc.g_2.a, requireInvitationCode)
        }
        if (output.h(descriptor) || isNew != null) {
            output.s(descriptor, 7, uc.g_2.a, isNew)
        }
        if (output.h(descriptor) || id != null) {
            output.s(descriptor, 8, kotlinx.serialization.internal.StringSerializer, id)
        }
        if (output.h(descriptor) || wasRestored != null) {
            output.s(descriptor, 9, uc.g_2.a, wasRestored)
        }
        output.a(descriptor)
    }

    /**
     * Position 3 holds uc.f0_2.a for the Int expires_in, and the nullable elements 4 to 9 pass
     * through n8.ia_2.b.
     */
    override fun b(): Array<qc.a_2<*>> {
        return arrayOf<qc.a_2<*>>(
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            kotlinx.serialization.internal.StringSerializer,
            uc.f0_2.a,
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            n8.ia_2.b(uc.g_2.a),
            n8.ia_2.b(uc.g_2.a),
            n8.ia_2.b(uc.g_2.a),
            n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
            n8.ia_2.b(uc.g_2.a),
        )
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun e(decoder: tc.c_2): TokenResponse? {
        val input: tc.a_2 = decoder.b(descriptor)
        var discriminator: Int
        var continueLoop = true
        // Bit n is set once element n has been read
        var bitMask = 0
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        // expiresIn starts at 0, so only bit 8 can tell a value of 0 that was read from one that
        // was never sent.
        var expiresIn = 0
        var userName: String? = null
        var isVerified: Boolean? = null
        var requireInvitationCode: Boolean? = null
        var isNew: Boolean? = null
        var id: String? = null
        var wasRestored: Boolean? = null
        while (continueLoop) {
            discriminator = input.m(descriptor)
            when (discriminator) {
                -1 -> continueLoop = false
                0 -> {
                    accessToken = input.t(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    refreshToken = input.t(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    tokenType = input.t(descriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    expiresIn = input.k(descriptor, 3)
                    bitMask = bitMask or 8
                }

                4 -> {
                    userName = input.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer, userName)
                    bitMask = bitMask or 16
                }

                5 -> {
                    isVerified = input.h(descriptor, 5, uc.g_2.a, isVerified)
                    bitMask = bitMask or 32
                }

                6 -> {
                    requireInvitationCode = input.h(descriptor, 6, uc.g_2.a, requireInvitationCode)
                    bitMask = bitMask or 64
                }

                7 -> {
                    isNew = input.h(descriptor, 7, uc.g_2.a, isNew)
                    bitMask = bitMask or 128
                }

                8 -> {
                    id = input.h(descriptor, 8, kotlinx.serialization.internal.StringSerializer, id)
                    bitMask = bitMask or 256
                }

                9 -> {
                    wasRestored = input.h(descriptor, 9, uc.g_2.a, wasRestored)
                    bitMask = bitMask or 512
                }

                else -> {
                    // An index outside 0..9 goes to oc.a_2.d, and the method returns null without
                    // calling input.a.
                    oc.a_2.d(discriminator)
                    return null
                }
            }
        }
        input.a(descriptor)
        // Unread optional fields take their defaults, with bitMask telling whether expires_in was
        // read; reading only the two tokens gives bitMask 3, and a missing token throws.
        if ((bitMask and 3) != 3) uc.q0_2.g(bitMask, 3, descriptor)
        // Example: access_token, refresh_token and expires_in 3600 give bitMask 1 or 2 or 8 = 11,
        // so expiresIn stays 3600 and tokenType becomes "bearer"; a sent 0 is kept as well,
        // because bit 8 is set.
        return TokenResponse(
            accessToken!!,
            refreshToken!!,
            tokenType ?: "bearer",
            if ((bitMask and 8) != 0) expiresIn else 86400,
            userName,
            isVerified,
            requireInvitationCode,
            isNew,
            id,
            wasRestored
        )
    }

}
