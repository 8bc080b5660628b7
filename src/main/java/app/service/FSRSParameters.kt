/*
 * Defaults to a retention of 0.9, a maximum interval of 36500 and 19 weights; DEFAULT is a shared
 * instance built with all of them.
 */
package app.service

/**
 * FSRS parameters.
 */
data class FSRSParameters(
    val requestRetention: Double = 0.9,
    val maximumInterval: Int = 36500,
    val w: List<Double> = doubleArrayOf(
        0.4072, 1.1829, 3.1262, 15.4722, 7.2102,
        0.5316, 1.0651, 0.0234, 1.6160, 0.1544,
        1.0071, 1.9395, 0.1107, 0.2979, 2.2441,
        0.2644, 2.8681, 0.0, 0.0
    ).toList(),
) {
    companion object {
        val DEFAULT = FSRSParameters()
    }
}
