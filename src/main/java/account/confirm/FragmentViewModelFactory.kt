/*
 * Resolves an AccountOpenConfirmViewModel through Koin, using the fragment's Koin scope, into the
 * ViewModelStore of the owner that storeProducer returns. Creation extras come from extrasProducer
 * when it yields a non-null value and otherwise from the fragment's default extras.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package account.confirm

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AccountOpenConfirmViewModel

class FragmentViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any {

    override fun invoke(): Any {
        // storeProducer is called on every invoke, so the view model is kept in, and shared
        // through, whichever owner it currently returns.
        val storeOwner = storeProducer()
        val viewModelStore = storeOwner.viewModelStore
        val extrasFromProducer = extrasProducer?.invoke()
        val contextExtras = extrasFromProducer ?: fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()

        return resolveViewModel(
            AccountOpenConfirmViewModel::class,
            viewModelStore,
            null,
            contextExtras,
            qualifier,
            koinScope,
            parameters
        )
    }
}
