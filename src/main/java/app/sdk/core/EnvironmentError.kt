/*
 * Error variant holding an AppUpdateStatus, reported under the EnvironmentError category.
 */
package app.sdk.core

data class EnvironmentError(val state: AppUpdateStatus): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.EnvironmentError
}
