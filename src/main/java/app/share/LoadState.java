/*
 * Lists four load outcomes: loading, error, success and preview.
 */
package app.share;

public enum LoadState {

    Loading,

    Error,

    Success,

    Preview
}
