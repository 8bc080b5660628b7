/*
 * Builds a face badge for a Band and draws its parts on a 96-unit-wide canvas. MoodIcon and
 * MoodIconWithModifier convert the band to a Grade through SpeechRepository.toBand and keep three
 * cached values on the composer: a BadgePalette keyed on the ContentColorLocal boolean, a
 * StateMutator built from the grade's localized label, and a CanvasDrawAction holding grade and
 * palette. They then pass the sized, semantics-wrapped modifier and that action to r.p_2.a.
 * drawBrows and drawFace take the same grade and palette and select shapes, colors and counts by
 * grade ordinal. drawFace reads the three static tables and BadgeShapes, and mirrors each side as
 * x becomes 96 - x.
 */
package app.battle;

import android.graphics.DashPathEffect;

import app.ui.StateMutator;
import app.study.DragHandler;
import app.theme.ContentColorLocal;

import java.util.Iterator;
import java.util.List;

public abstract class MoodIcons {
    // Offsets are packed as (x bits << 32) | y bits.
    public static final List sparklePaths = gb.m_2.i(new t1.a_2[]{new t1.a_2(((long) Float.floatToRawIntBits(31.5f) << 32) | (Float.floatToRawIntBits(78.6f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(21.3f) << 32) | (Float.floatToRawIntBits(69.4f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(15.7f) << 32) | (Float.floatToRawIntBits(56.9f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(15.7f) << 32) | (Float.floatToRawIntBits(43.1f) & 4294967295L))});
    /**
     * Same packing as sparklePaths, so the first entry holds 46.5 in the high 32 bits and 87.0 in
     * the low 32. drawFace runs these five points through BadgeShapes.transformPoints once per
     * mirror flag, which gives one accent on each side.
     */
    public static final List accentPaths = gb.m_2.i(new t1.a_2[]{new t1.a_2(((long) Float.floatToRawIntBits(46.5f) << 32) | (Float.floatToRawIntBits(87.0f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(40.5f) << 32) | (Float.floatToRawIntBits(96.0f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(43.6f) << 32) | (Float.floatToRawIntBits(94.6f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(45.6f) << 32) | (Float.floatToRawIntBits(97.4f) & 4294967295L)), new t1.a_2(((long) Float.floatToRawIntBits(48.2f) << 32) | (Float.floatToRawIntBits(88.5f) & 4294967295L))});
    // Rows: x, y, rotation, scale, highlight flag.
    public static final List curvePoints = gb.m_2.i(new float[][]{new float[]{35.5f, 84.0f, -80.0f, 1.0f, 1.0f}, new float[]{38.6f, 79.0f, -58.0f, 0.95f, 1.0f}, new float[]{23.6f, 77.1f, -70.0f, 0.92f, 1.0f}, new float[]{27.6f, 72.7f, -34.0f, 0.87f, 1.0f}, new float[]{14.6f, 64.9f, -46.0f, 0.84f, 1.0f}, new float[]{20.1f, 62.4f, -10.0f, 0.78f, 0.0f}, new float[]{11.5f, 50.0f, -22.0f, 0.74f, 0.0f}, new float[]{17.5f, 50.0f, 14.0f, 0.68f, 0.0f}, new float[]{14.2f, 36.3f, 0.0f, 0.63f, 0.0f}, new float[]{19.7f, 38.6f, 36.0f, 0.58f, 0.0f}, new float[]{19.8f, 32.2f, 20.0f, 0.53f, 0.0f}});

    /**
     * The caller's modifier is not used when the body runs: sizing starts from n1.o_2.b, and
     * modifier2 is set to that value. Only the skip branch keeps the modifier that was passed in.
     */
    public static final void MoodIcon(Band band, n1.r_2 modifier, float size, y0.p_2 composer, int changed) {
        n1.r_2 modifier2;
        n1.r_2 modifier3;
        float size2;
        composer.g0(931236980);
        // The band bit is 4 when composer.e reports a change and 2 otherwise, and 48 is always
        // ORed in. For example, changed = 0 and no change gives 2 | 48 = 50, and 50 & 147 = 18,
        // which is not 146, so the second argument to composer.W is true.
        int dirty = (composer.e(band.ordinal()) ? 4 : 2) | changed | 48;
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            Grade grade = SpeechRepository.toBand(band);
            // The ContentColorLocal boolean is the palette's only input, so a new BadgePalette is
            // built only when that boolean changes or nothing has been stored yet.
            boolean localValue = (Boolean) composer.k(ContentColorLocal.local);
            boolean paletteChanged = composer.h(localValue);
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (paletteChanged || remembered == empty) {
                remembered = new BadgePalette(localValue);
                composer.o0(remembered);
            }
            BadgePalette badgePalette = (BadgePalette) remembered;
            String labelStringRes = grade.localizedLabel();
            n1.o_2 companion = n1.o_2.b;
            // The second size is the first one scaled by 100/96, so size 48 gives 50. The 96
            // matches the canvas width that drawFace uses when it mirrors with 96 - x.
            n1.r_2 sizedModifier = x.u1_2.n(companion, size, (100.0f * size) / 96.0f);
            boolean labelChanged = composer.g(labelStringRes);
            Object remembered2 = composer.R();
            if (labelChanged || remembered2 == empty) {
                // Code 13 here, against 12 in MoodIconWithModifier, is the only difference between
                // the two label callbacks.
                remembered2 = new StateMutator(labelStringRes, 13);
                composer.o0(remembered2);
            }
            n1.r_2 semanticsModifier = u2.o_2.a(sizedModifier, false, (ub.l_2) remembered2);
            // Bitwise | instead of || makes both composer.e and composer.g run on every pass, even
            // when the first one already reports a change.
            boolean drawChanged = composer.e(grade.ordinal()) | composer.g(badgePalette);
            Object remembered3 = composer.R();
            if (drawChanged || remembered3 == empty) {
                // The draw action is rebuilt only when the grade ordinal or the palette changes.
                // Its third argument is 1 here and 0 in MoodIconWithModifier.
                remembered3 = new CanvasDrawAction(grade, badgePalette, 1);
                composer.o0(remembered3);
            }
            r.p_2.a(semanticsModifier, (ub.l_2) remembered3, composer, 0);
            modifier2 = companion;
        } else {
            // In the skip branch nothing is built or drawn, and modifier2 keeps the caller's
            // modifier for the restart lambda below.
            composer.Z();
            modifier2 = modifier;
        }
        // When composer.v() returns a scope, its d field gets a DragHandler that captures the same
        // band, modifier, size and changed values. A null result leaves nothing to update.
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            modifier3 = modifier2;
            size2 = size;
            scopeUpdate.d = new DragHandler(band, modifier3, size2, changed);
        }
    }

    /**
     * Bit 2 of defaults marks the modifier as omitted. In that case it is replaced by n1.o_2.b
     * before use, and the 48 bits are forced into dirty without checking the modifier.
     */
    public static final void MoodIconWithModifier(Band band, n1.r_2 modifier, float size, y0.p_2 composer, int changed, int defaults) {
        composer.g0(-152421189);
        // If changed already has bits in the 6 mask, the band's state is taken from it unchanged.
        // Otherwise it is derived from composer.e, which gives 4 or 2.
        int dirty = (changed & 6) == 0 ? (composer.e(band.ordinal()) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // The modifier's slot gets 32 when composer.g reports a change and 16 otherwise. This
            // check is skipped when the caller already supplied bits under 48.
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 2) != 0) {
                modifier = n1.o_2.b;
            }
            Grade grade = SpeechRepository.toBand(band);
            boolean localValue = (Boolean) composer.k(ContentColorLocal.local);
            boolean paletteChanged = composer.h(localValue);
            Object remembered = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (paletteChanged || remembered == empty) {
                remembered = new BadgePalette(localValue);
                composer.o0(remembered);
            }
            BadgePalette badgePalette = (BadgePalette) remembered;
            String labelStringRes = grade.localizedLabel();
            // This variant sizes the caller's modifier with a single size value through x.u1_2.m.
            // MoodIcon instead passes a second, 100/96-scaled value.
            n1.r_2 sizedModifier = x.u1_2.m(modifier, size);
            boolean labelChanged = composer.g(labelStringRes);
            Object remembered2 = composer.R();
            if (labelChanged || remembered2 == empty) {
                remembered2 = new StateMutator(labelStringRes, 12);
                composer.o0(remembered2);
            }
            n1.r_2 semanticsModifier = u2.o_2.a(sizedModifier, false, (ub.l_2) remembered2);
            boolean drawChanged = composer.e(grade.ordinal()) | composer.g(badgePalette);
            Object remembered3 = composer.R();
            if (drawChanged || remembered3 == empty) {
                remembered3 = new CanvasDrawAction(grade, badgePalette, 0);
                composer.o0(remembered3);
            }
            r.p_2.a(semanticsModifier, (ub.l_2) remembered3, composer, 0);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // The restart action captures modifier after any defaulting above, together with the
            // original changed and defaults flags.
            scopeUpdate.d = new DrawTileAction(band, modifier, size, changed, defaults);
        }
    }

    public static final void drawBrows(w1.d_2 drawScope, Grade grade, BadgePalette badgePalette) {
        int ordinal = grade.ordinal();
        // The brow scale falls with the ordinal: 0.95 for ordinal 0, 0.9 for ordinal 1, and 0.85
        // for any other ordinal.
        float f = 0.95f;
        if (ordinal != 0) {
            f = ordinal != 1 ? 0.85f : 0.9f;
        }
        float scale = f;
        // The same transform, built at 12, 12.6, feeds the outline and, for ordinal 0, the corner
        // points. Both shapes therefore line up.
        BadgeTransform badgeTransform = new BadgeTransform(scale, 0.0f, 12.0f, 12.6f, false, 18);
        u1.i_2 outlinePath = BadgeShapes.transformPoints(BadgeShapes.outlinePoints, badgeTransform);
        int ordinal2 = grade.ordinal();
        if (ordinal2 == 0) {
            w1.d_2.E(drawScope, outlinePath, badgePalette.accentLight, null, 60);
            // For ordinal 0 the outline is drawn twice: once in accentLight with no stroke object,
            // then in accent with a stroke object whose first value is half the scale, 0.475.
            w1.d_2.E(drawScope, outlinePath, badgePalette.accent, new w1.g_2(scale * 0.5f, 0.0f, 0, 1, null, 22), 52);
            w1.d_2.E(drawScope, BadgeShapes.transformPoints(BadgeShapes.cornerPoints, badgeTransform), badgePalette.accent, null, 60);
        } else if (ordinal2 == 1) {
            w1.d_2.E(drawScope, outlinePath, badgePalette.foreground, null, 60);
        } else if (ordinal2 == 2) {
            w1.d_2.E(drawScope, outlinePath, badgePalette.foreground, new w1.g_2(scale * 2.0f, 0.0f, 0, 1, null, 22), 52);
        } else if (ordinal2 == 3) {
            // Ordinal 3 uses a dashed muted outline. The dash and gap lengths, 3.2 and 2.2, scale
            // with the brow scale, so at 0.85 they become 2.72 and 1.87.
            w1.d_2.E(drawScope, outlinePath, badgePalette.muted, new w1.g_2(scale * 2.0f, 0.0f, 0, 1, new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(new float[]{3.2f * scale, scale * 2.2f}, 0.0f)), 6), 52);
            // After the dashed outline, ordinal 3 adds one extra accentDark mark: a call with 1.7
            // at the packed point (12, 12.4).
            w1.d_2.L(drawScope, badgePalette.accentDark, 1.7f, ((long) Float.floatToRawIntBits(12.0f) << 32) | (Float.floatToRawIntBits(12.4f) & 4294967295L), null, 120);
        } else {
            // Ordinals above 3 draw nothing and reach oc.a_2.m().
            oc.a_2.m();
        }
    }

    public static final void drawFace(w1.d_2 drawScope, Grade grade, BadgePalette badgePalette) {
        int ordinal = grade.ordinal();
        // The feather count is 11 for ordinal 0, 8 for ordinal 1, and 4 otherwise. curvePoints
        // holds 11 rows.
        int featherCount = 4;
        if (ordinal != 0) {
            if (ordinal == 1) {
                featherCount = 8;
            }
        } else {
            featherCount = 11;
        }
        // The arc always starts at (45.1, 82.9), and the ordinal picks where it ends. A lower
        // ordinal ends higher on the circle, because its end point has a smaller y.
        long arcEnd;
        if (grade.ordinal() != 0) {
            if (grade.ordinal() != 1) {
                arcEnd = ((long) Float.floatToRawIntBits(23.5f) << 32) | (Float.floatToRawIntBits(72.1f) & 4294967295L);
            } else {
                arcEnd = ((long) Float.floatToRawIntBits(15.2f) << 32) | (Float.floatToRawIntBits(46.0f) & 4294967295L);
            }
        } else {
            arcEnd = ((long) Float.floatToRawIntBits(18.3f) << 32) | (Float.floatToRawIntBits(35.5f) & 4294967295L);
        }
        Grade fail = Grade.fail;
        // Grade.fail alone uses the dimmed color. The same color is reused for the non-excellent
        // feather strokes further down.
        long arcColor = grade == fail ? badgePalette.dimmed : badgePalette.foreground;

        // Arc along a circle of radius 33 around the center, drawn on both sides.
        for (Boolean mirrorFlag : gb.m_2.i(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
            boolean mirrored = mirrorFlag;
            List list = BadgeShapes.outlinePoints;
            long arcStart = ((long) Float.floatToRawIntBits(45.1f) << 32) | (Float.floatToRawIntBits(82.9f) & 4294967295L);
            long center = ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(50.0f) & 4294967295L);
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
            float startAngle = (float) Math.atan2(Float.intBitsToFloat((int) (arcStart & 4294967295L)) - centerY, Float.intBitsToFloat((int) (arcStart >> 32)) - centerX);
            float endAngle = (float) Math.atan2(Float.intBitsToFloat((int) (arcEnd & 4294967295L)) - centerY, Float.intBitsToFloat((int) (arcEnd >> 32)) - centerX);
            // These two checks unwrap the angles so the sweep never exceeds half a turn. Take the
            // ordinal 0 end: start = atan2(32.9, -2.9) ≈ 1.659 and end = atan2(-14.5, -29.7) ≈
            // -2.687. Since start - end ≈ 4.35 > π, end becomes ≈ 3.596, giving a sweep of about
            // 1.94 rad instead of 4.35 rad the other way.
            if (endAngle - startAngle > 3.1415927f) {
                startAngle += 6.2831855f;
            }
            if (startAngle - endAngle > 3.1415927f) {
                endAngle += 6.2831855f;
            }
            u1.i_2 arcPath = u1.l_2.a();
            // Steps 0 through 48 inclusive give 49 points spread evenly over the sweep.
            for (int step = 0; step <= 48; step++) {
                float angle = (endAngle - startAngle) * step / 48 + startAngle;
                float pointX = (float) Math.cos(angle) * 33.0f + centerX;
                float pointY = (float) Math.sin(angle) * 33.0f + centerY;
                if (mirrored) {
                    // Mirroring is applied after the point is placed on the circle, so the second
                    // pass reflects the finished arc about x = 48.
                    pointX = 96.0f - pointX;
                }
                // Only the first point goes through arcPath.g. Every later point goes through
                // arcPath.f.
                if (step == 0) {
                    arcPath.g(pointX, pointY);
                } else {
                    arcPath.f(pointX, pointY);
                }
            }
            w1.d_2.E(drawScope, arcPath, arcColor, new w1.g_2(1.6f, 0.0f, 1, 0, null, 26), 52);
        }

        Grade excellent = Grade.excellent;
        // featherCount is passed together with curvePoints into gb.l_2.W, and the rows it yields
        // are iterated here.
        Iterator iterator = gb.l_2.W(curvePoints, featherCount).iterator();
        while (iterator.hasNext()) {
            float[] curvePointRow = (float[]) iterator.next();
            BadgeTransform[] badgeTransformArr = new BadgeTransform[2];
            // The row columns are read in the order scale (index 3), rotation (index 2), x (index
            // 0), y (index 1). The trailing 16 is passed as given.
            BadgeTransform badgeTransform = new BadgeTransform(curvePointRow[3], curvePointRow[2], curvePointRow[0], curvePointRow[1], false, 16);
            boolean mirror = !badgeTransform.mirror;
            float scale = badgeTransform.scale;
            float rotationDeg = badgeTransform.rotationDeg;
            float tx = badgeTransform.tx;
            float ty = badgeTransform.ty;
            badgeTransformArr[0] = badgeTransform;
            // The second transform copies the first one's scale, rotation and position and only
            // inverts its mirror flag, so every row is drawn on both sides.
            badgeTransformArr[1] = new BadgeTransform(scale, rotationDeg, tx, ty, mirror);
            for (BadgeTransform badgeTransform2 : gb.m_2.i(badgeTransformArr)) {
                List list2 = BadgeShapes.outlinePoints;
                u1.i_2 featherPath = u1.l_2.a();
                // The start point is kept as raw int bits, so the closing segment ends exactly
                // where the path began.
                long start = badgeTransform2.mapPoint(0.0f, -6.8f);
                int startX = (int) (start >> 32);
                int startY = (int) (start & 4294967295L);
                featherPath.g(Float.intBitsToFloat(startX), Float.intBitsToFloat(startY));
                long control1 = badgeTransform2.mapPoint(2.6f, -4.2f);
                long control2 = badgeTransform2.mapPoint(3.1f, 1.2f);
                long tip = badgeTransform2.mapPoint(0.4f, 6.8f);
                featherPath.d(Float.intBitsToFloat((int) (control1 >> 32)), Float.intBitsToFloat((int) (control1 & 4294967295L)), Float.intBitsToFloat((int) (control2 >> 32)), Float.intBitsToFloat((int) (control2 & 4294967295L)), Float.intBitsToFloat((int) (tip >> 32)), Float.intBitsToFloat((int) (tip & 4294967295L)));
                long control3 = badgeTransform2.mapPoint(-1.4f, 3.4f);
                long control4 = badgeTransform2.mapPoint(-2.9f, -2.4f);
                featherPath.d(Float.intBitsToFloat((int) (control3 >> 32)), Float.intBitsToFloat((int) (control3 & 4294967295L)), Float.intBitsToFloat((int) (control4 >> 32)), Float.intBitsToFloat((int) (control4 & 4294967295L)), Float.intBitsToFloat(startX), Float.intBitsToFloat(startY));
                featherPath.c();
                if (grade == excellent) {
                    w1.d_2.E(drawScope, featherPath, badgePalette.foreground, null, 60);
                    // The fifth column is 1.0 or 0.0, and only rows above 0.5 get the thin
                    // background-colored highlight. That applies to the first five rows, and only
                    // for the excellent grade.
                    if (curvePointRow[4] > 0.5f) {
                        u1.i_2 highlightPath = u1.l_2.a();
                        long highlightStart = badgeTransform2.mapPoint(0.1f, -4.3f);
                        highlightPath.g(Float.intBitsToFloat((int) (highlightStart >> 32)), Float.intBitsToFloat((int) (highlightStart & 4294967295L)));
                        long highlight1 = badgeTransform2.mapPoint(1.0f, -1.6f);
                        long highlight2 = badgeTransform2.mapPoint(1.0f, 1.6f);
                        long highlightEnd = badgeTransform2.mapPoint(0.3f, 4.5f);
                        highlightPath.d(Float.intBitsToFloat((int) (highlight1 >> 32)), Float.intBitsToFloat((int) (highlight1 & 4294967295L)), Float.intBitsToFloat((int) (highlight2 >> 32)), Float.intBitsToFloat((int) (highlight2 & 4294967295L)), Float.intBitsToFloat((int) (highlightEnd >> 32)), Float.intBitsToFloat((int) (highlightEnd & 4294967295L)));
                        w1.d_2.E(drawScope, highlightPath, badgePalette.background, new w1.g_2(curvePointRow[3] * 0.8f, 0.0f, 1, 0, null, 26), 52);
                    }
                } else {
                    // For grades other than excellent, feathers are stroked in arcColor, with the
                    // stroke's first value set to the row scale times 1.3. For the first row that
                    // is 1.3.
                    w1.d_2.E(drawScope, featherPath, arcColor, new w1.g_2(curvePointRow[3] * 1.3f, 0.0f, 0, 0, null, 30), 52);
                }
            }
        }

        Grade good = Grade.good;
        if (grade == excellent || grade == good) {
            // Excellent uses four sparkles of 1.7 in accentDark. Good uses three sparkles of 1.5
            // in the foreground color. Every other grade skips this block.
            int sparkleCount = grade == excellent ? 4 : 3;
            float radius = grade == excellent ? 1.7f : 1.5f;
            long sparkleColor = grade == excellent ? badgePalette.accentDark : badgePalette.foreground;
            for (t1.a_2 offset : (List<t1.a_2>) gb.l_2.W(sparklePaths, sparkleCount)) {
                long point = offset.a;
                w1.d_2.L(drawScope, sparkleColor, radius, point, null, 120);
                // Each sparkle is drawn a second time at 96 - x with the same y. The entry at x
                // 31.5 is repeated at x 64.5.
                float mirroredX = 96.0f - Float.intBitsToFloat((int) (point >> 32));
                float pointY = Float.intBitsToFloat((int) (point & 4294967295L));
                w1.d_2.L(drawScope, sparkleColor, radius, ((long) Float.floatToRawIntBits(mirroredX) << 32) | (Float.floatToRawIntBits(pointY) & 4294967295L), null, 120);
            }
        }
        if (grade == excellent || grade == good) {
            for (Boolean mirrorFlag : gb.m_2.i(new Boolean[]{Boolean.FALSE, Boolean.TRUE})) {
                boolean mirrored = mirrorFlag;
                List list3 = BadgeShapes.outlinePoints;
                // Only the mirror flag varies between the two passes. The zeros and the 15 are
                // passed as given.
                BadgeTransform badgeTransform3 = new BadgeTransform(0.0f, 0.0f, 0.0f, 0.0f, mirrored, 15);
                u1.i_2 accentPath = BadgeShapes.transformPoints(accentPaths, badgeTransform3);
                if (grade == excellent) {
                    w1.d_2.E(drawScope, accentPath, badgePalette.foreground, null, 60);
                } else {
                    w1.d_2.E(drawScope, accentPath, badgePalette.foreground, new w1.g_2(1.3f, 0.0f, 0, 1, null, 22), 52);
                }
            }
        }

        u1.i_2 ovalPath = u1.l_2.a();
        // The 4.6-unit square is centered at (48, 86.5), so it sits on the mirror axis and needs
        // no second copy.
        ovalPath.addOval(new androidx.compose.ui.geometry.Rect(45.7f, 84.2f, 50.3f, 88.8f), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        int ordinal2 = grade.ordinal();
        if (ordinal2 == 0 || ordinal2 == 1) {
            w1.d_2.E(drawScope, ovalPath, badgePalette.foreground, null, 60);
        } else if (ordinal2 == 2) {
            w1.d_2.E(drawScope, ovalPath, badgePalette.foreground, new w1.g_2(1.3f, 0.0f, 0, 0, null, 30), 52);
        } else if (ordinal2 == 3) {
            w1.d_2.E(drawScope, ovalPath, badgePalette.accentDark, null, 60);
        } else {
            // For ordinals above 3 the method returns here, so the mouth section that follows is
            // never reached.
            oc.a_2.m();
            return;
        }

        int ordinal3 = grade.ordinal();
        // The mouth scale is 1.5 for ordinal 0, 1.3 for ordinal 1, and 1.15 otherwise.
        float mouthScale = ordinal3 != 0 ? ordinal3 != 1 ? 1.15f : 1.3f : 1.5f;
        // Pass and fail place the mouth transform one unit lower, at y 44, than the other grades,
        // which use 43.
        float mouthY = (grade != Grade.pass && grade != fail) ? 43.0f : 44.0f;
        BadgeTransform badgeTransform4 = new BadgeTransform(mouthScale, 0.0f, 48.0f, mouthY, false, 18);
        u1.i_2 mouthPath = BadgeShapes.transformPoints(BadgeShapes.outlinePoints, badgeTransform4);
        int ordinal4 = grade.ordinal();
        if (ordinal4 == 0) {
            w1.d_2.E(drawScope, mouthPath, badgePalette.accentLight, null, 60);
            w1.d_2.E(drawScope, mouthPath, badgePalette.accent, new w1.g_2(mouthScale * 0.5f, 0.0f, 0, 1, null, 22), 52);
            w1.d_2.E(drawScope, BadgeShapes.transformPoints(BadgeShapes.cornerPoints, badgeTransform4), badgePalette.accent, null, 60);
            // Ordinal 0 adds two accentDark shapes at (62, 25) and (33, 22), scaled 0.9 and 0.55.
            // Ordinal 3 adds one shape at (62, 26).
            w1.d_2.E(drawScope, BadgeShapes.buildBadgeShape(0.9f, ((long) Float.floatToRawIntBits(62.0f) << 32) | (Float.floatToRawIntBits(25.0f) & 4294967295L)), badgePalette.accentDark, null, 60);
            w1.d_2.E(drawScope, BadgeShapes.buildBadgeShape(0.55f, ((long) Float.floatToRawIntBits(33.0f) << 32) | (Float.floatToRawIntBits(22.0f) & 4294967295L)), badgePalette.accentDark, null, 60);
        } else if (ordinal4 == 1) {
            w1.d_2.E(drawScope, mouthPath, badgePalette.foreground, null, 60);
        } else if (ordinal4 == 2) {
            w1.d_2.E(drawScope, mouthPath, badgePalette.foreground, new w1.g_2(mouthScale * 1.7f, 0.0f, 0, 1, null, 22), 52);
        } else if (ordinal4 == 3) {
            // The dashed stroke scales its dash and gap with mouthScale. At 1.15 they become 3.45
            // and 2.76.
            w1.d_2.E(drawScope, mouthPath, badgePalette.subtle, new w1.g_2(mouthScale * 1.7f, 0.0f, 0, 1, new androidx.compose.ui.graphics.AndroidPathEffect(new DashPathEffect(new float[]{3.0f * mouthScale, mouthScale * 2.4f}, 0.0f)), 6), 52);
            w1.d_2.E(drawScope, BadgeShapes.buildBadgeShape(0.6f, ((long) Float.floatToRawIntBits(62.0f) << 32) | (Float.floatToRawIntBits(26.0f) & 4294967295L)), badgePalette.accentDark, null, 60);
        } else {
            oc.a_2.m();
        }
    }
}
