/*
 * Callback shared by several call sites that updates a pair of MutableState2 values, result and
 * something, according to mode. Modes 0, 1, 2 and 6 act as disposable-effect bodies and return a
 * StateReset over the pair. The other modes react to an argument and return Unit. These arguments
 * are typed text, a search event, a toggle, onboarding data, pointer geometry or a font scale
 * value.
 */
package app.dictionary;

import app.analytics.AnalyticsKeys;
import app.analytics.DefaultTag;
import app.compose.state.MutableState2;
import androidx.compose.runtime.DisposableEffectScope;
import app.function.Function1;
import app.input.PointerInputScope;
import app.math.Vector2;
import app.model.LearningPlan;
import app.onboarding.OnboardingCompletionData;
import app.practice.FormState;
import app.search.SearchEvent;
import app.service.AnalyticsTracker;
import app.tasks.OverscrollUtils;
import app.ui3.FontSizeSettings;
import kotlin.Unit;

public final class StateUpdateFunction implements Function1 {

    public final int mode;
    public final MutableState2 result;
    public final MutableState2 something;

    /**
     * Both states are cast to MutableState2 here, so any other implementation fails at
     * construction.
     */
    public StateUpdateFunction(y0.u0_2 result, y0.u0_2 something, int mode) {
        this.mode = mode;
        this.result = (MutableState2) result;
        this.something = (MutableState2) something;
    }

    @Override
    public Object invoke(Object scope) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ((DisposableEffectScope) scope).getClass();
                return new StateReset(this.result, this.something, 0);
            }
            case 1: {
                ((DisposableEffectScope) scope).getClass();
                return new StateReset(this.result, this.something, 1);
            }
            case 2: {
                ((DisposableEffectScope) scope).getClass();
                return new StateReset(this.result, this.something, 2);
            }
            case 3: {
                // Mode 3 reads the argument as text and throws on null.
                String text = (String) scope;
                text.getClass();
                this.result.setValue(text);
                // Typing returns only the form hint state to idle; any other FormState is left as
                // it is.
                if (((FormState) this.something.getValue()) == FormState.formHint) {
                    this.something.setValue(FormState.idle);
                }
                return unit;
            }
            case 4: {
                SearchEvent event = (SearchEvent) scope;
                event.getClass();
                this.result.setValue(event);
                // something works as a one-time flag. The first event whose input text has a
                // nonzero trimmed length sets it and sends one analytics event. Later events only
                // update result until something is cleared.
                boolean hasAnalytics = ((Boolean) this.something.getValue()).booleanValue();
                if (!hasAnalytics && OverscrollUtils.trimmedLength(event.input.text) > 0) {
                    this.something.setValue(Boolean.TRUE);
                    AnalyticsKeys keys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
                    AnalyticsTracker.track("favorites_search_used", DefaultTag.props);
                }
                return unit;
            }
            case 5: {
                boolean enabled = ((Boolean) scope).booleanValue();
                // The result is true only for a non-null plan together with enabled true; a null
                // plan gives false even when enabled is true.
                this.something.setValue((((LearningPlan) this.result.getValue()) != null && enabled) ? Boolean.TRUE : Boolean.FALSE);
                return unit;
            }
            case 6: {
                ((DisposableEffectScope) scope).getClass();
                return new StateReset(this.result, this.something, 3);
            }
            case 7: {
                OnboardingCompletionData data = (OnboardingCompletionData) scope;
                data.getClass();
                this.result.setValue(data);
                this.something.setValue(Boolean.TRUE);
                return unit;
            }
            case 8: {
                PointerInputScope scope2 = (PointerInputScope) scope;
                scope2.getClass();
                // result receives the position from toPx(0L), and something receives the size
                // converted to floats.
                long px = scope2.toPx(0L);
                this.result.setValue(new Vector2(px));
                // Packs the integer width and height as two floats into one long.
                long trueBit = ((long) Float.floatToRawIntBits((float) ((int) (scope2.getSize() >> 32)))) << 32;
                long zero = trueBit | (((long) Float.floatToRawIntBits((float) ((int) (scope2.getSize() & 4294967295L)))) & 4294967295L);
                this.something.setValue(new Vector2(zero));
                return unit;
            }
            case 9: {
                PointerInputScope scope2 = (PointerInputScope) scope;
                scope2.getClass();
                long px = scope2.toPx(0L);
                // Per axis, subtracts the stored result from the new position and adds half the
                // size. With a size of 200 by 100, a position of (30, 40) and a stored (10, 10),
                // the packed value is (20 + 100, 30 + 50) = (120, 80).
                float tempA = Float.intBitsToFloat((int) (px >> 32))
                        - Float.intBitsToFloat((int) (((Vector2) this.result.getValue()).packed >> 32));
                float tempA1 = ((int) (scope2.getSize() >> 32)) / 2.0f + tempA;
                float tempB = Float.intBitsToFloat((int) (px & 4294967295L))
                        - Float.intBitsToFloat((int) (((Vector2) this.result.getValue()).packed & 4294967295L));
                float tempB1 = ((int) (scope2.getSize() & 4294967295L)) / 2.0f + tempB;
                long trueBit = ((long) Float.floatToRawIntBits(tempA1)) << 32;
                long zero = trueBit | (((long) Float.floatToRawIntBits(tempB1)) & 4294967295L);
                this.something.setValue(new Vector2(zero));
                return unit;
            }
            case 10: {
                PointerInputScope scope2 = (PointerInputScope) scope;
                scope2.getClass();
                // Works like mode 8 with the roles swapped: result holds the size as floats, and
                // something holds the position.
                long trueBit = ((long) Float.floatToRawIntBits((float) ((int) (scope2.getSize() >> 32)))) << 32;
                long zero = trueBit | (((long) Float.floatToRawIntBits((float) ((int) (scope2.getSize() & 4294967295L)))) & 4294967295L);
                this.result.setValue(new Vector2(zero));
                long px = scope2.toPx(0L);
                this.something.setValue(new Vector2(px));
                return unit;
            }
            default: {
                // The float is truncated toward zero, so 1.7 becomes 1 and -0.5 becomes 0.
                int n = (int) ((Float) scope).floatValue();
                FontSizeSettings.onFontScaleSelected(this.result, this.something, n);
                return unit;
            }
        }
    }
}
