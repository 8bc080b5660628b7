/*
 * Turns a BattleHistoryDTO into and out of a two-element encoding, stats then days. The days
 * serializer is not built here; a, b and e all take it from BattleHistoryDTO.childSerializers[1],
 * while stats always uses BattleHistoryStatsSerializer. On reading, an element that never arrives
 * falls back to a new BattleHistoryStatsDto() or an empty list.
 */
package app.service

internal object BattleHistoryDtoSerializer : uc.z_2<BattleHistoryDTO> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
        uc.s0("com.evvetec.app.service.BattleHistoryDTO", this, 2).apply {
            k("stats", true)
            k("days", true)
        }

    override fun a(encoder: tc.d_2, value: BattleHistoryDTO) {
        val days = value.days
        val stats = value.stats
        val output = encoder.b(descriptor)
        val searchResult = BattleHistoryDTO.childSerializers
        // stats is skipped when it equals a freshly constructed BattleHistoryStatsDto() under
        // equals, unless output.h(descriptor) is true.
        if (output.h(descriptor) || stats != BattleHistoryStatsDto()) {
            output.z(descriptor, 0, BattleHistoryStatsSerializer,stats)
        }
        // List equality is by contents, so any empty days list matches here and is left out.
        if (output.h(descriptor) || days != emptyList<Any?>()) {
            output.z(
                descriptor,
                1,
                searchResult[1].value as qc.a_2<Any>,
                days
            )
        }
        output.a(descriptor)
    }

    override fun b(): Array<qc.a_2<*>> {
        val searchResult = BattleHistoryDTO.childSerializers
        return arrayOf<qc.a_2<*>>(
            BattleHistoryStatsSerializer,
            searchResult[1].value as qc.a_2<*>
        )
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun e(decoder: tc.c_2): BattleHistoryDTO? {
        var days: List<*>? = null
        var stats: BattleHistoryStatsDto? = null
        val input = decoder.b(descriptor)
        val searchResult = BattleHistoryDTO.childSerializers
        var numberOfBitsSet = 0
        var continueLoop = true
        var discriminator: Int
        while (continueLoop) {
            discriminator = input.m(descriptor)
            when (discriminator) {
                -1 -> continueLoop = false
                0 -> {
                    stats = input.e(
                        descriptor,
                        0,
                        BattleHistoryStatsSerializer,
                        stats
                    )
                    numberOfBitsSet = numberOfBitsSet or 1
                }
                1 -> {
                    days = input.e(
                        descriptor,
                        1,
                        searchResult[1].value as qc.a_2<List<*>>,
                        days
                    )
                    numberOfBitsSet = numberOfBitsSet or 2
                }
                else -> {
                    oc.a_2.d(discriminator)
                    return null
                }
            }
        }
        input.a(descriptor)
        // Missing elements are filled in here rather than passed on as null; for example, input
        // with only days yields stats = BattleHistoryStatsDto().
        return BattleHistoryDTO(
            stats = stats ?: BattleHistoryStatsDto(),
            days = (days ?: emptyList<Nothing>()) as List<Nothing>
        )
    }
}
