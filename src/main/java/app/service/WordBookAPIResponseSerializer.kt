/*
 * A hand-written kotlinx serializer for WordBookAPIResponse that maps its eighteen properties to
 * snake_case keys by fixed index. The init block builds the descriptor from childSerializers, and
 * WordBookAPIResponse.childSerializers supplies the lazy list serializers at slots 9 and 16.
 * deserialize reads keys in any order, records each index it reads in a bit mask and hands that
 * mask to the class constructor. serialize always writes id and writes each other field only when
 * it differs from the value it is compared against, or when the format asks for defaults.
 */
package app.service

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Opts in to the internal GeneratedSerializer interface and the experimental serialization APIs
 * used below.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WordBookAPIResponseSerializer : GeneratedSerializer<WordBookAPIResponse> {
   /**
    * Assigned once in init. The element order there fixes each key's index, and deserialize,
    * serialize and childSerializers all rely on the same numbering from 0 to 17.
    */
   override val descriptor: SerialDescriptor

   init {
      val children: Array<KSerializer<*>> = childSerializers()
      descriptor = buildClassSerialDescriptor("com.evvetec.app.service.WordBookAPIResponse") {
         // id is the only element left required; every other key may be missing from the input.
         element("id", children[0].descriptor)
         element("user_id", children[1].descriptor, isOptional = true)
         element("name", children[2].descriptor, isOptional = true)
         element("description", children[3].descriptor, isOptional = true)
         element("book_type", children[4].descriptor, isOptional = true)
         element("cover_image_url", children[5].descriptor, isOptional = true)
         element("language", children[6].descriptor, isOptional = true)
         element("target_language", children[7].descriptor, isOptional = true)
         element("difficulty_level", children[8].descriptor, isOptional = true)
         element("tags", children[9].descriptor, isOptional = true)
         element("is_public", children[10].descriptor, isOptional = true)
         element("word_count", children[11].descriptor, isOptional = true)
         element("learned_count", children[12].descriptor, isOptional = true)
         element("needs_review_count", children[13].descriptor, isOptional = true)
         element("created_at", children[14].descriptor, isOptional = true)
         element("updated_at", children[15].descriptor, isOptional = true)
         element("words", children[16].descriptor, isOptional = true)
         element("scenario_id", children[17].descriptor, isOptional = true)
      }
   }

   /**
    * Returns one serializer per descriptor slot, in descriptor order. Strings at slots 1, 3, 5 to
    * 8, 14, 15 and 17 are wrapped as nullable, while name (2) and book_type (4) are plain strings.
    * Slots 9 and 16 come from the class's lazy array, so the first call forces those lazies; the
    * unchecked cast lets slot 16 be made nullable.
    */
   @Suppress("UNCHECKED_CAST")
   override fun childSerializers(): Array<KSerializer<*>> {
      val children: Array<Lazy<KSerializer<*>>> = WordBookAPIResponse.childSerializers;
      val stringSerializer: KSerializer<String> = String.serializer();
      val intSerializer: KSerializer<Int> = Int.serializer();
      return arrayOf<KSerializer<*>>(
         stringSerializer,
         stringSerializer.nullable,
         stringSerializer,
         stringSerializer.nullable,
         stringSerializer,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         stringSerializer.nullable,
         children[9].value,
         Boolean.serializer(),
         intSerializer,
         intSerializer,
         intSerializer,
         stringSerializer.nullable,
         stringSerializer.nullable,
         (children[16].value as KSerializer<Any>).nullable,
         stringSerializer.nullable
      );
   }

   /**
    * Loops until decodeElementIndex reports the end and then builds the object. Non-null locals
    * start at false or 0 and nullable ones start at null; for keys that never appear, these
    * placeholders reach the constructor along with a mask bit that stays clear.
    */
   override fun deserialize(decoder: Decoder): WordBookAPIResponse {
      val desc: SerialDescriptor = descriptor;
      val input: CompositeDecoder = decoder.beginStructure(desc);
      val children: Array<Lazy<KSerializer<*>>> = WordBookAPIResponse.childSerializers;
      var id: String? = null;
      var userId: String? = null;
      var name: String? = null;
      var description: String? = null;
      var bookType: String? = null;
      var coverImageUrl: String? = null;
      var language: String? = null;
      var targetLanguage: String? = null;
      var difficultyLevel: String? = null;
      var tags: List<*>? = null;
      var isPublic: Boolean = false;
      // Bit n is set when element n is read. For example, input with only id, name and word_count
      // gives 1 or 4 or 2048 = 2053.
      var seenMask: Int = 0;
      var wordCount: Int = 0;
      var learnedCount: Int = 0;
      var needsReviewCount: Int = 0;
      var createdAt: String? = null;
      var updatedAt: String? = null;
      var words: List<*>? = null;
      var decoding: Boolean = true;
      var scenarioId: String? = null;

      while (decoding) {
         // Gives the descriptor index of the next key, or -1 once the object has no more elements.
         val index: Int = input.decodeElementIndex(desc);
         when (index) {
            -1 -> {
               decoding = false;
            }
            0 -> {
               seenMask = seenMask or 1;
               // A repeated key runs its branch again: the later value overwrites the earlier one,
               // and ORing leaves the mask bit set.
               id = input.decodeStringElement(desc, 0);
            }
            1 -> {
               seenMask = seenMask or 2;
               userId = input.decodeNullableSerializableElement(desc, 1, String.serializer(), userId);
            }
            2 -> {
               seenMask = seenMask or 4;
               name = input.decodeStringElement(desc, 2);
            }
            3 -> {
               seenMask = seenMask or 8;
               description = input.decodeNullableSerializableElement(desc, 3, String.serializer(), description);
            }
            4 -> {
               seenMask = seenMask or 16;
               bookType = input.decodeStringElement(desc, 4);
            }
            5 -> {
               seenMask = seenMask or 32;
               coverImageUrl = input.decodeNullableSerializableElement(desc, 5, String.serializer(), coverImageUrl);
            }
            6 -> {
               seenMask = seenMask or 64;
               language = input.decodeNullableSerializableElement(desc, 6, String.serializer(), language);
            }
            7 -> {
               seenMask = seenMask or 128;
               targetLanguage = input.decodeNullableSerializableElement(desc, 7, String.serializer(), targetLanguage);
            }
            8 -> {
               seenMask = seenMask or 256;
               difficultyLevel = input.decodeNullableSerializableElement(desc, 8, String.serializer(), difficultyLevel);
            }
            9 -> {
               seenMask = seenMask or 512;
               // Tags use the class's list serializer from slot 9, and the result is cast to
               // List<*>. The current value is passed as the old value for that element.
               tags = input.decodeSerializableElement(desc, 9, children[9].value, tags) as List<*>;
            }
            10 -> {
               seenMask = seenMask or 1024;
               isPublic = input.decodeBooleanElement(desc, 10);
            }
            11 -> {
               seenMask = seenMask or 2048;
               wordCount = input.decodeIntElement(desc, 11);
            }
            12 -> {
               seenMask = seenMask or 4096;
               learnedCount = input.decodeIntElement(desc, 12);
            }
            13 -> {
               seenMask = seenMask or 8192;
               needsReviewCount = input.decodeIntElement(desc, 13);
            }
            14 -> {
               seenMask = seenMask or 16384;
               createdAt = input.decodeNullableSerializableElement(desc, 14, String.serializer(), createdAt);
            }
            15 -> {
               seenMask = seenMask or 32768;
               updatedAt = input.decodeNullableSerializableElement(desc, 15, String.serializer(), updatedAt);
            }
            16 -> {
               seenMask = seenMask or 65536;
               // words accepts either null or a list, decoded with the slot-16 serializer.
               words = input.decodeNullableSerializableElement(desc, 16, children[16].value, words) as List<*>?;
            }
            17 -> {
               seenMask = seenMask or 131072;
               scenarioId = input.decodeNullableSerializableElement(desc, 17, String.serializer(), scenarioId);
            }
            else -> {
               // Any index other than -1 or 0..17 stops decoding.
               throw UnknownFieldException(index);
            }
         }
      }

      // endStructure has to come after the loop, so the decoder finishes the object before the
      // result is built.
      input.endStructure(desc);
      // The mask goes first so the constructor can tell which fields came from the input and which
      // were never present.
      return WordBookAPIResponse(
         seenMask, id, userId, name, description, bookType, coverImageUrl, language, targetLanguage, difficultyLevel, tags, isPublic, wordCount, learnedCount, needsReviewCount, createdAt, updatedAt, words, scenarioId
      );
   }

   /**
    * Writes id unconditionally, then writes each optional field only when
    * shouldEncodeElementDefault asks for defaults or the value differs from the value it is
    * compared against here; matching values are left out of the output. Unchecked casts let the
    * list serializers from the class's lazy array accept the property values.
    */
   @Suppress("UNCHECKED_CAST")
   override fun serialize(encoder: Encoder, value: WordBookAPIResponse) {
      val desc: SerialDescriptor = descriptor;
      val output: CompositeEncoder = encoder.beginStructure(desc);
      val children: Array<Lazy<KSerializer<*>>> = WordBookAPIResponse.childSerializers;
      output.encodeStringElement(desc, 0, value.id);
      // Nullable fields are skipped while null, and when defaults are forced they are written even
      // as null.
      if (output.shouldEncodeElementDefault(desc, 1) || value.userId != null) {
         output.encodeNullableSerializableElement(desc, 1, String.serializer(), value.userId);
      }

      // name is compared with the empty string: "" is left out, and any other text is written.
      if (output.shouldEncodeElementDefault(desc, 2) || !("" == value.name)) {
         output.encodeStringElement(desc, 2, value.name);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
         output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.description);
      }

      // A book_type equal to "custom" is omitted, while "other" would be written.
      if (output.shouldEncodeElementDefault(desc, 4) || !("custom" == value.bookType)) {
         output.encodeStringElement(desc, 4, value.bookType);
      }

      if (output.shouldEncodeElementDefault(desc, 5) || value.coverImageUrl != null) {
         output.encodeNullableSerializableElement(desc, 5, String.serializer(), value.coverImageUrl);
      }

      if (output.shouldEncodeElementDefault(desc, 6) || value.language != null) {
         output.encodeNullableSerializableElement(desc, 6, String.serializer(), value.language);
      }

      if (output.shouldEncodeElementDefault(desc, 7) || value.targetLanguage != null) {
         output.encodeNullableSerializableElement(desc, 7, String.serializer(), value.targetLanguage);
      }

      if (output.shouldEncodeElementDefault(desc, 8) || value.difficultyLevel != null) {
         output.encodeNullableSerializableElement(desc, 8, String.serializer(), value.difficultyLevel);
      }

      // Tags are omitted when they equal an empty list; List equality compares contents, so any
      // empty list matches.
      if (output.shouldEncodeElementDefault(desc, 9) || value.tags != emptyList<Any?>()) {
         output.encodeSerializableElement(desc, 9, children[9].value as KSerializer<Any>, value.tags);
      }

      // isPublic is written only when true, unless defaults are forced.
      if (output.shouldEncodeElementDefault(desc, 10) || value.isPublic) {
         output.encodeBooleanElement(desc, 10, value.isPublic);
      }

      // The three counters are skipped at zero: a word_count of 12 is written, while 0 is not.
      if (output.shouldEncodeElementDefault(desc, 11) || value.wordCount != 0) {
         output.encodeIntElement(desc, 11, value.wordCount);
      }

      if (output.shouldEncodeElementDefault(desc, 12) || value.learnedCount != 0) {
         output.encodeIntElement(desc, 12, value.learnedCount);
      }

      if (output.shouldEncodeElementDefault(desc, 13) || value.needsReviewCount != 0) {
         output.encodeIntElement(desc, 13, value.needsReviewCount);
      }

      if (output.shouldEncodeElementDefault(desc, 14) || value.createdAt != null) {
         output.encodeNullableSerializableElement(desc, 14, String.serializer(), value.createdAt);
      }

      if (output.shouldEncodeElementDefault(desc, 15) || value.updatedAt != null) {
         output.encodeNullableSerializableElement(desc, 15, String.serializer(), value.updatedAt);
      }

      if (output.shouldEncodeElementDefault(desc, 16) || value.words != null) {
         output.encodeNullableSerializableElement(desc, 16, children[16].value as KSerializer<Any>, value.words);
      }

      if (output.shouldEncodeElementDefault(desc, 17) || value.scenarioId != null) {
         output.encodeNullableSerializableElement(desc, 17, String.serializer(), value.scenarioId);
      }

      output.endStructure(desc);
   }
}
