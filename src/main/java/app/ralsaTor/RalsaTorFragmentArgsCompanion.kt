/*
 * Declares a singleton object that has no members.
 */
package app.ralsaTor

object RalsaTorFragmentArgsCompanion
