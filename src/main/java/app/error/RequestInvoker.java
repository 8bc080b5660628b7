/*
 * Stores the seven arguments of one UpdateButtons.actionButton call and replays them whenever
 * invoke is called with a Composer, returning Unit.
 */
package app.error;

import ub.Function2;
import ub.a_2;
import ub.q_2;
import n1.r_2;
import app.compose.state.Composer;
import kotlin.Unit;

public final class RequestInvoker implements Function2 {

	public final String text;
	public final r_2 modifier;
	public final a_2 action;
	public final q_2 content;
	public final long color;
	public final int changed;
	public final int defaults;

	public RequestInvoker(String text, r_2 modifier, a_2 action, long color, q_2 content, int changed, int defaults) {
		this.text = text;
		this.modifier = modifier;
		this.action = action;
		this.color = color;
		this.content = content;
		this.changed = changed;
		this.defaults = defaults;
	}

	// Re-runs the button composable with the stored arguments and updated change flags.
	@Override
	public final Object invoke(Object composer, Object flags) {
		((Integer) flags).getClass();
		// changed | 1 sets the lowest bit before y0.q_2.P receives it. For example, a stored 6
		// becomes 7, while a value that already has that bit set passes through unchanged.
		UpdateButtons.actionButton(text, modifier, action, color, content, (Composer) composer, y0.q_2.P(this.changed | 1), defaults);
		return Unit.INSTANCE;
	}
}
