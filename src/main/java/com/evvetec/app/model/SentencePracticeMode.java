/*
 * Serializable enum of three sentence practice modes, each holding a difficulty value string that
 * differs from its constant name. The serializer is created lazily from ExampleSentences(11).
 */
package com.evvetec.app.model;

import app.model.ExampleSentences;
import app.model.SentencePracticeModeSerializerProvider;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

@Serializable
public enum SentencePracticeMode {
    compose("easy"),
    spell("medium"),
    translate("hard");

    public static final SentencePracticeModeSerializerProvider Companion = new SentencePracticeModeSerializerProvider();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ExampleSentences(11));
    /**
     * value maps names to difficulty labels: compose holds "easy", spell holds "medium" and
     * translate holds "hard".
     */
    public final String value;

    SentencePracticeMode(String str) {
        this.value = str;
    }
}
