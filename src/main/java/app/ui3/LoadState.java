/*
 * Lists the three states a load can be in: loading, loaded or failed.
 */
package app.ui3;

public enum LoadState {
    Loading,
    Loaded,
    Failed
}
