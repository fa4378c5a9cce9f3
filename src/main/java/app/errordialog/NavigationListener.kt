/*
 * Fun interface with the same onLink signature as ClickListener; the link it receives may be null.
 */
package app.errordialog

/**
 * Answer to an error dialog that hands back a link (the other errors' dialog: its browser link,
 * null when it has none): run when the dialog's result arrives.
 */
fun interface NavigationListener {
    fun onLink(url: String?)
}
