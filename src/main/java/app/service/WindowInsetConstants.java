package app.service;

public abstract class WindowInsetConstants {


    public static final ic.s_2 shapeA = ic.t_2.a(8, 5, null);

    public static final ic.s_2 shapeB = ic.t_2.a(8, 5, null);

    public static final ic.s_2 shapeC = ic.t_2.a(8, 5, null);

    /**
     * shapeA and shapeB must stay declared above, because static fields initialise in textual
     * order.
     */
    public static final f7.i_2 insetsA = new f7.i_2(9, WindowInsetConstants.shapeA);

    public static final f7.i_2 insetsB = new f7.i_2(9, WindowInsetConstants.shapeB);
}
