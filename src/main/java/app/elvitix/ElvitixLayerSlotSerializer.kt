/*
 * Writes and reads an ElvitixLayerSlot as a six-element structure named after the class, indexed
 * in constructor order from id (0) to hidden (5). The encoder always writes id. It writes each
 * other element only when the descriptor check passes or the value differs from the data-class
 * default. The decoder starts every local at that same default, so an element left out on write
 * comes back unchanged on read. Only id has no fallback.
 */
package app.elvitix

object ElvitixLayerSlotSerializer : uc.z_2<ElvitixLayerSlot> {
    /**
     * Element names and positions here must stay in step with the index literals in both encode
     * and decode. The flag is false only for id, the single element the decoder insists on.
     */
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.s0("com.evvetec.app.elvitix.ElvitixLayerSlot", this, 6).apply {
                    k("id",      false)
                    k("label",   true)
                    k("order",   true)
                    k("offset",  true)
                    k("size",    true)
                    k("hidden",  true)
                }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun a(encoder: tc.d_2, value: ElvitixLayerSlot) {
        encoder.b(descriptor).apply {
            y(descriptor, 0, value.id)
            if (h(descriptor) || value.label != "") y(descriptor, 1, value.label)
            if (h(descriptor) || value.order != 0) D(2, value.order, descriptor)
            if (h(descriptor) || value.offset != ElvitixOffset()) z(descriptor, 3, ElvitixOffsetSerializer.INSTANCE, value.offset)
            if (h(descriptor) || value.size != ElvitixSize()) z(descriptor, 4, ElvitixSizeSerializer.INSTANCE, value.size)
            if (h(descriptor) || value.hidden) A(descriptor, 5, value.hidden)
            a(descriptor)
        }
    }

    override fun e(decoder: tc.c_2): ElvitixLayerSlot {
        val input = decoder.b(descriptor)
        var id: String? = null
        var label = ""
        var order = 0
        var offset: ElvitixOffset? = null
        var size: ElvitixSize? = null
        var hidden = false
        var loop = true
        while (loop) {
            val i = input.m(descriptor)
            when (i) {
                -1 -> loop = false
                0 -> id = input.t(descriptor, 0)
                1 -> label = input.t(descriptor, 1)
                2 -> order = input.k(descriptor, 2)
                // The current offset, null until seen, is passed back in. A null left at the end
                // becomes ElvitixOffset() in the constructor call, and size is handled the same
                // way.
                3 -> offset = input.e(descriptor, 3, ElvitixOffsetSerializer.INSTANCE, offset)
                4 -> size = input.e(descriptor, 4, ElvitixSizeSerializer.INSTANCE, size)
                5 -> hidden = input.s(descriptor, 5)
                else -> oc.a_2.d(i)
            }
        }
        input.a(descriptor)
        // Reports the required id element as missing.
        if (id == null) uc.q0_2.g(0, 1, descriptor)
        return ElvitixLayerSlot(id!!, label, order, offset ?: ElvitixOffset(), size ?: ElvitixSize(), hidden)
    }

    override fun b(): Array<qc.a_2<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, uc.f0_2.a, ElvitixOffsetSerializer.INSTANCE, ElvitixSizeSerializer.INSTANCE, uc.g_2.a)
}
