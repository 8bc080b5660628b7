/*
 * Stores four long values named as colors plus a content callback, and when invoked with a
 * composer and an integer it passes them unchanged to ScenarioSettingsKt.CreateCustomScenarioCard
 * and returns Unit.
 */
package app.ui3;

public final class ColoredTextContent implements ub.p_2 {
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final ub.a_2 content;

    public ColoredTextContent(long color1, long color2, long color3, long color4, ub.a_2 content, int i) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags handed on are always y0.q_2.P(1), whatever integer the caller passes.
        int P = y0.q_2.P(1);
        ScenarioSettingsKt.CreateCustomScenarioCard(this.color1, this.color2, this.color3, this.color4, this.content, composer, P);
        return kotlin.Unit.INSTANCE;
    }
}
