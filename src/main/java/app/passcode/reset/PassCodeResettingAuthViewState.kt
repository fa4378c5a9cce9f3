/*
 * Screen state whose isLoading is true while logout is running.
 */
package app.passcode.reset

data class PassCodeResettingAuthViewState(
    val isLoading: Boolean = false,
)
