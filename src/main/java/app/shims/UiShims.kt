package app.shims

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Compose UI members whose R8 signature differs from the real one (parameters swapped, dropped or folded).
 * Colors and offsets arrive as the packed longs of their value classes; a `mask` is the caller's $default mask,
 * whose set bits name the parameters it left to their defaults.
 */
object UiShims {
    /** new PathBuilder(1): the int R8 passes is not the builder's; it takes none. */
    /** new i3.i_2(alignment, trim, mode): LineHeightStyle(Alignment(alignment), trim) (mode 0 = Fixed, its default; the value classes' constructors are not public). */
    @JvmStatic fun lineHeightStyle(alignment: Float, trim: Int, @Suppress("UNUSED_PARAMETER") mode: Int) = LineHeightStyle(
        LineHeightStyle.Alignment(alignment),
        when (trim) {
            0 -> LineHeightStyle.Trim.None
            1 -> LineHeightStyle.Trim.FirstLineTop
            16 -> LineHeightStyle.Trim.LastLineBottom
            else -> LineHeightStyle.Trim.Both
        }
    )
    @JvmStatic fun pathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int) = androidx.compose.ui.graphics.vector.PathBuilder()

    private fun set(mask: Int, bit: Int) = mask and (1 shl bit) != 0

    /** n1.a_2.a(modifier, factory): composed without inspector info. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun composed(modifier: Modifier, factory: Function3<*, *, *, *>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    /** u1.AlphaKt.colorLight/colorDark (ThemeColors.dividerColor): a hairline that shows on the dark or the light theme. */
    @JvmStatic fun dividerOnDark(): Long = Color.White.copy(alpha = 0.12f).value.toLong()
    @JvmStatic fun dividerOnLight(): Long = Color.Black.copy(alpha = 0.08f).value.toLong()

    /** u1.u_2.c(alpha, color): Color.copy(alpha = alpha). */
    @JvmStatic fun colorWithAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** alphaColor(alpha, key, argb, composer) (ContentComposables): R8's outline that opens the colour's replace group
     *  (its caller closes it) and answers Color(argb) at that alpha. */
    @JvmStatic fun groupedColor(alpha: Float, key: Int, argb: Long, composer: androidx.compose.runtime.Composer): Long {
        composer.startReplaceGroup(key)
        return colorWithAlpha(alpha, Color(argb).value.toLong())
    }

    /** u1.e0_2.e(red, green, blue, alpha, mask): Color(red, green, blue, alpha) in sRGB (the colour space was dropped). */
    @JvmStatic fun colorDefault(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        Color(red, green, blue, if (set(mask, 3)) 1f else alpha).value.toLong()

    /** r1.h_2.m(modifier, elevation, shape, ambient, spot, mask): shadow whose clip R8 dropped (so it is the default). */
    @JvmStatic fun shadowDefault(modifier: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int): Modifier =
        modifier.shadow(Dp(elevation), shape, elevation > 0f,
            if (set(mask, 3)) DefaultShadowColor else Color(ambient.toULong()), if (set(mask, 4)) DefaultShadowColor else Color(spot.toULong()))

    /** r1.h_2.b(modifier, elevation, shape): shadow with its default clip. */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** t1.a_2.f(factor, offset): offset * factor. */
    @JvmStatic fun offsetTimes(factor: Float, offset: Long): Long = (offset(offset) * factor).packedValue

    /** t1.a_2.a(offset, value, mask): Offset.copy where R8 folded x and y into one value; the mask says which one is kept. */
    @JvmStatic fun offsetCopy(offset: Long, value: Float, mask: Int): Long {
        val o = offset(offset)
        return Offset(if (set(mask, 0)) o.x else value, if (set(mask, 1)) o.y else value).packedValue
    }

    /** g2.e_2.a(modifier, connection): nestedScroll without a dispatcher. */
    @JvmStatic fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection): Modifier = modifier.nestedScroll(connection)

    /** h2.u_2.h(change, ignoreConsumed): PointerEventKt.positionChangeInternal, which is private. */
    @JvmStatic fun positionChangeInternal(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue

    private fun style(style: DrawStyle?, mask: Int, bit: Int): DrawStyle = if (set(mask, bit) || style == null) Fill else style

    /** new u1.m_2(blendMode, color): BlendModeColorFilter, whose arguments R8 swapped. */
    @JvmStatic @JvmName("blendModeColorFilter")
    fun blendModeColorFilter(blendMode: BlendMode, color: Long) = BlendModeColorFilter(Color(color.toULong()), blendMode)

    /**
     * new b0.v0_2(radius, handleImage, colorFilter, 1): the cursor handle's onDrawWithContent block (foundation's
     * drawCursorHandle keeps it private; IconDrawer kind 2): the content, then the handle image turned 45 degrees
     * about its top-left corner, moved right by the radius.
     */
    @JvmStatic
    fun cursorHandleDraw(radius: Float, image: androidx.compose.ui.graphics.ImageBitmap, filter: androidx.compose.ui.graphics.ColorFilter,
                         kind: Int): (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit = { scope ->
        scope.drawContent()
        scope.withTransform({ translate(left = radius); rotate(45f, Offset.Zero) }) { drawImage(image, colorFilter = filter) }
    }

    /**
     * x2.m0_2.b(measurer, text, style, softWrap, maxLines, constraints, null, null, null, mask): TextMeasurer.measure with
     * the overflow, placeholders and the rest at their defaults (ContentComposables.autoFitText's fitting loop).
     */
    @JvmStatic
    fun measure(measurer: androidx.compose.ui.text.TextMeasurer, text: androidx.compose.ui.text.AnnotatedString, style: TextStyle,
                softWrap: Boolean, maxLines: Int, constraints: Long, unused1: Any?, unused2: Any?, unused3: Any?, mask: Int) =
        measurer.measure(text, style, softWrap = softWrap, maxLines = maxLines, constraints = androidx.compose.ui.unit.Constraints(constraints))

    /** new x2.g_2(text): AnnotatedString(text) with its default empty span list (R8 dropped it). */
    @JvmStatic
    fun annotatedString(text: String) = androidx.compose.ui.text.AnnotatedString(text)

    /** s9.c_2.r(scaleX, pivot, scaleY): DrawTransform.scale, whose arguments R8 reordered. */
    @JvmStatic fun scale(transform: DrawTransform, scaleX: Float, pivot: Long, scaleY: Float) = transform.scale(scaleX, scaleY, offset(pivot))

    /** w1.b_2.e(image, tint): drawImage at the origin, through a tint filter. */
    @JvmStatic fun drawImage(scope: CanvasDrawScope, image: ImageBitmap, tint: BlendModeColorFilter) = scope.drawImage(image, colorFilter = tint)

    /** w1.d_2.E(scope, path, color, style, mask): drawPath with alpha, colour filter and blend mode dropped. */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, Color(color.toULong()), style = style(style, mask, 3))

    /** w1.d_2.L(scope, color, radius, center, style, mask): drawCircle. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), if (set(mask, 1)) scope.size.minDimension / 2f else radius,
            if (set(mask, 2)) scope.center else offset(center), style = style(style, mask, 4))

    /** drawCircle as a readable DrawScope twin calls it: its Stroke and Fill twins meet only as Object. */
    @JvmStatic fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) =
        drawCircle(scope, color, radius, center, style as DrawStyle?, mask)

    /** w1.d_2.W(scope, color, topLeft, size, cornerRadius, style, mask): drawRoundRect. */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
        scope.drawRoundRect(Color(color.toULong()), if (set(mask, 1)) Offset.Zero else offset(topLeft),
            if (set(mask, 2)) scope.size else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt())),
            if (set(mask, 3)) CornerRadius.Zero else CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            style = style(style, mask, 4))

    /** drawRoundRect as a readable DrawScope twin calls it, with the style narrowed to a Stroke. */
    @JvmStatic fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Stroke, mask: Int) =
        drawRoundRect(scope, color, topLeft, size, cornerRadius, style as DrawStyle, mask)

    /** w1.d_2.f0(scope, color, start, end, strokeWidth, pathEffect, mask): drawLine with its cap dropped (always the default). */
    @JvmStatic fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffect?, mask: Int) =
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), if (set(mask, 3)) Stroke.HairlineWidth else strokeWidth,
            pathEffect = if (set(mask, 5)) null else pathEffect)

    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /** w1.d_2.g(scope, color, startAngle, sweepAngle, topLeft, size, style, mask): drawArc whose useCenter R8 fixed (false for these strokes). */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle?, mask: Int) {
        val origin = if (set(mask, 4)) Offset.Zero else offset(topLeft)
        scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, origin,
            if (set(mask, 5)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size), style = style(style, mask, 7))
    }

    /** drawArc as the readable DrawScope twin calls it, with the style narrowed to a Stroke. */
    @JvmStatic fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke, mask: Int) =
        drawArc(scope, color, startAngle, sweepAngle, topLeft, size, style as DrawStyle, mask)

    /** w1.d_2.j(scope, path, brush, alpha, style, mask): drawPath with a brush. */
    @JvmStatic fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
        scope.drawPath(path, brush, if (set(mask, 2)) 1f else alpha, style(style, mask, 3))

    /** w1.d_2.P(scope, brush, topLeft, size, alpha, style, mask): drawRect with a brush. */
    @JvmStatic fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        val origin = if (set(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(brush, origin, if (set(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
            if (set(mask, 3)) 1f else alpha, style(style, mask, 4))
    }

    /** ComponentHelper.createPathRange(colorStops, startY, endY, mask): Brush.verticalGradient; R8 dropped the tile mode (always the default). */
    @JvmStatic fun verticalGradient(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float, mask: Int): Brush =
        Brush.verticalGradient(*colorStops, startY = if (set(mask, 1)) 0f else startY, endY = if (set(mask, 2)) Float.POSITIVE_INFINITY else endY)

    /** u1.i_2.a(path, other): Path.addPath at no offset, R8's defaults form. */
    @JvmStatic fun appendPath(path: androidx.compose.ui.graphics.Path, other: androidx.compose.ui.graphics.Path) = path.addPath(other)

    /** w9.a_2.k(startY, endY, mask, colors): Brush.verticalGradient over colours; R8 put the colours last (mask 8: the default tile mode). */
    @JvmStatic fun verticalGradientColors(startY: Float, endY: Float, mask: Int, colors: List<Color>): Brush =
        Brush.verticalGradient(colors, startY = if (set(mask, 1)) 0f else startY, endY = if (set(mask, 2)) Float.POSITIVE_INFINITY else endY)

    /** w1.d_2.t0(scope, color, topLeft, size, mask): drawRect with a colour. */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
        val origin = if (set(mask, 1)) Offset.Zero else offset(topLeft)
        scope.drawRect(Color(color.toULong()), origin, if (set(mask, 2)) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size))
    }

    /** w1.d_2.B(color, topLeft, size, Fill): a filled drawRect at full alpha (R8 dropped alpha, filter and blend mode, and narrowed the style). */
    @JvmStatic fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: Fill) =
        scope.drawRect(Color(color.toULong()), offset(topLeft), size(size), style = style)

    /** new u1.i0_2(colors, stops, start, end): a linear gradient with the default (clamp) tile mode. */
    @JvmStatic fun linearGradient(colors: List<Color>, stops: List<Float>?, start: Long, end: Long): LinearGradient = (
        if (stops == null) Brush.linearGradient(colors, offset(start), offset(end)) // null stops: the colours spread evenly
        else Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = offset(start), end = offset(end))) as LinearGradient

    /** x2.m0_2.a(measurer, text, style, constraints, mask): measure with the default constraints, direction, density and cache. */
    @JvmStatic fun measureText(measurer: TextMeasurer, text: String, style: TextStyle, constraints: Long, mask: Int): TextLayoutResult =
        measurer.measure(text, style)

    /** new u2.h_2(current, steps, range): ProgressBarRangeInfo with R8's argument order. */
    @JvmStatic fun progressBarRangeInfo(current: Float, steps: Int, range: ClosedFloatingPointRange<Float>) = ProgressBarRangeInfo(current, range, steps)

    /** k2.f1_2.m(scope, placeable, x, y): place with zIndex 0 (R8 dropped it and the mask). */
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** k2.f1_2.t(scope, placeable, x, y, layerBlock, mask): placeRelativeWithLayer with zIndex 0 (R8 dropped it). */
    @JvmStatic fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit, mask: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y, layerBlock = layerBlock) }

    /** An older foundation's localToScreen lambda (ActionHandler kind 1) named the node as well; 1.12 transforms through its coordinates. */
    @JvmStatic fun transformToScreen(coordinates: LayoutCoordinates, node: Modifier.Node, matrix: FloatArray) =
        coordinates.transformToScreen(Matrix(matrix))

    private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x2_0000_0000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /**
     * new x2.o0_2(color, fontSize, fontWeight, fontFeatureSettings, a, b, c, lineHeight, lineHeightStyle, d, mask): TextStyle's
     * $default constructor, of whose 24 parameters R8 kept 10 (the mask keeps the original slots: 0, 1, 2, 6, 17 and 20 are
     * read from the call sites; b is the text decoration, slot 12 (HighlightedWordsContent's underline); a, c and d are always
 * defaulted there, so they are left to the defaults).
     */
    @JvmStatic fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFeatureSettings: String?, a: Long, b: Any?, c: Int,
                             lineHeight: Long, lineHeightStyle: LineHeightStyle?, d: Int, mask: Int): TextStyle = TextStyle(
        color = if (set(mask, 0)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (set(mask, 1)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (set(mask, 2)) null else fontWeight,
        fontFeatureSettings = if (set(mask, 6)) null else fontFeatureSettings,
        textDecoration = if (set(mask, 12)) null else b as? TextDecoration,
        lineHeight = if (set(mask, 17)) TextUnit.Unspecified else textUnit(lineHeight),
        lineHeightStyle = if (set(mask, 20)) null else lineHeightStyle,
    )

    /**
     * x2.o0_2.a(style, color, fontSize, fontWeight, a, b, c, d, e, mask): TextStyle.copy's $default with most parameters
     * dropped; the mask keeps the original slots, and every call site passes only fontWeight (slot 2), so a-e stay defaults.
     */
    @JvmStatic fun textStyleCopy(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, a: Long, b: Any?, c: Long, d: Any?,
                                 e: Int, mask: Int): TextStyle = style.copy(
        color = if (set(mask, 0)) style.color else Color(color.toULong()),
        fontSize = if (set(mask, 1)) style.fontSize else textUnit(fontSize),
        fontWeight = if (set(mask, 2)) style.fontWeight else fontWeight,
    )

    /** u1.u_2.i: the static int read R8 left before a Color field's inlined hashCode; callers drop the value. */
    @JvmStatic fun colorClassInit(): Int = 0

    /** s1.s_2.a(requester): R8's static form of requester.requestFocus() (ContentLambda's tap, the email sheet's DismissAction). */
    @JvmStatic fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester) {
        requester.requestFocus()
    }

    /** Transitions.enter(spec, mask): fadeIn with the initial alpha R8 dropped (mask bit 1 leaves it to its default). */
    @JvmStatic fun fadeIn(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.EnterTransition =
        if (spec == null || set(mask, 0)) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    /** Transitions.exit(spec, targetScale, mask): scaleOut with the transform origin R8 dropped (mask bit 2 leaves it to its default). */
    @JvmStatic fun scaleOut(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): androidx.compose.animation.ExitTransition =
        if (spec == null || set(mask, 0)) androidx.compose.animation.scaleOut(targetScale = targetScale)
        else androidx.compose.animation.scaleOut(spec, targetScale)

    /**
     * ImageVector.Builder.addPath as R8 calls it (builder, nodes, fillType, fill, fillAlpha, stroke, strokeAlpha, cap, join,
     * miter, mask): the constant name ("") and stroke width (1) were dropped, and the mask leaves the trim values to their defaults.
     */
    @JvmStatic fun addPath(
        builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
        nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
        fillType: Int, fill: Brush?, fillAlpha: Float, stroke: Brush?, strokeAlpha: Float,
        cap: Int, join: Int, miter: Float, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(
        nodes,
        if (fillType == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero,
        "", fill, fillAlpha, stroke, strokeAlpha, 1f,
        when (cap) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt },
        when (join) { 0 -> androidx.compose.ui.graphics.StrokeJoin.Miter; 1 -> androidx.compose.ui.graphics.StrokeJoin.Round; else -> androidx.compose.ui.graphics.StrokeJoin.Bevel },
        miter,
    )

    /** VectorKt's DefaultFillType, a private constant: NonZero, as the int R8 inlines. */
    @JvmStatic fun defaultFillType(): Int = 0

    /** ShareTextProcessor.process(request) (SwitchLambda 7, FontFamilyResolverImpl's default-typeface block): its
     *  private resolve(request), through the public resolve with the request's parts (the resolver adds its own
     *  loader key, the one the request holds). Both classes are internal to ui-text: the suppression names them. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
    @JvmStatic fun resolveTypeface(resolver: androidx.compose.ui.text.font.FontFamilyResolverImpl, request: androidx.compose.ui.text.font.TypefaceRequest): androidx.compose.runtime.State<Any> =
        resolver.resolve(request.fontFamily, request.fontWeight, request.fontStyle, request.fontSynthesis)
}

/**
 * A composable lambda (a ComposableLambda of every arity) as a function type of arity 3 or more: an unchecked cast,
 * since Kotlin's checked `as` to such a type compares the arity of the first FunctionN it implements (2) and fails.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asFunction(): T = this as T
