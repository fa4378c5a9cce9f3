/*
 * Declares an empty abstract class with no members or behaviour.
 */
package app.transition.model

abstract class StatusMapperMarker
