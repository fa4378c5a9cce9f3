/*
 * Resolves a BriroNixViewModel through Koin each time it is invoked, using the store producer,
 * creation extras, qualifier and parameters captured at construction. The store and extras are
 * read again on every call, so the producers decide which ViewModelStore holds the instance.
 */
package loan.allselect.nav

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import brironix.BriroNixViewModel

class FragmentKoinViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> Any?,
    val extrasProducer: (() -> CreationExtras?)?,
    val parameters: ParametersDefinition?,
) : Function0<Any> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        // The call fails if the producer returns null or an object that is not a
        // ViewModelStoreOwner.
        val vmStore = (storeProducer() as ViewModelStoreOwner).viewModelStore
        val defaultExtras =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = BriroNixViewModel::class,
            viewModelStore = vmStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
