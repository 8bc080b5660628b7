/*
 * Packs two unrelated call behaviours into one Function2, chosen by kind at construction. Kind 0
 * takes a Float and hands a new AnimateProgressLambda to fc.a0_2.u together with the stored
 * coroutine scope; the lambda is built from that target, the stored alpha, the animatable and the
 * completion key. Kind 1 treats its first argument as a composer and draws
 * PlanComposablesKt.AlignedItem from the stored modifier, alpha, AlignMode and shape. The Object
 * fields are shared slots whose real type depends on kind, so invoke casts them back in each
 * branch.
 */
package app.compose.lambda;

import app.animation.AnimatableState;
import app.plan.AlignMode;
import app.plan.PlanComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import scene.AnimationKey;

public final class AnimatedLambda implements Function2 {

	public final Object animation;
    public final int kind;
	public final Object scope;
	public final Object colors;	
	
	public final float alpha;

	public AnimatedLambda(CoroutineScope size, float animatedProgress, AnimatableState animatable, AnimationKey completionAction) {
		super();
		this.kind = 0;
		this.scope = size;	
		this.alpha = animatedProgress;
		this.animation = animatable;
		this.colors = completionAction;
    
	}

	public AnimatedLambda(n1.r_2 modifier, float alpha, AlignMode totalWeight, g1.e_2 customShape, int pressKey) {
        super();
        this.kind = 1;
        this.scope = modifier;
        this.alpha = alpha;
        this.animation = totalWeight;
        this.colors = customShape;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object firstArg, Object secondArg) {
		switch(this.kind){
			case 0:
				{
					CoroutineScope launchScope = (CoroutineScope) scope;
					AnimatableState animatable = (AnimatableState) animation;
					AnimationKey completionAction = (AnimationKey) colors;
					// Only the first argument is read in either branch; here it must be a boxed
					// Float, or the cast throws.
					float target = (Float) firstArg;
					fc.a0_2.u(launchScope, null, new AnimateProgressLambda(target, alpha, animatable, completionAction, null, 0), 3);
					break;
				}
		
			default:
				{
					n1.r_2 modifier = (n1.r_2) scope;
					AlignMode totalWeight = (AlignMode) animation;
					g1.e_2 customShape = (g1.e_2) colors;
					y0.p_2 composer = (y0.p_2) firstArg;
					PlanComposablesKt.AlignedItem(modifier, alpha, totalWeight, customShape, composer, y0.q_2.P(3511));
					break;
				}
		}
		return Unit.INSTANCE;
	}
}
