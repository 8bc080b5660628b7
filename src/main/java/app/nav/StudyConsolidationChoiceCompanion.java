/*
 * Each serializer() call returns StudyConsolidationChoiceSerializer.INSTANCE, created once when
 * that class loads.
 */
package app.nav;

public final class StudyConsolidationChoiceCompanion {
    public final qc.a_2 serializer() {
        return StudyConsolidationChoiceSerializer.INSTANCE;
    }
}
