/*
 * Two distinct BaseConfigEntry instances, FIRST and SECOND; the class adds no fields.
 */
package app.service;

public final class Sentinel extends BaseConfigEntry {
    public static final Sentinel FIRST = new Sentinel();
    public static final Sentinel SECOND = new Sentinel();
}
