/*
 * Holds one shared z_2, built once at class load from a ProviderFactory(1).
 */
package app.compose.lambda;

import app.lambda.ProviderFactory;

import app.compose.state.z_2;

public abstract class Defaults {
    public static final z_2 instance;

    static {
        ProviderFactory factory = new ProviderFactory(1);
        instance = new z_2(factory);
    }
}
