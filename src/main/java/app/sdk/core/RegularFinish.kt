/*
 * Error variant holding a CompletionStatus, reported under the RegularFinish category.
 */
package app.sdk.core

data class RegularFinish(val state: CompletionStatus): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.RegularFinish
}
