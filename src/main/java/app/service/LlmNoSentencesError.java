/*
 * Exception whose shared NO_SENTENCES instance carries the message key llm.error.noSentences.
 */
package app.service;

public final class LlmNoSentencesError extends Exception {
    public static final LlmNoSentencesError NO_SENTENCES;

    static {
        NO_SENTENCES = new LlmNoSentencesError("llm.error.noSentences");
    }

    public LlmNoSentencesError(final String message) {
        super(message);
    }
}
