/*
 * Resolves ObtaRoViewModel through Koin on each invoke, reading the store owner and creation
 * extras at that moment rather than at construction.
 */
package app.revo.allselect

import org.koin.core.annotation.KoinInternalApi
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import brironix.confirm.viewmodel.ObtaRoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Builds ObtaRoViewModel through Koin, keyed on the store of the owner from
 * ownerProducer.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : Function0<ObtaRoViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ObtaRoViewModel {
        val producer = ownerProducer
        val clazz = ObtaRoViewModel::class
        // Extras come from extrasProducer when it is given, otherwise from the fragment's default
        // creation extras. Because the key is null, the store keeps one ObtaRoViewModel per class,
        // so repeated invokes against the same owner's store return the instance it already holds.
        return resolveViewModel(
            vmClass = clazz,
            viewModelStore = producer().viewModelStore,
            key = null,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }
}
