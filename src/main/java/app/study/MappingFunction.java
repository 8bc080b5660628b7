/*
 * Single Function1 whose classId chooses one of many small lambda bodies. Some change a Word or
 * WordBook in place and return Unit, such as marking a word as in vocabulary with a fresh
 * timestamp or setting its activation. Others return a key (an id, a language code, a created
 * time), negate an Integer, map a display state to a rank, read screen density, capitalize a
 * string or test for a hyphen. Several ids share identical bodies.
 */
package app.study;

import android.content.Context;

import java.util.Locale;

import app.check.CoroutineErrors;
import app.dictionary.LanguageBookGroup;
import app.dictionary.WordDisplayData;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import app.lambda.PackedLong;
import app.model.Word;
import app.model.WordBook;
import app.service.SystemDictionary;
import kotlin.Unit;
import functions.Function1;

public final class MappingFunction implements Function1 {
    /** Selects which of the shared lambda bodies runs. */
    public final int classId;

    public MappingFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.classId) {
            case 0:
                // Bodies 0 and 2 both mark the word as in vocabulary and set updatedAt to the
                // current time in milliseconds.
                Word updateWord = (Word) p;
                updateWord.isInVocabulary = true;
                updateWord.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            case 1:
                Word updateWord2 = (Word) p;
                updateWord2.pendingUpload = true;
                return Unit.INSTANCE;
            case 2:
                Word updateWord3 = (Word) p;
                updateWord3.isInVocabulary = true;
                updateWord3.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            // Bodies 3 and 4 ignore their argument.
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                // Negating makes ascending order on the result follow descending order on the
                // input, as 3 maps to -3; Integer.MIN_VALUE overflows and maps to itself. Bodies
                // 6, 26 and 27 do the same.
                Integer number = (Integer) p;
                return Integer.valueOf(-number.intValue());
            case 6:
                Integer number2 = (Integer) p;
                return Integer.valueOf(-number2.intValue());
            case 7:
                WordAggregate wordAggregate = (WordAggregate) p;
                return wordAggregate.getPriority();
            case 8:
                WordAggregate wordAggregate2 = (WordAggregate) p;
                return wordAggregate2.getCreatedAt();
            case 9:
                WordDisplayItem wordDisplayItem = (WordDisplayItem) p;
                return wordDisplayItem.getCreatedAt();
            case 10:
                WordDisplayItem wordDisplayItem2 = (WordDisplayItem) p;
                return wordDisplayItem2.id;
            case 11:
                // Bodies 11 and 25 wrap a value computed from the grid's maximum line span in a
                // PackedLong.
                return new PackedLong(com.google.android.gms.internal.mlkit_vision_text_bundled_common.vb_2.a(((LazyGridItemSpanScope) p).getMaxLineSpan()));
            case 12:
                Word updateWord4 = (Word) p;
                updateWord4.isActivated = false;
                return Unit.INSTANCE;
            case 13:
                Word updateWord5 = (Word) p;
                updateWord5.isActivated = true;
                return Unit.INSTANCE;
            case 14:
                WordDisplayItem wordDisplayItem3 = (WordDisplayItem) p;
                // Ordinals 0-1 map to 3, 2-3 to 4, 4-5 to 2, 6-7 to 1 and 8 to 5; any other
                // ordinal reaches the unmatched-branch handler and then null.
                switch (wordDisplayItem3.baseState.ordinal()) {
                    case 2:
                    case 3:
                        return 4;
                    case 4:
                    case 5:
                        return 2;
                    case 6:
                    case 7:
                        return 1;
                    case 8:
                        return 5;
                    case 0:
                    case 1:
                        return 3;
                    default:
                        CoroutineErrors.noWhenBranchMatched();
                        return null;
                }
            case 15:
                // Ignores the context and always returns 1.0F.
                Context context = (Context) p;
                return 1.0F;
            case 16:
                // Reads the display density from the context's resources, for example 2.0 on a
                // screen at twice the baseline density.
                return Float.valueOf(((Context) p).getResources().getDisplayMetrics().density);
            case 17:
                WordBook wordBook = (WordBook) p;
                return wordBook.id;
            case 18:
                LanguageBookGroup group = (LanguageBookGroup) p;
                return group.language.code;
            case 19:
                String text = (String) p;
                // Empty input is returned as it is, because substring(0, 1) would throw on it.
                if (text.isEmpty()) {
                    return text;
                }
                // Uppercases the first character and lowercases the rest with Locale.ROOT, so
                // hELLO gives Hello whatever the device locale.
                String substring = text.substring(0, 1);
                Locale ROOT = Locale.ROOT;
                String upperCase = substring.toUpperCase(ROOT);
                String substring2 = text.substring(1);
                Locale ROOT2 = Locale.ROOT;
                String lowerCase = substring2.toLowerCase(ROOT2);
                return upperCase.concat(lowerCase);
            case 20:
                SystemDictionary dictionary = (SystemDictionary) p;
                return dictionary.id;
            case 21:
                SystemDictionary dictionary2 = (SystemDictionary) p;
                return dictionary2.id;
            case 22:
                Word updateWord6 = (Word) p;
                // Flips isActivated each call, so two calls restore the original value.
                updateWord6.isActivated ^= true;
                return Unit.INSTANCE;
            case 23:
                WordBook updateBook = (WordBook) p;
                updateBook.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            case 24:
                WordDisplayData wordDisplayData = (WordDisplayData) p;
                return wordDisplayData.id;
            case 25:
                return new PackedLong(com.google.android.gms.internal.mlkit_vision_text_bundled_common.vb_2.a(((LazyGridItemSpanScope) p).getMaxLineSpan()));
            case 26:
                Integer number3 = (Integer) p;
                return Integer.valueOf(-number3.intValue());
            case 27:
                Integer number4 = (Integer) p;
                return Integer.valueOf(-number4.intValue());
            case 28:
                // Body 28 and the default both report whether the character is a hyphen.
                return Boolean.valueOf(((Character) p).charValue() == '-');
            default:
                return Boolean.valueOf(((Character) p).charValue() == '-');
        }
    }
}
