/*
 * When invoked, resolves a RalsaTorViewModel through Koin in the fragment's Koin scope, using the
 * view model store of the owner from the supplied producer.
 */
package app.ralsaTor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class RalsaTorViewModelInit(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: ParametersDefinition?
) : () -> RalsaTorViewModel {

    override fun invoke(): RalsaTorViewModel {
        // Extras from extrasProducer are used first, and when the producer is null or returns
        // null, the fragment's default creation extras are used instead. The qualifier and
        // parameters are passed through unchanged.
        return resolveViewModel(
            vmClass = RalsaTorViewModel::class,
            viewModelStore = storeOwnerProducer().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
