/*
 * Abstract auth options base whose constructor passes null for all three superclass values.
 */
package app.auth2;

import c4.BaseAuthOptions;

public abstract class AbstractAuthOptions extends BaseAuthOptions {
    protected AbstractAuthOptions() {
        super(null, null, null);
    }
}
