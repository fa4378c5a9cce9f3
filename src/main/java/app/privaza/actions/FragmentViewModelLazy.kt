/*
 * Resolves PrivaZaInfoViewModel through Koin when invoked. storeProducer picks the owner whose
 * ViewModelStore keeps the instance, extrasProducer may supply creation extras, and the fragment's
 * own Koin scope plus the qualifier and parameter supplier drive the lookup.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.privaza.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.privaza.state.PrivaZaInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.core.scope.Scope

internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras?>?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PrivaZaInfoViewModel> {
    override operator fun invoke(): PrivaZaInfoViewModel {
        // Both producers are called on each invoke, not captured at construction.
        val viewModelStore: ViewModelStore = storeProducer.invoke().viewModelStore
        // A missing extrasProducer, or one that returns null, falls back to the fragment's default
        // creation extras.
        val creationExtras: CreationExtras = extrasProducer?.invoke()
            ?: fragment.getDefaultViewModelCreationExtras()
        val fragmentScope: Scope = fragment.getKoinScope()
        return resolveViewModel(
            PrivaZaInfoViewModel::class,
            viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = fragmentScope,
            parameters = parameters
        )
    }
}
