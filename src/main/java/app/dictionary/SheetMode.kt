package app.dictionary

/** The add-words sheet's tab: the user's own words or a system dictionary (DictionaryStateUpdater, Thunk kind 19). */
enum class SheetMode { custom, systemDictionary }
