/*
 * Resolves a StartupViewModel through Koin each time it is invoked. It takes the ViewModelStore
 * from the store producer and the creation extras, then hands them to resolveViewModel with the
 * fragment's Koin scope, the given qualifier and the parameters producer.
 */
package app.core.flow

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.startup.StartupViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

internal class PassCodeResettingViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: () -> ParametersHolder
) : () -> StartupViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): StartupViewModel {
        val viewModelStore = storeProducer.invoke()
        val store = viewModelStore.viewModelStore
        // Without an extras producer, the fragment's default creation extras are used instead.
        val currentExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val viewModelClass = StartupViewModel::class
        // The null argument is the key, and the parameters producer is forwarded without being
        // invoked here.
        return resolveViewModel(viewModelClass, store, null, currentExtras, qualifier, scope, parametersProducer)
    }
}
