/*
 * Declares an empty singleton object with no members or state.
 */
package app.brironix.ui

object ActionsCompanion
