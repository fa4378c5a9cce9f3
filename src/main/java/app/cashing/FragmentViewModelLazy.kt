/*
 * Resolves CashingSelectViewModel through Koin when invoked. The ViewModel store comes from
 * storeProducer, and the creation extras from extrasProducer or the fragment's defaults.
 */
package app.cashing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cashing.select.CashingSelectViewModel
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel

internal class FragmentViewModelLazy(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> Any?,
    val extrasProducer: (() -> Any?)?,
    val factoryProducer: (() -> Any?)?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): CashingSelectViewModel {
        // storeProducer must return a ViewModelStoreOwner, or this cast throws. A FragmentGetter
        // for the same fragment, for example, selects the fragment's own store.
        val viewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default creation extras when extrasProducer is null or
        // returns null.
        val creationExtras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // factoryProducer is cast to a Koin ParametersDefinition and passed as the view model's
        // parameters, so null means no parameters.
        return resolveViewModel(
            vmClass = CashingSelectViewModel::class,
            viewModelStore = viewModelStore,
            extras = creationExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = factoryProducer as ParametersDefinition?
        )
    }
}
