package app.service

/** R8's name of a settings toggle option: p/t1_2 kind 20 stores the toggle under its key [a]; nothing else names it. */
class SettingToggleOption(@JvmField val a: String)
