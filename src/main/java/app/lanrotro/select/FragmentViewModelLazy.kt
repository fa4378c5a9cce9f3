/*
 * Resolves a LanroTroSelectViewModel through Koin's resolveViewModel from four inputs: the owner's
 * ViewModelStore, creation extras, the fragment's Koin scope and factoryProducer passed as the
 * parameter definition. Every input is read again on each invoke, so the owner and extras come
 * from the state current at that moment.
 */
package app.lanrotro.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import lanrotro.select.LanroTroSelectViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel

internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> Any?,
    private val parameters: ParametersDefinition?,
    private val factoryProducer: (() -> Any?)?,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    /**
     * Resolves LanroTroSelectViewModel in the store of the owner from ownerProducer.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // The cast throws ClassCastException if ownerProducer returns anything that is not a
        // ViewModelStoreOwner.
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        val store = owner.viewModelStore
        // When parameters is null, or invoking it yields null, the fragment's default creation
        // extras are used.
        val extras = (parameters?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        // This local shadows the parameters field and holds the fragment's Koin scope, passed
        // below as scope.
        val parameters = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = LanroTroSelectViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = qualifier,
            scope = parameters,
            parameters = factoryProducer as ParametersDefinition?
        )
    }
}
