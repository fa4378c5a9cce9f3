package app.borrowing

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.buffer.ViewModelCreationExtras
import app.qualifier.ViewModelQualifier
import app.renewal.RenewalViewModel
import app.scope.fragmentScope
import app.viewmodel.RequestHelper

/**
 * Resolves the view model from the store owner's store, falling back to the
 * fragment's default creation extras when no extras producer is given.
 */
class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> ViewModelCreationExtras)?,
    private val factoryProducer: (() -> Any)?
) : () -> RenewalViewModel {

    /**
     * The store owner and extras are fetched on each call rather than captured, so the lookup sees
     * the owner's current state; a null extras producer falls back to the fragment's default
     * creation extras.
     */
    override fun invoke(): RenewalViewModel {
        return RequestHelper.resolveViewModel(
            RenewalViewModel::class,
            storeOwnerProvider().viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragmentScope(fragment),
            factoryProducer
        )
    }
}
