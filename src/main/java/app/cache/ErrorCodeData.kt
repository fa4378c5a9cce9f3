/*
 * Holds the error code string that a JS call passes to ErrorCodeDetector.handleJSCall.
 */
package app.cache

data class ErrorCodeData (var errorCode: String = "") {
    override fun toString(): String = "Data(errorCode=$errorCode)"
}
