/*
 * Supplies two separate shared instances of this LoadState subtype, first and second.
 */
package app.service;

public final class LoadStateVariant extends LoadState {
   public static final LoadStateVariant first = new LoadStateVariant();
   public static final LoadStateVariant second = new LoadStateVariant();
}
