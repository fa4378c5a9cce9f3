/*
 * Function object that accepts any value, null included, and does nothing with it.
 */
package app.asyncstate

object NoOpAction : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {}
}
