package storage

// WordBookSyncService reads the local store under this name.
typealias WordStore = app.demo.WordStore
