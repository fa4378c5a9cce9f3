/*
 * Error variant holding an SdkStatusCode, reported under the ProcessingError category.
 */
package app.sdk.core

data class ProcessingError(val state: SdkStatusCode): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.ProcessingError
}
