package app.pup

import Y2.h
import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import renlelix.RenleLixViewModel
import app.model5.a_2
import app.buffer.c_2

/**
 * ViewModel構築情報をまとめたクラス。
 */
class FragmentViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> c_2?)?,
    private val factoryProducer: (() -> Any)?,
) : () -> Any {
    /**
     * Gets or creates the RenleLixViewModel in the store of the owner given by storeProducer.
     */
    override fun invoke(): Any {
        // storeProducer must return a ViewModelStoreOwner, or this cast throws ClassCastException.
        val viewModelStore = (storeProducer() as ViewModelStoreOwner).viewModelStore
        // With no extras producer, or one that returns null, the fragment's default creation
        // extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return h.K(RenleLixViewModel::class, viewModelStore, extras, qualifier, l0_2.v(fragment), factoryProducer)
    }
}
