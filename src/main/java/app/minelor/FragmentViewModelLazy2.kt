package app.minelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.core.parameter.ParametersDefinition
import app.payment.flow.PaymentSelectViewModel
import scopes.fragmentScope
import viewmodels.RequestHelper

/**
 * Supplies a PaymentSelectViewModel for a lazy delegate, resolving it only when invoked so the
 * store and extras are read at first access rather than at construction.
 */
internal class FragmentViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: () -> CreationExtras?,
    private val factoryProducer: ParametersDefinition?
) : () -> PaymentSelectViewModel
{
    override fun invoke(): PaymentSelectViewModel =
        RequestHelper.resolveViewModel(
            clazz = PaymentSelectViewModel::class,
            store = storeProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.fragmentScope(),
            parameters = factoryProducer,
            qualifier = qualifier
        )
}
