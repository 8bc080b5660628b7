/*
 * Passes the stored k2.g1_2 value to the argument's h method, centred on (offsetX, offsetY). Each
 * coordinate is the offset minus half of g or h, so offsetX 100 with g 40 gives 80 before
 * wb.a_2.b.
 */
package app.ui;

public final class CenteredDrawer implements ub.l_2 {
    public final float offsetX;
    public final float offsetY;
    public final k2.g1_2 size;

    public CenteredDrawer(k2.g1_2 state, float offsetX, float offsetY) {
        this.size = state;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        k2.f1_2 drawScope = (k2.f1_2) obj;
        drawScope.getClass();
        drawScope.h(this.size, wb.a_2.b(this.offsetX - (this.size.g / 2.0f)), wb.a_2.b(this.offsetY - (this.size.h / 2.0f)), 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
