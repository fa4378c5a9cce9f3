/*
 * Declares a class with no members whose private constructor blocks outside instantiation.
 */
package app.pup2

class PupTopActionArgsMarker private constructor()
