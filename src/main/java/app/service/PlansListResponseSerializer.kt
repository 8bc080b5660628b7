/*
 * Encodes and decodes PlansListResponse, whose only element is the optional plans list. serialize
 * leaves plans out when the list is empty, unless defaults are requested. deserialize loops over
 * the keys and records in bit 0 of a mask whether plans appeared, then hands the mask and the
 * value to the constructor.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@kotlinx.serialization.InternalSerializationApi
public object PlansListResponseSerializer : GeneratedSerializer<PlansListResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PlansListResponse", this, 1).apply {
    addElement("plans", true)
  }

  override fun serialize(encoder: Encoder, value: PlansListResponse) {
    val plans = value.plans
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = PlansListResponse.childSerializers
    // An empty plans list is left out of the output unless shouldEncodeElementDefault asks for
    // defaults.
    if (output.shouldEncodeElementDefault(descriptor, 0) || plans != emptyList<PlanListItem>()) {
      output.encodeSerializableElement(descriptor, 0, childSerializers[0].value, plans)
    }
    output.endStructure(descriptor)
  }

  /**
   * Reuses the list serializer from PlansListResponse.childSerializers, so encoding and decoding
   * handle elements the same way.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PlansListResponse.childSerializers[0].value)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PlansListResponse {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    val childSerializers = PlansListResponse.childSerializers
    var plans: List<PlanListItem>? = null
    var readAll = true
    var mask = 0
    while (readAll) {
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readAll = false
        // The mask becomes 1 only when the plans key appears; input with no plans key leaves the
        // mask at 0 and plans null.
        0 -> { plans = input.decodeSerializableElement(descriptor, 0, childSerializers[0].value, plans) as List<PlanListItem>?; mask = mask or 1 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return PlansListResponse(mask, plans)
  }
}
