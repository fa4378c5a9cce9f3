/*
 * Declares an empty singleton object with no members or behaviour.
 */
package app.split.select

object SplitTimesFactory
