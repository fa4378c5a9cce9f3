/*
 * Holds the suspending handler that gets a copy of each response, plus an optional per-call filter
 * and the attribute key used to register the plugin.
 */
package app.coroutine2

import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponse
import io.ktor.util.AttributeKey

class BodyInterceptorConfig(
    val responseHandler: suspend (body: HttpResponse) -> Unit,
    val configBlock: ((call: HttpClientCall) -> Boolean)? = null,
) {
    companion object {
        val key = AttributeKey<BodyInterceptorConfig>("BodyInterceptor")
    }
}
