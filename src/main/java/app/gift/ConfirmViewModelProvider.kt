/*
 * Builds the exchange view model on demand through Koin, letting callers choose which
 * ViewModelStoreOwner holds it and which creation extras it gets.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.gift

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.creditcard.MireRexExchangeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier

/**
 * Resolves the MireRexExchangeViewModel from a Koin scope, stored in the store that
 * ownerProducer supplies.
 */
internal class ConfirmViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?,
) : () -> MireRexExchangeViewModel {

    override operator fun invoke(): MireRexExchangeViewModel {
        // The owner is asked on every call; the store it returns decides whether an existing
        // instance is reused, so an activity owner shares it beyond this fragment.
        val viewModelStore = ownerProducer().viewModelStore
        // A null extrasProducer falls back to the fragment's default creation extras.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            MireRexExchangeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
