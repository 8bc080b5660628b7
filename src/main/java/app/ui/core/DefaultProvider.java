package app.ui.core;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.HashSet;

import app.animation.MotionSpec;

import app.compat.VibratorHolder;

import app.compose.state.Indicator;

import app.lessons.DictionaryVersion;
import app.lessons.IconFallbacks;
import app.lessons.PeopleCache;
import app.lessons.SchoolCache;
import app.lessons.SentenceDraft;

import app.onboarding.OnboardingSystemDictionaryItemSerializer;

import app.plan.MilestoneScreenKt;
import app.plan.PlanScreensKt;

import app.service.AnalyticsEvent;
import app.service.PaywallManager;

import app.tasks.PathStarts;

import codec.BasicCodec;
import codec.CoreCodec;
import codec.PlainCodec;
import codec.RawCodec;
import codec.SimpleCodec;

import defaults.Unset;

import dimension.FloatUtils;

import feedback.HapticEvents;

import functions.Action;

import graphics.AlphaKt;
import graphics.SolidColor;

import haptics.VibrationEffects;

import icons.DialogTheme;
import icons.IconCache;

import layout.Spacing;

import pathing.Flow;

import runtime.Holder;
import runtime.UnitValue;
import runtime.UnsupportedCall;

import scoping.ScopedState;

import serial.ItemListSerializer;

import streams.StateStream;

import tokens.EmptyState;

import vector.AnimationSpec;
import vector.IconBuilder;
import vector.IconDefaults;
import vector.StringBuilderUtils;

/**
 * One Action whose behavior is chosen by kind. Callers depend on fixed numbers: TextStyleResolver
 * uses 0 and DefaultProviders uses 1. Renumbering a case silently changes what those defaults
 * produce.
 */
public final class DefaultProvider implements Action {
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AnalyticsEvent unlockEvent = AnalyticsEvent.unlockPlanStages;
        int effectId = 0;
        // The shared unit is returned by every kind that exists only for its side effect.
        UnitValue unit = UnitValue.INSTANCE;
        switch(kind) {
            case 0: {
                // Kind 0 builds a new ErrorKind on every call, so instances are never shared
                // between readers.
                return new ErrorKind();
            }
            case 1: {
                return new FloatUtils(0);
            }
            case 2: {
                return EmptyState.INSTANCE;
            }
            case 3: {
                float spacing = Spacing.base;
                return unit;
            }
            case 4: {
                // effectId is set only at API 29 and above, which is the only branch that uses it.
                // The predefined effect 2 is VibrationEffect.EFFECT_TICK.
                int sdk = Build.VERSION.SDK_INT;
                if(sdk >= 29) {
                    effectId = 2;
                }
                Vibrator vibrator = VibratorHolder.vibrator;
                // With no vibrator, vibration is skipped, but the event below is still emitted.
                if(vibrator != null) {
                    try {
                        // createPredefined exists from API 29 and VibrationEffect from API 26.
                        // Older devices use the plain vibrate(long) call for 10 ms.
                        if(sdk >= 29) {
                            vibrator.vibrate(VibrationEffect.createPredefined(effectId));
                        }
                        else if(sdk >= 26) {
                            vibrator.vibrate(VibrationEffects.oneShot(80, 10L));
                        }
                        else {
                            vibrator.vibrate(10L);
                        }
                    }
                    catch(Exception ignored) {
                        // Haptic feedback is best-effort; failures are ignored.
                    }
                }
                // Emitted after every request, whether the vibration ran, was skipped or threw, so
                // listeners see every haptic request.
                HapticEvents.events.emit(unit);
                return unit;
            }
            case 5: {
                // Kinds 5 to 9 return shared codec singletons. Kind 10 builds a new serializer on
                // each call.
                return BasicCodec.INSTANCE;
            }
            case 6: {
                return PlainCodec.INSTANCE;
            }
            case 7: {
                return SimpleCodec.INSTANCE;
            }
            case 8: {
                return CoreCodec.INSTANCE;
            }
            case 9: {
                return RawCodec.INSTANCE;
            }
            case 10: {
                return new ItemListSerializer(OnboardingSystemDictionaryItemSerializer.instance);
            }
            case 11: {
                Holder icons = DialogTheme.icons;
                // Icon kinds 11, 14, 17, 18 and 19 use only a name lookup. A missing entry falls
                // back to IconFallbacks.placeholder().
                AnimationSpec icon = IconCache.lookup("airplane");
                return icon == null ? IconFallbacks.placeholder() : icon;
            }
            case 12: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("house");
                // The lookup comes first. Then the vector cached in SentenceDraft.cached is used.
                // Only when both are null is the icon built and stored, so later calls reuse it.
                if(icon == null) {
                    icon = SentenceDraft.cached;
                    if(icon == null) {
                        // Size and viewport are both 24 units, so the path coordinates below lie
                        // on that grid.
                        IconBuilder builder = new IconBuilder("Outlined.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconBase = IconDefaults.base;
                        SolidColor fill = new SolidColor(AlphaKt.BLACK);
                        Flow path = new Flow(1);
                        path.moveTo(12.0f, 5.69f);
                        // Methods ending in Relative offset from the current point. From (12,
                        // 5.69), lineToRelative(5, 4.5) reaches (17, 10.19). The others take
                        // absolute coordinates.
                        path.lineToRelative(5.0f, 4.5f);
                        path.verticalLineTo(18.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineTo(9.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineTo(7.0f);
                        path.verticalLineToRelative(-7.81f);
                        path.lineToRelative(5.0f, -4.5f);
                        path.moveTo(12.0f, 3.0f);
                        path.lineTo(2.0f, 12.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(8.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(-6.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(6.0f);
                        path.horizontalLineToRelative(6.0f);
                        path.verticalLineToRelative(-8.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.lineTo(12.0f, 3.0f);
                        path.close();
                        // The same addPath arguments are used for every built icon: one solid
                        // BLACK fill and path.nodes cast to ArrayList.
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336);
                        icon = builder.build();
                        SentenceDraft.cached = icon;
                    }
                }
                return icon;
            }
            case 13: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("person.2");
                // Same lookup-then-cache order as the house icon, cached in PeopleCache.cached.
                if(icon == null) {
                    icon = PeopleCache.cached;
                    if(icon == null) {
                        IconBuilder builder = new IconBuilder("Outlined.People", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconBase = IconDefaults.base;
                        SolidColor fill = new SolidColor(AlphaKt.BLACK);
                        Flow path = PathStarts.startAt(9.0f, 13.75f);
                        path.curveToRelative(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
                        path.lineTo(2.0f, 19.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.verticalLineToRelative(-1.75f);
                        path.curveToRelative(0.0f, -2.33f, -4.66f, -3.5f, -7.0f, -3.5f);
                        path.close();
                        path.moveTo(4.34f, 17.0f);
                        path.curveToRelative(0.84f, -0.58f, 2.87f, -1.25f, 4.66f, -1.25f);
                        path.reflectiveCurveToRelative(3.82f, 0.67f, 4.66f, 1.25f);
                        path.lineTo(4.34f, 17.0f);
                        path.close();
                        path.moveTo(9.0f, 12.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        path.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
                        path.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
                        path.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
                        path.close();
                        path.moveTo(9.0f, 7.0f);
                        path.curveToRelative(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                        path.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f);
                        path.reflectiveCurveToRelative(-1.5f, -0.67f, -1.5f, -1.5f);
                        path.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f);
                        path.close();
                        path.moveTo(16.04f, 13.81f);
                        path.curveToRelative(1.16f, 0.84f, 1.96f, 1.96f, 1.96f, 3.44f);
                        path.lineTo(18.0f, 19.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-1.75f);
                        path.curveToRelative(0.0f, -2.02f, -3.5f, -3.17f, -5.96f, -3.44f);
                        path.close();
                        path.moveTo(15.0f, 12.0f);
                        path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
                        path.reflectiveCurveTo(16.93f, 5.0f, 15.0f, 5.0f);
                        path.curveToRelative(-0.54f, 0.0f, -1.04f, 0.13f, -1.5f, 0.35f);
                        path.curveToRelative(0.63f, 0.89f, 1.0f, 1.98f, 1.0f, 3.15f);
                        path.reflectiveCurveToRelative(-0.37f, 2.26f, -1.0f, 3.15f);
                        path.curveToRelative(0.46f, 0.22f, 0.96f, 0.35f, 1.5f, 0.35f);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336);
                        icon = builder.build();
                        PeopleCache.cached = icon;
                    }
                }
                return icon;
            }
            case 14: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("briefcase");
                return icon == null ? IconFallbacks.placeholder() : icon;
            }
            case 15: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("graduationcap");
                // Same order, cached in SchoolCache.cached.
                if(icon == null) {
                    icon = SchoolCache.cached;
                    if(icon == null) {
                        IconBuilder builder = new IconBuilder("Outlined.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconBase = IconDefaults.base;
                        SolidColor fill = new SolidColor(AlphaKt.BLACK);
                        Flow path = StringBuilderUtils.startWithLine(12.0f, 3.0f, 1.0f, 9.0f);
                        path.lineToRelative(4.0f, 2.18f);
                        path.verticalLineToRelative(6.0f);
                        path.lineTo(12.0f, 21.0f);
                        path.lineToRelative(7.0f, -3.82f);
                        path.verticalLineToRelative(-6.0f);
                        path.lineToRelative(2.0f, -1.09f);
                        path.lineTo(21.0f, 17.0f);
                        path.horizontalLineToRelative(2.0f);
                        StringBuilderUtils.closeThrough(path, 23.0f, 9.0f, 12.0f, 3.0f);
                        path.moveTo(18.82f, 9.0f);
                        path.lineTo(12.0f, 12.72f);
                        path.lineTo(5.18f, 9.0f);
                        StringBuilderUtils.closeThrough(path, 12.0f, 5.28f, 18.82f, 9.0f);
                        path.moveTo(17.0f, 15.99f);
                        path.lineToRelative(-5.0f, 2.73f);
                        path.lineToRelative(-5.0f, -2.73f);
                        path.verticalLineToRelative(-3.72f);
                        path.lineTo(12.0f, 15.0f);
                        path.lineToRelative(5.0f, -2.73f);
                        path.verticalLineToRelative(3.72f);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336);
                        icon = builder.build();
                        SchoolCache.cached = icon;
                    }
                }
                return icon;
            }
            case 16: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("heart");
                // Same order, cached in DictionaryVersion.cached.
                if(icon == null) {
                    icon = DictionaryVersion.cached;
                    if(icon == null) {
                        IconBuilder builder = new IconBuilder("Filled.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int iconBase = IconDefaults.base;
                        SolidColor fill = new SolidColor(AlphaKt.BLACK);
                        Flow path = PathStarts.startAt(16.5f, 3.0f);
                        path.curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f);
                        path.curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f);
                        path.curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f);
                        path.curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f);
                        path.lineTo(12.0f, 21.35f);
                        path.lineToRelative(1.45f, -1.32f);
                        path.curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f);
                        path.curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f);
                        path.close();
                        path.moveTo(12.1f, 18.55f);
                        path.lineToRelative(-0.1f, 0.1f);
                        path.lineToRelative(-0.1f, -0.1f);
                        path.curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f);
                        path.curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f);
                        path.curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f);
                        path.horizontalLineToRelative(1.87f);
                        path.curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f);
                        path.curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f);
                        path.curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f);
                        path.close();
                        IconBuilder.addPath(builder, (ArrayList) path.nodes, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336);
                        icon = builder.build();
                        DictionaryVersion.cached = icon;
                    }
                }
                return icon;
            }
            case 17: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("newspaper");
                return icon == null ? IconFallbacks.placeholder() : icon;
            }
            case 18: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("gamecontroller");
                return icon == null ? IconFallbacks.placeholder() : icon;
            }
            case 19: {
                Holder icons = DialogTheme.icons;
                AnimationSpec icon = IconCache.lookup("laptopcomputer");
                return icon == null ? IconFallbacks.placeholder() : icon;
            }
            case 20: {
                // The theme is read at call time, not captured when the provider is built.
                return DialogTheme.current();
            }
            case 21: {
                return Unset.INSTANCE;
            }
            case 22: {
                return unit;
            }
            case 23: {
                // Kind 23 never returns. It reports through Indicator and then throws
                // UnsupportedCall.
                Indicator.report("Unexpected call to default provider");
                throw new UnsupportedCall(0);
            }
            case 24: {
                StateStream paywallState = PaywallManager.state;
                // Kinds 24 and 27 behave the same. Each invocation opens the paywall with
                // unlockPlanStages and true; paywallState is only read.
                PaywallManager.showPaywall(unlockEvent, true);
                return unit;
            }
            case 25: {
                MotionSpec motion = PlanScreensKt.motion;
                return unit;
            }
            case 26: {
                int offset = MilestoneScreenKt.offset;
                return unit;
            }
            case 27: {
                StateStream paywallState = PaywallManager.state;
                PaywallManager.showPaywall(unlockEvent, true);
                return unit;
            }
            case 28: {
                // A new ScopedState(0, 0) per call, so callers never share one.
                return new ScopedState(0, 0);
            }
            default: {
                // Kinds outside 0 to 28 raise no error. Each call returns a new, empty, mutable
                // HashSet.
                return new HashSet<>();
            }
        }
    }
}
