package app.service

/** A request that ran out of time; AppHelper.isNetworkError counts it as a network error. */
class RequestTimeoutException(message: String = "Request timed out") : Exception(message)
