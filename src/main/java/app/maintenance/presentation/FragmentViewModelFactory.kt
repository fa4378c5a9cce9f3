/*
 * Produces the MaintenanceViewModel for a fragment through Koin's resolveViewModel. The view model
 * store comes from whatever owner the producer returns, and dependencies come from the fragment's
 * Koin scope.
 */
package app.maintenance.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FragmentViewModelFactory(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> CreationExtras)?, private val parameters: (() -> ParametersHolder)?) : () -> MaintenanceViewModel {
    override fun invoke(): MaintenanceViewModel {
        // ownerProducer is called on each invoke. Creation extras come from the supplied producer
        // when there is one; otherwise the fragment's default extras are used, so a null
        // extrasProducer still yields usable extras.
        return resolveViewModel(vmClass = MaintenanceViewModel::class, viewModelStore = ownerProducer().viewModelStore, extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = parameters,)
    }
}
