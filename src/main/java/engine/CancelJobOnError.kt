/*
 * Returns a handler that cancels the job, reusing the cause's message, whenever the cause is
 * non-null.
 */
package engine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

public fun CancelJobOnError(job: Job): (cause: Throwable?) -> Unit = { cause ->
    cause?.let { job.cancel(CancellationException(it.message)) }
}
