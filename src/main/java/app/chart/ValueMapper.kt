/*
 * Kind 0 clamps a value to the owner's min..max and then converts it forward; any other kind
 * converts it inverse and then clamps the result.
 */
package app.chart

import app.compat.MathUtils

class ValueMapper(
    val owner: RangeMapping,
    val kind: Int,
) : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return when (kind) {
            0 -> owner.forward.convert(MathUtils.clamp(value, owner.min, owner.max))
            else -> MathUtils.clamp(owner.inverse.convert(value), owner.min, owner.max)
        }
    }
}
