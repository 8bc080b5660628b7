/*
 * Checks how parseWordBookType maps server book types: "plan" gives planned, "imported" gives
 * imported, and "Builtin" gives custom. It also checks that CEFRLevel.fromCode gives null for
 * "b1".
 */
package com.evvetec.app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelEnumsTest {
    @Test
    fun serverBookTypesMapToWordBookTypes() {
        assertEquals(WordBookType.planned, WordBookType.parseWordBookType("plan"))
        assertEquals(WordBookType.imported, WordBookType.parseWordBookType("imported"))
        assertEquals(WordBookType.custom, WordBookType.parseWordBookType("Builtin"))
        assertNull(CEFRLevel.fromCode("b1"))
    }
}
