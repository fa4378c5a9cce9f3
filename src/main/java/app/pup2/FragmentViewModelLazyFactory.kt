/*
 * Produces the PupTopViewModel for a fragment through Koin. Callers choose the store owner, the
 * creation extras and the parameter supplier. The store decides reuse, so a model already held
 * there under the same key is returned instead of a new one.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.pup2

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.cardinfo.usecase.PupTopViewModel
import app.model5.Qualifier

class FragmentViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?
) : () -> PupTopViewModel {

    override fun invoke(): PupTopViewModel {
        // When no extras producer is given, the fragment's default creation extras are used.
        return resolveViewModel(
            vmClass = PupTopViewModel::class,
            viewModelStore = storeProducer.invoke().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
