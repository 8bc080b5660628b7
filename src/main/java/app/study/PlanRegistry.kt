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

    /** Final tests by id (FinalTestRoute reads them), as the study's after-study choice registers them (both names). */
    @JvmField
    val finalTests: MutableMap<String, StudyScenario> = ShardRegistry.byId as MutableMap<String, StudyScenario>

    @JvmField
    val studySessions: MutableMap<String, StudyScenario> = ShardRegistry.byId as MutableMap<String, StudyScenario>

    /** Dialogues of a study's words by id (ConversationBubble plays them), as its after-study choice registers them. */
    @JvmField
    val dialogues: MutableMap<String, DialogueSession> = ShardRegistry.byTag as MutableMap<String, DialogueSession>

    /** The words and title of a study whose choice the free generation no longer covers, by id. */
    @JvmField
    val initialPoints: MutableMap<String, InitialPoints> = ShardRegistry.byColor as MutableMap<String, InitialPoints>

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
