package app.service

@qc.f_2
data class ReasonQuestion(
    val id: String,
    val type: String,
    val secondaryId: String? = null,
    val title: String? = null,
    val secondaryTitle: String? = null,
    val options: List<IndexColor>? = null,
) {
    /**
     * Fills in the fixed ids "reason" and "reason_detail" and type "cascade". func becomes title
     * and meaning becomes secondaryTitle.
     */
    constructor(func: String, meaning: String, advices: List<IndexColor>) : this(
        id = "reason",
        type = "cascade",
        secondaryId = "reason_detail",
        title = func,
        secondaryTitle = meaning,
        options = advices
    )
}
