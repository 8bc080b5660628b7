/*
 * Mutable holder for one fc.t1_2 reference in its public job field.
 */
package app.study;

public class StateHolder {
    public fc.t1_2 job;
}
