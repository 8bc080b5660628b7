/*
 * Single shared Envelope value carrying no data, reached through INSTANCE.
 */
package app.service;

public final class EmptyState2 extends Envelope {
   public static final EmptyState2 INSTANCE = new EmptyState2();
}
