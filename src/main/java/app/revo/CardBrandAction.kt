package app.revo

/**
 * Abstract with a protected constructor, so only subclasses can call it.
 */
abstract class CardBrandAction protected constructor() {
}
