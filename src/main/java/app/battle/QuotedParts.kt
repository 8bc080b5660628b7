package app.battle

/// Optional quoted part of a message and its remaining body.
data class QuotedParts(
    @JvmField val quote: String?,
    val body: String,
) {
    /**
     * Prints as Parts(...), not with the data class name QuotedParts.
     */
    override fun toString(): String = "Parts(quote=$quote, body=$body)"
}
