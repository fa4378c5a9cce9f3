/*
 * Lets the web clients ask the screen that owns them to reload, without knowing its type.
 */
package webbase

/** A web screen that reloads its page when asked (NoLoginWebFragment, RegisterWebFragment). */
interface FillInSetTarget {
    fun onRefresh()
}
