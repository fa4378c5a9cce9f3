package app.authdialog

import android.content.ComponentCallbacks
import di.getKoinScope
import navigation.Navigator
import app.model5.Qualifier

/**
 * Resolves [Navigator] from the Koin scope of the component when invoked.
 */
class ComponentInjectLazy(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val params: (() -> Any?)?
) : () -> Navigator {
    /**
     * Resolved afresh on each call; caching, if any, is up to the caller.
     */
    override fun invoke(): Navigator =
        owner
            .getKoinScope()
            .get(params, Navigator::class, qualifier)
}
