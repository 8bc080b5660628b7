/*
 * Forwards each word flag change to $toggleSet as the settings tab index, the word id and the
 * added flag, the order SetToggleAction's case 0 reads.
 */
package app.nav;

public final class WordToggleListener implements FlagChangeListener {
    public final ub.q_2 $toggleSet;
    public final TabItem $settings;

    public WordToggleListener(ub.q_2 $toggleSet, TabItem $settings) {
        this.$toggleSet = $toggleSet;
        this.$settings = $settings;
    }

    @Override
    public final void onChange(String wordId, boolean added) {
        this.$toggleSet.b(this.$settings.index, wordId, Boolean.valueOf(added));
    }
}
