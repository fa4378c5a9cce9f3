/*
 * Error variant holding a ConfigurationErrorCode, reported under the ConstructingError category.
 */
package app.sdk.core

data class ConstructingError(val state: ConfigurationErrorCode): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.ConstructingError
}
