/*
 * Declares an empty singleton object that carries no members or state.
 */
package app.errordialog

object ErrorDialogTagsDefaultsMarker
