package app.giftdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import mirerex.exchangedetail.ExchangedDetailViewModel
import functions.ZeroArgFunction
import koinandroid.getKoinScope
import koinviewmodel.koinFragmentViewModel
import app.model5.Qualifier

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: ZeroArgFunction<ViewModelStoreOwner>,
    private val extrasProducer: ZeroArgFunction<CreationExtras>?,
    private val factoryProducer: ZeroArgFunction<*>
) : ZeroArgFunction<Any?> {
    /**
     * The extras fall back to the fragment's default creation extras when no producer is given.
     */
    override fun invoke(): Any {
        // The view model is resolved from the Koin scope of the fragment, stored in the owner's
        // store, and built with the qualifier and factory producer.
        return koinFragmentViewModel(
            ExchangedDetailViewModel::class,
            storeProducer.invoke().viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            getKoinScope(fragment),
            factoryProducer,
        )
    }
}
