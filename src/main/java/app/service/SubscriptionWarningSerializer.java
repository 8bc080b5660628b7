/*
 * Converts SubscriptionWarning objects to and from a structure of six optional elements: enabled,
 * action, title, body, manage_cta and continue_cta. The static descriptor sets their names and the
 * indices 0 to 5, which serialize, deserialize and childSerializers all follow. Every element is
 * nullable, so a null field is left out of the output unless h returns true. An empty structure
 * decodes to a warning with all six values null. enabled and action are read through getters,
 * while the four text fields are read directly.
 */
package app.service;

import app.check.CoroutineErrors;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import app.lessons.JsonSerializerFactory;

public final class SubscriptionWarningSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as its owner.
     */
    public static final SubscriptionWarningSerializer INSTANCE = new SubscriptionWarningSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.evvetec.app.service.DeletionFlowConfig.SubscriptionWarning", INSTANCE, 6);
        // Every element is marked optional, so any subset of the six, including none, can be
        // decoded.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("action", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        // These wire names use snake_case: manage_cta maps to manageCta and continue_cta maps to
        // continueCta.
        pluginGeneratedSerialDescriptor.addElement("manage_cta", true);
        pluginGeneratedSerialDescriptor.addElement("continue_cta", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SubscriptionWarning subscriptionWarning = (SubscriptionWarning) obj;
        // Throws a NullPointerException when obj is null, before the encoder is opened.
        subscriptionWarning.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        String action = subscriptionWarning.getAction();
        Boolean enabled = subscriptionWarning.getEnabled();
        String title = subscriptionWarning.title;
        String body = subscriptionWarning.body;
        String manageCta = subscriptionWarning.manageCta;
        String continueCta = subscriptionWarning.continueCta;

        // Each of the six checks follows the same rule: the element is written when h returns true
        // or its value is non-null.
        if (beginStructure.h(serialDesc) || enabled != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, enabled);
        }
        if (beginStructure.h(serialDesc) || action != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, action);
        }
        if (beginStructure.h(serialDesc) || title != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, title);
        }
        if (beginStructure.h(serialDesc) || body != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, body);
        }
        if (beginStructure.h(serialDesc) || manageCta != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, manageCta);
        }
        if (beginStructure.h(serialDesc) || continueCta != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, continueCta);
        }
        beginStructure.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Six nullable serializers, a Boolean for enabled followed by strings for the five text
        // elements, listed in descriptor order.
        return new KSerializer[]{JsonSerializerFactory.nullable(BooleanSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE), JsonSerializerFactory.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Boolean enabled = null;
        String action = null;
        String title = null;
        String body = null;
        String manageCta = null;
        String continueCta = null;
        // Bit n is set when element n is read, so input holding only title and body gives 4 | 8 =
        // 12.
        int mask = 0;
        while (true) {
            // An index of -1 means the decoder has no more elements, which breaks out of the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // The value read so far is passed in, so a repeated key hands the decoder the
                // earlier result.
                enabled = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, enabled);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                action = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, action);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                body = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, body);
                mask |= 8;
            } else if (decodeElementIndex == 4) {
                manageCta = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, manageCta);
                mask |= 16;
            } else {
                // Index 5 is handled in this else branch, and any index beyond 0 to 5 is reported
                // as an unknown field with no warning built.
                if (decodeElementIndex != 5) {
                    CoroutineErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
                continueCta = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, continueCta);
                mask |= 32;
            }
        }
        beginStructure.endStructure(descriptor);
        // Constructor arguments follow the element order.
        return new SubscriptionWarning(enabled, action, title, body, manageCta, continueCta);
    }
}
