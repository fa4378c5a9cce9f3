/*
 * Lists the two persistent keys taken from build configuration and checks membership by exact
 * string equality.
 */
package app.cache

/**
 * Holds the two build-configured persistent keys that get special handling.
 */
internal object PersistentKeyStoreObject {
    val specialPersistentKeys: List<String> = listOf(
            BuildConfig.notLoggedInPersistentKey,
            BuildConfig.alreadyLoggedInPersistentKey
    )

    fun isSpecialKey(key: String) = key in specialPersistentKeys
}
