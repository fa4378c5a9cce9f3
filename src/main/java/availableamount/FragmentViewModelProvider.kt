/*
 * Resolves an AvailableAmountViewModel through Koin each time it is invoked, so it can serve as a
 * lazy ViewModel supplier for a fragment. Each call asks the store owner for its ViewModelStore
 * and picks the creation extras. It then calls resolveViewModel with the fragment's Koin scope,
 * the qualifier and the optional parameters. The opt-in covers the internal Koin API this needs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package availableamount

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import app.tellador.AvailableAmountViewModel

class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : () -> AvailableAmountViewModel {
    override fun invoke(): AvailableAmountViewModel {
        // The store producer is called on every invoke, not once, so its owner must be available
        // whenever the ViewModel is requested.
        val store = this.storeProducer().viewModelStore
        // Extras from the producer win. With no producer, or a producer that returns null, the
        // fragment's default creation extras are used.
        val extras = (this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras)
        return resolveViewModel(
            vmClass = AvailableAmountViewModel::class,
            viewModelStore = store,
            extras = extras,
            qualifier = this.qualifier,
            scope = this.fragment.getKoinScope(),
            parameters = this.parameters as ParametersDefinition?
        )
    }
}
