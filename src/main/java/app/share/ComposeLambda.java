package app.share;

/**
 * R8-merged composable content lambdas, picked by kind, with the kind the project builds: 16 is
 * the content of ComposeCache's sliding sheet, which hands the AnimatedVisibility scope, the
 * composer and the flags on to the sheet's own content.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ub.q_2 content;

    public ComposeLambda(int kind, ub.q_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.content.invoke(scope, composer, changed);
    }
}
