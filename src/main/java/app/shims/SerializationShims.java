package app.shims;

import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.json.Json;

/** kotlinx.serialization members (and R8's throw outlines of the generated serializers) in R8's shapes (REAL types). */
public final class SerializationShims {
    private SerializationShims() {}

    /** out.h(descriptor): shouldEncodeElementDefault with the index dropped; the JSON encoders don't read it. */
    public static boolean shouldEncodeElementDefault(CompositeEncoder encoder, SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, 0);
    }

    /** out.D(index, value, descriptor): encodeIntElement with the parameters reordered. */
    public static void encodeIntElement(CompositeEncoder encoder, int index, int value, SerialDescriptor descriptor) {
        encoder.encodeIntElement(descriptor, index, value);
    }

    /** json.b(text, deserializer): decodeFromString with the parameters swapped. */
    public static Object decodeFromString(Json json, String text, DeserializationStrategy deserializer) {
        return json.decodeFromString(deserializer, text);
    }

    /** new uc.h0_2(valueSerializer): LinkedHashMapSerializer whose key serializer R8 dropped (every map is keyed by String). */
    public static kotlinx.serialization.internal.LinkedHashMapSerializer stringKeyedMap(kotlinx.serialization.KSerializer valueSerializer) {
        return new kotlinx.serialization.internal.LinkedHashMapSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE, valueSerializer);
    }

    /** oc.a_2.d(index): a generated deserializer met an unknown element index. */
    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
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

    /** n8.ve.e(name, kind, typeParameters): buildSerialDescriptor with an empty builder (R8 dropped the lambda and mask). */
    public static SerialDescriptor buildSerialDescriptor(String name, kotlinx.serialization.descriptors.SerialKind kind, SerialDescriptor[] typeParameters) {
        return kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(name, kind, typeParameters, builder -> kotlin.Unit.INSTANCE);
    }
}
