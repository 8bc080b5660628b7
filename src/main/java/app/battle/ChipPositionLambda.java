package app.battle;

/**
 * A vocab-scan chip's onGloballyPositioned block (VocabChipsContent; kind 2 of an R8 lambda): it keeps
 * the chip's size and its offset inside the scan box, whose root position the box's own block keeps
 * in origin (StateUpdateFunction kind 10). Sizes and offsets are packed as Offsets, in pixels.
 */
public final class ChipPositionLambda implements ub.l_2 {
    public final y0.u0_2 size;
    public final y0.u0_2 origin;
    public final y0.u0_2 position;

    public ChipPositionLambda(y0.u0_2 size, y0.u0_2 origin, y0.u0_2 position, int kind) {
        this.size = size;
        this.origin = origin;
        this.position = position;
    }

    private static long pack(float x, float y) {
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    @Override
    public final Object invoke(Object obj) {
        k2.w_2 coordinates = (k2.w_2) obj;
        long bounds = coordinates.R();
        this.size.setValue(new geometry.Vector2(pack((float) (int) (bounds >> 32), (float) (int) bounds)));
        long root = androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot(coordinates);
        long box = ((geometry.Vector2) this.origin.getValue()).packed;
        this.position.setValue(new geometry.Vector2(pack(
                Float.intBitsToFloat((int) (root >> 32)) - Float.intBitsToFloat((int) (box >> 32)),
                Float.intBitsToFloat((int) root) - Float.intBitsToFloat((int) box))));
        return kotlin.Unit.INSTANCE;
    }
}
