package app.service

/** Backend environment that AppHelper.getBaseUrl() serves. */
enum class Environment { beta, production }
