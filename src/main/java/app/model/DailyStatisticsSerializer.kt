/*
 * Serializer for DailyStatistics with nine optional elements: an id, a date and seven counters.
 * The descriptor fixes each element's index, childSerializers lists their types in the same order,
 * and serialize and deserialize both address elements by those indices, so all four must change
 * together. Writing skips an element whose value matches its default unless the format asks for
 * defaults. Reading gives any missing element that same default, so counters left out as 0 come
 * back as 0.
 */
package app.model

import app.lessons.newId
import app.lessons.startOfDay
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DailyStatisticsSerializer :  GeneratedSerializer<DailyStatistics> {
  /**
   * The third argument, 9, is the element count and must match the nine addElement calls; the true
   * flag marks each element optional, so a decoder accepts input that leaves it out.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.evvetec.app.model.DailyStatistics", this, 9).apply {
        addElement("id", true)
        addElement("date", true)
        addElement("newWordsLearned", true)
        addElement("wordsReviewed", true)
        addElement("wordsAddedToVocabulary", true)
        addElement("totalStudyTimeSeconds", true)
        addElement("sessionsCompleted", true)
        addElement("reviewedRemembered", true)
        addElement("reviewedTotal", true)
      }

  /**
   * Each element is written only when the format requests defaults or the value differs from its
   * default expression evaluated at that moment; e.g. counters all 0 except wordsReviewed = 5
   * write just index 3 among the counters, beside whatever id and date pass their checks.
   */
  override fun serialize(encoder: Encoder, value: DailyStatistics) {
    val descriptor = descriptor
    val output: CompositeEncoder = encoder.beginStructure(descriptor)
      if (output.shouldEncodeElementDefault(descriptor, 0) || value.id !=
          newId()) {
        output.encodeStringElement(descriptor, 0, value.id)
      }
      if (output.shouldEncodeElementDefault(descriptor, 1) || value.date != startOfDay(System.currentTimeMillis())) {
        output.encodeLongElement(descriptor, 1, value.date)
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || value.newWordsLearned != 0) {
        output.encodeIntElement(descriptor, 2, value.newWordsLearned)
      }
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.wordsReviewed != 0) {
        output.encodeIntElement(descriptor, 3, value.wordsReviewed)
      }
      if (output.shouldEncodeElementDefault(descriptor, 4) || value.wordsAddedToVocabulary != 0) {
        output.encodeIntElement(descriptor, 4, value.wordsAddedToVocabulary)
      }
      if (output.shouldEncodeElementDefault(descriptor, 5) || value.totalStudyTimeSeconds != 0) {
        output.encodeIntElement(descriptor, 5, value.totalStudyTimeSeconds)
      }
      if (output.shouldEncodeElementDefault(descriptor, 6) || value.sessionsCompleted != 0) {
        output.encodeIntElement(descriptor, 6, value.sessionsCompleted)
      }
      if (output.shouldEncodeElementDefault(descriptor, 7) || value.reviewedRemembered != 0) {
        output.encodeIntElement(descriptor, 7, value.reviewedRemembered)
      }
      if (output.shouldEncodeElementDefault(descriptor, 8) || value.reviewedTotal != 0) {
        output.encodeIntElement(descriptor, 8, value.reviewedTotal)
      }
    output.endStructure(descriptor)
  }

  /**
   * Types in index order: String for id, Long for date, then Int for the seven counters; this
   * order must stay aligned with the descriptor's elements.
   */
  override fun childSerializers(): Array<KSerializer<*>> {

    return arrayOf(String.serializer(), Long.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
        Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer())
  }

  override fun deserialize(decoder: Decoder): DailyStatistics {
    val descriptor = descriptor

    // bits0 records which elements arrived, element i setting bit 1 shl i; reading only id and
    // wordsReviewed gives 1 or 8 = 9.
    var bits0: Int = 0
      var local0: String? = null
      var local1: Long = 0
      var local2: Int = 0
      var local3: Int = 0
      var local4: Int = 0
      var local5: Int = 0
      var local6: Int = 0
      var local7: Int = 0
      var local8: Int = 0
     var input: CompositeDecoder = decoder.beginStructure(descriptor)
    var inFlag: Boolean = true
      var inPos: Int = 0
    // Elements may arrive in any order and the loop runs until decodeElementIndex reports the end;
    // a repeated index overwrites its earlier value.
    while (inFlag) {
      inPos = input.decodeElementIndex(descriptor)
      // -1 is the end-of-structure signal, and any index outside 0..8 throws
      // UnknownFieldException.
      when (inPos) {
        -1 -> inFlag = false
        0 -> {
          local0 = input.decodeStringElement(descriptor, 0)
          bits0 = bits0 or 1
        }
        1 -> {
          local1 = input.decodeLongElement(descriptor, 1)
          bits0 = bits0 or 2
        }
        2 -> {
          local2 = input.decodeIntElement(descriptor, 2)
          bits0 = bits0 or 4
        }
        3 -> {
          local3 = input.decodeIntElement(descriptor, 3)
          bits0 = bits0 or 8
        }
        4 -> {
          local4 = input.decodeIntElement(descriptor, 4)
          bits0 = bits0 or 16
        }
        5 -> {
          local5 = input.decodeIntElement(descriptor, 5)
          bits0 = bits0 or 32
        }
        6 -> {
          local6 = input.decodeIntElement(descriptor, 6)
          bits0 = bits0 or 64
        }
        7 -> {
          local7 = input.decodeIntElement(descriptor, 7)
          bits0 = bits0 or 128
        }
        8 -> {
          local8 = input.decodeIntElement(descriptor, 8)
          bits0 = bits0 or 256
        }
        else -> throw UnknownFieldException(inPos)
      }
    }

    input.endStructure(descriptor)
    // A clear bit selects the default: a new id, the start of the current day, or 0 for a counter;
    // local0 is non-null whenever bit 1 is set because the same branch assigns both.
    return DailyStatistics(
        id = if ((bits0 and 1) == 0) newId() else local0!!,
        date = if ((bits0 and 2) == 0) startOfDay(System.currentTimeMillis())  else local1,
        newWordsLearned = if ((bits0 and 4) == 0) 0 else local2,
        wordsReviewed = if ((bits0 and 8) == 0) 0 else local3,
        wordsAddedToVocabulary = if ((bits0 and 16) == 0) 0 else local4,
        totalStudyTimeSeconds = if ((bits0 and 32) == 0) 0 else local5,
        sessionsCompleted = if ((bits0 and 64) == 0) 0 else local6,
        reviewedRemembered = if ((bits0 and 128) == 0) 0 else local7,
        reviewedTotal = if ((bits0 and 256) == 0) 0 else local8
    )
  }
}
