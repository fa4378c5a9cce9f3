/*
 * Declares an empty class with no members, fields or behaviour.
 */
package campaign.list

class ConstructorMarker
