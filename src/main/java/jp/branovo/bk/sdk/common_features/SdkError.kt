/*
 * Runtime exception that carries an OpenAccountError kind and a cause; errorCode is read from the
 * kind.
 */
package jp.branovo.bk.sdk.common_features

import app.sdk.core.OpenAccountError

class SdkError(
    val kind: OpenAccountError,
    override val message: String,
    val underlyingError: Throwable?
) : RuntimeException(message, underlyingError) {

    companion object;

    val errorCode: Int
        get() = kind.errorCode
}
