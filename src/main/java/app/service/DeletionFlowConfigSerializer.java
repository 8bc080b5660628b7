/*
 * Encodes and decodes DeletionFlowConfig with kotlinx.serialization as a structure of seven
 * optional, nullable elements. The static block builds the one instance and its descriptor. The
 * descriptor's element order (recovery_days, flow, entry, offers, routing, subscription_warning,
 * confirm) fixes the indices that childSerializers, deserialize and serialize all share. Decoding
 * gathers values into locals plus a bit mask of which elements appeared, then hands both to the
 * DeletionFlowConfig constructor. Encoding writes each element that is non-null or that the
 * encoder's h check selects.
 */
package app.service;

import app.check.AssertionLogger;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeletionFlowConfigSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer, assigned in the static block just before the descriptor is built.
     */
    public static final DeletionFlowConfigSerializer instance;
    /**
     * Seven-element descriptor built once in the static block; getDescriptor, deserialize and
     * serialize all use this same object.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // DeletionFlowConfig keeps some element serializers as Lazy values; only slots 3 and 4,
        // for offers and routing, are read here.
        Lazy[] childSerializers = DeletionFlowConfig.childSerializers;
        // One serializer per element, in descriptor order. Each is wrapped with getNullable so
        // that null values can be written and read back.
        KSerializer[] serializers = new KSerializer[7];
        serializers[0] = BuiltinSerializersKt.getNullable((KSerializer) (IntSerializer.INSTANCE));
        serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) (FlowSerializer.INSTANCE));
        serializers[2] = BuiltinSerializersKt.getNullable((KSerializer) (DeletionFlowEntrySerializer.INSTANCE));
        serializers[3] = BuiltinSerializersKt.getNullable((KSerializer) (childSerializers[3].getValue()));
        serializers[4] = BuiltinSerializersKt.getNullable((KSerializer) (childSerializers[4].getValue()));
        serializers[5] = BuiltinSerializersKt.getNullable((KSerializer) (SubscriptionWarningSerializer.INSTANCE));
        serializers[6] = BuiltinSerializersKt.getNullable((KSerializer) (DeletionConfirmConfigSerializer.INSTANCE));
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeletionFlowConfigSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = DeletionFlowConfig.childSerializers;
        // Bit i is set once element i is read. For example, input holding only flow and confirm
        // gives 2 | 64 = 66, and this mask goes to the constructor along with the values.
        int bitMask = 0;
        Integer recoveryDays = null;
        Flow flow = null;
        TitledEntry entry = null;
        List offers = null;
        List routing = null;
        SubscriptionWarning subscriptionWarning = null;
        ConfirmConfig confirm = null;
        // Loops until decodeElementIndex returns -1. Elements may arrive in any order and are not
        // required to appear.
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value for this element,
                    // which only comes into play if the same element appears twice.
                    recoveryDays = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, recoveryDays);
                    bitMask |= 1;
                    break;
                case 1:
                    flow = (Flow) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, FlowSerializer.INSTANCE, flow);
                    bitMask |= 2;
                    break;
                case 2:
                    entry = (TitledEntry) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, DeletionFlowEntrySerializer.INSTANCE, entry);
                    bitMask |= 4;
                    break;
                case 3:
                    // Calling getValue on the Lazy builds the list serializer on first use and
                    // reuses it after that.
                    offers = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), offers);
                    bitMask |= 8;
                    break;
                case 4:
                    routing = (List) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), routing);
                    bitMask |= 16;
                    break;
                case 5:
                    subscriptionWarning = (SubscriptionWarning) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, SubscriptionWarningSerializer.INSTANCE, subscriptionWarning);
                    bitMask |= 32;
                    break;
                case 6:
                    confirm = (ConfirmConfig) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, DeletionConfirmConfigSerializer.INSTANCE, confirm);
                    bitMask |= 64;
                    break;
                // An index outside 0..6 is reported to AssertionLogger, and deserialize returns
                // null without calling endStructure.
                default:
                    AssertionLogger.invalidIndex(index);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure before the object is built from the
        // collected values and mask.
        compositeDecoder.endStructure(descriptor);
        return new DeletionFlowConfig(bitMask, recoveryDays, flow, entry, offers, routing, subscriptionWarning, confirm);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Reads every field first, then writes the fields in descriptor order, from index 0 to 6.
        DeletionFlowConfig config = (DeletionFlowConfig) value;
        ConfirmConfig confirm = config.confirm;
        SubscriptionWarning subscriptionWarning = config.subscriptionWarning;
        List routing = config.getRouting();
        List offers = config.getOffers();
        TitledEntry entry = config.entry;
        Flow flow = config.getFlow();
        Integer recoveryDays = config.getRecoveryDays();
        SerialDescriptor descriptor = DeletionFlowConfigSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = DeletionFlowConfig.childSerializers;
        // Each element is written when h(descriptor) returns true or the field is non-null. So
        // when h is false, a config with only confirm set writes just element 6, and a config with
        // every field null writes an empty structure.
        if (compositeEncoder.h(descriptor) || recoveryDays != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, recoveryDays);
        }
        if (compositeEncoder.h(descriptor) || flow != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, FlowSerializer.INSTANCE, flow);
        }
        if (compositeEncoder.h(descriptor) || entry != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, DeletionFlowEntrySerializer.INSTANCE, entry);
        }
        if (compositeEncoder.h(descriptor) || offers != null) {
            // Offers and routing use the same Lazy serializers as decoding, which keeps both
            // directions in step.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(), offers);
        }
        if (compositeEncoder.h(descriptor) || routing != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), routing);
        }
        if (compositeEncoder.h(descriptor) || subscriptionWarning != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, SubscriptionWarningSerializer.INSTANCE, subscriptionWarning);
        }
        if (compositeEncoder.h(descriptor) || confirm != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, DeletionConfirmConfigSerializer.INSTANCE, confirm);
        }
        // Must follow every element write so the encoder can close the structure it opened.
        compositeEncoder.endStructure(descriptor);
    }

    static {
        // Creates the shared instance first, because the descriptor's constructor takes this
        // serializer along with the element count of 7.
        DeletionFlowConfigSerializer serializer = new DeletionFlowConfigSerializer();
        instance = serializer;
        // Encoded data carries the serial name and element names below. Renaming an element or
        // changing the order alters the format and moves the indices used above.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionFlowConfig", serializer, 7);
        // Passing true marks the element optional, so decoding still succeeds when it is missing.
        // The same holds for all seven elements.
        pluginGeneratedSerialDescriptor.addElement("recovery_days", true);
        pluginGeneratedSerialDescriptor.addElement("flow", true);
        pluginGeneratedSerialDescriptor.addElement("entry", true);
        pluginGeneratedSerialDescriptor.addElement("offers", true);
        pluginGeneratedSerialDescriptor.addElement("routing", true);
        pluginGeneratedSerialDescriptor.addElement("subscription_warning", true);
        pluginGeneratedSerialDescriptor.addElement("confirm", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
