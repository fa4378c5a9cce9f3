/*
 * Declares a class whose private constructor blocks creation from outside code.
 */
package app.cards

class PrivateConstructorHolder private constructor()
