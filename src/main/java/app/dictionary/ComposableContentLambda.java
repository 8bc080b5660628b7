/*
 * Holds every argument for AddWordsContent.AddWords and replays them when invoked with two
 * arguments. The first argument is cast to the composer type and the second is never read. The
 * constructor copies its eleven values into final fields and discards the trailing int, so each
 * call passes the same captured values.
 */
package app.dictionary;

public final class ComposableContentLambda implements ub.p_2 {
    public final String title;
    public final ub.l_2 onBack;
    public final boolean showTitle;
    public final ub.l_2 onAction;
    public final boolean enabled;
    public final ExtractState mode;
    public final String subtitle;
    public final ub.a_2 primaryAction;
    public final ub.a_2 secondaryAction;
    public final ub.a_2 tertiaryAction;
    public final ub.a_2 quaternaryAction;

    public ComposableContentLambda(String title, ub.l_2 onBack, boolean showTitle, ub.l_2 onAction, boolean enabled, ExtractState mode, String subtitle, ub.a_2 primaryAction, ub.a_2 secondaryAction, ub.a_2 tertiaryAction, ub.a_2 quaternaryAction, int i) {
        this.title = title;
        this.onBack = onBack;
        this.showTitle = showTitle;
        this.onAction = onAction;
        this.enabled = enabled;
        this.mode = mode;
        this.subtitle = subtitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.quaternaryAction = quaternaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // The flags come from a constant passed to y0.q_2.P, not from obj2, so every call passes
        // the same flags whatever the caller supplied.
        int changed = y0.q_2.P(3121);
        AddWordsContent.AddWords(title, onBack, showTitle, onAction, enabled, mode, subtitle, primaryAction, secondaryAction, tertiaryAction, quaternaryAction, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
