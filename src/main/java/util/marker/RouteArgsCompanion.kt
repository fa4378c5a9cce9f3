/*
 * Declares an empty singleton with no members or supertype.
 */
package util.marker

object RouteArgsCompanion
