/*
 * An Envelope variant that carries one BattleJudgeDTO and delegates equality, hashing and its text
 * form to it.
 */
package app.service;

public final class JudgeWrapper extends Envelope {
    public final BattleJudgeDTO judge;

    public JudgeWrapper(BattleJudgeDTO battleJudge) {
        this.judge = battleJudge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // This is equal only to another JudgeWrapper whose judge is equal, and it throws if
            // this judge is null.
            return (obj instanceof JudgeWrapper) && this.judge.equals(((JudgeWrapper) obj).judge);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.judge.hashCode();
    }

    @Override
    public final String toString() {
        return "Judge(judge=" + this.judge + ")";
    }
}
