/*
 * Converts StudyTimeReportResponse to and from a structure of six optional keys. The descriptor
 * fixes the indices 0 to 5 that serialize, childSerializers and deserialize all address by number,
 * so a key added or moved must change in all of them together. Encoding skips fields still at
 * their defaults unless the format asks for defaults, and decoding puts those same defaults back
 * for absent keys.
 */
package app.service

import kotlinx.serialization.*
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class)
object StudyTimeReportResponseSerializer : GeneratedSerializer<StudyTimeReportResponse> {
  // All elements are optional, so input missing any key is still accepted; index 0 is id through
  // index 5 created_at.
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.StudyTimeReportResponse") {
    element("id", serialDescriptor<String>(), isOptional = true)
    element("user_id", serialDescriptor<String>(), isOptional = true)
    element("started_at", serialDescriptor<String>(), isOptional = true)
    element("ended_at", serialDescriptor<String>(), isOptional = true)
    element("duration_seconds", serialDescriptor<Int>(), isOptional = true)
    element("created_at", String.serializer().nullable.descriptor, isOptional = true)
  }

  // Properties are read first, then written strictly in index order 0 to 5.
  override fun serialize(encoder: Encoder, `value`: StudyTimeReportResponse) = encoder.encodeStructure(descriptor) {
    val createdAt = value.createdAt
    val durationSeconds = value.durationSeconds
    val endedAt = value.endedAt
    val startedAt = value.startedAt
    val userId = value.userId
    val id = value.id
    // An empty id counts as the default: with default encoding off, id "" writes nothing for key
    // 0, while id "a" writes it.
    if (shouldEncodeElementDefault(descriptor, 0) || id != "") {
      encodeStringElement(descriptor, 0, id)
    }
    if (shouldEncodeElementDefault(descriptor, 1) || userId != "") {
      encodeStringElement(descriptor, 1, userId)
    }
    if (shouldEncodeElementDefault(descriptor, 2) || startedAt != "") {
      encodeStringElement(descriptor, 2, startedAt)
    }
    if (shouldEncodeElementDefault(descriptor, 3) || endedAt != "") {
      encodeStringElement(descriptor, 3, endedAt)
    }
    // A zero duration counts as the default and is omitted the same way.
    if (shouldEncodeElementDefault(descriptor, 4) || durationSeconds != 0) {
      encodeIntElement(descriptor, 4, durationSeconds)
    }
    // A null created_at is skipped; a non-null one goes through the nullable String serializer.
    if (shouldEncodeElementDefault(descriptor, 5) || createdAt != null) {
      encodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
    }
  }

  // Entries follow descriptor order: four Strings, an Int at index 4 and a nullable String at
  // index 5.
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(),
    String.serializer(),
    String.serializer(),
    String.serializer(),
    Int.serializer(),
    String.serializer().nullable,
  )

  // Keys are read in whatever order the input gives them until decodeElementIndex returns -1,
  // which ends the loop.
  override fun deserialize(decoder: Decoder): StudyTimeReportResponse = decoder.decodeStructure(descriptor) {
    // Each index read sets bit 1 shl index; reading only id and duration_seconds leaves mask at
    // 0b10001.
    var mask = 0
    var id: String? = null
    var userId: String? = null
    var startedAt: String? = null
    var endedAt: String? = null
    // Starts at 0, the same value a missing key produces.
    var durationSeconds: Int = 0
    var createdAt: String? = null
    var shouldDecode = true
    while (shouldDecode) {
      val index = decodeElementIndex(descriptor)
      when (index) {
        -1 -> 
          shouldDecode = false
        0 -> {
          id = decodeStringElement(descriptor, 0)
          mask = mask or 0b1
        }
        1 -> {
          userId = decodeStringElement(descriptor, 1)
          mask = mask or 0b10
        }
        2 -> {
          startedAt = decodeStringElement(descriptor, 2)
          mask = mask or 0b100
        }
        3 -> {
          endedAt = decodeStringElement(descriptor, 3)
          mask = mask or 0b1000
        }
        4 -> {
          durationSeconds = decodeIntElement(descriptor, 4)
          mask = mask or 0b10000
        }
        5 -> {
          // An explicit JSON null leaves createdAt null.
          createdAt = decodeNullableSerializableElement(descriptor, 5, String.serializer(), createdAt)
          mask = mask or 0b100000
        }
        else -> 
          throw UnknownFieldException(index)
      }
    }
    // Absent string keys become empty strings here, matching what serialize omits, so an omitted
    // default comes back as the same value.
    StudyTimeReportResponse(
      id ?: "",
      userId ?: "",
      startedAt ?: "",
      endedAt ?: "",
      durationSeconds,
      createdAt,
    )
  }
}
