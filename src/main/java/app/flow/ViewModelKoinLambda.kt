package app.flow

import Y2.h
import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pup.entry.RenleLixViewModel
import app.model5.a_2
import app.buffer.c_2

/**
 * Builds or fetches RenleLixViewModel from the store of the owner given by storeProducer, resolved
 * through the fragment's scope.
 */
internal class ViewModelKoinLambda(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> c_2)?,
    private val parameters: (() -> Any)?,
) : () -> RenleLixViewModel {

    override fun invoke(): RenleLixViewModel {
        // The store owner is resolved at call time, so it may be a different owner from the
        // fragment itself.
        val viewModelStore = storeProducer.invoke().viewModelStore
        // Without an extras producer, or when it returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke()
            ?: fragment.defaultViewModelCreationExtras
        val scope = l0_2.v(fragment)
        return h.K(
            RenleLixViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
