package app.ui3

/**
 * The step of the email-binding flow that VoiceStateContent lays out: DefaultOption.second the
 * email step, DefaultOption.first the code step, Conflict the merge-conflict step.
 */
abstract class ContentState
