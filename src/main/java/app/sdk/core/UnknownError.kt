/*
 * Keeps the raw code, which errorCode returns unchanged.
 */
package app.sdk.core

/**
 * A code that StatusFactory.make could not place in any category or state.
 */
data class UnknownError(val code: Int): OpenAccountError() {
    override val category: ProcessResultCode = ProcessResultCode.UnknownError
}
