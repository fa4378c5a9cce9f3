package app.coroutine2

import app.coroutine.ResponseConverter
import app.util.AttributeId

/**
 * A null configBlock means every call is passed to responseHandler.
 */
class BodyInterceptorConfig(
    val responseHandler: suspend (body: Z2.d_2) -> Unit,
    val configBlock: ((call: ResponseConverter) -> Boolean)? = null,
) {
    companion object {
        val key = AttributeId("BodyInterceptor")
    }
}
