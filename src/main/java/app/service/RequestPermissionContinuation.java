/*
 * Continuation for NotificationPermissions.requestPermission, with a status field that can keep a
 * PermissionStatus between suspensions. On resume it saves the result, sets resultFlags's sign bit
 * and calls requestPermission again with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPermissionContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public PermissionStatus status;
    public final NotificationPermissions owner;

    public RequestPermissionContinuation(NotificationPermissions owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.requestPermission(this);
    }
}
