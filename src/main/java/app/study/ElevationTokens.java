/*
 * Holds four mutable fc.t1_2 references, each null until assigned.
 */
package app.study;

public final class ElevationTokens {
    public fc.t1_2 lightLayer;
    public fc.t1_2 heavyLayer;
    public fc.t1_2 ambientLayer;
    public fc.t1_2 mediumLayer;
}
