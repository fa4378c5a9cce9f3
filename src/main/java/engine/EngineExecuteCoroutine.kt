package engine

import io.ktor.client.engine.ClientEngineClosedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData

/**
 * Executes the request, unless the engine's own job is missing or no longer active.
 */
@OptIn(io.ktor.util.InternalAPI::class)
public suspend fun HttpClientEngine.executeCoroutine(scope: CoroutineScope, request: HttpRequestData): HttpResponseData {
    val engineJob = this.coroutineContext[Job]
    // A missing or inactive job means close() has already completed it, so no new request may
    // start on this engine.
    if (engineJob == null || !engineJob.isActive) {
        throw ClientEngineClosedException()
    }
    return execute(request)
}
