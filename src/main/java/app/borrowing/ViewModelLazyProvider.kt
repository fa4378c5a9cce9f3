/*
 * Resolves a RenewalViewModel through Koin each time the function is invoked. It uses the store
 * supplied by storeOwnerProvider, the fragment's Koin scope, and either the given creation extras
 * or the fragment's defaults.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.borrowing

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.qualifier.Qualifier
import app.renewal.RenewalViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the view model from the store owner's store, falling back to the
 * fragment's default creation extras when no extras producer is given.
 */
class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> Any)?
) : () -> RenewalViewModel {

    /**
     * Both producers run on every call rather than at construction, so they are evaluated only
     * when the view model is requested. The ViewModelStore keeps the created instance, so later
     * calls against the same store get it back.
     */
    override fun invoke(): RenewalViewModel {
        return resolveViewModel(
            vmClass = RenewalViewModel::class,
            viewModelStore = storeOwnerProvider().viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer as ParametersDefinition?
        )
    }
}
