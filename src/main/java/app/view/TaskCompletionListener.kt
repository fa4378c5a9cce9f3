package app.view

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import io.ktor.utils.io.internal.y_2
import kotlinx.coroutines.m_2

class TaskCompletionListener(
    private val continuation: m_2<Any?>,
) : OnCompleteListener<Any?>, OnFailureListener {

    override fun onComplete(task: Task<Any?>) {
        when {
            // Resumes the continuation with the task result on success.
            task.isSuccessful -> y_2.I(continuation, task.result)
            else -> y_2.J(
                continuation,
                task.exception ?: RuntimeException("Unknown task exception"),
            )
        }
    }

    /**
     * Resumes with the given exception.
     */
    override fun onFailure(e: Exception) {
        y_2.J(continuation, e)
    }
}
