package app.ui3

import app.service.ReasonOption

/** R8's merged option-click lambdas of the deletion flow's lists: kinds 0 (detail options) and 1 (reasons) both hand the option's value to onSelect. */
class ComposeActionWrapper(private val onSelect: (String) -> Unit, private val option: ReasonOption, private val kind: Int) : ub.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> onSelect(option.value)
            else -> throw IllegalStateException("ComposeActionWrapper kind $kind")
        }
        return Unit
    }
}
