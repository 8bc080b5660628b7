package app.service

/** The battle settings that the message stream sends: the partner's voice mode the user picked (ApiClient2.current()), null before a pick. */
object AppSettings {
    class Battle(@JvmField val voiceMode: String?)

    fun current(): Battle = Battle(ApiClient2.current())
}
