package app.plan

/** What a milestone card celebrates: a finished stage ([StageState]) or the whole plan ([GoalState]). */
abstract class MilestoneKind
