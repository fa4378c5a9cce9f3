/*
 * Bridges a Play services Task to a suspended coroutine. On completion, the continuation resumes
 * with the task result or its exception. The failure callback resumes it with the given exception.
 */
package app.view

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener(
    private val continuation: CancellableContinuation<Any?>,
) : OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        when {
            // A cancelled task is not successful and carries no exception, so a RuntimeException
            // is used in its place.
            task.isSuccessful -> continuation.resume(task.result)
            else -> continuation.resumeWithException(
                task.exception ?: RuntimeException("Unknown task exception"),
            )
        }
    }

    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
