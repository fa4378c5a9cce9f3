/*
 * A class whose private constructor means no other code can create an instance of it.
 */
package app.galvarex

class CardBrandDefaults private constructor()
