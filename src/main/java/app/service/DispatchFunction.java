/*
 * Single Function1 whose invoke switches on the kind fixed at construction. Its cases cover
 * building sentence rows from words, computing long and int sort keys for practice candidates,
 * toggling a word's vocabulary flag, clearing a word book's cover and turning a failed ApiResponse
 * into a thrown error. Kind 13 and every kind without a case return Unit.INSTANCE.
 */
package app.service;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model.ExampleSentence;
import app.model.Word;
import app.model.WordBook;
import app.lessons.SpanMapper;

/**
 * One Function1 whose behavior is picked by kind (an R8 merge). The library lambdas that R8 merged
 * in and that no caller here constructs (overscroll effect, progress semantics, animation
 * converters, TV defaults, pointer phases, and kind 9's regex step over an unknown stdlib call)
 * had their lines dropped; their libraries build them. Each case casts obj to its own expected type, so
 * passing the wrong type for a kind throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        long packed;
        switch (this.kind) {
            case 0: {
                final vc.h_2 flags = (vc.h_2) obj;
                flags.c = true;
                flags.d = true;
                flags.b = false;
                return Unit.INSTANCE;
            }
            case 1: {
                final Word word = (Word) obj;
                // Kinds 1 and 3 differ only in the FlowMapper mode they pass with the word's
                // sentences: 0 or 1.
                return new bc.h_2(3, gb.l_2.r(word.sentences), new FlowMapper(word, 0));
            }
            case 2:
                return gb.l_2.r(((Word) obj).sentences);
            case 3: {
                final Word word = (Word) obj;
                return new bc.h_2(3, gb.l_2.r(word.sentences), new FlowMapper(word, 1));
            }
            case 4: {
                final fb.j_2 pair = (fb.j_2) obj;
                final ExampleSentence exampleSentence = (ExampleSentence) pair.g;
                final Word word = (Word) pair.h;
                final String id = exampleSentence.id;
                final String englishText = exampleSentence.englishText;
                final String chineseTranslation = exampleSentence.chineseTranslation;
                String text = word.text;
                // An empty word text falls back to the sentence's targetWord, and to "" when
                // targetWord is also null; e.g. text "" with targetWord "run" gives "run".
                if (text.length() == 0) {
                    final String targetWord = exampleSentence.targetWord;
                    text = ((targetWord == null) ? "" : targetWord);
                }
                // The row gets both the resolved text and the raw targetWord, which may still be
                // null. patternSpans is converted by SpanMapper before it is stored.
                return new PatternSentenceRow(id, englishText, chineseTranslation, text, exampleSentence.targetWord, exampleSentence.wordDefinition, SpanMapper.INSTANCE.toSpans(exampleSentence.patternSpans), exampleSentence.createdAt);
            }
            case 5: {
                final PracticeCandidate practiceCandidate = (PracticeCandidate) obj;
                // Kinds 5, 6 and 8 turn a nullable id into a long key. A null id becomes
                // Long.MIN_VALUE, so a missing id compares lower than any real id.
                final Long wordId = practiceCandidate.wordId;
                long longValue;
                if (wordId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = wordId;
                }
                return longValue;
            }
            case 6: {
                final Long sentenceId = ((PracticeCandidate)obj).sentenceId;
                long longValue;
                if (sentenceId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = sentenceId;
                }
                return longValue;
            }
            case 7: {
                final PracticeCandidate practiceCandidate = (PracticeCandidate)obj;
                // Strength 1 or 3 ranks first, then candidates with an interval of at most 1.
                int rank = 2;
                // For example, strength 3 gives rank 0 whatever the interval; strength 2 with
                // interval 1 gives 1; strength 2 with interval 4 gives 2.
                if (practiceCandidate.strength != 1 && practiceCandidate.strength != 3) {
                    if (practiceCandidate.interval <= 1) {
                        rank = 1;
                    }
                }
                else {
                    rank = 0;
                }
                return Integer.valueOf(rank);
            }
            case 8: {
                final Long wordId = ((PracticeCandidate)obj).wordId;
                long longValue;
                if (wordId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = wordId;
                }
                return longValue;
            }
            case 10: {
                final WordBook wordBook = (WordBook)obj;
                // Both cover fields are cleared together, so neither the stored image data nor the
                // cached URL is left on the word book.
                wordBook.coverImageData = null;
                wordBook.cachedCoverImageUrl = null;
                return Unit.INSTANCE;
            }
            case 11:
                ((m2.i0_2)obj).a();
                return Unit.INSTANCE;
            case 12: {
                final k2.f1_2 scope = (k2.f1_2)obj;
                return Unit.INSTANCE;
            }
            case 13:
                ((Long)obj).longValue();
                // Unboxing throws NullPointerException for a null Long. Otherwise control leaves
                // the switch and the method returns Unit.INSTANCE.
                break;
            case 20: {
                final Integer integer = (Integer)obj;
                // Unboxing throws for a null Integer; any other value is returned as the same
                // Integer object.
                integer.intValue();
                return integer;
            }
            case 22: {
                final ApiResponse apiResponse = (ApiResponse)obj;
                // A 401 throws the shared UnauthorizedError.INSTANCE. Any other code becomes
                // an HttpErrorException with the detail taken from the body, so this case never
                // returns.
                if (apiResponse.code == 401) {
                    throw sneakyThrow(UnauthorizedError.INSTANCE);
                }
                throw sneakyThrow(new HttpErrorException(apiResponse.code, ApiClient3.INSTANCE.extractDetail(apiResponse.body)));
            }
            case 23:
                ((Word)obj).isInVocabulary = false;
                return Unit.INSTANCE;
            case 24: {
                final Word word = (Word)obj;
                // Kind 23 only clears the flag, while kinds 24 and 25 also set updatedAt to the
                // current wall-clock milliseconds.
                word.isInVocabulary = false;
                word.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 25: {
                final Word word = (Word)obj;
                word.isInVocabulary = true;
                word.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 27: {
                final t1.a_2 offset = (t1.a_2)obj;
                return Unit.INSTANCE;
            }
        }
        // Reached by kind 13 and by any kind that has no case, such as 9 or 14.
        return Unit.INSTANCE;
    }

    // Lets invoke throw checked exceptions that its signature cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
