/*
 * Converts FavoriteDrillsResponse to and from a structured format through a single optional drills
 * element at index 0. Serialize compares the list against an empty list to decide whether to write
 * it. Deserialize starts from an empty list, so a missing key yields no drills.
 */
package app.service

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
public object FavoriteDrillsResponseSerializer : GeneratedSerializer<FavoriteDrillsResponse> {
  override val descriptor: SerialDescriptor = object :
      PluginGeneratedSerialDescriptor("com.evvetec.app.service.FavoriteDrillsResponse", this, 1)
      {
    init {
      addElement("drills", isOptional = true)
    }
  }

  override fun serialize(encoder: Encoder, `value`: FavoriteDrillsResponse) {
    val compositeOutput = encoder.beginStructure(descriptor)
    // The list is written when defaults are encoded or when it is non-empty; equality is by
    // content, so any empty list counts as the default.
    val default0 = listOf<FavoriteDrill>()
    val field0Serializer = serializer<List<FavoriteDrill>>()
    if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) || value.drills != default0) {
      compositeOutput.encodeSerializableElement(descriptor, 0, field0Serializer, value.drills)
    }
    compositeOutput.endStructure(descriptor)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    // serializer<List<FavoriteDrill>>() looks up the list serializer from the type on every call.
    val field0Serializer = serializer<List<FavoriteDrill>>()
    return arrayOf(field0Serializer)
  }

  override fun deserialize(decoder: Decoder): FavoriteDrillsResponse {
    val tmpSerializer0 = serializer<List<FavoriteDrill>>()
    var `local$drills`: List<FavoriteDrill> = listOf()
    var `local$seen1`: Int = 0
    val compositeDecoder = decoder.beginStructure(descriptor)
    mainLoop@ while (true) {
      // Loops until DECODE_DONE, and any index other than 0 throws UnknownFieldException.
      val i = compositeDecoder.decodeElementIndex(descriptor)
      when (i) {
        CompositeDecoder.DECODE_DONE -> break@mainLoop
        0 -> {
          `local$drills` = compositeDecoder.decodeSerializableElement(descriptor, 0,
              tmpSerializer0, `local$drills`)
          // Sets bit 0 once drills has been read.
          `local$seen1` = `local$seen1` or 0b1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return FavoriteDrillsResponse(
      drills = `local$drills`,
    )
  }
}
