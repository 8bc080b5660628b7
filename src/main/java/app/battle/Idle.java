/*
 * Shared singleton for the idle state, which carries no data.
 */
package app.battle;

public final class Idle extends WeekStudyTime {

    public static final Idle INSTANCE = new Idle();
}
