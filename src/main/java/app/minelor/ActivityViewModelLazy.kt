package app.minelor

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import app.di.koinScope
import app.model5.Qualifier

/** Resolves [AuthRepository] from the component's dependency scope. */
internal class ActivityViewModelLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val initializer: (() -> Any)?,
) : () -> Any {
    /**
     * Looked up on each call; the qualifier picks between bindings and may be null for the
     * default.
     */
    override fun invoke(): Any =
        callbacks.koinScope()
            .get(initializer, AuthRepository::class, qualifier)
}
