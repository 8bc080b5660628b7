/*
 * Serializable enum of seven native languages, the six learning languages plus chinese, with its
 * serializer built lazily by SerializerFactory(25) on first use.
 */
package com.evvetec.app.model;

import app.model.NativeLanguageCompanion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.elvitix.SerializerFactory;

@Serializable
public enum NativeLanguage {
    chinese,
    english,
    japanese,
    korean,
    spanish,
    italian,
    german;

    public static final NativeLanguageCompanion Companion = new NativeLanguageCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(25));
}
