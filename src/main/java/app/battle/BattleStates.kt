package app.battle

/** A battle session's connection and settle state (IdleState, ConversationState, ConnectFailed, ResultState, SettleSucceeded, SettleFailed). */
abstract class SettleState

/** The battle plan's load state (LoadingState, LoadedState2, LoadEmpty, LoadFailed). */
abstract class LoadState2

/** A battle result's load state (Loading, Loaded). */
abstract class OnboardingWordBookPickerData

/** The battle prep's load state (Idle, LoadedState, Failed). */
abstract class WeekStudyTime

/** A lookup's failure state base (FailedState). */
abstract class WordLookupState
