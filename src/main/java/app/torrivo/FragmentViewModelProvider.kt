/*
 * Resolves a TorriVoViewModel through Koin for a fragment when invoked. The store-owner producer
 * and the optional extras producer are called at each invoke, so the returned owner decides whose
 * ViewModelStore holds the instance. The fragment's Koin scope supplies the dependencies, and the
 * qualifier and parameter producer pass through unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package app.torrivo

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import torrivo.TorriVoViewModel
import app.model5.Qualifier

internal class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> TorriVoViewModel {
    override fun invoke(): TorriVoViewModel {
        val storeOwner = storeOwnerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Without an extras producer, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        @OptIn(KoinInternalApi::class)
        val scope = fragment.getKoinScope()
        return resolveViewModel(TorriVoViewModel::class, viewModelStore, null, extras, qualifier, scope, parameters)
    }
}
