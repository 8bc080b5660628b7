/*
 * Converts Manifest to and from a structure with the keys schema_version, endpoints, probe_path
 * and ttl_seconds, all of them optional. On output, each element is omitted when it equals its
 * default (1, an empty list, "/health" and 3600.0), unless the format asks for defaults. On input,
 * elements may arrive in any order. Each one read sets a bit, and the mask is passed as seen0 with
 * the values to the Manifest constructor. The endpoints list serializer comes from
 * Manifest.childSerializers.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ManifestSerializer : GeneratedSerializer<Manifest> {
    /**
     * All four elements are marked optional, so an empty object is accepted on input and yields a
     * mask of 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.evvetec.app.service.EndpointManager.Manifest", this, 4).apply {
        addElement("schema_version", true)
        addElement("endpoints", true)
        addElement("probe_path", true)
        addElement("ttl_seconds", true)
    }

    /**
     * The positions must line up with the descriptor indexes: Int, list, String, Double.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        IntSerializer,
        Manifest.childSerializers[1].value,
        StringSerializer,
        DoubleSerializer,
    )

    override fun serialize(encoder: Encoder, value: Manifest) {
        val serialDesc = descriptor
        val composite = encoder.beginStructure(serialDesc)
        val childSerializers = Manifest.childSerializers
        val schemaVersion = value.schemaVersion
        val endpoints = value.endpoints
        val probePath = value.probePath
        val ttlSeconds = value.ttlSeconds
        // Version 1 is omitted and any other value, including 0, is written.
        if (composite.shouldEncodeElementDefault(serialDesc, 0) || schemaVersion != 1) {
            composite.encodeIntElement(serialDesc, 0, schemaVersion)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 1) || endpoints != emptyList<RemoteEndpoint>()) {
            composite.encodeSerializableElement(serialDesc, 1, childSerializers[1].value, endpoints)
        }
        if (composite.shouldEncodeElementDefault(serialDesc, 2) || probePath != "/health") {
            composite.encodeStringElement(serialDesc, 2, probePath)
        }
        // Double compareTo is used for the test. 3600.0 is omitted, while a NaN compares as
        // unequal and is written.
        if (composite.shouldEncodeElementDefault(serialDesc, 3) || ttlSeconds.compareTo(3600.0) != 0) {
            composite.encodeDoubleElement(serialDesc, 3, ttlSeconds)
        }
        composite.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Manifest {
        val serialDesc = descriptor
        val composite = decoder.beginStructure(serialDesc)
        val childSerializers = Manifest.childSerializers
        // Bit n is set once element n has been read
        var bitMask = 0
        // The primitives start at 0 and 0.0 rather than null. Those values reach the constructor
        // when the key is absent, with the matching bit clear.
        var schemaVersion = 0
        var probePath: String? = null
        var ttlSeconds = 0.0
        var endpoints: List<RemoteEndpoint>? = null
        var shouldContinue = true
        while (shouldContinue) {
            val elementIndex = composite.decodeElementIndex(serialDesc)
            when (elementIndex) {
                CompositeDecoder.DECODE_DONE -> shouldContinue = false
                0 -> {
                    schemaVersion = composite.decodeIntElement(serialDesc, 0)
                    bitMask = bitMask or 0x001
                }
                1 -> {
                    endpoints = composite.decodeSerializableElement(serialDesc, 1, childSerializers[1].value, endpoints)
                    bitMask = bitMask or 0x002
                }
                2 -> {
                    probePath = composite.decodeStringElement(serialDesc, 2)
                    bitMask = bitMask or 0x004
                }
                3 -> {
                    ttlSeconds = composite.decodeDoubleElement(serialDesc, 3)
                    bitMask = bitMask or 0x008
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        composite.endStructure(serialDesc)
        // For example, input holding only endpoints gives mask 0x002, schemaVersion 0, probePath
        // null and ttlSeconds 0.0.
        return Manifest(seen0 = bitMask, schemaVersion = schemaVersion, endpoints = endpoints, probePath = probePath, ttlSeconds = ttlSeconds)
    }
}
