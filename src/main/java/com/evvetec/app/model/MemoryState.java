/*
 * Serializable enum of three recall outcomes, where each constant carries a value string equal to
 * its own name. The serializer is created lazily from SerializerFactory(24).
 */
package com.evvetec.app.model;

import app.model.MemoryStateCompanion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.elvitix.SerializerFactory;

@Serializable
public enum MemoryState {
    remembered("remembered"),
    fuzzy("fuzzy"),
    forgotten("forgotten");

    public static final MemoryStateCompanion Companion = new MemoryStateCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(24));
    /**
     * Holds the same text as the constant name; for example, fuzzy holds "fuzzy".
     */
    public final String value;

    MemoryState(String str) {
        this.value = str;
    }
}
