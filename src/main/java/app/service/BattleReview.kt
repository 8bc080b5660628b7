/*
 * A serializable record of three strings, each empty by default, with equality and hashing over
 * every field in declaration order.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleReviewDTO")
public class BattleReview(
    public val you: String = "",
    public val better: String = "",
    public val why: String = "",
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattleReview) return false
        if (you != other.you) return false
        if (better != other.better) return false
        if (why != other.why) return false
        return true
    }

    public override fun hashCode(): Int {
        // For example, three empty strings hash to 0, because an empty string hashes to 0 and 31
        // times 0 stays 0.
        var result = you.hashCode()
        result = 31 * result + better.hashCode()
        result = 31 * result + why.hashCode()
        return result
    }

    public override fun toString(): String =
        "BattleReviewDTO(you=$you, better=$better, why=$why)"
}
