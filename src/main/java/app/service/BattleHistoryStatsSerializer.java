/*
 * Maps a BattleHistoryStatsDto to and from a structure with three optional elements: total,
 * best_grade and week_count. The static descriptor fixes their names and their indices 0, 1 and 2,
 * and serialize, deserialize and childSerializers all follow that order. On output, a zero count
 * or a null grade is left out unless h returns true. On input, missing elements keep their zero or
 * null starting values, and a bit mask tells the constructor which elements were present.
 */
package app.service;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.lessons.JsonSerializerFactory;

public final class BattleHistoryStatsSerializer implements GeneratedSerializer {
    public static final BattleHistoryStatsSerializer INSTANCE = new BattleHistoryStatsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.BattleHistoryStatsDTO", INSTANCE, 3);
        // All three elements are marked optional, so an empty structure still decodes.
        pluginGeneratedSerialDescriptor.addElement("total", true);
        pluginGeneratedSerialDescriptor.addElement("best_grade", true);
        pluginGeneratedSerialDescriptor.addElement("week_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BattleHistoryStatsDto battleHistoryStatsDto = (BattleHistoryStatsDto) obj;
        // Throws a NullPointerException when obj is null, before the encoder is opened.
        battleHistoryStatsDto.getClass();
        int weekCount = battleHistoryStatsDto.weekCount;
        String bestGrade = battleHistoryStatsDto.bestGrade;
        int total = battleHistoryStatsDto.total;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // A total of 0 is skipped like a default, so a zero total and an absent total produce the
        // same output.
        if (beginStructure.h(serialDesc) || total != 0) {
            beginStructure.D(0, total, serialDesc);
        }
        // A null grade is left out under the same rule.
        if (beginStructure.h(serialDesc) || bestGrade != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bestGrade);
        }
        if (beginStructure.h(serialDesc) || weekCount != 0) {
            beginStructure.D(2, weekCount, serialDesc);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Int serializers for the two counts and a nullable string serializer for the grade,
        // listed in descriptor order.
        return new KSerializer[]{IntSerializer.INSTANCE, JsonSerializerFactory.nullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        // These are the values kept when an element is missing: 0 for both counts and null for the
        // grade.
        int total = 0;
        int weekCount = 0;
        String bestGrade = null;
        // Bit n is set when element n is read, so input holding only week_count leaves the mask at
        // 4.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                total = beginStructure.decodeIntElement(serialDesc, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                bestGrade = (String) beginStructure.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, bestGrade);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                weekCount = beginStructure.decodeIntElement(serialDesc, 2);
                mask |= 4;
            } else {
                CoroutineErrors.throwUnknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDesc);
        // After the mask, the arguments are total, weekCount and then bestGrade, which differs
        // from the element order of total, best_grade and week_count.
        return new BattleHistoryStatsDto(mask, total, weekCount, bestGrade);
    }
}
