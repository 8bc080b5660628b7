/*
 * Applies one of two shadow-related effects as a one-argument function, with kind deciding how the
 * four floats are read. Kind 0 treats the argument as a GraphicsLayerScope and translates it. Any
 * other kind treats the argument as a DrawScope and paints a blurred black rounded rectangle that
 * covers the drawing area.
 */
package app.study;

import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import kotlin.Unit;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import u1.NativeCanvas;
import ub.Function1;
import w1.DrawScope;

public final class ShadowDrawer implements Function1 {
    public final int kind;
    public final float first;
    public final float second;
    public final float third;
    public final float fourth;

    public ShadowDrawer(float first, float second, float third, float fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // ub.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                // Each translation is the difference of a pair. First 10 and second 4 give an X
                // shift of 6, and third 2 and fourth 5 give a Y shift of -3.
                layerScope.setTranslationX(this.first - this.second);
                layerScope.setTranslationY(this.third - this.fourth);
                break;
            default:
                DrawScope drawScope = (DrawScope) obj;
                // In the drawing branch, first, second and third go through toPx to become the
                // blur radius, corner radius and vertical offset. fourth is the opacity.
                float blurRadius = drawScope.toPx(this.first);
                float cornerRadius = drawScope.toPx(this.second);
                float offsetY = drawScope.toPx(this.third);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                // Opacity in the range 0 to 1 becomes an alpha byte by truncation, so 0.5 gives
                // 127.
                paint.setColor(Color.argb((int) (this.fourth * 255), 0, 0, 0));
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
                // size is packed as two float bit patterns: width in the high half, height in the low half
                NativeCanvas.of(drawScope.getDrawContext().getCanvas()).drawRoundRect(0.0f, offsetY, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + offsetY, cornerRadius, cornerRadius, paint);
                break;
        }
        return Unit.INSTANCE;
    }
}
