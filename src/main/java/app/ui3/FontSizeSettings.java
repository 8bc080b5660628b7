/*
 * Builds the font size settings section and its live sample text. FontSizeSection keeps two states
 * in the composer's slots: the chosen scale, seeded from FontScales.defaultScale, and a tracking
 * flag that starts false. It hands both, with an animated copy of the scale and four localized
 * labels, to a PreviewComposable shown under a collapsing header. onFontScaleSelected is the write
 * path for those same two states: it stores the picked scale and persists it. FontSizeSample draws
 * text sized from a scale value it is given.
 */
package app.ui3;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.service.AnalyticsTracker;
import app.service.VibrationHelper;
import app.battle.NavigationAction;
import app.compat.AnimationUtils;
import app.compat.LocalizedStrings;
import app.compat.RangeUtils;
import app.compat.TextSizes;
import app.demo.UserPrefs;
import app.nav.NavDefaults;
import app.nav.NavStack;
import app.onboarding.DrawStepRenderer;
import app.onboarding.PreviewComposable;
import app.style.FontScales;
import app.ui.IndexedInvoker;
import app.ui.SettingsTask;

public abstract class FontSizeSettings {
    /**
     * Shared base style for both texts in FontSizeSample; only size, line height, colour and
     * alignment are passed per call.
     */
    public static final x2.o0_2 SampleTextStyle = new x2.o0_2(0L, 0L, null, null, 0L, null, 0, 0L, new i3.i_2(i3.f_2.b, 17, 0), 0,
            15728639);

    public static final void FontSizeSection(n1.r_2 modifier, y0.p_2 composer, int i) {
        composer.g0(1022064166);
        int changed = i | 6;
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            NavStack navStack = (NavStack) composer.k(NavDefaults.navState);
            // Each R/o0 pair reads the next remembered slot and fills it only on first
            // composition, so this scale state keeps its value across recompositions.
            Object scaleValue = composer.R();
            y0.e_2 emptyMarker = y0.l_2.a;
            if (scaleValue == emptyMarker) {
                scaleValue = y0.q_2.E(FontScales.defaultScale());
                composer.o0(scaleValue);
            }
            y0.u0_2 scaleState = (y0.u0_2) scaleValue;
            Object trackingValue = composer.R();
            if (trackingValue == emptyMarker) {
                trackingValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(trackingValue);
            }
            y0.u0_2 trackingEnabledState = (y0.u0_2) trackingValue;
            List labels = gb.m_2.i(new String[]{LocalizedStrings.getString("fontSize.small"), LocalizedStrings.getString("fontSize.standard"),
                    LocalizedStrings.getString("fontSize.large"), LocalizedStrings.getString("fontSize.xlarge")});
            List scales = FontScales.SCALES;
            // Position of the current scale within FontScales.SCALES, taken from the stored value
            // at this composition and handed to the preview.
            int scaleIndex = FontScales.scaleIndex(((Number) scaleState.getValue()).doubleValue());
            // Float copy of the scale, animated under the label fontScale, so the preview receives
            // an eased value while scaleIndex tracks the stored value directly.
            androidx.compose.runtime.State animatedScale = p.e_2.b((float) ((Number) scaleState.getValue()).doubleValue(), p.d_2.p(150, 0, null, 6),
                    "fontScale", composer, 3120);
            Object effectValue = composer.R();
            if (effectValue == emptyMarker) {
                // Created once and run with the constant Unit key, so recomposition does not
                // restart it; it is given both remembered states.
                effectValue = new SettingsTask(12, null, scaleState, trackingEnabledState);
                composer.o0(effectValue);
            }
            ub.p_2 effect = (ub.p_2) effectValue;
            y0.q_2.i(kotlin.Unit.INSTANCE, effect, composer);
            String title = LocalizedStrings.getString("profile.fontSize");
            boolean navChanged = composer.i(navStack);
            Object actionValue = composer.R();
            // The navigation action is rebuilt whenever the composer reports a different NavStack,
            // so the header callback does not keep an older stack.
            if (navChanged || actionValue == emptyMarker) {
                actionValue = new NavigationAction(navStack, 27);
                composer.o0(actionValue);
            }
            ub.a_2 action = (ub.a_2) actionValue;
            g1.e_2 content = g1.k_2.d(1954716185, new PreviewComposable(animatedScale, scaleIndex, scaleState, trackingEnabledState, labels), composer);
            n1.o_2 modifierCompanion = n1.o_2.b;
            ProfileScreenKt.CollapsingHeader(title, modifierCompanion, action, "profile.fontSize", content, composer, 27696, 0);
            modifier = modifierCompanion;
        } else {
            composer.Z();
        }
        // The restart scope gets an invoker holding the modifier and flags, so the composer can
        // rerun this function on its own.
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new IndexedInvoker(modifier, i, 21);
        }
    }

    /**
     * Maps a picked label index to a scale. The index is clamped into SCALES, so with four scales
     * an index of 7 picks entry 3 and -1 picks entry 0. If the clamped scale equals the current
     * one, nothing is written, tracked or vibrated.
     */
    public static final void onFontScaleSelected(y0.u0_2 scaleState, y0.u0_2 trackingEnabledState, int index) {
        List scales = FontScales.SCALES;
        double scale = ((Number) scales.get(RangeUtils.clamp(index, 0, scales.size() - 1))).doubleValue();
        if (scale != ((Number) scaleState.getValue()).doubleValue()) {
            scaleState.setValue(scale);
            vc.s_2 codec = UserPrefs.codec;
            // Persisted under study_font_scale before the tracking check, so the stored value
            // changes even when tracking is off.
            UserPrefs.writeDouble(scale, "study_font_scale");
            // Only with the tracking flag set: a font_size_changed event with one scale entry,
            // then a short vibration.
            if ((Boolean) trackingEnabledState.getValue()) {
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                Map params = Collections.singletonMap("scale", scale);
                params.getClass();
                AnalyticsTracker.track("font_size_changed", params);
                VibrationHelper.vibrateShort();
            }
        }
    }

    public static final void FontSizeSample(float scale, y0.p_2 composer, int i) {
        composer.g0(-951829584);
        // Adds 4 when the composer reports that scale differs from the last call and 2 when it
        // does not; W then chooses between running the body and skipping it with Z.
        int changed = i | (composer.d(scale) ? 4 : 2);
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            Object samples = LanguageSamples.INSTANCE;
            String languageCode = UserPrefs.readString("user_target_language_code");
            // A missing target language code falls back to en for the sample text.
            String sampleText = LanguageSamples.sampleFor(languageCode == null ? "en" : languageCode);
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 paddingAll = x.c_2.w(x.u1_2.e(modifierCompanion, 1.0F), 16);
            n1.h_2 horizontalAlignment = n1.c_2.t;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(14), horizontalAlignment, composer, 54);
            int compositeHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(paddingAll, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeFactory = m2.f_2.b;
            // Opens the column node. It is created with the factory while composer.S is set and
            // reused otherwise. The setters then push the policy, locals, hash and modifier, and
            // r(true) closes the node.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(localMap, m2.f_2.e, composer);
            y0.q_2.y(composer, compositeHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            n1.r_2 sampleModifier = x.u1_2.e(modifierCompanion, 1.0F);
            // Sizes are the base 24 times scale, with line height 1.4 times that; at scale 1.25
            // this gives 30 and 42.
            float sampleSize = 24.0F * scale;
            long fontSize = TextSizes.scaledSize(sampleSize, 4294967296L);
            long lineHeight = TextSizes.scaledSize(sampleSize * 1.4F, 4294967296L);
            long textColor = AnimationUtils.animatedColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            i3.k_2 textAlign = new i3.k_2(3);
            x2.o0_2 textStyle = FontSizeSettings.SampleTextStyle;
            v0.k1.a(sampleText, sampleModifier, textColor, fontSize, null, null, 0L, null, textAlign, lineHeight, 0, false, 0, 0, null, textStyle, composer, 48, 12582912, 127976);
            x.o_2.a(r.p_2.f(x.u1_2.g(x.u1_2.e(modifierCompanion, 1.0F), (float) 0.5),
                    AnimationUtils.animatedColor(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer),
                    u1.e0_2.b), composer, 0);
            String caption = LocalizedStrings.getString("fontSize.sampleCaption");
            n1.r_2 captionModifier = x.u1_2.e(modifierCompanion, 1.0F);
            // The caption uses base 15 with the same 1.4 ratio; at scale 1.25 this gives 18.75 and
            // 26.25.
            float captionSize = 15.0F * scale;
            long captionFontSize = TextSizes.scaledSize(captionSize, 4294967296L);
            long captionLineHeight = TextSizes.scaledSize(captionSize * 1.4F, 4294967296L);
            v0.k1.a(caption, captionModifier, u1.e0_2.d(4287532691L), captionFontSize, null, null, 0L, null, new i3.k_2(3), captionLineHeight, 0, false, 0, 0, null,
                    textStyle, composer, 48, 12582912, 127976);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = (ub.p_2) (kotlin.jvm.functions.Function2) new DrawStepRenderer(scale, i, 1);
        }
    }
}
