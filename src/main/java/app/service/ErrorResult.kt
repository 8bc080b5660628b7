package app.service

/** Word extraction's "error" event, with the message to show (SseEventHandler mode 0). */
class ErrorResult(@JvmField val message: String) : Result()
