/*
 * The interface exposes only a name, which BaseCipher takes from its constructor.
 */
package app.crypto

/** A block cipher engine, known by its algorithm name. */
interface CardBrandAction {
    val name: String
}

abstract class BaseCipher(override val name: String) : CardBrandAction
