/*
 * Holds a nullable account and a generation number, with equality and hashing over both, so two
 * stamps match only when both account and generation match, including two null accounts.
 */
package app.service

internal class AuthStamp(val account: String?, val generation: Int) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthStamp) return false
        if (account != other.account) return false
        if (generation != other.generation) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = account?.hashCode() ?: 0
        result = 31 * result + generation.hashCode()
        return result
    }

    public override fun toString(): String =
        "AuthStamp(account=$account, generation=$generation)"
}
