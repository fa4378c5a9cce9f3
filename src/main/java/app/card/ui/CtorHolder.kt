/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package app.card.ui

class CtorHolder private constructor()
