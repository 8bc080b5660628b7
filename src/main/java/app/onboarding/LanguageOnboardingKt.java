/*
 * Builds the language step of onboarding. A static initializer prepares fallback native and
 * learnable option lists, drawLanguageOption renders one selectable option, and
 * LanguageOnboardingStep lays out a title, an optional demo note, a native-language row, a
 * learnable-language row, a continue button and an optional back button. Caller-supplied
 * SupportedLanguage lists are mapped to OnboardingLanguageOption values, and a null or empty list
 * falls back to the static lists. Both drawing methods fold per-argument checks into a dirty
 * bitmask and run their body only when composer.W accepts it, calling composer.Z() otherwise. They
 * reuse click actions read through composer.R() and stored with composer.o0, and finish by putting
 * an object holding their arguments in scope.d.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.compat.ButtonsKt;
import app.compat.ClickModifiers;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.SetUtils;
import app.compat.TextSizes;
import app.compat.AnimationUtils;
import app.home.ActionDispatcher;
import app.lambda.LanguageStepRecompose;
import app.model.SupportedLanguage;
import app.theme.AppIcons;
import app.theme.AppTypography;
import app.theme.ButtonColorsKt;
import app.theme.Dimens;
import app.ui.ContentLambda;
import app.ui.ScreenContentLambda2;

/**
 * Language selection for onboarding - native language and learning target
 * 新手引导中的语言选择 - 母语和学习目标
 */
public abstract class LanguageOnboardingKt {
    // Native language choices: the languages in both code sets, plus Chinese
    public static final ArrayList availableLanguages;
    /**
     * Holds the six learnable options in the order of the array built below. It comes from that
     * array, not from learnableCodes, so a code changed in one place must also be changed in the
     * other.
     */
    public static final List learnableLanguages;

    static {
        // fr appears here but has no entry among the candidates below, so it can never reach
        // availableLanguages, whatever the set operations return.
        Set allCodes = SetUtils.setOf(new String[]{"zh", "en", "ja", "ko", "fr", "de", "es", "it"});
        Set learnableCodes = SetUtils.setOf(new String[]{"en", "es", "ja", "ko", "it", "de"});
        // zh is added after the gb.l_2.D result, so it is in nativeCodes whatever that call
        // returns.
        Set nativeCodes = SetUtils.plus(gb.l_2.D((Iterable) allCodes, (Iterable) learnableCodes), "zh");
        // Candidate order decides the order of availableLanguages; the filter below only drops
        // entries and never reorders them.
        Iterable candidates = gb.m_2.i(new OnboardingLanguageOption[]{new OnboardingLanguageOption("zh", "\u4e2d\u6587"),
                new OnboardingLanguageOption("en", "English"),
                new OnboardingLanguageOption("ja", "\u65e5\u672c\u8a9e"),
                new OnboardingLanguageOption("ko", "\ud55c\uad6d\uc5b4"),
                new OnboardingLanguageOption("es", "Espa\u00f1ol"),
                new OnboardingLanguageOption("it", "Italiano"),
                new OnboardingLanguageOption("de", "Deutsch")});
        ArrayList nativeOptions = new ArrayList<>();
        for (Object candidate : candidates) {
            // Keeps a candidate only when its code is in nativeCodes. A code in nativeCodes
            // without a matching candidate adds nothing, and each candidate is tested once, so the
            // result has no duplicates.
            if (nativeCodes.contains(((OnboardingLanguageOption) candidate).getCode())) {
                nativeOptions.add(candidate);
            }
        }
        availableLanguages = nativeOptions;
        OnboardingLanguageOption[] learnable = new OnboardingLanguageOption[]{
                new OnboardingLanguageOption("en", "English"),
                new OnboardingLanguageOption("es", "Espa\u00f1ol"),
                new OnboardingLanguageOption("ja", "\u65e5\u672c\u8a9e"),
                new OnboardingLanguageOption("ko", "\ud55c\uad6d\uc5b4"),
                new OnboardingLanguageOption("it", "Italiano"),
                new OnboardingLanguageOption("de", "Deutsch")};
        learnableLanguages = gb.m_2.i(learnable);
    }

    /**
     * Draws one option: a clipped background whose color depends on selected, an extra r.p_2.h
     * layer for unselected options only, an optional tag, a click action and the label text. Note
     * the argument order: changed comes first and selected comes after composer.
     */
    public static final void drawLanguageOption(int changed, String label, String testTag, ub.a_2 onClick,
            y0.p_2 composer, boolean selected) {
        composer.g0(1447913791);
        // Each argument adds a two-bit pair to changed: label adds 4 when composer.g reports true
        // and 2 otherwise, selected adds 32 or 16, testTag 256 or 128, and onClick 2048 or 1024.
        // The checks below read these positions, so a new parameter needs bits that are still
        // unused.
        int dirty = changed | (composer.g(label) ? 4 : 2) | (composer.h(selected) ? 32 : 16)
                | (composer.g(testTag) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // Mask 0x493 keeps bits 0, 1, 4, 7 and 10, and the body is skipped only when bit 0 is
        // clear and the other four are all set. Example: with changed 0 and all four checks false,
        // dirty is 2|16|128|1024 = 1170, so the comparison is false and only composer.Z() runs.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            f0.e_2 shape = f0.f_2.a;
            n1.r_2 clipped = r1.h_2.c(n1.o_2.b, shape);
            long backgroundColor;
            // Selected options take their background from AnimationUtils.lightOrDark, while
            // unselected ones use the fixed u1.u_2.g. Both branches call composer.f0 with a
            // distinct key and then composer.r(false), so the call sequence stays balanced
            // whichever branch runs.
            if (selected) {
                composer.f0(-124243030);
                backgroundColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                composer.r(false);
            } else {
                composer.f0(-124242294);
                composer.r(false);
                backgroundColor = u1.u_2.g;
            }
            n1.r_2 modifier = r.p_2.f(clipped, backgroundColor, shape);
            // Only unselected options pass through r.p_2.h, with 1, a lightOrDark pair and the
            // same shape. Selected and unselected options therefore differ in this layer as well
            // as in background.
            if (!selected) {
                composer.f0(443499212);
                modifier = r.p_2.h(modifier, 1,
                        AnimationUtils.lightOrDark(u1.u_2.c(0.29F, u1.e0_2.d(4282137667L)),
                                u1.u_2.c(0.6F, u1.e0_2.d(4283716696L)), composer),
                        shape);
                composer.r(false);
            } else {
                composer.f0(443582819);
                composer.r(false);
            }
            if (testTag != null) {
                modifier = n2.g0_2.q(modifier, testTag);
            }
            // The flag is 1 only when bits 10 to 12 of dirty equal 2048, which is what onClick's
            // check adds when composer.i reports true and changed puts nothing else there.
            // Example: if changed also puts 1024 in that range, the bits read 3072 and the flag
            // stays 0.
            int onClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.R();
            // A new ActionLambda wrapping onClick with 2 is built and stored through composer.o0
            // when the flag is set or when composer.R() returns the y0.l_2.a marker. Otherwise the
            // stored action is reused.
            if (onClickChanged != 0 || clickAction == y0.l_2.a) {
                clickAction = new ActionLambda(onClick, 2);
                composer.o0(clickAction);
            }
            n1.r_2 padded = x.c_2.x(ClickModifiers.clickable(modifier, true, (ub.a_2) clickAction), 24, 12);
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(padded, composer);
            m2.e_2 nodeConstructor = m2.f_2.b;
            // This is the same node sequence used by every block in LanguageOnboardingStep:
            // composer.i0(), then composer.l with the node constructor when composer.S is true or
            // composer.r0() otherwise, then the setter calls. The matching composer.r(true) comes
            // after the label text.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            long fontSize = TextSizes.sp(16);
            b3.k_2 fontWeight = selected ? b3.k_2.l : b3.k_2.j;
            long textColor;
            // Selected text passes lightOrDark the same two colors as the selected background, but
            // swapped; unselected text passes them in background order. Unlike the background
            // branches, both text branches share a single composer.r(false) after the if.
            if (selected) {
                composer.f0(364293614);
                textColor = AnimationUtils.lightOrDark(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
            } else {
                composer.f0(364294416);
                textColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            }
            composer.r(false);
            // dirty & 0xe forwards only label's pair bits, ORed with 0x6000, as the change flags
            // of the text call.
            v0.k1.a(label, null, textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirty & 0xe | 0x6000, 0, 262058);
            composer.r(true);
        } else {
            composer.Z();
        }
        // When composer.v() returns a scope, scope.d receives the arguments together with the
        // caller's changed, not the computed dirty.
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LanguageOptionRecompose(label, selected, testTag, onClick, changed);
        }
    }

    /**
     * Draws the whole step. defaults marks which trailing arguments to replace: 0x20 for modifier,
     * 0x40 for supportedLanguages, 0x80 for learnLanguages and 0x100 for demoMode. onBack has no
     * default bit, and a null onBack only leaves out the back button.
     */
    public static final void LanguageOnboardingStep(String nativeLanguage, String targetLanguage,
            ub.l_2 onNativeLanguageChange, ub.l_2 onTargetLanguageChange, ub.a_2 onContinue, n1.r_2 modifier,
            List supportedLanguages, List learnLanguages, boolean demoMode, ub.a_2 onBack, y0.p_2 composer,
            int changed, int defaults) {
        composer.g0(-1696477544);
        // The two language strings are always checked. Each callback is checked only when changed
        // leaves its pair (0x180, 0xc00 or 0x6000) clear; otherwise the caller's bits stand.
        int dirty = (composer.g(nativeLanguage) ? 4 : 2) | changed | (composer.g(targetLanguage) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onNativeLanguageChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onTargetLanguageChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onContinue) ? 16384 : 8192;
        }
        int modifierDefaulted = defaults & 0x20;
        int dirtyModifier;
        n1.r_2 currentModifier;
        if (modifierDefaulted != 0) {
            // A defaulted modifier sets both bits of its pair, 0x30000, without checking the
            // passed value; the defaulted lists and demoMode below work the same way.
            dirtyModifier = dirty | 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyModifier = dirty | (composer.g(modifier) ? 131072 : 65536);
        }
        int supportedDefaulted = defaults & 0x40;
        int dirtySupported;
        List currentSupported;
        if (supportedDefaulted != 0) {
            dirtySupported = dirtyModifier | 0x180000;
            currentSupported = supportedLanguages;
        } else {
            currentSupported = supportedLanguages;
            dirtySupported = dirtyModifier | (composer.i(supportedLanguages) ? 1048576 : 524288);
        }
        int learnDefaulted = defaults & 0x80;
        int dirtyLearn;
        List givenLearn;
        if (learnDefaulted != 0) {
            dirtyLearn = dirtySupported | 0xc00000;
            givenLearn = learnLanguages;
        } else {
            givenLearn = learnLanguages;
            dirtyLearn = dirtySupported | (composer.i(learnLanguages) ? 8388608 : 4194304);
        }
        int demoDefaulted = defaults & 0x100;
        int dirtyAll;
        if (demoDefaulted != 0) {
            dirtyAll = dirtyLearn | 0x6000000;
        } else {
            // demoMode is checked only when neither default bit 0x100 nor changed's 0x6000000 pair
            // already decides it.
            dirtyAll = (changed & 0x6000000) == 0 ? dirtyLearn | (composer.h(demoMode) ? 67108864 : 33554432)
                    : dirtyLearn;
        }
        List currentLearn;
        // Mask 0x12492493 tests bit 0 and the low bit of every pair up to bit 28. No argument
        // check sets bit 28, so the body can be skipped only when changed itself carries
        // 0x10000000, bit 0 is clear and every other low pair bit is set.
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            n1.r_2 emptyModifier = n1.o_2.b;
            // Defaults are substituted only in this branch: modifier becomes n1.o_2.b, both lists
            // become null and demoMode becomes true. Example: defaults 0x1E0 yields n1.o_2.b, both
            // static option lists and the demo note shown.
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier;
            }
            currentLearn = null;
            if (supportedDefaulted != 0) {
                currentSupported = null;
            }
            if (learnDefaulted == 0) {
                currentLearn = givenLearn;
            }
            if (demoDefaulted != 0) {
                demoMode = true;
            }
            ArrayList nativeOptions;
            // Null and empty lists both fall back to the static lists. Otherwise each
            // SupportedLanguage maps to its code and native name in list order.
            if (currentSupported != null && !currentSupported.isEmpty()) {
                nativeOptions = new ArrayList<>(gb.m_2.d(currentSupported, 10));
                for (SupportedLanguage language : (List<SupportedLanguage>) currentSupported) {
                    nativeOptions.add(new OnboardingLanguageOption(language.code, language.getNameNative()));
                }
            } else {
                nativeOptions = LanguageOnboardingKt.availableLanguages;
            }
            List targetOptions;
            // learnLanguages follows the same rule as the native list, with learnableLanguages as
            // its fallback. The two lists are chosen independently, so one can come from the
            // caller while the other comes from the static fields.
            if (currentLearn != null && !currentLearn.isEmpty()) {
                ArrayList mappedTargets = new ArrayList<>(gb.m_2.d(currentLearn, 10));
                targetOptions = mappedTargets;
                for (SupportedLanguage language : (List<SupportedLanguage>) currentLearn) {
                    mappedTargets.add(new OnboardingLanguageOption(language.code, language.getNameNative()));
                }
            } else {
                targetOptions = LanguageOnboardingKt.learnableLanguages;
            }
            x.b0_2 fillMaxSize = x.u1_2.c;
            n1.r_2 rootModifier = n2.g0_2.q(
                    r.p_2.f(currentModifier.g(fillMaxSize), ColorSchemesKt.background(composer), u1.e0_2.b),
                    "onboarding.languagePicker");
            n1.j_2 boxAlignment = n1.c_2.g;
            k2.r0_2 rootPolicy = x.o_2.d(boxAlignment, false);
            int rootKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.m();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.e_2 nodeConstructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            // The four setters and the node update are read once here and passed to every nested
            // block, including the back-button box.
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(rootPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rootLocals, setLocals, composer);
            Integer rootKeyHashBoxed = rootKeyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, rootKeyHashBoxed, setKeyHash);
            m2.c_2 nodeUpdate = m2.f_2.h;
            y0.q_2.I(composer, nodeUpdate);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rootMaterialized, setModifier, composer);
            // Nesting from here: this column holds the scroll column and the continue button. The
            // scroll column holds the content column between two x.c_2.f calls taking 1.0F and
            // 2.0F, and the content column holds the header and both language sections. Each
            // composer.i0() pairs with a later composer.r(true) in that nesting.
            n1.r_2 columnModifier = x.c_2.B(fillMaxSize);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = x.i_2.c;
            n1.h_2 startAlignment = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setMeasurePolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            // Scrollable content
            n1.r_2 scrollModifier = r.p_2.u(x.u1_2.e(x.w_2.a(emptyModifier, 1.0F), 1.0F), r.p_2.q(composer), false,
                    14);
            x.v_2 scrollPolicy = x.u_2.a(topArrangement, startAlignment, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap scrollLocals = composer.m();
            n1.r_2 scrollMaterialized = n1.a_2.c(scrollModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(scrollPolicy, setMeasurePolicy, composer);
            y0.q_2.M(scrollLocals, setLocals, composer);
            r.o_2.t(scrollKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(scrollMaterialized, setModifier, composer);
            x.c_2.f(x.w_2.a(emptyModifier, 1.0F), composer);
            // contentSpacing is both the content column's spacing and the demo note's x.c_2.y
            // argument, so changing it moves both.
            float contentSpacing = 40;
            x.v_2 contentPolicy = x.u_2.a(x.i_2.g(contentSpacing), startAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(emptyModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setMeasurePolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical headerArrangement = x.i_2.g(10);
            n1.h_2 centerAlignment = n1.c_2.t;
            n1.r_2 headerModifier = x.u1_2.e(emptyModifier, 1.0F);
            x.v_2 headerPolicy = x.u_2.a(headerArrangement, centerAlignment, composer, 54);
            int headerKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setMeasurePolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            // Title
            String title = LocalizedStrings.get("onboarding.language.title");
            x2.o0_2 titleStyle = AppTypography.title(28);
            long titleColor = ColorSchemesKt.primaryText(composer);
            v0.k1.a(title, x.c_2.y(emptyModifier, 32, 0.0F, 2), titleColor, 0L, null, null, 0L, null,
                    new i3.k_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 130040);
            // Demo mode note
            if (demoMode) {
                composer.f0(466993978);
                String demoNote = LocalizedStrings.get("onboarding.language.demoNote");
                long demoNoteSize = TextSizes.sp(13);
                long demoNoteColor = ColorSchemesKt.secondaryText(composer);
                v0.k1.a(demoNote, x.c_2.y(emptyModifier, contentSpacing, 0.0F, 2), demoNoteColor, demoNoteSize,
                        null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                        261096);
                composer.r(false);
            } else {
                composer.f0(467371496);
                composer.r(false);
            }
            // Pairs with the header column's composer.i0(), so the native section that follows is
            // a sibling of the header rather than a child.
            composer.r(true);
            // Native Language Section
            float sectionSpacing = Dimens.sectionSpacing;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical nativeArrangement = x.i_2.g(sectionSpacing);
            n1.r_2 nativeModifier = x.u1_2.e(emptyModifier, 1.0F);
            x.v_2 nativePolicy = x.u_2.a(nativeArrangement, centerAlignment, composer, 54);
            int nativeKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap nativeLocals = composer.m();
            n1.r_2 nativeMaterialized = n1.a_2.c(nativeModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(nativePolicy, setMeasurePolicy, composer);
            y0.q_2.M(nativeLocals, setLocals, composer);
            r.o_2.t(nativeKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(nativeMaterialized, setModifier, composer);
            String nativeLabel = LocalizedStrings.get("onboarding.language.iSpeak");
            x2.o0_2 nativeLabelStyle = ButtonColorsKt.labelStyle();
            long nativeLabelColor = ColorSchemesKt.secondaryText(composer);
            v0.k1.a(nativeLabel, n2.g0_2.q(emptyModifier, "onboarding.nativeStep"), nativeLabelColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, nativeLabelStyle, composer, 48, 0, 131064);
            n1.r_2 nativeChipsWidth = x.u1_2.e(emptyModifier, 1.0F);
            float chipsPadding = 16;
            // chipsPadding 16 and chipSpacing are reused unchanged by the target row, so both rows
            // share whatever values these hold.
            n1.r_2 nativeChipsModifier = x.c_2.y(nativeChipsWidth, chipsPadding, 0.0F, 2);
            float chipSpacing = Dimens.itemSpacing;
            List targetList;
            // The native row's ContentLambda receives both selections, both option lists and both
            // callbacks. targetList is assigned inline here and is the same list that the target
            // row receives later.
            x.c_2.b(nativeChipsModifier, x.i_2.i(chipSpacing, centerAlignment), x.i_2.g(chipSpacing), null, 0, 0,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(106927646, new ContentLambda(nativeOptions, nativeLanguage, onNativeLanguageChange,
                            targetLanguage, targetList = targetOptions, onTargetLanguageChange), composer),
                    composer, 1573302, 56);
            composer.r(true);
            // AppIcons.separator() is called twice: once for the drawn vector and once inside
            // IconSizeKt.iconSize with 20.
            androidx.compose.ui.graphics.vector.ImageVector separatorIcon = AppIcons.separator();
            v0.k_2.a(48, ColorSchemesKt.secondaryText(composer), separatorIcon, null,
                    x.u1_2.m(new x.o0_2(), IconSizeKt.iconSize(20, AppIcons.separator())), composer);
            // Target Language Section
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical targetArrangement = x.i_2.g(sectionSpacing);
            n1.r_2 targetModifier = x.u1_2.e(emptyModifier, 1.0F);
            x.v_2 targetPolicy = x.u_2.a(targetArrangement, centerAlignment, composer, 54);
            int targetKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap targetLocals = composer.m();
            n1.r_2 targetMaterialized = n1.a_2.c(targetModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(targetPolicy, setMeasurePolicy, composer);
            y0.q_2.M(targetLocals, setLocals, composer);
            r.o_2.t(targetKeyHash, composer, setKeyHash, composer, nodeUpdate);
            y0.q_2.M(targetMaterialized, setModifier, composer);
            String targetLabel = LocalizedStrings.get("onboarding.language.iWantToLearn");
            x2.o0_2 targetLabelStyle = ButtonColorsKt.labelStyle();
            long targetLabelColor = ColorSchemesKt.secondaryText(composer);
            v0.k1.a(targetLabel, n2.g0_2.q(emptyModifier, "onboarding.targetStep"), targetLabelColor, 0L, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, targetLabelStyle, composer, 48, 0, 131064);
            // The target row reuses the native row's padding and spacing, but its
            // ScreenContentLambda2 gets only the target list, the target selection and its
            // callback, with 10 as the last argument.
            x.c_2.b(x.c_2.y(x.u1_2.e(emptyModifier, 1.0F), chipsPadding, 0.0F, 2),
                    x.i_2.i(chipSpacing, centerAlignment), x.i_2.g(chipSpacing), null, 0, 0,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(1488087933,
                            new ScreenContentLambda2(targetList, targetLanguage, onTargetLanguageChange, 10), composer),
                    composer, 1573302, 56);
            // These three composer.r(true) calls pair, in order, with the target section, the
            // content column and, after the 2.0F x.c_2.f call, the scroll column.
            composer.r(true);
            composer.r(true);
            x.c_2.f(x.w_2.a(emptyModifier, 2.0F), composer);
            composer.r(true);
            // Start Button (fixed at bottom)
            String startText = LocalizedStrings.get("onboarding.language.startButton");
            // canContinue is true only when both codes are non-empty. Both strings must be
            // non-null, because length() is called on them here and they were already passed to
            // composer.g.
            boolean canContinue = nativeLanguage.length() > 0 && targetLanguage.length() > 0;
            n1.r_2 continueModifier = n2.g0_2.q(
                    x.c_2.A(x.c_2.y(emptyModifier, 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, 48, 7),
                    "onboarding.continueButton");
            // The continue action is rebuilt when nativeLanguage's pair reads 4, targetLanguage's
            // reads 32 or onContinue's reads 16384. Example: if nativeLanguage's check reported
            // true and the others false, the pairs read 4, 16 and 8192, so the flag is 1 and a new
            // ActionDispatcher is stored.
            int continueChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0)
                    | ((dirtyAll & 0xe000) == 16384 ? 1 : 0);
            Object continueAction = composer.R();
            y0.e_2 emptyMarker = y0.l_2.a;
            if (continueChanged != 0 || continueAction == emptyMarker) {
                // ActionDispatcher takes targetLanguage before nativeLanguage, so the argument
                // order here must be kept.
                continueAction = new ActionDispatcher(targetLanguage, nativeLanguage, onContinue, 4);
                composer.o0(continueAction);
            }
            ButtonsKt.primaryButton(48, 0, startText, continueModifier, (ub.a_2) continueAction, composer,
                    canContinue);
            // Pairs with the outer column's composer.i0(). The back button that follows sits
            // directly in the root box, and its modifier passes boxAlignment to x.s_2.a.a.
            composer.r(true);
            // A null onBack draws nothing here but still calls composer.f0 and composer.r(false),
            // keeping the sequence the same shape as when the button is present.
            if (onBack != null) {
                composer.f0(1280537625);
                // Bottom-left back icon button
                float backPadding;
                // backPadding is assigned inline as 8 and reused for the next argument; 44 is the
                // last argument to x.u1_2.m.
                n1.r_2 backBaseModifier = x.u1_2.m(x.c_2.A(x.c_2.C(x.s_2.a.a(emptyModifier, boxAlignment)),
                        backPadding = 8, backPadding, 0.0F, 0.0F, 12), 44);
                boolean backChanged = composer.i(onBack);
                Object backAction = composer.R();
                // Rebuilt when onBack differs from the last pass or the slot holds the y0.l_2.a
                // marker; onBack has no dirty bit, so it is compared here.
                if (backChanged || backAction == emptyMarker) {
                    backAction = new ActionLambda(onBack, 1);
                    composer.o0(backAction);
                }
                n1.r_2 backModifier = (n1.r_2) ClickModifiers.clickable(backBaseModifier, true, (ub.a_2) backAction);
                k2.r0_2 backPolicy = x.o_2.d(n1.c_2.k, false);
                int backKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap backLocals = composer.m();
                n1.r_2 backMaterialized = n1.a_2.c(backModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(backPolicy, setMeasurePolicy, composer);
                y0.q_2.M(backLocals, setLocals, composer);
                r.o_2.t(backKeyHash, composer, setKeyHash, composer, nodeUpdate);
                y0.q_2.M(backMaterialized, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector backIcon = AppIcons.back();
                String backDescription = LocalizedStrings.get("common.back");
                v0.k_2.a(0, ColorSchemesKt.primaryText(composer), backIcon, backDescription,
                        x.u1_2.m(emptyModifier, IconSizeKt.iconSize(16, AppIcons.back())), composer);
                // composer.r(true) pairs with the back box's composer.i0(), and the
                // composer.r(false) after it ends the onBack != null branch.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(1281174768);
                composer.r(false);
            }
            // Pairs with the root box's composer.i0().
            composer.r(true);
        } else {
            composer.Z();
            // On this path no defaults are substituted, so the object stored below gets the
            // caller's modifier, lists and demoMode exactly as passed.
            currentLearn = givenLearn;
        }
        y0.n1_2 scope = composer.v();
        // scope.d receives the post-default modifier, lists and demoMode from the drawing path,
        // together with the original changed and defaults rather than dirtyAll.
        if (scope != null) {
            scope.d = new LanguageStepRecompose(nativeLanguage, targetLanguage, onNativeLanguageChange,
                    onTargetLanguageChange, onContinue, currentModifier, currentSupported, currentLearn, demoMode,
                    onBack, changed, defaults);
        }
    }
}
