/*
 * Converts RoutingRule to and from a structure that holds the "when" map of strings to strings and
 * the "offers" list of strings. Elements are matched by position: serialize, deserialize and
 * childSerializers all take entry 0 of the Lazy array for "when" and entry 1 for "offers".
 * Decoding gathers elements in any order and records each index seen in a bit mask before the rule
 * is built.
 */
package app.service;

import app.check.AssertionLogger;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RoutingRule. Both elements are required, and their serializers come from
 * childSerializers, built here as RoutingRule keeps its own table private.
 */
public final class RoutingRuleSerializer implements GeneratedSerializer {

    public static final RoutingRuleSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    // The "when" map and the offers list, each resolved on first use.
    private static final Lazy[] childSerializers = {
            LazyKt.lazy(() -> BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)),
            LazyKt.lazy(() -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))};

    static {
        RoutingRuleSerializer serializer = new RoutingRuleSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionFlowConfig.RoutingRule", serializer, 2);
        pluginDescriptor.addElement("when", false);
        pluginDescriptor.addElement("offers", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RoutingRule self = (RoutingRule) value;
        self.getClass();

        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Entries 0 and 1 of childSerializers must match element indices 0 and 1. Each Lazy is
        // resolved on use.
        Lazy[] deserializers = childSerializers;
        // The getWhenMatches map goes out under index 0 and offers under index 1; both are written
        // on every call, with no default check as optional elements have.
        output.encodeSerializableElement(descriptor, 0, (KSerializer) deserializers[0].getValue(), self.getWhenMatches());
        output.encodeSerializableElement(descriptor, 1, (KSerializer) deserializers[1].getValue(), self.getOffers());
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] deserializers = childSerializers;
        // Each Lazy builds its serializer once and keeps it, so later encode and decode calls
        // reuse the same instances.
        return new KSerializer[]{(KSerializer) deserializers[0].getValue(), (KSerializer) deserializers[1].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);

        Map whenMatches = null;
        List offers = null;
        int index;
        boolean reading = true;
        // bits gets 1 for "when" and 2 for "offers"; both present gives 3.
        int bits = 0;

        while (reading) {
            index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                Lazy[] deserializers = childSerializers;
                // The previous map is passed back, which matters only if index 0 appears twice.
                whenMatches = (Map) input.decodeSerializableElement(descriptor, 0, (KSerializer) deserializers[0].getValue(), whenMatches);
                bits |= 1;
            } else if (index == 1) {
                Lazy[] deserializers = childSerializers;
                offers = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) deserializers[1].getValue(), offers);
                bits |= 2;
            } else {
                // An unknown index is reported and null is returned before any missing-field
                // check.
                AssertionLogger.reportUnknownIndex(index);
                return null;
            }
        }

        input.endStructure(descriptor);
        // Both elements are required: a missing one throws MissingFieldException.
        if ((bits & 3) != 3) PluginExceptionsKt.throwMissingFieldException(bits, 3, descriptor);
        // Example: input with only "when" gives bits & 3 = 1, so the check above throws and this
        // line is not reached; with both elements bits is 3.
        return new RoutingRule(whenMatches, offers);
    }
}
