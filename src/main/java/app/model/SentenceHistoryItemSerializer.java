/*
 * Encodes and decodes SentenceHistoryItem as a five-element structure: word id, sentence id and
 * memory state as strings, a long timestamp, and a boolean for whether the definition was
 * revealed. Writing reads the item through its getters in descriptor index order. Reading accepts
 * the elements in any order and records each one in a bit mask. After the loop it checks that all
 * five arrived, and only then builds the item through its plain constructor.
 */
package app.model;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SentenceHistoryItemSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final SentenceHistoryItemSerializer INSTANCE = new SentenceHistoryItemSerializer();

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SentenceHistoryItem value = (SentenceHistoryItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.getWordId());
        output.encodeStringElement(descriptor, 1, value.getSentenceId());
        output.encodeStringElement(descriptor, 2, value.getMemoryState());
        long timestamp = value.getTimestamp();
        output.encodeLongElement(descriptor, 3, timestamp);
        boolean definitionRevealed = value.getDefinitionRevealed();
        output.encodeBooleanElement(descriptor, 4, definitionRevealed);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String wordId = null;
        String sentenceId = null;
        String memoryState = null;
        // Zero and false are only starting values. The mask check after the loop rejects any input
        // that leaves them unset.
        long timestamp = 0;
        boolean definitionRevealed = false;
        boolean loop = true;
        while (loop) {
            // A return of -1 ends the loop. Indices 0 through 4 map to the elements in descriptor
            // order, and any other index goes to throwUnknownField and returns null.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index != 4) {
                                    CoroutineErrors.throwUnknownField(index);
                                    return null;
                                } else {
                                    definitionRevealed = input.decodeBooleanElement(desc, 4);
                                    seen |= 16;
                                }
                            } else {
                                timestamp = input.decodeLongElement(desc, 3);
                                seen |= 8;
                            }
                        } else {
                            memoryState = input.decodeStringElement(desc, 2);
                            seen |= 4;
                        }
                    } else {
                        sentenceId = input.decodeStringElement(desc, 1);
                        seen |= 2;
                    }
                } else {
                    wordId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                loop = false;
            }
        }
        // endStructure runs before the presence check, so a missing field is reported only after
        // the whole structure has been consumed.
        input.endStructure(desc);
        // seen bits: 1 wordId, 2 sentenceId, 4 memoryState, 8 timestamp, 16 definitionRevealed. All five are
        // required: a missing one throws MissingFieldException.
        if ((seen & 31) != 31) PluginExceptionsKt.throwMissingFieldException(seen, 31, desc);
        // Reached only when seen = 31. For example, input without a timestamp gives seen =
        // 1+2+4+16 = 23, and the check above rejects it.
        return new SentenceHistoryItem(wordId, sentenceId, memoryState, timestamp, definitionRevealed);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor: three strings, then the long, then the boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    static {
        // Five elements, all marked non-optional, which matches the mask 31 (binary 11111) checked
        // in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.model.SentenceHistoryItem", INSTANCE, 5);
        serialDescriptor.addElement("wordId", false);
        serialDescriptor.addElement("sentenceId", false);
        serialDescriptor.addElement("memoryState", false);
        serialDescriptor.addElement("timestamp", false);
        serialDescriptor.addElement("definitionRevealed", false);
        descriptor = serialDescriptor;
    }
}
