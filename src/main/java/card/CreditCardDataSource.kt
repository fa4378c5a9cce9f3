/*
 * Keeps credit card lists in a map keyed by a nullable string, and every access locks that map.
 */
package card

import model.CreditCardEntity

/**
 * In-memory holder of the fetched credit cards, one list per key; the repositories use the
 * default key (null). Nothing is kept across a process restart.
 */
class CreditCardDataSource {

    /**
     * null is a valid key here; this map is also the lock object for every method.
     */
    private val creditCards = mutableMapOf<String?, List<CreditCardEntity>>()

    fun get(key: String? = null): List<CreditCardEntity>? = synchronized(creditCards) { creditCards[key] }

    fun put(cards: List<CreditCardEntity>?, key: String? = null) {
        synchronized(creditCards) {
            // Putting null removes the entry, so get then returns null for that key, the same as
            // for a key that was never stored.
            if (cards == null) creditCards.remove(key) else creditCards[key] = cards
        }
    }

    fun remove(key: String?) {
        synchronized(creditCards) { creditCards.remove(key) }
    }

    fun removeAll() {
        synchronized(creditCards) { creditCards.clear() }
    }
}
