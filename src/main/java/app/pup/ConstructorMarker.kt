/*
 * Its constructor is private, so no code outside this class can create one.
 */
package app.pup

class ConstructorMarker private constructor()
