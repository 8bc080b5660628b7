/*
 * Four states of an answer form: idle, right, formHint and wrong.
 */
package app.practice;

public enum FormState {
    idle,
    right,
    formHint,
    wrong;

    FormState() {}
}
