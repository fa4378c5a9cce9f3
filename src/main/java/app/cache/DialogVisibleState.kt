/*
 * Carries the dialog visibility flag sent from JavaScript; it defaults to hidden.
 */
package app.cache

internal data class DialogVisibleState(var visible: Boolean = false) {
    override fun toString(): String = "DialogVisible(visible=$visible)"
}
