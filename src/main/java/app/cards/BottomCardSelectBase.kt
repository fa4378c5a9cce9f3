/*
 * Declares an empty sealed base type, so its subclasses must sit in the same package and module.
 */
package app.cards

sealed class BottomCardSelectBase
