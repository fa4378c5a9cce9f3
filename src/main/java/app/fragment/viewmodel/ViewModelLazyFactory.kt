package app.fragment.viewmodel

import Y2.h
import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the NavigatorViewModel from the store of whatever owner ownerProducer returns, so the
 * owner decides the instance's lifetime and sharing.
 */
class ViewModelLazyFactory (
    val fragment: Fragment,
    val qualifier: qd.a_2?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> s1.c_2?)?,
    val parameters: (() -> Any)?
): () -> NavigatorViewModel {
    override fun invoke(): NavigatorViewModel {
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val extras: s1.c_2 = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope: sd.b_2 = l0_2.v(fragment)
        return h.K(NavigatorViewModel::class, viewModelStore, extras, qualifier, scope, parameters)
    }
}
