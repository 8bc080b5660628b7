/*
 * Three answer states: idle, right and wrong.
 */
package app.practice;

public enum AnswerState {
    idle,
    right,
    wrong,
}
