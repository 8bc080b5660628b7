/*
 * Draws a text paragraph at a position set by the frame width and a progress value. It then draws
 * the same paragraph again for each run entry whose alpha is above zero and whose image is loaded,
 * filling the glyphs with that run's scenario artwork through a BitmapShader. The artwork is sized
 * to cover canvasSize and placed so its focus point lands near the word box's right edge and
 * baseline. It is then scaled around that point by the run's entry in scales. Shaders are built
 * once per bitmap and kept in shaderCache; only their local matrix changes per call.
 */
package app.onboarding;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Shader;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class ImageTextPainter implements ub.l_2 {
    public final AnimationScope frame;
    public final fb.j_2 transform;
    public final WordWindow cardLayout;
    public final x2.k0_2 paragraph;
    public final long packedOffset;
    /**
     * Holds RunEntry values; each entry's index selects an image, a ScenarioArt entry and a scale
     * from scales, so all three must cover that index.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList runs;
    public final l1.v_2 images;
    public final Size2 canvasSize;
    public final List scales;
    /**
     * Maps each bitmap to its BitmapShader; entries are added here and never removed, and a cached
     * shader's local matrix is overwritten on every draw.
     */
    public final HashMap shaderCache;

    public ImageTextPainter(AnimationScope frame, fb.j_2 transform, WordWindow cardLayout, x2.k0_2 paragraph, long packedOffset, androidx.compose.runtime.snapshots.SnapshotStateList runs, l1.v_2 images, Size2 canvasSize, List scales, HashMap shaderCache) {
        this.frame = frame;
        this.transform = transform;
        this.cardLayout = cardLayout;
        this.paragraph = paragraph;
        this.packedOffset = packedOffset;
        this.runs = runs;
        this.images = images;
        this.canvasSize = canvasSize;
        this.scales = scales;
        this.shaderCache = shaderCache;
    }

    @Override
    public final Object invoke(Object object) {
        w1.d_2 drawScope = (w1.d_2) object;
        drawScope.getClass();

        float frameWidth = this.frame.width;
        float progress = ((Number) this.transform.h).floatValue();
        WordWindow layout = this.cardLayout;
        float fontSize = layout.fontSize;
        float dimension = drawScope.s(frameWidth - progress * fontSize);
        float baseline = layout.baseline;
        float dimension2 = drawScope.s(baseline);

        x2.k0_2 paragraph = this.paragraph;
        float firstBaseline = paragraph.d;
        x2.j0_2 layoutInput = paragraph.a;
        long leftBits = Float.floatToRawIntBits(dimension);
        // Packs left into the high 32 bits and top into the low 32 bits as raw float bits; top
        // subtracts the paragraph's d value so its first baseline sits at the layout baseline.
        long canvasOffset = Float.floatToRawIntBits(dimension2 - firstBaseline) & 0xffffffffL | leftBits << 32;

        x2.e0_2.e(drawScope, paragraph, this.packedOffset, canvasOffset, 248);

        ListIterator iterator = this.runs.listIterator();
        while (true) {
            hb.a_2 runIterator = (hb.a_2) iterator;
            if (!runIterator.hasNext()) {
                return kotlin.Unit.INSTANCE;
            }
            RunEntry obj = (RunEntry) runIterator.next();
            p.c_2 alpha = obj.alpha;
            int runIndex = obj.index;
            float animValue = ((Number) alpha.d()).floatValue();
            // Runs at zero or below are skipped; a NaN alpha passes this test and later falls back
            // to the layout's own alpha value.
            if (!(animValue <= 0.0F)) {
                Integer imageKey = runIndex;
                u1.f_2 bitmap = (u1.f_2) this.images.get(imageKey);
                if (bitmap == null) {
                    continue;
                }

                ScenarioArt spec = (ScenarioArt) ScenarioArt.scenarios.get(runIndex);
                float specWidth = spec.imageWidth;
                float specCenterY = spec.focusY;
                float specCenterX = spec.focusX;
                float specHeight = spec.imageHeight;
                float specMaxScale = spec.zoom;

                float wordBoxRight = layout.right;
                Size2 size = this.canvasSize;
                float cardW = size.width;
                float cardH = size.height;

                // Cover the canvas, then zoom by the artwork's factor
                float scaleFactor = Math.max(cardW / specWidth, cardH / specHeight) * specMaxScale;
                // For a 1080x1920 canvas and 1093x1400 art at zoom 1.0, height wins: 1920/1400 is
                // about 1.371, giving roughly 1499x1920.
                float scaledWidth = specWidth * scaleFactor;
                float scaledHeight = scaleFactor * specHeight;

                // Puts the focusX share of the scaled width at the word box's right edge, then
                // clamps between cardW - scaledWidth and 0 so the art keeps covering the card.
                // With right 500, focusX 0.5 and the 1499 width above, 500 - 749.5 = -249.5 lies
                // inside [-419, 0] and stays.
                float clampedX = Math.min(Math.max(wordBoxRight - specCenterX * scaledWidth, cardW - scaledWidth), 0.0F);
                float clampedY = Math.min(Math.max(baseline - 0.3F * fontSize - specCenterY * scaledHeight, cardH - scaledHeight), 0.0F);

                float pxClampedX = drawScope.s(clampedX);
                float pxClampedY = drawScope.s(clampedY);
                float pxScaledWidth = drawScope.s(scaledWidth);
                float pxScaledHeight = drawScope.s(scaledHeight);

                float popAnim = ((Number) ((p.c_2) this.scales.get(runIndex)).d()).floatValue();

                Map cache = this.shaderCache;
                Object shaderObj = cache.get(bitmap);
                if (shaderObj == null) {
                    Shader.TileMode mode = Shader.TileMode.CLAMP;
                    shaderObj = new BitmapShader(u1.e0_2.k(bitmap), mode, mode);
                    cache.put(bitmap, shaderObj);
                }

                Shader shader = (BitmapShader) shaderObj;
                Matrix matrix = new Matrix();
                Bitmap bmp = bitmap.a;
                matrix.setScale(pxScaledWidth / bmp.getWidth(), pxScaledHeight / bmp.getHeight());
                matrix.postTranslate(pxClampedX, pxClampedY);
                // Scales by popAnim around the focus point in pixel space, so that point stays
                // fixed while the rest of the image grows or shrinks.
                matrix.postScale(popAnim, popAnim, specCenterX * pxScaledWidth + pxClampedX, specCenterY * pxScaledHeight + pxClampedY);

                int offsetX = (int) (canvasOffset >> 32);
                float offsetLeft = -Float.intBitsToFloat(offsetX);
                int offsetY = (int) (canvasOffset & 0xffffffffL);
                // The canvas is translated by +canvasOffset before drawing, so the shader is
                // shifted back by the same amount to keep the art fixed to the canvas rather than
                // moving with the text.
                matrix.postTranslate(offsetLeft, -Float.intBitsToFloat(offsetY));
                shader.setLocalMatrix(matrix);
                androidx.compose.ui.graphics.ShaderBrush brush = new androidx.compose.ui.graphics.ShaderBrush(shader);

                x2.f0_2 drawStyle = layoutInput.b.a;
                androidx.compose.ui.graphics.Shadow shadow = drawStyle.n;
                i3.l_2 decoration = drawStyle.m_3;
                androidx.compose.ui.graphics.drawscope.DrawStyle style = drawStyle.o;

                b0.m1_2 drawContext = drawScope.x();
                long previousSize = drawContext.o();
                drawContext.i().o();
                try {
                    s9.c_2 canvas = (s9.c_2) drawContext.i;
                    canvas.t(Float.intBitsToFloat(offsetX), Float.intBitsToFloat(offsetY));
                    x2.e0_2.c(canvas, paragraph);
                    paragraph.b.j(drawScope.x().i(), brush, !Float.isNaN(animValue) ? animValue : layoutInput.b.b(), shadow,
                            decoration, style);
                } finally {
                    // Sits in finally, so the saved draw-context value is handed back through
                    // r.o_2.v even if drawing throws.
                    r.o_2.v(drawContext, previousSize);
                }
            }
        }
    }
}
