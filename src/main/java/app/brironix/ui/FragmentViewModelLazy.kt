package app.brironix.ui

import Y2.h
import Z.l0_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.brironix.BriroNixViewModel
import kotlin.jvm.internal.Lambda
import app.model5.a_2

class FragmentViewModelLazy(
    val fragment: Fragment,
    val viewModelClass: a_2,
    val storeProducer: () -> Any?,
    val extrasProducer: (() -> Any?)?,
    val factoryProducer: () -> Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Resolves BriroNixViewModel from the store owner's ViewModelStore, falling back to the
     * fragment's default creation extras when no extras producer is given or it returns null.
     */
    override fun invoke(): Any? = h.K(
        BriroNixViewModel::class, (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore,
        (
                (extrasProducer?.invoke() as CreationExtras?)
                    ?: fragment.defaultViewModelCreationExtras
                ),
        viewModelClass,
        l0_2.v(fragment), factoryProducer
    )

}
