/*
 * Single shared StateValue subclass instance, exposed as INSTANCE, adding no state.
 */
package app.practice;

public final class FallbackState extends StateValue {
   public static final FallbackState INSTANCE = new FallbackState();
}
