package availableamount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.buffer.CreationExtras
import app.helpers.RequestHelper
import app.model5.Qualifier
import app.scope.FragmentScopeKt
import app.tellador.AvailableAmountViewModel

/**
 * Resolves AvailableAmountViewModel from the producer's store, so its lifetime follows that owner
 * rather than this fragment.
 */
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any)?
) : () -> AvailableAmountViewModel {
    override fun invoke(): AvailableAmountViewModel {
        val store = this.storeProducer().getViewModelStore()
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val extras = (this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras)
        return RequestHelper.resolveViewModel(
            AvailableAmountViewModel::class,
            store,
            extras,
            this.qualifier,
            FragmentScopeKt.getKoinScope(this.fragment),
            this.parameters
        )
    }
}
