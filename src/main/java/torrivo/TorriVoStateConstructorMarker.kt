/*
 * Declares an empty class that has no members and holds no state.
 */
package torrivo

class TorriVoStateConstructorMarker
