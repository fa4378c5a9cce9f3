package app.revo

/**
 * Abstract with a private constructor, so only code inside this class can subclass it.
 */
abstract class CardBrandAction private constructor() {
}
