/*
 * Serializes and deserializes PhaseResponse as a JSON object of twelve snake_case fields, using
 * one index per field in the order the descriptor lists them. Encoding, decoding and b() all share
 * those indexes and the same element serializers, so adding or reordering a field means changing
 * all four places together. Encoding always writes phase_number and writes the others when
 * output.h(descriptor) is true or the value differs from its default, empty string for title,
 * "locked" for status, null for the rest. Decoding collects fields in whatever order they arrive,
 * records each in a bit mask and rejects input missing phase_number.
 */
package app.service

object PhaseResponseSerializer : uc.z_2<PhaseResponse> {
    /**
     * Indices 0 to 11 follow this k order; phase_number is the only entry given false.
     */
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.s0("com.evvetec.app.service.PhaseResponse", this, 12).apply {
        k("phase_number", false)
        k("title", true)
        k("weeks_label", true)
        k("estimated_count", true)
        k("actual_count", true)
        k("outcome", true)
        k("outcomes_list", true)
        k("status", true)
        k("wordbook_id", true)
        k("scene_name", true)
        k("scene_prompt", true)
        k("scenario_id", true)
    }

    override fun a(encoder: tc.d_2, value: PhaseResponse) {
        val output = encoder.b(descriptor)
        // phase_number has no default, so it is written without any condition.
        output.D(0, value.phaseNumber, descriptor)
        // title 默认为空字符串，非默认值才序列化
        if (output.h(descriptor) || value.title != "") output.y(descriptor, 1, value.title)
        // 可空字段为 null 时省略
        if (output.h(descriptor) || value.weeksLabel != null) output.s(descriptor, 2, kotlinx.serialization.internal.StringSerializer, value.weeksLabel)
        // The two counts use uc.f0_2.a, the same serializer b() lists for phase_number at index 0.
        if (output.h(descriptor) || value.estimatedCount != null) output.s(descriptor, 3, uc.f0_2.a, value.estimatedCount)
        if (output.h(descriptor) || value.actualCount != null) output.s(descriptor, 4, uc.f0_2.a, value.actualCount)
        if (output.h(descriptor) || value.outcome != null) output.s(descriptor, 5, kotlinx.serialization.internal.StringSerializer, value.outcome)
        // The list's serializer comes from PhaseResponse.serializers[6], the same entry b() and
        // e() use, so all three agree on its element format.
        if (output.h(descriptor) || value.outcomesList != null) {
            output.s(
                descriptor,
                6,
                PhaseResponse.serializers[6].value,
                value.outcomesList,
            )
        }
        // ✅ status 默认 "locked"，非默认值才序列化
        if (output.h(descriptor) || value.status != "locked") output.y(descriptor, 7, value.status)
        if (output.h(descriptor) || value.wordbookId != null) output.s(descriptor, 8, kotlinx.serialization.internal.StringSerializer, value.wordbookId)
        if (output.h(descriptor) || value.sceneName != null) output.s(descriptor, 9, kotlinx.serialization.internal.StringSerializer, value.sceneName)
        if (output.h(descriptor) || value.scenePrompt != null) output.s(descriptor, 10, kotlinx.serialization.internal.StringSerializer, value.scenePrompt)
        if (output.h(descriptor) || value.scenarioId != null) output.s(descriptor, 11, kotlinx.serialization.internal.StringSerializer, value.scenarioId)
        output.a(descriptor)
    }

    /**
     * Entries must stay in descriptor order; the ones wrapped in n8.ia_2.b are exactly the
     * nullable properties, while title and status are not wrapped.
     */
    override fun b(): Array<qc.a_2<*>> = arrayOf(
        uc.f0_2.a,
        kotlinx.serialization.internal.StringSerializer,
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
        n8.ia_2.b(uc.f0_2.a),
        n8.ia_2.b(uc.f0_2.a),
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
        n8.ia_2.b(PhaseResponse.serializers[6].value),
        kotlinx.serialization.internal.StringSerializer,
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
        n8.ia_2.b(kotlinx.serialization.internal.StringSerializer),
    )

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    /**
     * Each decoded index i sets bit 1 shl i. For example, a payload holding only phase_number and
     * status gives mask 0x81. Absent fields stay null, or 0 for phaseNumber, with their bit clear;
     * a clear phase_number bit throws, and title and status take their defaults.
     */
    override fun e(decoder: tc.c_2): PhaseResponse {
        val input = decoder.b(descriptor)
        var mask = 0
        var phaseNumber = 0
        // title and status are held as nullable here so an absent field can be told apart and
        // given its default at construction.
        var title: String? = null
        var weeksLabel: String? = null
        var estimatedCount: Int? = null
        var actualCount: Int? = null
        var outcome: String? = null
        var outcomesList: List<String>? = null
        var status: String? = null
        var wordbookId: String? = null
        var sceneName: String? = null
        var scenePrompt: String? = null
        var scenarioId: String? = null

        while (true) {
            // Fields may arrive in any order; -1 ends the loop and any index outside 0 to 11 goes
            // to oc.a_2.d.
            when (val index = input.m(descriptor)) {
                -1 -> break
                0 -> { phaseNumber = input.k(descriptor, 0); mask = mask or 0x1 }
                // A repeated key simply overwrites the earlier value; the nullable fields pass
                // their previous value into input.h.
                1 -> { title = input.t(descriptor, 1); mask = mask or 0x2 }
                2 -> { weeksLabel = input.h(descriptor, 2, kotlinx.serialization.internal.StringSerializer, weeksLabel); mask = mask or 0x4 }
                3 -> { estimatedCount = input.h(descriptor, 3, uc.f0_2.a, estimatedCount); mask = mask or 0x8 }
                4 -> { actualCount = input.h(descriptor, 4, uc.f0_2.a, actualCount); mask = mask or 0x10 }
                5 -> { outcome = input.h(descriptor, 5, kotlinx.serialization.internal.StringSerializer, outcome); mask = mask or 0x20 }
                6 -> {
                    outcomesList = input.h(descriptor, 6, PhaseResponse.serializers[6].value, outcomesList)
                    mask = mask or 0x40
                }
                7 -> { status = input.t(descriptor, 7); mask = mask or 0x80 }
                8 -> { wordbookId = input.h(descriptor, 8, kotlinx.serialization.internal.StringSerializer, wordbookId); mask = mask or 0x100 }
                9 -> { sceneName = input.h(descriptor, 9, kotlinx.serialization.internal.StringSerializer, sceneName); mask = mask or 0x200 }
                10 -> { scenePrompt = input.h(descriptor, 10, kotlinx.serialization.internal.StringSerializer, scenePrompt); mask = mask or 0x400 }
                11 -> { scenarioId = input.h(descriptor, 11, kotlinx.serialization.internal.StringSerializer, scenarioId); mask = mask or 0x800 }
                else -> oc.a_2.d(index)
            }
        }
        input.a(descriptor)
        // Only bit 0x1 is tested, because the other eleven fields all have a fallback in the
        // constructor call below.
        if ((mask and 0x1) == 0) uc.q0_2.g(mask, 0x1, descriptor)
        // For {"phase_number":2,"status":"active"} this yields phaseNumber 2, title "", status
        // "active" and every nullable field null.
        return PhaseResponse(
            phaseNumber = phaseNumber,
            title = title ?: "",
            weeksLabel = weeksLabel,
            estimatedCount = estimatedCount,
            actualCount = actualCount,
            outcome = outcome,
            outcomesList = outcomesList,
            status = status ?: "locked",
            wordbookId = wordbookId,
            sceneName = sceneName,
            scenePrompt = scenePrompt,
            scenarioId = scenarioId,
        )
    }
}
