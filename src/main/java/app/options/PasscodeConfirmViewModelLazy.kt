package app.options

import Z.v
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import helpers.RequestHelper
import app.model5.a_2
import app.buffer.c_2

internal class PasscodeConfirmViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val factoryProducer: () -> Any?,
) : () -> Any? {

    /**
     * Builds the PasscodeConfirmViewModel from the store owner's ViewModelStore.
     */
    override fun invoke(): Any {
        // The store producer must return a ViewModelStoreOwner, otherwise the cast throws
        // ClassCastException.
        val storeOwner = storeProducer() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        // Falls back to the fragment's default creation extras when there is no extras producer or
        // it returns null.
        val extras = (extrasProducer?.invoke() as c_2?) ?: fragment.defaultViewModelCreationExtras
        return RequestHelper.getViewModel(PasscodeConfirmViewModel::class, viewModelStore, extras, qualifier, v(fragment), factoryProducer)
    }
}
