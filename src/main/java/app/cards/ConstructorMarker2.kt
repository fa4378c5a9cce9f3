/*
 * Has only a private constructor, so nothing outside it can instantiate it.
 */
package app.cards

public class ConstructorMarker2 private constructor()
