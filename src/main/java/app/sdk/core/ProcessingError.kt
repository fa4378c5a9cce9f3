package app.sdk.core

/**
 * Processing-category status holding the matched SdkStatusCode state.
 */
data class ProcessingError(val state: SdkStatusCode): NoLoginNavigator() {
    override val category: ProcessResultCode = ProcessResultCode.ProcessingError
}
