/*
 * Draws a stage timeline onto a canvas: first a thin horizontal base line near the bottom, then
 * each visible stage as a rotated rounded card with a fill, a 1dp outline and a centred label.
 * Colors and the text measurer come from the constructor, and the stage cards come from a snapshot
 * list of OrbPoint values. The progress state is only read so that its changes redraw the scene.
 * Geometry is passed as packed longs, with x or width in the high 32 bits and y or height in the
 * low 32 bits.
 */
package app.plan;

import java.util.ListIterator;

import app.compat.TextSizes;

import drawcontext.DrawContext;

import drawscope.DrawScope;
import drawscope.Stroke;


import functions.Function1;

import graphics.Color;

import runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import text.AnnotatedString;
import text.TextLayoutResult;
import text.TextMeasurer;
import text.TextPainterKt;
import text.TextStyle;

import transform.DrawTransform;

// classes: DrawStagesLambda
public final class DrawStagesLambda implements Function1 {
    public final long color;
    public final SnapshotStateList stages;
    public final MutableState progressState;
    public final long spacing;
    public final long radius;
    public final TextMeasurer textStyle;
    public final long textColor;

    public DrawStagesLambda(long color, SnapshotStateList stages, MutableState progressState,
                            long spacing, long radius, TextMeasurer textStyle, long textColor) {
        this.color = color;
        this.stages = stages;
        this.progressState = progressState;
        this.spacing = spacing;
        this.radius = radius;
        this.textStyle = textStyle;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object first) {
        long spacing = this.spacing;
        long radius = this.radius;
        TextMeasurer textStyle = this.textStyle;
        long textColor = this.textColor;
        DrawScope drawScope = (DrawScope) first;
        // Read so that drawing is invalidated when the progress changes.
        ((Number) this.progressState.getValue()).longValue();
        // The low 32 bits of getSize() hold the height, so f is the canvas height less the bottom
        // padding. For example, a 300px tall canvas whose bottom padding converts to 40px gives f
        // = 260.
        float f = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - drawScope.toPx(OrbPoint.bottomPadding);
        float startX = drawScope.toPx(24);
        float endY = f - drawScope.toPx(2);
        long startXBits = Float.floatToRawIntBits(startX);
        // start is the top-left of the base line: x at 24dp and y 2dp above f.
        long start = Float.floatToRawIntBits(endY) & 0xFFFFFFFFL | startXBits << 32;
        // The base line spans the width minus 24dp on each side. It is clamped at zero, so a
        // narrow canvas yields an empty rect rather than a negative size; for example, 400px wide
        // at density 1 gives 352.
        float width = Math.max(0.0f, Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - drawScope.toPx(48));
        float one = 1;
        float endY2 = drawScope.toPx(one);
        long widthBits = Float.floatToRawIntBits(width);
        // end is a size, not a point: the computed width by 1dp tall.
        long end = Float.floatToRawIntBits(endY2) & 0xFFFFFFFFL | widthBits << 32;
        DrawScope.drawRect(drawScope, this.color, start, end, 120);
        ListIterator iterator = this.stages.listIterator();
        while (iterator.hasNext()) {
            OrbPoint item = (OrbPoint) iterator.next();
            // Stages with alpha at or below 0.01 are skipped entirely, so nearly invisible cards
            // cost no drawing and no text measuring.
            if (!(item.alpha <= 0.01f)) {
                float rotation = item.rotation;
                float centerX = item.centerX;
                float centerY = item.centerY;
                long centerXBits = Float.floatToRawIntBits(centerX);
                long pivot = Float.floatToRawIntBits(centerY) & 0xFFFFFFFFL | centerXBits << 32;
                DrawContext drawContext = drawScope.getDrawContext();
                long savedSize = drawContext.getSize();
                // The canvas is saved before rotating so the rotation about the card centre
                // applies only to this card. The finally block runs after drawing even if drawing
                // throws, and it receives the size captured before the save.
                drawContext.getCanvas().save();
                try {
                    drawContext.transform.rotate(rotation, pivot);
                    float scale = item.scale;
                    float itemWidth = item.width * scale;
                    float itemHeight = item.height * scale;
                    // The scaled width and height are centred on the item centre. For example,
                    // width 100 and height 40 at scale 1.5 around centre (200,100) give a 150x60
                    // card with top-left (125,70).
                    float left = item.centerX - itemWidth / 2.0f;
                    float top = item.centerY - itemHeight / 2.0f;
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                    // The color held in spacing serves as the fill. Its own alpha times item.alpha
                    // is passed as the new alpha, so an opaque color at item alpha 0.5 draws at
                    // 0.5.
                    long fillColor = Color.withAlpha(Color.getAlpha(spacing) * item.alpha, spacing);
                    long size = Float.floatToRawIntBits(itemHeight) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(itemWidth) << 32;
                    float corner = 20;
                    float cornerX = drawScope.toPx(corner);
                    float cornerY = drawScope.toPx(corner);
                    DrawScope.drawRoundRect(drawScope, fillColor, topLeft, size,
                            (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xFFFFFFFFL,
                            null, 240);
                    // The color held in radius outlines the same rect with a stroke 1dp wide,
                    // faded by item.alpha in the same way as the fill.
                    long strokeColor = Color.withAlpha(Color.getAlpha(radius) * item.alpha, radius);
                    long strokeWidthBits = Float.floatToRawIntBits(itemWidth);
                    long strokeSize = Float.floatToRawIntBits(itemHeight) & 0xFFFFFFFFL | strokeWidthBits << 32;
                    float strokeCornerX = drawScope.toPx(corner);
                    float strokeCornerY = drawScope.toPx(corner);
                    DrawScope.drawRoundRect(drawScope, strokeColor, topLeft, strokeSize,
                            (long) Float.floatToRawIntBits(strokeCornerX) << 32 | Float.floatToRawIntBits(strokeCornerY) & 0xFFFFFFFFL,
                            new Stroke(drawScope.toPx(one), 0.0f, 0, 0, null, 30), 224);
                    AnnotatedString text = new AnnotatedString(item.label);
                    long fontSize = TextSizes.sp(16);
                    // Unlike the fill and the stroke, the label alpha is item.alpha itself, not
                    // item.alpha multiplied by textColor's own alpha.
                    long labelColor = Color.withAlpha(item.alpha, textColor);
                    TextStyle style = new TextStyle(labelColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212);
                    // The label is measured again for every visible stage on every draw, using the
                    // TextMeasurer held in textStyle, at 16sp.
                    TextLayoutResult textLayoutResult = TextMeasurer.measure(textStyle, text, style, false, 0, 0L, null, null, null, 2044);
                    float textCenterX = item.centerX;
                    long measured = textLayoutResult.size;
                    // The measured size packs width high and height low; subtracting half of each
                    // centres the text on the card. For example, an 80x20 label at centre
                    // (200,100) starts at (160,90).
                    float textTop = item.centerY - (int) (measured & 0xFFFFFFFFL) / 2.0f;
                    TextPainterKt.drawText(drawScope, textLayoutResult, 0L,
                            (long) Float.floatToRawIntBits(textCenterX - (int) (measured >> 32) / 2.0f) << 32
                            | Float.floatToRawIntBits(textTop) & 0xFFFFFFFFL, 250);
                } finally {
                    r.o_2.v(drawContext, savedSize);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
