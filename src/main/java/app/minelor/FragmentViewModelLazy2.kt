/*
 * Serves as a lazy initializer that resolves a PaymentSelectViewModel through Koin each time it is
 * invoked. On every call it reads the view model store, the creation extras and the Koin scope
 * from the fragment, so it must run only once the fragment can supply them.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.minelor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.core.parameter.ParametersDefinition
import app.payment.flow.PaymentSelectViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

internal class FragmentViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: () -> CreationExtras?,
    private val factoryProducer: ParametersDefinition?
) : () -> PaymentSelectViewModel
{
    // If extrasProducer yields null, the fragment's default creation extras are used; a null
    // qualifier asks Koin for the unqualified definition.
    override fun invoke(): PaymentSelectViewModel =
        resolveViewModel(
            vmClass = PaymentSelectViewModel::class,
            viewModelStore = storeProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer,
            qualifier = qualifier
        )
}
