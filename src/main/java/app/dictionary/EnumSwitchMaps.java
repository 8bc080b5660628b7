/*
 * Builds arrays once, at class load, indexed by enum ordinal, whose entries are 1-based case
 * numbers. An ordinal left at 0 matches no case. Only the SessionState table is published, through
 * $SwitchMap$db$SessionState.
 */
package app.dictionary;

import app.error.BookUiState;

/**
 * Lookup tables that map enum ordinals to switch case numbers.
 */
public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$db$SessionState;

    static {
        // SessionState ordinals 0 to 3 map in order to cases 1 to 4, so ordinal 2 gives case 3.
        int[] sessionStates = new int[SessionState.values().length];
        try {
            sessionStates[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sessionStates[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sessionStates[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sessionStates[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // BookUiState ordinals map out of order: ordinal 6 goes to case 1 and ordinal 0 to case 8,
        // while ordinal 1 stays 0.
        int[] bookStates = new int[BookUiState.values().length];
        try {
            bookStates[6] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[7] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[4] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[2] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[3] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[8] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            bookStates[0] = 8;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$db$SessionState = sessionStates;
    }
}
