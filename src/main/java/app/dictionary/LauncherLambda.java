/*
 * Starts the held launcher with a set of MIME types when invoked. Kind 0 passes a fixed pair,
 * plain text and PDF. Kinds 1, 2, 3 and any other value all pass PaywallUiKt.supportedMimeTypes(),
 * so those four branches behave alike.
 */
package app.dictionary;

import app.compat.PaywallUiKt;

public final class LauncherLambda implements ub.a_2 {

    public final int kind;

    public final d.i_2 launcher;

    public LauncherLambda(final d.i_2 launcher, final int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final String[] array = {"text/plain", "application/pdf"};
                this.launcher.a(array);
                break;
            case 1:
                this.launcher.a(PaywallUiKt.supportedMimeTypes());
                break;
            case 2:
                this.launcher.a(PaywallUiKt.supportedMimeTypes());
                break;
            case 3:
                this.launcher.a(PaywallUiKt.supportedMimeTypes());
                break;
            default:
                this.launcher.a(PaywallUiKt.supportedMimeTypes());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
