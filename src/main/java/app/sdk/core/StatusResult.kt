/*
 * Wraps a decoded status; the Int constructor decodes through StatusFactory.
 */
package app.sdk.core

class StatusResult(val status: OpenAccountError) {
    val code: Int
        get() = status.errorCode

    constructor(code: Int) : this(StatusFactory.make(code))
}
