package app.service

/** The user closed the Google account picker: no error is shown. */
class SignInCancelledError : ApiException("cancelled")
