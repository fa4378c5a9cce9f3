/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.dallatec.agreement

class SyntheticMarker
