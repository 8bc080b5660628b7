/*
 * Serializes WeeklyReportTimeOfDayDTO as three optional fields (key, label, pct), using a
 * descriptor built once at init. Encoding skips a field equal to its default unless
 * d.h(descriptor) is true. Decoding accepts fields in any order and records in a bit mask which
 * ones arrived, and the DTO's mask constructor fills in defaults for the rest.
 */
package app.ui

import app.lessons.JsonSerializerFactory

internal object WeeklyReportTimeOfDaySerializer : uc.z_2<WeeklyReportTimeOfDayDTO> {
    private val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        val s = uc.s0("com.evvetec.app.ui.statistics.WeeklyReportTimeOfDayDTO", this, 3)
        s.k("key", true)
        s.k("label", true)
        s.k("pct", true)
        descriptor = s
    }

    override fun b(): Array<qc.a_2<*>> {
        // The order matches field indices 0 to 2; only key, the one nullable field, has its
        // serializer passed through JsonSerializerFactory.b.
        return arrayOf(JsonSerializerFactory.b(kotlinx.serialization.internal.StringSerializer), kotlinx.serialization.internal.StringSerializer, kotlinx.serialization.internal.DoubleSerializer)
    }

    override fun d(): kotlinx.serialization.descriptors.SerialDescriptor {
        return descriptor
    }

    override fun a(encoder: tc.d_2, value: WeeklyReportTimeOfDayDTO) {
        val d = encoder.b(descriptor)
        if (d.h(descriptor) || value.key != null) {
            d.s(descriptor, 0, kotlinx.serialization.internal.StringSerializer, value.key)
        }
        if (d.h(descriptor) || value.label != "") {
            d.y(descriptor, 1, value.label)
        }
        // compareTo treats -0.0 and NaN as different from 0.0, so both are written, while plain
        // 0.0 is skipped.
        if (d.h(descriptor) || value.pct.compareTo(0.0) != 0) {
            d.d(descriptor, 2, value.pct)
        }
        d.a(descriptor)
    }

    override fun e(decoder: tc.c_2): WeeklyReportTimeOfDayDTO {
        var key: String? = null
        var label: String? = null
        var pct: Double = 0.0
        var bitMask: Int = 0
        var decoding: Boolean = true
        val d: tc.a_2 = decoder.b(descriptor)
        while (decoding) {
            val index: Int = d.m(descriptor)
            // Index -1 ends the loop; any other index outside 0 to 2 is handed to oc.a_2.d.
            if (index == -1) {
                decoding = false
            } else if (index == 0) {
                key = d.h(descriptor, 0, kotlinx.serialization.internal.StringSerializer, key) as String?
                bitMask = bitMask or 1
            } else if (index == 1) {
                label = d.t(descriptor, 1)
                bitMask = bitMask or 2
            } else if (index == 2) {
                pct = d.g(descriptor, 2)
                bitMask = bitMask or 4
            } else {
                oc.a_2.d(index)
            }
        }
        d.a(descriptor)
        // If only label arrives, the mask is 2, so key becomes null and pct becomes 0.0.
        return WeeklyReportTimeOfDayDTO(bitMask, key, label, pct)
    }
}
