/*
 * Lists the button styles TitleLabel distinguishes by font weight and colour.
 */
package app.error;

public enum ButtonStyle {
    Default,
    Cancel,
    Destructive
}
