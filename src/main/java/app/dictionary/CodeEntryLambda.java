/*
 * Reacts to a single input, either a tapped word row or the new text of a code field. It turns
 * that input into updates of shared MutableState holders and launches at most one coroutine on
 * $coroutineScope. A row tap toggles the word's id in one of two id sets, and opening a row can
 * start a BackgroundActionTask that fetches a definition. A code edit is normalised into six
 * single-character slots. Once all six are filled, the same state holders are handed to a
 * StudyLambda.
 */
package app.dictionary;

import app.animation.Animatable;
import app.compat.SetUtils;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import functions.Function1;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.service.TextToSpeechManager;
import app.service.TextUtils;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import study.StudyLambda;
import app.ui.BackgroundActionTask;
import text.StringUtils;

/**
 * Input handler with two behaviours chosen by $kind. Kind 0 handles a tap on a word row, and kind
 * 1 handles edits to a six-character code field. The constructors store different types in
 * $definition, $value and $phonetic$inlined: Strings for kind 0, and a SoftwareKeyboardController,
 * Animatable and FocusRequester for kind 1. Each branch's casts therefore only hold for its own
 * constructor.
 */
public final class CodeEntryLambda implements Function1 {
    public final CoroutineScope $coroutineScope;
    /**
     * Kind 0 reads and writes a Set of selected word ids here. Kind 1 keeps an error value here
     * and resets it to null on each accepted edit.
     */
    public final MutableState $errorWordId$delegate;
    public final int $kind;
    /**
     * Kind 0 passes this holder to StatusComponents.isSelectionMode. Kind 1 reads it as a Boolean
     * verifying flag and ignores every edit while it is true.
     */
    public final MutableState $loadingWordIds$delegate;
    /**
     * Kind 0 keeps the Set of expanded word ids here, and kind 1 writes the six-slot character
     * list into it.
     */
    public final MutableState $verifiedWordIds$delegate;
    public final MutableState $wasPausedFromCall$delegate;
    public final Object $value;
    public final Object $definition;
    public final MutableState $definition$delegate;
    public final MutableState $phonetic$delegate;
    public final Object $phonetic$inlined;
    public final MutableState $capturedCurrentWordId$delegate;
    public final MutableState $fetchingWordIds$delegate;
    public final MutableState $id$inlined;

    /**
     * Kind 1 constructor. invoke casts its keyboard controller, Animatable and FocusRequester back
     * and forwards them, with the state holders, to StudyLambda.
     */
    public CodeEntryLambda(CoroutineScope coroutineScope, MutableState loadingWordIds, MutableState errorWordId, MutableState verifiedWordIds, SoftwareKeyboardController disposableHandle, MutableState definition, MutableState phonetic, MutableState fetchingWordIds, Animatable animatable, FocusRequester snapshotHolder, MutableState id, MutableState capturedCurrentWordId, MutableState wasPausedFromCall) {
        this.$kind = 1;
        this.$coroutineScope = coroutineScope;
        this.$loadingWordIds$delegate = loadingWordIds;
        this.$errorWordId$delegate = errorWordId;
        this.$verifiedWordIds$delegate = verifiedWordIds;
        this.$definition = disposableHandle;
        this.$definition$delegate = definition;
        this.$phonetic$delegate = phonetic;
        this.$fetchingWordIds$delegate = fetchingWordIds;
        this.$value = animatable;
        this.$phonetic$inlined = snapshotHolder;
        this.$id$inlined = id;
        this.$capturedCurrentWordId$delegate = capturedCurrentWordId;
        this.$wasPausedFromCall$delegate = wasPausedFromCall;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        switch (this.$kind) {
            case 0: {
                WordDisplayData wordDisplayData = (WordDisplayData) obj;
                String wordId = wordDisplayData.id;
                // In selection mode a tap only toggles membership in the selected set, so there is
                // no speech, no expansion and no fetch.
                if (StatusComponents.isSelectionMode(this.$loadingWordIds$delegate)) {
                    MutableState selectedIds = this.$errorWordId$delegate;
                    // SetUtils returns a set that is written back with setValue, so observers of
                    // the state receive a new value on every toggle.
                    selectedIds.setValue(((Set) selectedIds.getValue()).contains(wordId)
                            ? SetUtils.remove((Set) selectedIds.getValue(), wordId)
                            : SetUtils.add((Set) selectedIds.getValue(), wordId));
                } else {
                    // Every tap outside selection mode speaks the word with the stored voice id,
                    // whether the row is being opened or closed.
                    TextToSpeechManager.speakRemoteWithDefaults(wordDisplayData.text, (String) this.$definition, null, 4);
                    boolean mismatch = false;
                    MutableState expandedIds = this.$verifiedWordIds$delegate;
                    // A tap on an already expanded row collapses it and never starts a fetch.
                    if (((Set) expandedIds.getValue()).contains(wordId)) {
                        expandedIds.setValue(SetUtils.remove((Set) expandedIds.getValue(), wordId));
                    } else {
                        expandedIds.setValue(SetUtils.add((Set) expandedIds.getValue(), wordId));
                        String definition = wordDisplayData.definition;
                        if (definition != null) {
                            Set set = TextUtils.NO_DEFINITION_PLACEHOLDERS;
                            // A present definition counts as a mismatch when isMostlyNonCjk
                            // rejects it for the stored language. A null definition leaves
                            // mismatch false, so only hasValidDefinition decides.
                            if (!TextUtils.isMostlyNonCjk(definition, (String) this.$value)) {
                                mismatch = true;
                            }
                        }
                        // Example: a row with hasValidDefinition true and a definition that passes
                        // the language check is expanded without a fetch. If either check fails,
                        // the task is launched on the shared scope.
                        if (!wordDisplayData.hasValidDefinition || mismatch) {
                            BackgroundActionTask task = new BackgroundActionTask(wordDisplayData, (String) this.$definition, (String) this.$value, (String) this.$phonetic$inlined, this.$definition$delegate, this.$phonetic$delegate, this.$fetchingWordIds$delegate, this.$capturedCurrentWordId$delegate, this.$wasPausedFromCall$delegate, this.$id$inlined, null, 2);
                            CoroutineLauncher.launch(this.$coroutineScope, null, task, 3);
                        }
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                String newText = (String) obj;
                MutableState verifyingState = this.$loadingWordIds$delegate;
                // While the verifying flag is true the edit is dropped, so characters typed during
                // a check are neither shown nor able to start a second check.
                if (!(Boolean) verifyingState.getValue()) {
                    MutableState errorState = this.$errorWordId$delegate;
                    // A previous error is cleared as soon as the user edits, and the null check
                    // avoids rewriting a value that is already null.
                    if (errorState.getValue() != null) {
                        errorState.setValue(null);
                    }
                    // Locale.ROOT keeps the upper-casing independent of the device language; in a
                    // Turkish locale, for instance, "i" would become a dotted capital.
                    String upperCase = newText.toUpperCase(Locale.ROOT);
                    // Keep only letters and digits, at most six characters
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < upperCase.length(); i++) {
                        char charAt = upperCase.charAt(i);
                        // Character.isLetter accepts letters from any script, not only A to Z, so
                        // such letters survive the filter too.
                        if (Character.isLetter(charAt) || Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String code = StringUtils.limit(6, sb.toString());
                    // Six slots are always produced and padded with empty strings. Example: input
                    // "ab-1 c" filters to "AB1C" and becomes ["A", "B", "1", "C", "", ""].
                    ArrayList characters = new ArrayList(6);
                    for (int i = 0; i < 6; i++) {
                        characters.add(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                    }
                    MutableState charactersState = this.$verifiedWordIds$delegate;
                    charactersState.setValue(characters);
                    // Verification starts only on a full six-character code. Shorter input just
                    // updates the slots.
                    if (code.length() == 6) {
                        CoroutineLauncher.launch(this.$coroutineScope, null, new StudyLambda((SoftwareKeyboardController) this.$definition, this.$coroutineScope, charactersState, verifyingState, errorState, this.$definition$delegate, this.$phonetic$delegate, this.$fetchingWordIds$delegate, (Animatable) this.$value, (FocusRequester) this.$phonetic$inlined, this.$id$inlined, this.$capturedCurrentWordId$delegate, this.$wasPausedFromCall$delegate, null), 3);
                    }
                }
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }

    /**
     * Kind 0 constructor. voiceId, language and targetLanguage are stored as Strings in
     * $definition, $value and $phonetic$inlined, then used for speech, the language check and
     * BackgroundActionTask.
     */
    public CodeEntryLambda(String voiceId, MutableState loadingWordIds, MutableState errorWordId, MutableState verifiedWordIds, String language, CoroutineScope coroutineScope, String targetLanguage, MutableState definition, MutableState phonetic, MutableState fetchingWordIds, MutableState capturedCurrentWordId, MutableState wasPausedFromCall, MutableState id) {
        this.$kind = 0;
        this.$definition = voiceId;
        this.$loadingWordIds$delegate = loadingWordIds;
        this.$errorWordId$delegate = errorWordId;
        this.$verifiedWordIds$delegate = verifiedWordIds;
        this.$value = language;
        this.$coroutineScope = coroutineScope;
        this.$phonetic$inlined = targetLanguage;
        this.$definition$delegate = definition;
        this.$phonetic$delegate = phonetic;
        this.$fetchingWordIds$delegate = fetchingWordIds;
        this.$capturedCurrentWordId$delegate = capturedCurrentWordId;
        this.$wasPausedFromCall$delegate = wasPausedFromCall;
        this.$id$inlined = id;
    }
}
