/*
 * Resolves a RegisterWebViewModel from Koin, using the view model store of the owner that
 * storeProducer returns and the fragment's Koin scope. The class is itself a () ->
 * RegisterWebViewModel function, so each call resolves the model again.
 */
package app.flow2

import androidx.fragment.app.Fragment
import org.koin.core.annotation.KoinInternalApi
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

@OptIn(KoinInternalApi::class)
internal class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier? = null,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)? = null,
    private val factoryProducer: ParametersDefinition?
) : () -> RegisterWebViewModel {

    override fun invoke(): RegisterWebViewModel {
        // Extras come from the fragment's default creation extras when extrasProducer is null or
        // returns null.
        return resolveViewModel(
            RegisterWebViewModel::class,
            storeProducer().viewModelStore,
            extras = extrasProducer?.let { it() } ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
