/*
 * Builds a table from SentenceScenario ordinals to switch case numbers 1 through 11, one number
 * for each constant named here. A constant absent from the loaded enum is skipped through
 * NoSuchFieldError, and any constant not listed keeps 0 in the table.
 */
package app.model;

import com.evvetec.app.model.SentenceScenario;

public abstract class SentenceScenarioOrdinals {
    /**
     * Indexed by ordinal(). A value of 0 means no case number was assigned.
     */
    public static final int[] $SwitchMap$com$evvetec$app$model$SentenceScenario;

    static {
        // Sized from values() so every ordinal of the loaded enum is a valid index.
        int[] ordinals = new int[SentenceScenario.values().length];
        try {
            // Example: if general has ordinal 0, slot 0 holds 1. Case numbers follow this listing
            // order, not the ordinals.
            ordinals[SentenceScenario.general.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.business.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.academic.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.travel.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.technology.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.social.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.health.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.entertainment.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.ielts.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.toefl.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[SentenceScenario.exam.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$evvetec$app$model$SentenceScenario = ordinals;
    }
}
