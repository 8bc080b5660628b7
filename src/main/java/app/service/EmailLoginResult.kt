/*
 * Lists the five outcomes of an email sign-in: four fixed singletons, plus Failure, which carries
 * a message.
 */
package app.service

/** Outcome of SessionManager.signInWithEmail. */
sealed class EmailLoginResult {
    object Success : EmailLoginResult()
    object CodeExpired : EmailLoginResult()
    object CodeInvalid : EmailLoginResult()
    object RateLimited : EmailLoginResult()
    data class Failure(val message: String) : EmailLoginResult()
}
