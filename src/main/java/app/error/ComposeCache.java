/*
 * Composables that show content behind a visibility flag with slide-and-fade transitions.
 * cachedVisibility looks up a SampleCounter through defaultCache. With no counter it calls
 * cachedContentBlock3 at once. With a counter it gives the call a key from the counter and passes
 * a ContentRegistration of wrapped inputs to y0.q_2.d. cachedContentBlock3 remembers a wrapped
 * action, a shown flag and two offsets, then hands the content to o.z_2.d. Each method ends by
 * storing a restart lambda built from its own arguments.
 */
package app.error;

import app.ui.DelayedVariantUpdate;

import app.study.ComposeAction;
import app.study.TrackingAction;

import app.compat.ToggleRow;

import app.nav.AnonymousKeyProvider;

import app.service.ObjectFactory;
import app.service.OffsetLambda;

import app.compose.state.o2;

import app.theme.MotionTokens;

public abstract class ComposeCache {
    /**
     * cachedVisibility reads this through composer.k and casts the result to SampleCounter. A null
     * result selects the direct cachedContentBlock3 path.
     */
    public static final o2 defaultCache = new o2(new ObjectFactory(20));

    /**
     * The visible slot is 4 or 2 and the action slot is 32 or 16, while 0x180 is always set for
     * the modifier. composer.W gets (flags & 0x493) != 1170, which is false only when bits 1, 4, 7
     * and 10 are set and bit 0 is clear. Example: changed 0 with both checks false gives 2 | 16 |
     * 0x180 = 402; masked this is 146, so the test is true.
     */
    public static final void cachedVisibility(boolean visible, ub.a_2 action, n1.r_2 modifier, g1.e_2 contentProvider, y0.p_2 composer, int changed) {
        composer.g0(-596094709);
        int dirty = (composer.h(visible) ? 4 : 2) | changed;
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.i(action) ? 32 : 16) : dirty) | 0x180;
        n1.r_2 usedModifier;
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            SampleCounter counter = (SampleCounter) composer.k(ComposeCache.defaultCache);
            n1.o_2 defaultModifier = n1.o_2.b;
            if (counter == null) {
                // Without a counter in scope the content is shown directly.
                composer.f0(1432514142);
                // Mask 0x1ffe drops bit 0 and keeps the first four parameter slots. The caller's
                // modifier is replaced by n1.o_2.b here as well.
                cachedContentBlock3(visible, action, defaultModifier, (ub.q_2) contentProvider, composer, flags & 0x1ffe);
                composer.r(false);
                // This early return stores VisibilityLambda as the restart lambda and skips the
                // ComposeAction assignment at the end.
                y0.n1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new app.study.VisibilityLambda(visible, action, contentProvider, changed);
                    return;
                }
                return;
            }
            composer.f0(1432599671);
            composer.r(false);
            boolean counterChanged = composer.g(counter);
            Object rememberedKey = composer.R();
            y0.e_2 empty = y0.l_2.a;
            // Example: with count at 2, a first pass stores key 2 and leaves count at 3. Later
            // passes with the same counter read back 2 without changing count.
            if (counterChanged || rememberedKey == empty) {
                // Each call site takes the next key from the counter.
                rememberedKey = counter.count++;
                composer.o0(rememberedKey);
            }
            int key = ((Number) rememberedKey).intValue();
            y0.u0_2 visibleState = y0.q_2.K(visible, composer);
            y0.u0_2 actionState = y0.q_2.K(action, composer);
            y0.u0_2 modifierState = y0.q_2.K(defaultModifier, composer);
            y0.u0_2 contentState = y0.q_2.K(contentProvider, composer);
            Integer boxedKey = key;
            boolean invalid = composer.i(counter) | composer.e(key) | composer.g(visibleState) | composer.g(actionState) | composer.g(modifierState) | composer.g(contentState);
            Object effect = composer.R();
            // The non-short-circuit | runs every comparison on each pass. A new registration is
            // built if any of them is true or nothing is stored yet.
            if (invalid || effect == empty) {
                ContentRegistration registration = new ContentRegistration(counter, key, visibleState, actionState, modifierState, contentState);
                composer.o0(registration);
                effect = registration;
            }
            y0.q_2.d(counter, boxedKey, (ub.l_2) effect, composer);
            usedModifier = defaultModifier;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposeAction(visible, action, usedModifier, contentProvider, changed, 1);
        }
    }

    public static final void cachedContentBlock3(boolean visible, ub.a_2 action, n1.r_2 modifier, ub.q_2 composeContent, y0.p_2 composer, int changed) {
        composer.g0(1539317385);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(action) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(composeContent) ? 2048 : 1024;
        }
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean actionChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (actionChanged || rememberedValue == empty) {
                rememberedValue = new TrackingAction((ub.Function0) action, 27);
                composer.o0(rememberedValue);
            }
            ub.a_2 onBack = (ub.a_2) rememberedValue;
            int visibleFlags = dirty & 0xe;
            ToggleRow.RowScrollLabel(visibleFlags, 0, onBack, composer, visible);
            Object rememberedValue2 = composer.R();
            if (rememberedValue2 == empty) {
                rememberedValue2 = y0.q_2.E(visible);
                composer.o0(rememberedValue2);
            }
            y0.u0_2 shownState = (y0.u0_2) rememberedValue2;
            Boolean boolValueOf = visible;
            // Slot value 4 rebuilds the DelayedVariantUpdate from the current visible and
            // shownState; value 2 reuses the stored one.
            boolean visibleChanged = visibleFlags == 4;
            Object rememberedValue3 = composer.R();
            if (visibleChanged || rememberedValue3 == empty) {
                rememberedValue3 = new DelayedVariantUpdate(visible, shownState, null, 2);
                composer.o0(rememberedValue3);
            }
            y0.q_2.i(boolValueOf, (ub.p_2) rememberedValue3, composer);
            // The value is true while either visible or shownState is true. After visible turns
            // false it stays true until shownState is false too.
            AnonymousKeyProvider.ToggleLabelField(visible || (Boolean) shownState.getValue(), null, composer, 0, 2);
            androidx.compose.animation.core.FiniteAnimationSpec enterSpec = MotionTokens.standardSpec();
            Object enterOffset = composer.R();
            if (enterOffset == empty) {
                enterOffset = new OffsetLambda(20);
                composer.o0(enterOffset);
            }
            o.v0_2 slideIn = o.q0_2.h(enterSpec, (ub.l_2) enterOffset);
            androidx.compose.animation.core.FiniteAnimationSpec fadeSpec = MotionTokens.fadeSpec;
            o.v0_2 enterTransition = slideIn.a(o.q0_2.b(fadeSpec, 2));
            androidx.compose.animation.core.FiniteAnimationSpec exitSpec = MotionTokens.standardSpec();
            Object exitOffset = composer.R();
            if (exitOffset == empty) {
                exitOffset = new OffsetLambda(20);
                composer.o0(exitOffset);
            }
            // dirty >> 3 & 0x70 moves the modifier slot from bits 7-9 down to bits 4-6, so 256
            // becomes 32. That value is ORed with the visible slot and 0x30000 to form o.z_2.d's
            // flags.
            o.z_2.d(visible, modifier, enterTransition, o.q0_2.j(exitSpec, (ub.l_2) exitOffset).a(o.q0_2.c(fadeSpec, 2)), null,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(1223710385, new app.share.ComposeLambda(16, composeContent), composer), composer, dirty >> 3 & 0x70 | (visibleFlags | 0x30000), 16);
        } else {
            composer.Z();
        }
        y0.n1_2 scopeUpdateEndRestartGroup = composer.v();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new ComposeAction(visible, action, modifier, composeContent, changed, 2);
        }
    }
}
