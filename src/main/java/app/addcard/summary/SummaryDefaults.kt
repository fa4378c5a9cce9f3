/*
 * Declares a class that cannot be instantiated, having only a private constructor.
 */
package app.addcard.summary

internal class SummaryDefaults private constructor()
