/*
 * A hand-written kotlinx serializer for WordToAddPayload that maps six properties to keys by fixed
 * index from 0 to 5. Its descriptor is built in init from childSerializers, which takes the
 * definitions list serializer from WordToAddPayload.childSerializers. deserialize accepts keys in
 * any order and passes a presence mask to the constructor. serialize always writes id and text,
 * and skips the other fields when they equal the value they are compared against.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WordToAddPayloadSerializer : GeneratedSerializer<WordToAddPayload> {
   override val descriptor: SerialDescriptor

   init {
      val children: Array<KSerializer<*>> = childSerializers()
      descriptor = buildClassSerialDescriptor("com.evvetec.app.service.WordToAddPayload") {
         // id and text are the two required elements; the other four may be missing from the
         // input.
         element("id", children[0].descriptor)
         element("text", children[1].descriptor)
         element("definitions", children[2].descriptor, isOptional = true)
         element("part_of_speech", children[3].descriptor, isOptional = true)
         element("cefr_level", children[4].descriptor, isOptional = true)
         element("is_activated", children[5].descriptor, isOptional = true)
      }
   }

   /**
    * Slot order must match the descriptor. part_of_speech (3) is the only nullable string, and
    * cefr_level (4) is a plain string.
    */
   override fun childSerializers(): Array<KSerializer<*>> {
      val children: Array<Lazy<KSerializer<*>>> = WordToAddPayload.childSerializers;
      val stringSerializer: KSerializer<String> = String.serializer();
      return arrayOf<KSerializer<*>>(
         stringSerializer,
         stringSerializer,
         children[2].value,
         stringSerializer.nullable,
         stringSerializer,
         Boolean.serializer()
      );
   }

   /**
    * Reads keys until the decoder reports the end, then passes the mask and the locals to the
    * constructor; keys that never appear leave their placeholders of null or false.
    */
   override fun deserialize(decoder: Decoder): WordToAddPayload {
      val desc: SerialDescriptor = descriptor;
      val input: CompositeDecoder = decoder.beginStructure(desc);
      val children: Array<Lazy<KSerializer<*>>> = WordToAddPayload.childSerializers;
      var id: String? = null;
      var text: String? = null;
      var definitions: List<*>? = null;
      var partOfSpeech: String? = null;
      var cefrLevel: String? = null;
      var isActivated: Boolean = false;
      var decoding: Boolean = true;
      // Bit n marks element n as read. For example, a payload with id, text and cefr_level yields
      // 1 + 2 + 16 = 19.
      var seenMask: Int = 0;

      while (decoding) {
         val index: Int = input.decodeElementIndex(desc);
         when (index) {
            -1 -> {
               decoding = false;
            }
            0 -> {
               seenMask = seenMask or 1;
               id = input.decodeStringElement(desc, 0);
            }
            1 -> {
               seenMask = seenMask or 2;
               text = input.decodeStringElement(desc, 1);
            }
            2 -> {
               seenMask = seenMask or 4;
               // definitions is decoded with the class's list serializer from slot 2 and cast to
               // List<*>.
               definitions = input.decodeSerializableElement(desc, 2, children[2].value, definitions) as List<*>;
            }
            3 -> {
               seenMask = seenMask or 8;
               partOfSpeech = input.decodeNullableSerializableElement(desc, 3, String.serializer(), partOfSpeech);
            }
            4 -> {
               seenMask = seenMask or 16;
               cefrLevel = input.decodeStringElement(desc, 4);
            }
            5 -> {
               // isActivated starts as false; when the key is absent, that placeholder reaches the
               // constructor with bit 32 clear.
               isActivated = input.decodeBooleanElement(desc, 5);
               seenMask = seenMask or 32;
            }
            else -> {
               // Indices beyond 5 stop decoding with UnknownFieldException.
               throw UnknownFieldException(index);
            }
         }
      }

      input.endStructure(desc);
      // The mask lets the constructor tell fields present in the input apart from placeholders.
      return WordToAddPayload(seenMask, id, text, definitions, partOfSpeech, cefrLevel, isActivated);
   }

   /**
    * Writes id and text unconditionally, then writes the remaining fields only when defaults are
    * forced or the value differs from the value it is compared against. The unchecked cast lets
    * the lazy definitions serializer accept the property.
    */
   @Suppress("UNCHECKED_CAST")
   override fun serialize(encoder: Encoder, value: WordToAddPayload) {
      val desc: SerialDescriptor = descriptor;
      val output: CompositeEncoder = encoder.beginStructure(desc);
      val children: Array<Lazy<KSerializer<*>>> = WordToAddPayload.childSerializers;
      output.encodeStringElement(desc, 0, value.id);
      output.encodeStringElement(desc, 1, value.text);
      // definitions is left out when it equals an empty list.
      if (output.shouldEncodeElementDefault(desc, 2) || value.definitions != emptyList<Any?>()) {
         output.encodeSerializableElement(desc, 2, children[2].value as KSerializer<Any>, value.definitions);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || value.partOfSpeech != null) {
         output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.partOfSpeech);
      }

      // A cefr_level of "B1" is omitted, while "C1" would be written.
      if (output.shouldEncodeElementDefault(desc, 4) || !("B1" == value.cefrLevel)) {
         output.encodeStringElement(desc, 4, value.cefrLevel);
      }

      // The test is inverted compared with the other fields: false is written, and true is left
      // out unless defaults are forced.
      if (output.shouldEncodeElementDefault(desc, 5) || !value.isActivated) {
         output.encodeBooleanElement(desc, 5, value.isActivated);
      }

      output.endStructure(desc);
   }
}
