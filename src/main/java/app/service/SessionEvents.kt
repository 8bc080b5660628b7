package app.service

import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals from SessionManager: a session was established or became entitled; onboarding state was synced. */
object SessionEvents {
    val sessionEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onboardingEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
