/*
 * Lets the web clients hand a message to the screen that owns them, without knowing its type.
 */
package webbase

/**
 * A web screen that shows a message: the web clients hand it the links that are not opened in
 * the web view (NoLoginWebFragment, RegisterWebFragment).
 */
interface LayoutResult {
    fun showMessage(message: String)
}
