package app.service

import android.content.Context
import android.util.Base64
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.io.IOException
import java.security.SecureRandom

/**
 * Google sign-in through Credential Manager: asks for a Google ID token bound to a fresh nonce.
 * The token and nonce go to POST /api/v1/auth/google/login.
 */
object GoogleAuthClient {

    /** The web client id the backend checks the ID token's audience against. */
    val serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"

    /** Returns the ID token (word) and the nonce it was requested with (meaning). */
    suspend fun signInWithGoogle(context: Context): WordPair {
        val nonce = newNonce()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(GetSignInWithGoogleOption.Builder(serverClientId).setNonce(nonce).build())
            .build()
        val credential = try {
            CredentialManager.create(context).getCredential(context, request).credential
        } catch (e: GetCredentialCancellationException) {
            throw SignInCancelledError()
        } catch (e: NoCredentialException) {
            throw UnavailableError()
        } catch (e: GetCredentialUnsupportedException) {
            throw UnavailableError()
        } catch (e: GetCredentialProviderConfigurationException) {
            throw UnavailableError()
        } catch (e: GetCredentialException) {
            throw ServiceErrorA(e.type)
        }
        if (credential !is CustomCredential ||
            credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            throw ServiceErrorA("unexpected_credential")
        }
        return WordPair(GoogleIdTokenCredential.createFrom(credential.data).idToken, nonce)
    }

    /** Maps a failed token exchange to the message key shown and the reason sent to analytics. */
    fun mapGoogleError(e: Throwable): Pair<String, String> = when (e) {
        is NoInternetException, is NetworkErrorException, is RequestTimeoutException, is IOException ->
            "google.error.unavailable" to "network"
        else -> "google.error.launchFailed" to e.javaClass.simpleName
    }

    private fun newNonce(): String {
        val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
