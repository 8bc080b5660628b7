package app.res

/** Type of LocalizedStrings.fallbackHandler, which nothing in the app sets. */
class ResourceCache
