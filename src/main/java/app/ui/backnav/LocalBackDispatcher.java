/*
 * Declares a single static key object, localProvider, built from p0_2 with index 23.
 */
package app.ui.backnav;

import app.lambda.p0_2;

import app.compose.state.z_2;

public abstract class LocalBackDispatcher {
    public static final z_2 localProvider = new z_2(new p0_2(23));
}
