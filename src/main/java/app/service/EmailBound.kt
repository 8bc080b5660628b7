package app.service

/** State holding the bound [email]. */
data class EmailBound(
    val email: String,
) : EmailIdentity() {
    /**
     * Prints the full email, so logging this value exposes it.
     */
    override fun toString(): String = "Bound(email=$email)"
}
