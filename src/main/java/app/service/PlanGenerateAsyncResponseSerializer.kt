/*
 * Converts PlanGenerateAsyncResponse to and from a kotlinx.serialization format with a required
 * plan_id and an optional status whose default is "generating". Both directions agree on that
 * default: serialize omits status when it equals the default, and deserialize restores it when the
 * key is absent.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PlanGenerateAsyncResponseSerializer : GeneratedSerializer<PlanGenerateAsyncResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PlanGenerateAsyncResponse", this, 2).apply {
        addElement("plan_id", isOptional = false)
        addElement("status", isOptional = true)
    }
    /**
     * With defaults off, planId "p1" and status "generating" encode as {"plan_id":"p1"}, while
     * status "done" adds the status key.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PlanGenerateAsyncResponse) {
        val output = encoder.beginStructure(descriptor)
        // Required
        output.encodeStringElement(descriptor, 0, value.planId)
        // Optional: encode only if explicitly needed / non-default
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.status != "generating") {
            output.encodeStringElement(descriptor, 1, value.status)
        }
        output.endStructure(descriptor)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(StringSerializer, StringSerializer)
    }
    /**
     * plan_id is the only element whose absence is an error. If DECODE_DONE arrives without index
     * 0, MissingFieldException names plan_id and the descriptor's serial name. A missing status
     * becomes "generating", and the two keys may arrive in either order.
     */
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PlanGenerateAsyncResponse {
        val input = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seenMask = 0
        var v0_planId: String? = null
        var v0_status: String? = null
        var loop = true
        while (loop) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    v0_planId = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or (1 shl 0)
                }
                1 -> {
                    v0_status = input.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PlanGenerateAsyncResponse(
            planId = v0_planId ?: throw MissingFieldException("plan_id", descriptor.serialName),
            status = v0_status ?: "generating",
        )
    }
}
