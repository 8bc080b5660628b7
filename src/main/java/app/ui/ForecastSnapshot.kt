package app.ui

@qc.f_2
internal data class ForecastSnapshot(
    val counts: List<Int>,
    val strong: Int,
    val fuzzy: Int,
    val weak: Int,
) {
    /**
     * Takes the same values with counts last and reorders them for the primary constructor.
     */
    constructor(strong: Int, fuzzy: Int, weak: Int, counts: List<Int>) : this(counts, strong, fuzzy, weak)

    companion object
}
