/*
 * On invoke, resolves the AddCardViewModel through Koin's resolveViewModel. It combines a view
 * model store, creation extras, the qualifier, the fragment's Koin scope and optional parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package taltafen

import org.koin.core.parameter.ParametersDefinition
import addcard.AddCardViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier

class FragmentViewModelProvider(
    @JvmField val fragment: Fragment,
    @JvmField val qualifier: Qualifier?,
    @JvmField val storeProducer: Function0<Any?>,
    @JvmField val extrasProducer: Function0<Any?>?,
    @JvmField val parameters: Function0<Any?>?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The store producer's result must be a ViewModelStoreOwner, or the cast throws; the view
        // model is resolved against that owner's store.
        val viewModelStore: ViewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val f: Fragment = fragment
        var creationExtras: CreationExtras? = null
        val function0 = extrasProducer
        // Extras come from the optional producer. If it is absent or returns null, the fragment's
        // default creation extras are used.
        if (function0 != null) {
            creationExtras = function0.invoke() as CreationExtras?
        }
        if (creationExtras == null) {
            creationExtras = f.defaultViewModelCreationExtras
        }

        // The Koin scope comes from the fragment, not from the store owner.
        val viewModelScope = f.getKoinScope()

        return resolveViewModel(
            vmClass = AddCardViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = viewModelScope,
            parameters = parameters as ParametersDefinition?
        )
    }
}
