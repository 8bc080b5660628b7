package app.ui3

import app.service.ReasonOption

/**
 * R8's merged option-click lambdas of the deletion flow's lists: kind 0 (the reasons of showOfferOptions) hands the
 * option itself to onSelect (BattleActions' reason step), kind 1 (the detail options of showReasons) its value.
 */
class ComposeActionWrapper(private val onSelect: (String) -> Unit, private val option: ReasonOption, private val kind: Int) : ub.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            0 -> (onSelect as (Any?) -> Unit)(option)
            1 -> onSelect(option.value)
            else -> throw IllegalStateException("ComposeActionWrapper kind $kind")
        }
        return Unit
    }
}
