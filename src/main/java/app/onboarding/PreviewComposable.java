/*
 * Serves as a three-argument composable body with two modes chosen by constructor. Kind 0 comes
 * from the first constructor: it keeps two Function0 callbacks in the composer's slots and passes
 * them, with index, to OnboardingPromptsKt.navigationButtons. Kind 1 comes from the second
 * constructor: it emits two ProfileScreenKt.InfoRow entries labelled by the fontSize.preview and
 * fontSize.footer strings, plus a VerticalSpace of 20, unless composer.W returns false, in which
 * case it calls composer.Z instead. The meaning of target and extra depends on kind: a
 * CoroutineScope and a MutableState for kind 0, a State and a List for kind 1.
 */
package app.onboarding;

import java.util.List;

import androidx.compose.runtime.MutableState;

import app.actions.ScopeCallback;

import app.compat.LocalizedStrings;

import app.share.ScopeStateAction;

import app.ui3.ProfileScreenKt;
import app.ui3.ProfileSectionContent;
import app.ui3.WeightedListLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class PreviewComposable implements ub.q_2 {
    public final int kind;
    public final int index;
    public final Object target;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object extra;

    /**
     * The first constructor fixes kind to 0, so target must be a CoroutineScope and extra a
     * MutableState.
     */
    public PreviewComposable(int index, CoroutineScope target, MutableState firstState, MutableState secondState, MutableState extra) {
        kind = 0;
        this.index = index;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
    }

    // kind 0 uses a coroutine scope and a state in target/extra, kind 1 a state and a list
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    MutableState state = (MutableState) this.extra;
                    androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                    y0.p_2 composer = (y0.p_2) obj2;
                    ((Integer) obj3).getClass();
                    visibilityScope.getClass();
                    boolean changed = composer.i(coroutineScope);
                    Object remembered = composer.R();
                    MutableState secondState = this.secondState;
                    y0.e_2 emptyMarker = y0.l_2.a;
                    // A new ScopeStateAction is stored when composer.i(coroutineScope) is true or
                    // the slot read by R() holds the y0.l_2.a marker. Otherwise the stored object
                    // is reused.
                    if (changed || remembered == emptyMarker) {
                        // ScopeStateAction receives the scope, both states and the extra state,
                        // with variant 8.
                        ScopeStateAction scopeStateAction = new ScopeStateAction(coroutineScope, this.firstState, secondState, (Object) state, 8);
                        composer.o0(scopeStateAction);
                        remembered = scopeStateAction;
                    }
                    Function0 firstAction = (Function0) remembered;
                    boolean changed2 = composer.i(coroutineScope);
                    Object remembered2 = composer.R();
                    // The second callback is rebuilt under the same rule, keyed only on the scope.
                    // A change to the states alone does not replace either callback.
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new ScopeCallback((Object) coroutineScope, (Object) secondState, (Object) state, 3);
                        composer.o0(remembered2);
                    }
                    Function0 secondAction = (Function0) remembered2;
                    OnboardingPromptsKt.navigationButtons(index, firstAction, secondAction, composer, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.State previewState = (androidx.compose.runtime.State) this.target;
                    List items = (List) this.extra;
                    x.w_2 scope = (x.w_2) obj;
                    y0.p_2 composer = (y0.p_2) obj2;
                    // Unboxing throws if the third argument is null.
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    // The second argument to W is false only when bit 4 is set and bit 0 is clear.
                    // For example, 16 gives false, while 17 and 0 give true.
                    if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                        ProfileScreenKt.InfoRow(null, LocalizedStrings.get("fontSize.preview"), null, g1.k_2.d(727022413, new ProfileSectionContent(previewState, 0), composer),
                                composer, 3072, 5);
                        ProfileScreenKt.InfoRow(null, null, LocalizedStrings.get("fontSize.footer"),
                                g1.k_2.d(-1943264380, new WeightedListLambda(index, (app.compose.state.MutableState2) this.firstState, (app.compose.state.MutableState2) this.secondState, items), composer), composer, 3072, 3);
                        ProfileScreenKt.VerticalSpace(20, composer, 6);
                    } else {
                        composer.Z();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The second constructor fixes kind to 1 and takes target first, unlike the first constructor,
     * which takes index first.
     */
    public PreviewComposable(androidx.compose.runtime.State target, int index, MutableState firstState, MutableState secondState, List extra) {
        kind = 1;
        this.target = target;
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
    }
}
