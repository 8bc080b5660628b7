package app.service;

/**
 * Gives callers the single SurveysActiveItemSerializer.INSTANCE and creates nothing new.
 */
public final class SurveysActiveItemCompanion {
    public final qc.a_2 serializer() {
        return SurveysActiveItemSerializer.INSTANCE;
    }
}
