package taltafen

import android.content.ComponentCallbacks
import app.common2.AuthRepository
import kotlin.jvm.internal.Lambda
import app.model5.a_2
import scope.FragmentScopeKt

/**
 * Lazily resolves AuthRepository from the Koin scope of the given component, with an optional
 * qualifier and parameters.
 */
class ComponentViewModelProvider(
    @JvmField val globalScope: ComponentCallbacks,
    @JvmField val qualifier: a_2?,
    @JvmField val parameters: Function0<Any?>?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val scope = FragmentScopeKt.getKoinScope(globalScope)
        val viewModelClass = AuthRepository::class
        val qualifier = this.qualifier
        // The scope is looked up on every invoke, so this is meant to be held behind a lazy
        // holder.
        return scope.a(parameters, viewModelClass, qualifier)
    }
}
