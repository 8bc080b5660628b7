package app.demo

import app.model.CustomScenario

/**
 * AppStore.kt's functions under the object name that the services call them by
 * (`AppStore.getCustomScenarios()`): one store, nothing of its own.
 */
object AppStore {
    fun getCustomScenarios(): List<CustomScenario> = customScenarios.value
    fun getCustomScenario(id: String?): CustomScenario? = findCustomScenario(id)
    fun upsertCustomScenario(scenario: CustomScenario) = app.demo.upsertCustomScenario(scenario)
    fun updateCustomScenario(id: String, update: (CustomScenario) -> Unit) = app.demo.updateCustomScenario(id, update)
    fun removeCustomScenario(id: String) = app.demo.removeCustomScenario(id)
}
