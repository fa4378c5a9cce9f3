/*
 * A failure at the starting stage: the category is fixed, and the state holds the
 * ConnectionErrorCode.
 */
package app.sdk.core

data class StartingError(val state: ConnectionErrorCode): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.StartingError
}
