/*
 * Draws the error page as one column node inside a composer pass. Each call first asks the
 * composer whether it may skip and, if not, creates or reuses the column node and then emits its
 * children in a fixed order. The title and description text come from the failure kind, and the
 * detail is optional. The action button's click handler is cached in the composer and rebuilt only
 * when its inputs change. The retry link needs both a text and a command.
 */
package app.compose.lambda;

import app.check.CoroutineErrors;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.error.ErrorOrigin;
import app.error.FailureKind;
import app.error.PatternComposables;
import app.ui.PracticeActionLambda;
import app.ui.PressAlphaModifier;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ui.core.k1;
import app.ui.compose.u1_2;
import app.ui.compose.u_2;
import app.ui.compose.v_2;
import x2.o0_2;
import app.compose.state.u0_2;

/**
 * The error page's column (app.error.ErrorContent builds it): picture, title, description, detail,
 * retry button and retry link. Kind 0 (a forward to ScaffoldHost.HostWithActions, which exists
 * nowhere and nothing built) was left out.
 */
public final class ErrorDialogContent implements kotlin.jvm.functions.Function2 {

    /**
     * The only constructor sets kind to 1, and the switch in invoke has only a default branch, so
     * every instance takes the same path; the constructor fills each "xOrY" slot with the meaning
     * after "Or".
     */
    public final int kind;
    public final Object itemsOrOrigin;
    public final Object modifierOrFailureKind;
    public final Object alignmentOrDetail;
    public final ub.a_2 action;
    public final Object secondaryItemsOrTitle;
    public final Object taskOrDeeplink;
    public final ub.l_2 callback;
    public final Object secondCallbackOrScope;
    public final Object contentOrRetryText;
    public final Object stateOrShowRetry;

	public ErrorDialogContent(ErrorOrigin dialogParams, String title, FailureKind failureKind, String detail, ub.l_2 onDismiss, String deeplink, CoroutineScope scope, ub.a_2 retryCommand, String retryText, u0_2 showRetry) {
        this.kind = 1;
        this.itemsOrOrigin = dialogParams;
        this.secondaryItemsOrTitle = title;
        this.modifierOrFailureKind = failureKind;
        this.alignmentOrDetail = detail;
        this.callback = onDismiss;
        this.taskOrDeeplink = deeplink;
        this.secondCallbackOrScope = scope;
        this.action = retryCommand;
        this.contentOrRetryText = retryText;
        this.stateOrShowRetry = showRetry;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object composer, Object changed) {
		switch(this.kind){
			default:
				{
					ErrorOrigin dialogParams = (ErrorOrigin) itemsOrOrigin;
					String title = (String) secondaryItemsOrTitle;
					FailureKind failureKind = (FailureKind) modifierOrFailureKind;
					String detail = (String) alignmentOrDetail;
					String deeplink = (String) taskOrDeeplink;
					CoroutineScope scope = (CoroutineScope) secondCallbackOrScope;
					String retryText = (String) contentOrRetryText;
					u0_2 showRetry = (u0_2) stateOrShowRetry;
					y0.p_2 currentComposer = (y0.p_2) composer;
					int changedFlags = (Integer) changed;
					// With changed = 2 the second argument is false and with 3 it is true; when W
					// returns false, the body is skipped and only Z runs.
					if (currentComposer.W(changedFlags & 1, (changedFlags & 3) != 2)) {
						n1.o_2 modifierCompanion = n1.o_2.b;
						n1.r_2 columnModifier = x.c_2.y(modifierCompanion, 44, 0.0F, 2);
						n1.h_2 horizontalAlignment = n1.c_2.t;
						v_2 columnPolicy = u_2.a(x.i_2.c, horizontalAlignment, currentComposer, 48);
						int keyHash = Long.hashCode(currentComposer.T);
						androidx.compose.runtime.CompositionLocalMap localMap = currentComposer.m();
						n1.r_2 materializedModifier = n1.a_2.c(columnModifier, currentComposer);
						m2.e_2 nodeFactory = m2.f_2.b;
						currentComposer.i0();
						if (currentComposer.S) {
							currentComposer.l(nodeFactory);
						} else {
							currentComposer.r0();
						}
						y0.q_2.M(columnPolicy, m2.f_2.f, currentComposer);
						y0.q_2.M(localMap, m2.f_2.e, currentComposer);
						y0.q_2.y(currentComposer, keyHash, m2.f_2.g);
						y0.q_2.I(currentComposer, m2.f_2.h);
						y0.q_2.M(materializedModifier, m2.f_2.d, currentComposer);
						// The picture depends only on the ErrorOrigin and is sized 212 by 150.
						PatternComposables.Illustration(dialogParams, u1_2.n(modifierCompanion, 212, 150), 0L, currentComposer, 48);
						// A caller-given title wins; only a null title falls back to a text chosen
						// by failure kind: ordinal 0 network, 1 server, 2 generate, and any other
						// ordinal goes to noWhenBranchMatched.
						if (title == null) {
							int ordinal = failureKind.ordinal();
							if (ordinal != 0) {
								if (ordinal != 1) {
									if (ordinal != 2) {
										CoroutineErrors.noWhenBranchMatched();
										return null;
									}
									title = LocalizedStrings.get("error.generate.title");
								} else {
									title = LocalizedStrings.get("error.server.title");
								}
							} else {
								title = LocalizedStrings.get("error.network.title");
							}
						}
						n1.r_2 titleModifier = x.c_2.A(modifierCompanion, 0.0F, 24, 0.0F, 0.0F, 13);
						o0_2 titleStyle = new o0_2(0L, TextSizes.fromInt(20), b3.k_2.m, null, 0L, null, 0, 0L, null, 0, 16777209);
						k1.a(title, titleModifier, ColorSchemesKt.titleColor(currentComposer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null,
								titleStyle, currentComposer, 48, 12582912, 130040);
						// The description is always chosen by failure kind, with the same mapping,
						// even when a custom title was passed.
						int ordinal = failureKind.ordinal();
						String description;
						if (ordinal != 0) {
							if (ordinal != 1) {
								if (ordinal != 2) {
									CoroutineErrors.noWhenBranchMatched();
									return null;
								}
								description = LocalizedStrings.get("error.generate.desc");
							} else {
								description = LocalizedStrings.get("error.server.desc");
							}
						} else {
							description = LocalizedStrings.get("error.network.desc");
						}
						n1.r_2 descriptionModifier = u1_2.r(x.c_2.A(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), 0.0F, 250, 1);
						o0_2 descriptionStyle = new o0_2(0L, TextSizes.fromDouble(14.5), null, null, 0L, null, 0, TextSizes.fromDouble(18.5), null, 0, 16646141);
						k1.a(description, descriptionModifier, ColorSchemesKt.bodyColor(currentComposer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null,
								descriptionStyle, currentComposer, 48, 12582912, 130040);
						// The detail appears only when it is non-null and non-empty; both branches
						// open and close a group, with different keys, so the group structure
						// stays balanced whichever branch runs.
						if (detail != null && detail.length() != 0) {
							currentComposer.f0(1265520576);
							n1.r_2 detailModifier = u1_2.r(x.c_2.A(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), 0.0F, 280, 1);
							o0_2 detailStyle = new o0_2(0L, TextSizes.fromInt(12), null, null, 0L, null, 0, 0L, null, 0, 16777213);
							k1.a(detail, detailModifier, ColorSchemesKt.detailColor(currentComposer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 2, false, 3, 0, null,
									detailStyle, currentComposer, 48, 12607872, 109560);
							currentComposer.r(false);
						} else {
							currentComposer.f0(1265954421);
							currentComposer.r(false);
						}
						ub.l_2 onDismiss = callback;
						y0.e_2 emptyMarker = y0.l_2.a;
						// The button is shown only when onDismiss is non-null; showRetry is read
						// here and its value is passed to ActionButton.
						if (onDismiss != null) {
							currentComposer.f0(1266020978);
							boolean showRetryValue = (Boolean) showRetry.getValue();
							n1.r_2 buttonModifier = x.c_2.A(modifierCompanion, 0.0F, 28, 0.0F, 0.0F, 13);
							// Uses | rather than || so all five change checks run on every pass.
							boolean inputsChanged = currentComposer.g(deeplink) | currentComposer.e(failureKind.ordinal()) | currentComposer.e(dialogParams.ordinal()) | currentComposer.i(scope) | currentComposer.i(onDismiss);
							Object remembered = currentComposer.R();
							// The cached PracticeActionLambda is reused unless an input changed or
							// the slot still holds the empty marker, in which case a new one is
							// stored with o0.
							if (inputsChanged || remembered == emptyMarker) {
								PracticeActionLambda buttonAction = new PracticeActionLambda(deeplink, failureKind, dialogParams, scope, showRetry, onDismiss);
								currentComposer.o0(buttonAction);
								remembered = buttonAction;
							}
							PatternComposables.ActionButton(48, buttonModifier, (ub.a_2) remembered, currentComposer, showRetryValue);
							currentComposer.r(false);
						} else {
							currentComposer.f0(1267069429);
							currentComposer.r(false);
						}
						ub.a_2 retryCommand;
						// retryCommand is assigned only when retryText is non-null, so the link
						// needs both a text and a command.
						if (retryText != null && (retryCommand = action) != null) {
							currentComposer.f0(1267197769);
							Object remembered = currentComposer.R();
							// The interaction source is cached with no inputs, so the same
							// instance survives every recomposition.
							if (remembered == emptyMarker) {
								remembered = new v.i_2();
								currentComposer.o0(remembered);
							}
							v.i_2 interactionSource = (v.i_2) remembered;
							n1.r_2 linkBaseModifier = x.c_2.A(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13);
							// The same interaction source feeds the PressAlphaModifier (1.0 and
							// 0.6) and the r.p_2.j call that carries retryCommand.
							n1.r_2 linkModifier = r.p_2.j(n1.a_2.a(linkBaseModifier, new PressAlphaModifier(interactionSource, 1.0F, 0.6F)), interactionSource, false, retryCommand, 28);
							o0_2 linkStyle = new o0_2(0L, TextSizes.fromDouble(13.5), null, null, 0L, null, 0, 0L, null, 0, 16777213);
							k1.a(retryText, linkModifier, ColorSchemesKt.bodyColor(currentComposer), 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null,
									linkStyle, currentComposer, 0, 12582912, 130040);
							currentComposer.r(false);
						} else {
							currentComposer.f0(1267885845);
							currentComposer.r(false);
						}
						// Closes the column node that was opened before the children were emitted.
						currentComposer.r(true);
					} else {
						currentComposer.Z();
					}
					return Unit.INSTANCE;
				}
		}
	}
}
