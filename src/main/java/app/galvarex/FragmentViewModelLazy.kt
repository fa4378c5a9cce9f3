/*
 * Supplies GalvaRexViewModel through Koin as a plain function object, so it can back a lazy
 * property. Each invoke reads the store from storeProducer, chooses creation extras, takes the
 * fragment's Koin scope and passes all of them, with the qualifier and parameters, to
 * resolveViewModel.
 */
package app.galvarex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Resolves GalvaRexViewModel from the store of the given owner, so owners sharing a store
 * get the same instance.
 */
@OptIn(KoinInternalApi::class)
class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val factoryProducer: ParametersDefinition? = null
) : () -> GalvaRexViewModel {

    override fun invoke(): GalvaRexViewModel {
        // storeProducer is called again on every invoke, so the owner is looked up when the view
        // model is resolved, not when this object is built.
        val viewModelStore = storeProducer().run { viewModelStore }
        // Extras from the caller win; without an extras producer, the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        return resolveViewModel(
            GalvaRexViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = koinScope,
            parameters = factoryProducer
        )
    }
}
