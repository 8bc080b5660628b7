/*
 * Cancel reasons, each paired with a lowercase string in value, such as new_word_cancel.
 */
package app.service;

public enum CancelReason {
    manual("manual"),
    newWordCancel("new_word_cancel");

    public final String value;

    private CancelReason(String value) {
        this.value = value;
    }

}
