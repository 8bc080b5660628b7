/*
 * Draws a row of word tokens, each coloured for its own status, and then a trailing translate
 * mark. For each token in tabs.items it picks a red or amber tone, or none, from the token's
 * highlight flag, its recall level in states and its presence in selectedNames. For a toned token
 * it searches for a colour that aims at a 3:1 luminance contrast against the colours held in
 * HexColor. It then renders the token text with a tap callback that hands the token to onPick. The
 * token equal to the selected WordKey gets a tinted background and extra padding. The f0 call
 * before the loop and r(false) after it bracket the loop and must stay paired.
 */
package app.study;

import app.lambda.Thunk;
import app.compat.BackgroundKt;
import app.compat.RangeUtils;
import app.compat.TextSizes;
import app.tasks.AnimatedContentProvider;
import app.ui.compose.LayoutModifiers;
import app.ui.core.TextComponent;
import java.util.List;
import java.util.Map;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorSwatchList implements Function2 {
    public final StatusItem tabs;
    public final ChatItem selection;
    public final HexColor colors;
    public final Function0 onDismiss;
    public final Map states;
    public final List selectedNames;
    public final Function1 onPick;

    public ColorSwatchList(StatusItem statusItem, ChatItem chatItem, HexColor hexColor, Function0 action, 
     Map map, List list, Function1 function1) {
        this.tabs = statusItem;
        this.selection = chatItem;
        this.colors = hexColor;
        this.onDismiss = action;
        this.states = map;
        this.selectedNames = list;
        this.onPick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int intValue = (Integer) obj2;
        // The body runs only when the W check on bit 0 of the flags, and on whether the low two
        // bits differ from 2, passes; otherwise only Z is called.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            composer.f0(1191382397);
            for (Object item : this.tabs.items) {
                WordToken wordToken = (WordToken) item;
                boolean z = this.selection instanceof WordKey;
                String text = wordToken.getText();
                boolean z2 = wordToken.highlighted;
                // A missing entry gives null, which maps to -1 below and so to no tone for a
                // highlighted token.
                RecallLevel recallLevel = (RecallLevel) this.states.get(text);
                String text2 = wordToken.getText();
                boolean contains = this.selectedNames.contains(text2);
                ColorTone colorTone = ColorTone.red;
                ColorTone colorTone2 = ColorTone.amber;
                ColorTone colorTone3 = null;
                // Highlighted tokens take their tone from the recall level: a switch-map value of
                // 1 gives amber, 2 gives red and anything else none. Non-highlighted tokens are
                // red when their text is in selectedNames and have no tone otherwise.
                if (z2) {
                    int iOrdinal = recallLevel == null ? -1 : StateSwitchMap.recallLevelMap[recallLevel.ordinal()];
                    if (iOrdinal != 1) {
                        if (iOrdinal != 2) {
                            colorTone3 = null;
                        } else {
                            colorTone3 = colorTone;
                        }
                    } else {
                        colorTone3 = colorTone2;
                    }
                } else if (contains) {
                    colorTone3 = colorTone;
                }
                // With no tone, toneColor stays null and the text falls back to colors.endTime.
                u1.u_2 toneColor = null;
                if (colorTone3 != null) {
                    boolean dark = this.colors.dimmed;
                    double luminance = this.colors.luminance;
                    double hue = this.colors.hue;
                    double saturation = this.colors.saturation;
                    // Tone hue as a fraction of a full turn: amber is 38/360 ≈ 0.106 and red is
                    // 7/360 ≈ 0.019.
                    double toneHue = (colorTone3 == colorTone2 ? 38.0 : 7.0) / 360.0;
                    // Base saturation by tone and theme: amber is 0.58 dark or 0.82 light, and red
                    // is 0.44 dark or 0.8 light.
                    double toneSaturation = colorTone3 == colorTone2 && dark ? 0.58 : colorTone3 == colorTone2 && !dark ? 0.82 : colorTone3 == colorTone && dark ? 0.44 : 0.8;
                    // Taking min(d, 1 − d) below gives the shortest distance around the hue
                    // circle. For toneHue 0.019 and a background hue of 0.95, d is 0.931 and the
                    // shortest distance is 0.069.
                    double hueDistance = Math.abs(toneHue - hue) % 1.0;
                    // Closeness is 1 at a distance of 0.07 or less and 0 at 0.2 or more, linear in
                    // between; the 0.069 example clamps to 1.
                    double hueCloseness = RangeUtils.clamp((Math.min(hueDistance, 1.0 - hueDistance) - 0.2) / -0.13, 0.0, 1.0);
                    // The weight rises linearly from 0 at a background saturation of 0.35 to 1 at
                    // 0.85.
                    double saturationWeight = RangeUtils.clamp((saturation - 0.35) / 0.5, 0.0, 1.0);
                    // Each factor passes through (3 − 2x)·x², a smoothstep, and their product
                    // scales an 18% cut. With both factors at 1, a red light tone goes from 0.8 to
                    // 0.8 × 0.82 = 0.656; with either at 0, the base saturation is kept.
                    double finalSaturation = (1.0 - (3.0 - hueCloseness * 2.0) * (hueCloseness * hueCloseness) * 0.18 * ((3.0 - 2.0 * saturationWeight) * (saturationWeight * saturationWeight))) * toneSaturation;
                    // The HSV value is searched only within this band: 0.74–0.99 on dark
                    // backgrounds and 0.16–0.6 on light ones.
                    double minValue = dark ? 0.74 : 0.16;
                    double maxValue = dark ? 0.99 : 0.6;
                    // The target follows the (L + 0.05) contrast form with ratio 3. A light
                    // background of luminance 0.2 gives 0.25 / 3 − 0.05 ≈ 0.033; a dark one of
                    // 0.02 gives 0.07 × 3 − 0.05 = 0.16.
                    double targetLuminance = (dark ? (luminance + 0.05) * 3.0 : (luminance + 0.05) / 3.0) - 0.05;
                    // Used when the loop runs out of steps. On dark backgrounds it stays at
                    // maxValue; on light ones it starts at minValue and is overwritten by every
                    // step whose luminance is still at or below the target.
                    double fallbackValue = dark ? maxValue : minValue;
                    int step = 0;
                    double value;
                    // Steps the HSV value across 31 levels until the swatch's luminance reaches the contrast target
                    while (true) {
                        // Steps 0 to 30 spread value evenly over the band; on a light background,
                        // step 15 gives 0.16 + 0.44 × 0.5 = 0.38.
                        value = (maxValue - minValue) * step / 30 + minValue;
                        Triple rgb;
                        // Zero or negative saturation yields a grey with all three channels equal
                        // to value.
                        if (finalSaturation <= 0.0) {
                            rgb = new Triple(value, value, value);
                        } else {
                            // This is the usual HSV sector split. For red, 6 × 0.019 ≈ 0.117 lies
                            // in sector 0 and gives (value, t, p); amber's 6 × 0.106 ≈ 0.633 is
                            // also in sector 0.
                            double sector = 6 * (toneHue - Math.floor(toneHue));
                            int sectorIndex = (int) sector;
                            double fraction = sector - sectorIndex;
                            double p = (1.0 - finalSaturation) * value;
                            double q = (1.0 - finalSaturation * fraction) * value;
                            double t = (1.0 - (1.0 - fraction) * finalSaturation) * value;
                            switch (sectorIndex % 6) {
                                case 0:
                                    rgb = new Triple(value, t, p);
                                    break;
                                case 1:
                                    rgb = new Triple(q, value, p);
                                    break;
                                case 2:
                                    rgb = new Triple(p, value, t);
                                    break;
                                case 3:
                                    rgb = new Triple(p, q, value);
                                    break;
                                case 4:
                                    rgb = new Triple(t, p, value);
                                    break;
                                default:
                                    rgb = new Triple(value, p, q);
                                    break;
                            }
                        }
                        double red = ((Number) rgb.getFirst()).doubleValue();
                        double green = ((Number) rgb.getSecond()).doubleValue();
                        double blue = ((Number) rgb.getThird()).doubleValue();
                        // Each channel goes through StudyScreens.toLinear and is weighted with
                        // 0.2126, 0.7152 and 0.0722, the sRGB relative-luminance weights, before
                        // the sum is compared with the target.
                        double redPart = StudyScreens.toLinear(red) * 0.2126;
                        double greenPart = StudyScreens.toLinear(green) * 0.7152 + redPart;
                        double relativeLuminance = StudyScreens.toLinear(blue) * 0.0722 + greenPart;
                        // Since value only grows with step, dark backgrounds stop at the lowest
                        // value that is bright enough. Light backgrounds never break here; they
                        // only record candidates, so they run all 31 steps and keep the highest
                        // value not above the target.
                        if (dark) {
                            if (relativeLuminance >= targetLuminance) {
                                break;
                            }
                        } else if (relativeLuminance <= targetLuminance) {
                            fallbackValue = value;
                        }
                        // At the last step, value is replaced by fallbackValue. A dark background
                        // that never reaches the target therefore ends at maxValue, and a light
                        // one ends at the last qualifying value or at minValue.
                        if (step == 30) {
                            value = fallbackValue;
                            break;
                        }
                        step++;
                    }
                    int colorIndex = u1.u_2.i;
                    // Hue, saturation and value are clamped to exactly the ranges the following
                    // check tests.
                    float hueDegrees = RangeUtils.clampFloat((float) (RangeUtils.clamp(toneHue, 0.0, 1.0) * 360.0), 0.0f, 360.0f);
                    float sat = (float) RangeUtils.clamp(finalSaturation, 0.0, 1.0);
                    float val = (float) RangeUtils.clamp(value, 0.0, 1.0);
                    androidx.compose.ui.graphics.colorspace.Rgb srgb = v1.e_2.e;
                    if (!(0.0f <= hueDegrees) || !(hueDegrees <= 360.0f) || !(0.0f <= sat) || !(sat <= 1.0f) || !(0.0f <= val)
                            || !(val <= 1.0f)) {
                        androidx.compose.ui.graphics.AndroidPath_androidKt.a("HSV (" + hueDegrees + ", " + sat + ", " + val + ") must be in range (0..360, 0..1, 0..1)");
                    }
                    long packed = u1.e0_2.b(u1.e0_2.w(5, hueDegrees, sat, val), u1.e0_2.w(3, hueDegrees, sat, val), u1.e0_2.w(1, hueDegrees, sat, val),
                            1.0f, srgb);
                    toneColor = new u1.u_2(packed);
                }
                // This is 1 only when the selection is a WordKey whose key equals this token's
                // text; it selects the tinted background and the 3-unit padding below.
                int iEquals = z && ((WordKey) this.selection).key.equals(wordToken.getText()) ? 1 : 0;
                // The tint alpha is 0.16 when colors.dimmed is set and 0.07 otherwise.
                long jWithAlpha = this.colors.dimmed ? u1.u_2.c(0.16f, u1.u_2.d) : u1.u_2.c(0.07f, u1.u_2.b);
                // Text and meaning are joined with no separator.
                String str = wordToken.text + wordToken.meaning;
                long jSp = TextSizes.sp(18);
                b3.k_2 shareTextStyle = z2 ? b3.k_2.m : b3.k_2.j;
                long j = toneColor != null ? toneColor.a : this.colors.endTime;
                f0.e_2 shapeRounded = f0.f_2.b(4);
                n1.r_2 modifierAnimate = AnimatedContentProvider.animate(r1.h_2.c(n1.o_2.b, shapeRounded), iEquals != 0 ? jWithAlpha : u1.u_2.g, u1.e0_2.b);
                Function1 function1 = this.onPick;
                // The click callback is cached in the composer slot. It is rebuilt as a Thunk over
                // onPick and this token only when either g check reports a change or the slot
                // holds y0.l_2.a.
                boolean zChanged = composer.g(function1) | composer.g(wordToken);
                Object objRememberedValue = composer.R();
                if (zChanged || objRememberedValue == y0.l_2.a) {
                    objRememberedValue = new Thunk(8, function1, wordToken);
                    composer.o0(objRememberedValue);
                }
                TextComponent.Text(str, LayoutModifiers.padding(BackgroundKt.backgroundClickable(modifierAnimate, true, (Function0) objRememberedValue), iEquals != 0 ? (float) 3 : 0, 0.0f, 2), j, jSp, shareTextStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262056);
            }
            composer.r(false);
            ChatItem chatItem = this.selection;
            // Called once after all tokens, with true when the selection is an EmptyMarker.
            ChatFlowKt.renderTranslateMark(chatItem instanceof EmptyMarker, this.colors, this.onDismiss, composer, 0);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
