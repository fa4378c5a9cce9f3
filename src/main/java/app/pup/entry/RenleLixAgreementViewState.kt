/*
 * Two display flags, loading and error, both false until changed.
 */
package app.pup.entry

data class RenleLixAgreementViewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false
)
