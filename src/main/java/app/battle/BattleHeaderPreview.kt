/*
 * Value holder for the battle header preview, whose equality covers persona, patience and
 * objectives.
 */
package app.battle

class BattleHeaderPreview(
    val persona: BattlePersona,
    val patience: Int,
    val objectives: List<Any?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BattleHeaderPreview) return false
        if (persona != other.persona) return false
        if (patience != other.patience) return false
        if (objectives != other.objectives) return false
        return true
    }

    override fun hashCode(): Int {
        var result = persona.hashCode()
        result = 31 * result + patience
        result = 31 * result + objectives.hashCode()
        // The constant 20 matches the roundMax shown by toString; because it is fixed, it shifts
        // every hash equally and has no effect on equality.
        result = 31 * result + 20.hashCode()
        return result
    }

    override fun toString(): String {
        return "BattleHeaderPreview(persona=" + persona + ", patience=" + patience + ", objectives=" + objectives + ", roundMax=20)"
    }
}
