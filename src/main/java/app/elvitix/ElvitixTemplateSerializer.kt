/*
 * Writes and reads an ElvitixTemplate as a five-element structure whose elements are all strings:
 * id, then shortId, name, version and license at indices 1 to 4. Optional strings are written only
 * when non-empty or when the descriptor check passes. The decoder starts them at the empty string,
 * so an omitted element decodes to "".
 */
package app.elvitix

object ElvitixTemplateSerializer : uc.z_2<ElvitixTemplate> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = uc.s0("com.evvetec.app.elvitix.ElvitixTemplate", this, 5).apply {
                    k("id",      false)
                    k("shortId", true)
                    k("name",    true)
                    k("version", true)
                    k("license", true)
                }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor = descriptor

    override fun a(encoder: tc.d_2, value: ElvitixTemplate) {
        encoder.b(descriptor).apply {
            y(descriptor, 0, value.id)
            if (h(descriptor) || value.shortId != "") y(descriptor, 1, value.shortId)
            if (h(descriptor) || value.name != "") y(descriptor, 2, value.name)
            if (h(descriptor) || value.version != "") y(descriptor, 3, value.version)
            if (h(descriptor) || value.license != "") y(descriptor, 4, value.license)
            a(descriptor)
        }
    }

    override fun e(decoder: tc.c_2): ElvitixTemplate {
        val input = decoder.b(descriptor)
        var id: String? = null
        var shortId = ""
        var name = ""
        var version = ""
        var license = ""
        var loop = true
        while (loop) {
            val i = input.m(descriptor)
            when (i) {
                -1 -> loop = false
                // A repeated element simply overwrites the earlier value; no duplicate check is
                // made here.
                0 -> id = input.t(descriptor, 0)
                1 -> shortId = input.t(descriptor, 1)
                2 -> name = input.t(descriptor, 2)
                3 -> version = input.t(descriptor, 3)
                4 -> license = input.t(descriptor, 4)
                else -> oc.a_2.d(i)
            }
        }
        input.a(descriptor)
        // Reports the required id element as missing.
        if (id == null) uc.q0_2.g(0, 1, descriptor)
        // If the missing-field call above returns instead of throwing, id!! throws
        // NullPointerException for a missing id.
        return ElvitixTemplate(id!!, shortId, name, version, license)
    }

    /**
     * Five string serializers in element order, one for each of the five indices.
     */
    override fun b(): Array<qc.a_2<*>> = arrayOf(kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.StringSerializer)
}
