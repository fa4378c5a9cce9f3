package app.minelor

import android.content.ComponentCallbacks
import app.common2.Analytics
import app.di.koinScope
import app.model5.Qualifier

/** Resolves [Analytics] from the component's dependency scope. */
internal class FragmentViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val initializer: (() -> Any)?,
) : () -> Any {
    /**
     * Resolved from the component scope on each call; a null qualifier selects the default
     * binding.
     */
    override fun invoke(): Any =
        callbacks.koinScope().get(initializer, Analytics::class, qualifier)
}
