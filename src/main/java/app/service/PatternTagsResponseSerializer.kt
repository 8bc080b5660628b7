/*
 * Encodes and decodes PatternTagsResponse one field at a time with kotlinx.serialization. A
 * four-element descriptor fixes the key names and their indices. serialize writes only values that
 * differ from their defaults, unless the format asks for defaults. deserialize reads keys in any
 * order, records each key it sees in a bitmask, and passes that mask to the constructor.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@kotlinx.serialization.InternalSerializationApi
public object PatternTagsResponseSerializer : GeneratedSerializer<PatternTagsResponse> {
  /**
   * Index order (version 0, items 1, patterns 2, next_after 3) is what serialize, childSerializers
   * and the mask bits all depend on; every element is marked optional, so any key may be missing
   * from the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.PatternTagsResponse", this, 4).apply {
    addElement("version", true)
    addElement("items", true)
    addElement("patterns", true)
    addElement("next_after", true)
  }

  override fun serialize(encoder: Encoder, value: PatternTagsResponse) {
    val version = value.version
    val items = value.items
    val patterns = value.patterns
    val nextAfter = value.nextAfter
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val childSerializers = PatternTagsResponse.childSerializers
    // Each element is skipped when it equals its default (empty string, empty list, or null)
    // unless shouldEncodeElementDefault asks for defaults to be written.
    if (output.shouldEncodeElementDefault(descriptor, 0) || version != "") {
      output.encodeStringElement(descriptor, 0, version)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || items != emptyList<ItemTags1>()) {
      output.encodeSerializableElement(descriptor, 1, childSerializers[1].value, items)
    }
    if (output.shouldEncodeElementDefault(descriptor, 2) || patterns != emptyList<PatternTag2>()) {
      output.encodeSerializableElement(descriptor, 2, childSerializers[2].value, patterns)
    }
    if (output.shouldEncodeElementDefault(descriptor, 3) || nextAfter != null) {
      output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, nextAfter)
    }
    output.endStructure(descriptor)
  }

  /**
   * Order must match the descriptor indices; slots 0 and 3 use the string serializer directly, and
   * slot 3 is nullable because next_after may be null.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = PatternTagsResponse.childSerializers
    return arrayOf(
      StringSerializer,
      childSerializers[1].value,
      childSerializers[2].value,
      StringSerializer.nullable
    )
  }

  /**
   * The casts are unchecked because the child serializers are typed as KSerializer<*>.
   */
  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PatternTagsResponse {
    val descriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    val childSerializers = PatternTagsResponse.childSerializers
    var version: String? = null
    var items: List<ItemTags1>? = null
    var patterns: List<PatternTag2>? = null
    var nextAfter: String? = null
    var readAll = true
    // Element n sets bit 2^n when read; for example, input with only items and next_after gives 2
    // or 8 = 10.
    var mask = 0
    while (readAll) {
      // Returns -1 once no keys remain, which ends the loop; an index outside 0..3 throws
      // UnknownFieldException.
      val index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readAll = false
        0 -> { version = input.decodeStringElement(descriptor, 0); mask = mask or 1 }
        1 -> { items = input.decodeSerializableElement(descriptor, 1, childSerializers[1].value, items) as List<ItemTags1>?; mask = mask or 2 }
        2 -> { patterns = input.decodeSerializableElement(descriptor, 2, childSerializers[2].value, patterns) as List<PatternTag2>?; mask = mask or 4 }
        3 -> { nextAfter = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, nextAfter); mask = mask or 8 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // The argument order here follows the element order and has to match the constructor. The
    // mask lets it fill defaults for unread keys.
    return PatternTagsResponse(mask, version, items, patterns, nextAfter)
  }
}
