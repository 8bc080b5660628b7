/*
 * Checks the companion serializers of three model enums. LearningLanguage and NativeLanguage write
 * and read short codes such as "ja", "de" and "zh", and MemoryState survives an encode-then-decode
 * round trip. A repeated serializer() call must give the identical instance, and a constant's name
 * used in place of its code must fail to decode.
 */
package com.evvetec.app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The Java enums' serializers come from SerializerFactory through their lazy $cachedSerializer$delegate. */
class LazyEnumSerializerTest {
    /**
     * This unchecked cast lets the star-projected serializer go to Json's typed encode and decode
     * calls. Erasure means a wrong T is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> KSerializer<*>.typed() = this as KSerializer<T>

    @Test
    fun enumsRoundTripUnderTheirCodes() {
        val learning = LearningLanguage.Companion.serializer().typed<LearningLanguage>()
        // This uses assertSame rather than assertEquals because the second call must give the very
        // same object, so the serializer is built once and reused.
        assertSame(learning, LearningLanguage.Companion.serializer())
        assertEquals("\"ja\"", Json.encodeToString(learning, LearningLanguage.japanese))
        assertEquals(LearningLanguage.german, Json.decodeFromString(learning, "\"de\""))

        val native = NativeLanguage.Companion.serializer().typed<NativeLanguage>()
        assertEquals(NativeLanguage.chinese, Json.decodeFromString(native, "\"zh\""))
        val memory = MemoryState.Companion.serializer().typed<MemoryState>()
        assertEquals(MemoryState.fuzzy, Json.decodeFromString(memory, Json.encodeToString(memory, MemoryState.fuzzy)))
    }

    @Test(expected = SerializationException::class)
    fun enumNameIsNotACode() {
        Json.decodeFromString(LearningLanguage.Companion.serializer().typed<LearningLanguage>(), "\"english\"")
    }
}
