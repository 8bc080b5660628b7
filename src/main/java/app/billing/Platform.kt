package app.billing

/** Where purchases are made: the app has no store billing, so they go through web checkout. */
enum class Platform { play, web }

val DefaultPlatform: Platform = Platform.web
