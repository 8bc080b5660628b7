/*
 * Receives Android speech recognizer callbacks and mirrors them into the shared SpeechState values
 * isListening, volume, lastTranscript and lastError. onReadyForSpeech sets isListening, and end of
 * speech, errors and final results clear it. Partial results update the transcript as they arrive.
 * Final results and errors also reset volume to 0, pass a transcript to SpeechState.activeSession
 * if one is set, and then set activeSession to null, so a later result or error finds no callback.
 */
package app.service;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import a2.g0_2;
import gb.l_2;
import ic.c0_2;
import n0.ListenerFactory;
import app.compat.RangeUtils;

public final class SpeechRecognitionListener implements RecognitionListener {
    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onEndOfSpeech() {
        c0_2 mutableStateFlow = SpeechState.isListening;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, bool);
    }

    @Override
    public final void onError(int error) {
        String reason;
        c0_2 mutableStateFlow = SpeechState.isListening;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, bool);
        c0_2 volumeFlow = SpeechState.volume;
        Float f = Float.valueOf(0.0f);
        volumeFlow.getClass();
        volumeFlow.i(null, f);
        c0_2 errorFlow = SpeechState.lastError;
        // Codes 1 to 9 are the SpeechRecognizer error constants and map to short reason strings.
        // Any other code, such as 10, gets a reason built by g0_2.h from the code and "unknown_".
        switch (error) {
            case 1:
                reason = "network_timeout";
                break;
            case 2:
                reason = "network";
                break;
            case 3:
                reason = "audio";
                break;
            case 4:
                reason = "server";
                break;
            case 5:
                reason = "client";
                break;
            case 6:
                reason = "speech_timeout";
                break;
            case 7:
                reason = "no_match";
                break;
            case 8:
                reason = "busy";
                break;
            case 9:
                reason = "permissions";
                break;
            default:
                reason = g0_2.h(error, "unknown_");
                break;
        }
        errorFlow.getClass();
        errorFlow.i(null, reason);
        // On error the callback receives the current lastTranscript value, so text stored from
        // partial results is still delivered.
        ListenerFactory callback = SpeechState.activeSession;
        if (callback != null) {
            callback.invoke(SpeechState.lastTranscript.getValue());
        }
        SpeechState.activeSession = null;
    }

    @Override
    public final void onEvent(int eventType, Bundle bundle) {
    }

    @Override
    public final void onPartialResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String str;
        // If the bundle, its results_recognition list or the value l_2.B returns for that list is
        // null, the method returns early and the earlier transcript stays in place.
        if (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null || (str = l_2.B(stringArrayList)) == null) {
            return;
        }
        c0_2 transcriptFlow = SpeechState.lastTranscript;
        transcriptFlow.getClass();
        transcriptFlow.i(null, str);
    }

    @Override
    public final void onReadyForSpeech(Bundle bundle) {
        c0_2 mutableStateFlow = SpeechState.isListening;
        Boolean bool = Boolean.TRUE;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, bool);
    }

    @Override
    public final void onResults(Bundle bundle) {
        ArrayList<String> stringArrayList;
        String str;
        // Unlike partial results, missing final results still overwrite the transcript with "",
        // and the callback receives that empty string.
        if (bundle == null || (stringArrayList = bundle.getStringArrayList("results_recognition")) == null || (str = l_2.B(stringArrayList)) == null) {
            str = "";
        }
        // The transcript is published before isListening turns false, so it is already set when
        // listening is reported as ended.
        c0_2 transcriptFlow = SpeechState.lastTranscript;
        transcriptFlow.getClass();
        transcriptFlow.i(null, str);
        c0_2 mutableStateFlow = SpeechState.isListening;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, bool);
        c0_2 volumeFlow = SpeechState.volume;
        Float f = Float.valueOf(0.0f);
        volumeFlow.getClass();
        volumeFlow.i(null, f);
        ListenerFactory callback = SpeechState.activeSession;
        if (callback != null) {
            callback.invoke(str);
        }
        SpeechState.activeSession = null;
    }

    @Override
    public final void onRmsChanged(float f) {
        c0_2 volumeFlow = SpeechState.volume;
        // The level is shifted and scaled so -2 maps to 0 and 10 maps to 1, then passed to
        // RangeUtils.clamp with bounds 0 and 1. For example, 4 gives (4 + 2) / 12 = 0.5.
        Float valueOf = Float.valueOf(RangeUtils.clamp((f + 2.0f) / 12.0f, 0.0f, 1.0f));
        volumeFlow.getClass();
        volumeFlow.i(null, valueOf);
    }
}
