package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.dictionary.WordbookScreensKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The word book create sheet (ScreenContent kinds 7 and 16) in R8's argument order, and its parts, which
 * WordbookCreateScreenKt reaches here under their real types: the edit sheet's cover preview and labelled field,
 * and the create action (SubmitLambda variant 0).
 */
public final class WordbookDialogs {
    private WordbookDialogs() {
    }

    /** [mask] is R8's mask of defaulted arguments: bit 1, the modifier (bit 0 of the Kotlin composable's). */
    public static void WordbookCreateScreen(int changed, int mask, Modifier modifier, Function0 onDismiss, Composer composer) {
        WordbookCreateScreenKt.WordbookCreateScreen(modifier, onDismiss, composer, 0, (mask & 2) != 0 ? 1 : 0);
    }

    static void CoverPreview(byte[] coverBytes, String coverUrl, Function0 onClear, Function0 onPick, Composer composer) {
        WordbookScreensKt.CoverPreview(coverBytes, coverUrl, null, false, 0, WordbookScreensKt.coverWidth, (ub.a_2) onClear,
                (ub.a_2) onClear, (ub.a_2) onPick, (y0.p_2) composer, 0);
    }

    static void LabeledTextField(String label, String value, Function1 onValueChange, String placeholder, boolean singleLine,
            Composer composer) {
        WordbookScreensKt.LabeledTextField(label, value, (ub.l_2) onValueChange, placeholder, singleLine, (y0.p_2) composer, 0);
    }

    static Function0 createAction(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, Function0 onCreated,
            MutableState imageData, MutableState imageUrl, MutableState name, MutableState description, MutableState keepCoverColor) {
        return (Function0) (Object) new SubmitLambda((fc.y_2) scope, (y0.u0_2) isLoading, (y0.u0_2) errorMessage, (ub.a_2) onCreated,
                (y0.u0_2) imageData, (y0.u0_2) imageUrl, (y0.u0_2) name, (y0.u0_2) description, (y0.u0_2) keepCoverColor);
    }
}
