/*
 * Either updates user settings or draws two paths, depending on kind. With a non-zero kind the
 * input is a UserSettings, whose reminderEnabled takes dashed and whose reminderTime takes seed.
 * With kind 0 the input is a w1.d_2 scope, and two paths placed at fractions of its width and
 * height are each drawn through E with the same seed value.
 */
package app.study;

import android.graphics.DashPathEffect;

import app.model.UserSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PathDrawLambda implements Function1 {
    public final int kind;
    public final boolean dashed;        // переменная-флаг
    public final long seed;

    public PathDrawLambda(int kind, long seed, boolean dashed) {
        this.kind = kind;
        this.dashed = dashed;
        this.seed = seed;
    }

    @Override
    public Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;

        if (kind != 0) {
            UserSettings settings = (UserSettings) input;
            settings.getClass();
            settings.reminderEnabled = dashed;
            // An existing reminderTime is never overwritten; only a null one is filled from seed.
            if (settings.reminderTime == null) {
                settings.reminderTime = seed;
            }
            return unit;
        } else {
            w1.d_2 scope = (w1.d_2) input;
            // контур из кривых Безье (без пунктира, если dashed), затем зигзаг у правого края
            scope.getClass();
            float strokeWidth = scope.s(1.4f);
            androidx.compose.ui.graphics.AndroidPathEffect pathEffect;
            if (dashed) {
                pathEffect = null;
            } else {
                // Dash and gap lengths are both scope.s(2), and the pattern starts at phase 0.
                float[] phase = {scope.s(2), scope.s(2)};
                DashPathEffect path = new DashPathEffect(phase, 0.0f);
                pathEffect = new androidx.compose.ui.graphics.AndroidPathEffect(path);
            }

            w1.g_2 stroke = new w1.g_2(strokeWidth, 0.0f, 1, 1, pathEffect, 2);

            // цепочка расчетов x и y для координат
            float w = Float.intBitsToFloat((int)(scope.c() >> 32));
            // scope.c() packs two floats into one long: the high 32 bits are read as the width w
            // and the low 32 bits as the height h.
            float h = Float.intBitsToFloat((int)(scope.c() & 0xffffffffL));
            u1.i_2 curveBuilder = u1.l_2.a();
            float startY = h * 0.78f;
            curveBuilder.g(0.0f, startY);
            float controlY = h * 0.18f;
            float controlX1 = w * 0.72f;
            float controlX2 = w * 0.85f;
            // Example with w = 200 and h = 100: the first subpath starts at (0, 78). d gets (56,
            // 78), (96, 18) and (144, 18), and f then goes to (170, 18).
            curveBuilder.d(w * 0.28f, startY, w * 0.48f, controlY, controlX1, controlY);
            curveBuilder.f(controlX2, controlY);
            float startY2 = h * 0.22f;
            curveBuilder.g(0.0f, startY2);
            float ctrlX1a = w * 0.12f;
            float ctrlY1a = h * 0.30f;
            float ctrlX2a = w * 0.22f;
            float ctrlY2a = h * 0.40f;
            float endX = w * 0.30f;
            // Despite its name, endY2 is w × 0.52 and serves as the x of the next g call.
            float endY2 = w * 0.52f;
            curveBuilder.d(ctrlX1a, startY2, ctrlX2a, ctrlY1a, endX, ctrlY2a);
            float ctrlY1b = h * 0.6f;
            curveBuilder.g(endY2, ctrlY1b);
            float ctrlX1c = w * 0.62f;
            float ctrlY1c = h * 0.7f;
            float ctrlX2b = w * 0.6f;
            float ctrlY2b = h * 0.82f;
            curveBuilder.d(ctrlX1c, ctrlY1c, ctrlX2b, ctrlY2b, controlX1, ctrlY2b);
            curveBuilder.f(controlX2, ctrlY2b);
            // Both subpaths are in one builder, so a single E call draws them with the stroke that
            // carries pathEffect.
            w1.d_2.E(scope, curveBuilder, seed, stroke, 52);

            // зигзаг у правого края
            float width = Float.intBitsToFloat((int)(scope.c() >> 32));
            float height = Float.intBitsToFloat((int)(scope.c() & 0xffffffffL));
            u1.i_2 repeatBuilder = u1.l_2.a();

            // The zigzag x alternates between 0.72 and 0.88 of the width while y runs from 0.02 to
            // 0.98 of the height, with g at 0.66 splitting it into two three-point runs. With w =
            // h = 100 that gives (72,2)→(88,18)→(72,34) and (72,66)→(88,82)→(72,98).
            float repeatX = width * 0.72f;
            float repeatY1 = height * 0.02f;
            repeatBuilder.g(repeatX, repeatY1);

            float repeatY2 = height * 0.18f;
            float repeatX2 = width * 0.88f;
            repeatBuilder.f(repeatX2, repeatY2);

            float repeatX1 = width * 0.72f;
            float repeatY3 = height * 0.34f;
            repeatBuilder.f(repeatX1, repeatY3);

            float repeatY4 = height * 0.66f;
            repeatBuilder.g(repeatX1, repeatY4);

            float repeatY5 = height * 0.82f;
            repeatBuilder.f(repeatX2, repeatY5);

            float repeatY6 = height * 0.98f;
            repeatBuilder.f(repeatX1, repeatY6);
            float secondStroke = scope.s(1.4f);

            // This stroke gets null in the pathEffect position whatever dashed is, with 18 rather
            // than 2 as its last argument.
            w1.d_2.E(scope, repeatBuilder, seed, new w1.g_2(secondStroke, 0.0f, 1, 1, null, 18), 52);

            return unit;
        }
    }
}
