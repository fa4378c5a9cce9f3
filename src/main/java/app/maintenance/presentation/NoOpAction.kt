/*
 * Shared callback that does nothing when invoked, usable wherever a () -> Unit is required.
 */
package app.maintenance.presentation

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
