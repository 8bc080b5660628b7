package app.tasks;

import app.compose.state.UnitResult;
import app.lambdas.FactoryLambdas;

public abstract class OverscrollLocals {
    /**
     * A single static instance, built once when the class is loaded.
     */
    public static final UnitResult LocalOverscrollFactory;

    static {
        LocalOverscrollFactory = new UnitResult(new FactoryLambdas(5));
    }
}
