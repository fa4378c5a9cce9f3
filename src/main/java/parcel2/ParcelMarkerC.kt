/*
 * Declares ParcelMarkerC, an empty class with no members or behavior.
 */
package parcel2

class ParcelMarkerC
