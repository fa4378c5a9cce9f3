/*
 * Defines a function object that, each time it is invoked, resolves a NavigatorViewModel through
 * Koin. It uses the store owner's ViewModelStore, the creation extras and the fragment's Koin
 * scope, and passes on the optional qualifier and parameters.
 */
package app.fragment.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelLazyFactory (
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: (() -> ParametersHolder)?
): () -> NavigatorViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): NavigatorViewModel {
        // The owner producer is called on every invoke, so the store belongs to whichever owner it
        // returns at that moment.
        val viewModelStore = ownerProducer().viewModelStore
        // The extras producer is optional. If it is absent or returns null, the fragment's default
        // creation extras are used.
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: org.koin.core.scope.Scope = fragment.getKoinScope()
        // No explicit key is passed. The qualifier and parameters are handed to Koin unchanged,
        // and either may be null.
        return resolveViewModel(NavigatorViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
