/*
 * Gives callers the single MyShareItemSerializer.INSTANCE and creates nothing new.
 */
package app.service;

public final class MyShareItemCompanion {
    public final qc.a_2 serializer() {
        return MyShareItemSerializer.INSTANCE;
    }
}
