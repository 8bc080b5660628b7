/*
 * Test state carrying one StudyScenario; two instances are equal when their scenarios are equal,
 * while the hash uses only the scenario's content.
 */
package app.study;

public final class FinalTest extends TestState {

    public final StudyScenario data;

    public FinalTest(StudyScenario data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FinalTest && this.data.equals(((FinalTest) obj).data)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals only while equal scenarios also have equal content.
        return this.data.content.hashCode();
    }

    @Override
    public final String toString() {
        return "FinalTest(data=" + this.data + ")";
    }
}
