package app.shims;

import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.Json;

/** kotlinx.serialization members whose signature R8 changed in the decompiled serializers. */
public final class SerializationShims {
    private SerializationShims() {}

    /** tc.b_2.h(desc): R8 dropped the element index, which the JSON encoders ignore. */
    public static boolean shouldEncodeElementDefault(CompositeEncoder output, SerialDescriptor descriptor) {
        return output.shouldEncodeElementDefault(descriptor, 0);
    }

    /** tc.b_2.D(index, value, desc): encodeIntElement with its arguments reordered. */
    public static void encodeIntElement(CompositeEncoder output, int index, int value, SerialDescriptor descriptor) {
        output.encodeIntElement(descriptor, index, value);
    }

    /** oc.a_2.d(index): R8's outline of a generated deserializer's unknown-index branch. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Json.decodeFromString(deserializer, string), called by R8 as b(string, deserializer). */
    public static Object decodeFromString(Json json, String string, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, string);
    }

    /** oc.a_2.m(): an exhaustive when fell through. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** oc.a_2.s(message): a cancelled call (okhttp's "Canceled"). */
    public static void cancelled(String message) {
        throw new CancellationException(message);
    }

    /** object.content: JsonObject's map (a private field); the object is that map. */
    public static java.util.Map content(kotlinx.serialization.json.JsonObject object) {
        return object;
    }
}
