/*
 * Holds one StudyScenario as a ConsolidationState value with value-style equality. Two instances
 * are equal when their data objects are equal, and the hash is computed from data.key alone.
 */
package app.study;

public final class ConsolidationBothState extends ConsolidationState {
    public final StudyScenario data;

    public ConsolidationBothState(StudyScenario data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConsolidationBothState)) return false;
        ConsolidationBothState that = (ConsolidationBothState) obj;
        return data.equals(that.data);
    }

    @Override
    public final int hashCode() {
        // Hashing only the key keeps hashCode consistent with equals only if equal scenarios
        // always share a key.
        return data.key.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsolidationBoth(data=" + data + ")";
    }
}
