package app.study

/** Which bottom sheet the scenario picker shows (its state holds null while none is shown). */
enum class ScenarioSheet { createScenario, limitPaywall }
