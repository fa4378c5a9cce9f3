/*
 * Holds the key schedule, engine, padding and optional IV that are used together for one cipher
 * call.
 */
package app.crypto

class CipherParams(
        val keySchedule: PostCheckContext,
        val engine: CardBrandAction,
        val padding: PageType,
        val iv: ByteArray? = null
)
