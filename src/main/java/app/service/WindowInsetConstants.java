/*
 * Three flows made by the same ic.t_2.a(8, 5, null) call. shapeA and shapeB are also exposed as
 * read-only SharedFlow views; shapeC is not.
 */
package app.service;

public abstract class WindowInsetConstants {


    public static final ic.s_2 shapeA = ic.t_2.a(8, 5, null);

    public static final ic.s_2 shapeB = ic.t_2.a(8, 5, null);

    public static final ic.s_2 shapeC = ic.t_2.a(8, 5, null);

    public static final kotlinx.coroutines.flow.SharedFlow insetsA = kotlinx.coroutines.flow.FlowKt.asSharedFlow(WindowInsetConstants.shapeA);

    public static final kotlinx.coroutines.flow.SharedFlow insetsB = kotlinx.coroutines.flow.FlowKt.asSharedFlow(WindowInsetConstants.shapeB);
}
