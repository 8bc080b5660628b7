/*
 * Builds a PendingWordUpload for one word from the list, user and word details given. The upload
 * gets a freshly generated id and the current time in milliseconds. serializer() delegates to
 * PendingWordUpload's companion.
 */
package app.model;

import app.lessons.IdGenerator;
import com.evvetec.app.model.CEFRLevel;
import kotlinx.serialization.KSerializer;

import java.util.List;

public final class WordListFactory {
    public static PendingWordUpload create(String listId, String userId, String word, List definitions, String ipa, String partOfSpeech, CEFRLevel level) {
        // The level is stored as its value string, so a null level throws NullPointerException.
        // Each call gets a new id from IdGenerator and the clock reading taken at that moment.
        return new PendingWordUpload(IdGenerator.generate(), listId, userId, word, definitions, ipa, partOfSpeech, level.value, 0, null, System.currentTimeMillis());
    }

    public final KSerializer serializer() { return PendingWordUpload.Companion.serializer(); }
}
