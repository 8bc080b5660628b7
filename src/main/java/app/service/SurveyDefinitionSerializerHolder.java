/*
 * serializer() gives back the single SurveyDefinitionSerializer.INSTANCE on each call.
 */
package app.service;

public final class SurveyDefinitionSerializerHolder {
    public final qc.a_2 serializer() {
        return SurveyDefinitionSerializer.INSTANCE;
    }
}
