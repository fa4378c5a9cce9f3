/*
 * A no-argument provider for ZalsaLioViewModel. It gathers a view model store, creation extras,
 * the fragment's Koin scope, a qualifier and parameters, and passes them all to Koin's
 * resolveViewModel on each call.
 */
package calvanix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import zalsalio.ZalsaLioViewModel
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves ZalsaLioViewModel in the store supplied by ownerProducer, using the fragment's
 * scope.
 */
class ViewModelDelegateLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ZalsaLioViewModel {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ZalsaLioViewModel {
        val owner = ownerProducer().viewModelStore
        val fob = fragment
        // Extras from the producer take priority. If the producer is absent or returns null, the
        // fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fob.defaultViewModelCreationExtras
        // The third argument is the store key, and null lets Koin fall back to its default key for
        // the class.
        return resolveViewModel(
            ZalsaLioViewModel::class,
            owner,
            null,
            extras,
            qualifier,
            fob.getKoinScope(),
            parameters,
        )
    }
}
