/*
 * Error variant carrying a raw internal Int code, under the ProcessingErrorExtra category.
 */
package app.sdk.core

data class ProcessingErrorExtra(val internalErrorCode: Int): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.ProcessingErrorExtra
}
