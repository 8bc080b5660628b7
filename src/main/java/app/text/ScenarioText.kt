package app.text

import app.icons.ScenarioIcons

/** A custom scenario's icon name, as ScenarioEntry calls ScenarioIcons.iconFor. */
fun scenarioDisplayName(serverId: String?, id: String, names: Set<String>): String = ScenarioIcons.iconFor(serverId, id, names)
