/*
 * Converts SurveysActiveResponse to and from a structure with one optional element, surveys,
 * holding a list of SurveyResponse. serialize omits the key when the list is empty, unless the
 * format asks for defaults. deserialize reads the element if it is present, sets bit 0 in a mask,
 * and passes the mask as seen0 with the list to the SurveysActiveResponse constructor. The list
 * serializer comes from SurveysActiveResponse.childSerializers, so encoding and decoding share it.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SurveysActiveResponseSerializer : GeneratedSerializer<SurveysActiveResponse> {
    /**
     * Being optional, the surveys key can be missing from input without causing an error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.SurveysActiveResponse", this, 1).apply {
        addElement("surveys", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SurveysActiveResponse.childSerializers[0].value,
    )

    override fun serialize(encoder: Encoder, value: SurveysActiveResponse) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val childSerializers = SurveysActiveResponse.childSerializers
        val surveys = value.surveys
        // An empty list is omitted, so the output is an empty structure. A list with even one
        // SurveyResponse is written.
        if (composite.shouldEncodeElementDefault(serialDesc, 0) || surveys != emptyList<SurveyResponse>()) {
            composite.encodeSerializableElement(serialDesc, 0, childSerializers[0].value, surveys)
        }
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SurveysActiveResponse {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val childSerializers = SurveysActiveResponse.childSerializers
        // Bit 0 is set once the surveys element has been read
        var bitMask = 0
        var surveys: List<SurveyResponse>? = null
        var shouldContinue = true
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(serialDesc)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    // The prior value is passed as previousValue, so a repeated surveys key is
                    // decoded again through the same list serializer.
                    surveys = composite.decodeSerializableElement(serialDesc, 0, childSerializers[0].value, surveys)
                    bitMask = bitMask or 0x001
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(serialDesc)
        // For input with no surveys key, the mask stays 0 and surveys is passed as null.
        return SurveysActiveResponse(seen0 = bitMask, surveys = surveys)
    }
}
