/*
 * Serializable enum of the six languages a learner can study, with constant names used as they
 * stand. Its serializer is built lazily by SerializerFactory(20).
 */
package com.evvetec.app.model;

import companions.LearningLanguageCompanion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import app.elvitix.SerializerFactory;

@Serializable
public enum LearningLanguage {
    english,
    spanish,
    japanese,
    korean,
    italian,
    german;

    public static final LearningLanguageCompanion Companion = new LearningLanguageCompanion();
    /**
     * With PUBLICATION mode, concurrent first reads may each run the factory, but all callers get
     * the one value that gets published.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20));
}
