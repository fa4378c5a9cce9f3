/*
 * Wraps CreditCardDataSource in suspend functions that switch to the injected dispatcher. Reads
 * and saves always use the default null key; only clear takes a chosen key.
 */
package card

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.CreditCardEntity

/**
 * Cache of the credit card list that the repositories fetch; every access runs on the given
 * dispatcher. load, getV2 and getCreditCards read the same list; saving null drops it.
 */
class CreditCardDataStore(
    private val dispatcher: CoroutineDispatcher,
    private val dataSource: CreditCardDataSource,
) {
    /**
     * Calling get() with no argument reads the null key, the same key that save writes.
     */
    suspend fun load(): List<CreditCardEntity>? = withContext(dispatcher) { dataSource.get() }

    suspend fun getV2(): List<CreditCardEntity>? = load()

    suspend fun getCreditCards(): List<CreditCardEntity>? = load()

    /**
     * Saving null removes the cached list, so load returns null until the next non-null save.
     */
    suspend fun save(cards: List<CreditCardEntity>?) {
        withContext(dispatcher) { dataSource.put(cards) }
    }

    /** Drops the list stored under [key]; null is the key the repositories use. */
    suspend fun clear(key: String?) {
        withContext(dispatcher) { dataSource.remove(key) }
    }

    /**
     * Clears every key, not only the default one.
     */
    suspend fun clearAll() {
        withContext(dispatcher) { dataSource.removeAll() }
    }
}
