/*
 * Writes and reads an ElvitixSelectionSlotDef as a five-element structure, from id at index 0
 * through exclusive at index 4. The encoder always writes id and skips any other element whose
 * value equals its data-class default, unless the descriptor check passes. The decoder seeds its
 * locals with the same defaults, so skipped elements round-trip unchanged.
 */
package app.elvitix

object ElvitixSelectionSlotDefSerializer : uc.z_2<ElvitixSelectionSlotDef> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.s0("com.evvetec.app.elvitix.ElvitixSelectionSlotDef", this, 5).apply {
                    k("id",        false)
                    k("label",     true)
                    k("defaultPart", true)
                    k("allowsEmpty", true)
                    k("exclusive",   true)
                }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun a(encoder: tc.d_2, value: ElvitixSelectionSlotDef) {
        encoder.b(descriptor).apply {
            y(descriptor, 0, value.id)
            if (h(descriptor) || value.label != "") y(descriptor, 1, value.label)
            if (h(descriptor) || value.defaultPart != "") y(descriptor, 2, value.defaultPart)
            if (h(descriptor) || value.allowsEmpty) A(descriptor, 3, value.allowsEmpty)
            // exclusive defaults to true, so it is written only when false. A slot with exclusive
            // = false and allowsEmpty = true writes both booleans, while exclusive = true and
            // allowsEmpty = false writes neither.
            if (h(descriptor) || !value.exclusive) A(descriptor, 4, value.exclusive)
            a(descriptor)
        }
    }

    override fun e(decoder: tc.c_2): ElvitixSelectionSlotDef {
        val input = decoder.b(descriptor)
        var id: String? = null
        var label = ""
        var defaultPart = ""
        var allowsEmpty = false
        var exclusive = true
        var loop = true
        while (loop) {
            val i = input.m(descriptor)
            when (i) {
                -1 -> loop = false
                0 -> id = input.t(descriptor, 0)
                1 -> label = input.t(descriptor, 1)
                2 -> defaultPart = input.t(descriptor, 2)
                3 -> allowsEmpty = input.s(descriptor, 3)
                // A repeated element simply overwrites the earlier value, so the last occurrence
                // wins.
                4 -> exclusive = input.s(descriptor, 4)
                else -> oc.a_2.d(i)
            }
        }
        input.a(descriptor)
        // Reports the required id element as missing.
        if (id == null) uc.q0_2.g(0, 1, descriptor)
        return ElvitixSelectionSlotDef(id!!, label, defaultPart, allowsEmpty, exclusive)
    }

    /**
     * Entries are positional and must match element indices 0 to 4.
     */
    override fun b(): Array<qc.a_2<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, uc.g_2.a, uc.g_2.a)
}
