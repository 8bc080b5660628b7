/*
 * Returns the shared PaywallSerializer singleton as this type's serializer.
 */
package app.nav;

public final class PaywallCompanion {
    public final qc.a_2 serializer() {
        return PaywallSerializer.INSTANCE;
    }
}
