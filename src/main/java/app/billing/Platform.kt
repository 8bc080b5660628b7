package app.billing

/** Where purchases are made: the app has no store billing, so they go through web checkout. */
enum class Platform { play, web;

    /** The name the update manifest and analytics give this platform's channel. */
    val channel: String get() = name
}

val DefaultPlatform: Platform = Platform.web

/** The running build's platform, as AppUpdater picks its manifest entry by it. */
object PlatformProvider {
    val current: Platform get() = DefaultPlatform
}
