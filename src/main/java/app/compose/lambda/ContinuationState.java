/*
 * Holds the suspended state of FlowEmitter.emit: the owner to resume, the last result and the flag
 * bits. When resumed, it records the result, marks the flags and calls emit again with itself.
 */
package app.compose.lambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {

	public final FlowEmitter owner;
   	public Object result;
   	public int resumeFlags;

	public ContinuationState(FlowEmitter flowEmitter, Continuation continuation) {
		super(continuation);
		this.owner = flowEmitter;
	}

	@Override
	public final Object invokeSuspend(Object result) {
      	this.result = result;
      	// The sign bit tells emit that it is being resumed.
      	this.resumeFlags |= Integer.MIN_VALUE;
      	return owner.emit((Object)null, this);
   	}
}
