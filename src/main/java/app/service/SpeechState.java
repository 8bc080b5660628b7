/*
 * Holds static speech recognition state that everything in the process shares: the Android
 * SpeechRecognizer, the current session, the app context and a handler on the main looper. It also
 * holds four ic.c0_2 values for listening, the last transcript, the volume and the last error.
 * toLocale maps app language codes to Java locales. release detaches the recognizer and the
 * session from the shared fields, updates the listening and volume values, and posts the teardown
 * of the old recognizer to the main thread.
 */
package app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import n0.ListenerFactory;

import java.util.Locale;

public abstract class SpeechState {
    public static SpeechRecognizer speechRecognizer;
    public static ListenerFactory activeSession;
    /**
     * Volatile, so a context set on one thread is visible to the others.
     */
    public static volatile Context appContext;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ic.c0_2 isListening = ic.t_2.b(Boolean.FALSE);
    public static final ic.c0_2 lastTranscript = ic.t_2.b("");
    public static final ic.c0_2 volume = ic.t_2.b(Float.valueOf(0.0f));
    public static final ic.c0_2 lastError = ic.t_2.b(null);
    public static final SpeechRecognitionListener scope = new SpeechRecognitionListener();

    /**
     * Lower-cases with the ROOT locale before matching, so "DE" and "de" both give Locale.GERMANY.
     * Codes that are not listed go to Locale.forLanguageTag with the original string, not the
     * lower-cased one.
     */
    public static Locale toLocale(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        switch (lowerCase) {
            case "de":
                Locale locale = Locale.GERMANY;
                locale.getClass();
                return locale;
            case "en":
                Locale locale2 = Locale.US;
                locale2.getClass();
                return locale2;
            case "es":
                // Spanish, Portuguese and Russian have no Locale constant, so they are built with
                // explicit countries: ES, BR and RU.
                return new Locale("es", "ES");
            case "fr":
                Locale locale3 = Locale.FRANCE;
                locale3.getClass();
                return locale3;
            case "it":
                Locale locale4 = Locale.ITALY;
                locale4.getClass();
                return locale4;
            case "ja":
                Locale locale5 = Locale.JAPAN;
                locale5.getClass();
                return locale5;
            case "ko":
                Locale locale6 = Locale.KOREA;
                locale6.getClass();
                return locale6;
            case "pt":
                return new Locale("pt", "BR");
            case "ru":
                return new Locale("ru", "RU");
            // "yue" and "zh-hant" share the traditional Chinese locale, and "zh" and "zh-hans"
            // share the simplified one. A mixed-case tag such as "zh-Hant" matches only because of
            // the lower-casing.
            case "yue":
                Locale locale7 = Locale.TRADITIONAL_CHINESE;
                locale7.getClass();
                return locale7;
            case "zh":
                Locale locale8 = Locale.SIMPLIFIED_CHINESE;
                locale8.getClass();
                return locale8;
            case "zh-hant":
                Locale locale9 = Locale.TRADITIONAL_CHINESE;
                locale9.getClass();
                return locale9;
            case "zh-hans":
                Locale locale10 = Locale.SIMPLIFIED_CHINESE;
                locale10.getClass();
                return locale10;
            default:
                Locale forLanguageTag = Locale.forLanguageTag(str);
                forLanguageTag.getClass();
                return forLanguageTag;
        }
    }

    public static void release() {
        // The reference is taken before the field is cleared. Callers that come after see null,
        // while this call still holds the old recognizer so it can tear it down.
        SpeechRecognizer speechRecognizer = SpeechState.speechRecognizer;
        SpeechState.speechRecognizer = null;
        activeSession = null;
        // Calls i with false on isListening and with 0 on volume on the calling thread, before the
        // posted teardown runs.
        Boolean bool = Boolean.FALSE;
        ic.c0_2 mutableStateFlow = isListening;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, bool);
        Float valueOf = Float.valueOf(0.0f);
        ic.c0_2 mutableStateFlow2 = volume;
        mutableStateFlow2.getClass();
        mutableStateFlow2.i(null, valueOf);
        // the recognizer is torn down on the main thread
        if (speechRecognizer != null) {
            mainHandler.post(new SpeechRecognizerTask(speechRecognizer, 0));
        }
    }
}
