/*
 * Declares an empty abstract class with no fields, methods or behaviour.
 */
package app.transition.model

abstract class TransitionMapperMarker
