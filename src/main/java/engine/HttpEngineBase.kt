/*
 * Base engine whose context joins a supervisor job, the subclass dispatcher and a name; close runs
 * at most once, completing that job, then closing the dispatcher if it is Closeable.
 */
package engine

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.HttpClientEngineCapability
import java.io.Closeable
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

@Suppress("EXPERIMENTAL_API_USAGE")
public abstract class HttpEngineBase(private val engineName: String) : HttpClientEngine {
    private val closed = atomic(0)

    /**
     * Lazy, so the subclass dispatcher is read on first use.
     */
    override val coroutineContext: CoroutineContext by lazy {
        SupervisorJob() + dispatcher + CoroutineName("$engineName-context")
    }

    override fun close() {
        // Only the first caller flips 0 to 1; later calls return.
        if (!closed.compareAndSet(0, 1)) return

        val requestJob = coroutineContext[Job]
        if (requestJob !is CompletableJob) return
        requestJob.complete()

        requestJob.invokeOnCompletion {
            (dispatcher as? Closeable)?.close()
        }
    }

    override val supportedCapabilities: Set<HttpClientEngineCapability<*>>
        get() = emptySet()
}
