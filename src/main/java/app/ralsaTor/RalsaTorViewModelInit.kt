package app.ralsaTor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.request.RequestHelper
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Each producer is called only when invoke runs, so the store owner and extras are read then, not
 * at construction.
 */
@OptIn(KoinInternalApi::class)
class RalsaTorViewModelInit(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: () -> Any?
) : () -> RalsaTorViewModel {

    override fun invoke(): RalsaTorViewModel {
        return RequestHelper.resolveViewModel(
            clazz = RalsaTorViewModel::class,
            owner = storeOwnerProducer().getViewModelStore(),
            extras = extrasProducer?.invoke() ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = factoryProducer
        )
    }
}
