/*
 * Re-invokes FavoritesScreenKt.HighlightedText with all captured values, in field order, and the
 * composer given as obj. obj2 is ignored, and no field changes after construction, so every call
 * passes the same values.
 */
package app.practice;

import com.evvetec.app.model.TargetWordStyle;

import java.util.List;

import app.favorites.ui.FavoritesScreenKt;

public final class SearchPanelContent implements ub.p_2 {
    public final String query;
    public final String title;
    public final String placeholder;
    public final List items;
    public final TargetWordStyle style;
    public final boolean enabled;
    public final long startColor;
    public final long endColor;
    public final String contentDescription;
    public final ub.l_2 onAction;
    public final n1.r_2 modifier;

    public SearchPanelContent(String query, String title, String placeholder, List items, TargetWordStyle style,
            boolean enabled, long startColor, long endColor, String contentDescription, ub.l_2 onAction,
            n1.r_2 modifier, int flags) {
        this.query = query;
        this.title = title;
        this.placeholder = placeholder;
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.startColor = startColor;
        this.endColor = endColor;
        this.contentDescription = contentDescription;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // The changed value is always y0.q_2.P(1), whatever flags the constructor received.
        int changed = y0.q_2.P(1);
        FavoritesScreenKt.HighlightedText(this.query, this.title, this.placeholder, this.items, this.style,
                this.enabled, this.startColor, this.endColor, this.contentDescription, this.onAction, this.modifier,
                composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
