package calvanix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import component.getScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import zalsalio.ZalsaLioViewModel
import viewmodel.resolveViewModel

/**
 * Resolves ZalsaLioViewModel in the store supplied by ownerProducer, using the fragment's
 * scope.
 */
class ViewModelDelegateLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?
) : () -> ZalsaLioViewModel {
    override fun invoke(): ZalsaLioViewModel {
        val owner = ownerProducer().viewModelStore
        val fob = fragment
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fob.defaultViewModelCreationExtras
        return resolveViewModel(
            ZalsaLioViewModel::class,
            owner,
            extras,
            qualifier,
            fob.getScope(),
            parameters,
        )
    }
}
