/*
 * Fun interface whose single method takes a nullable link, so each implementation has to handle a
 * null page itself.
 */
package app.errordialog

/**
 * Answer to an error dialog that hands back a link (the maintenance error's dialog: its
 * maintenance page, which may be null): run when the dialog's result arrives.
 * It shares [onLink] with [NavigationListener], so one object can serve both.
 */
fun interface ClickListener {
    fun onLink(url: String?)
}
