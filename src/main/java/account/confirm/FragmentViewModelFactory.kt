package account.confirm

import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AccountOpenConfirmViewModel

/**
 * Creates or reuses AccountOpenConfirmViewModel in the store of the owner given by storeProducer.
 */
class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: qd.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> Any?)?,
) : () -> Any {

    override fun invoke(): Any {
        // The store owner is resolved only when this runs, so the ViewModel's lifetime follows
        // that owner, not this object.
        val storeOwner = storeProducer()
        val viewModelStore = storeOwner.viewModelStore
        val extrasFromProducer = extrasProducer?.invoke()
        // Uses the fragment's default creation extras when there is no extras producer or it
        // returns null.
        val contextExtras = extrasFromProducer ?: fragment.defaultViewModelCreationExtras
        val koinScope = l0_2.v(fragment)

        return Y2.h.K(
            AccountOpenConfirmViewModel::class,
            viewModelStore,
            contextExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
