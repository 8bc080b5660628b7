package app.study

import app.nav.NavStack

/**
 * The study flow's hand-over registries as the conversation screens read them: what a screen
 * registers under an id before it pushes the route that names the id. They are ShardRegistry's maps,
 * from which ThunkAction drops an id when its screen is done.
 */
@Suppress("UNCHECKED_CAST")
object PlanRegistry {
    /** Study sessions by id (ConversationBubble generates a dialogue for one). */
    val sessions: MutableMap<String, StudySession>
        get() = ShardRegistry.byKey as MutableMap<String, StudySession>

    /** Finished word sessions by id (the consolidation choice names its rounds after one). */
    val plans: MutableMap<String, LessonSession>
        get() = ShardRegistry.byName as MutableMap<String, LessonSession>

    /**
     * A session's conversation is over: the session reports (its completion takes the conversation's place) and leaves
     * the registry.
     */
    @Suppress("UNUSED_PARAMETER")
    fun seedConversation(session: StudySession, navStack: NavStack) {
        session.onDismiss()
        sessions.values.remove(session)
    }
}
