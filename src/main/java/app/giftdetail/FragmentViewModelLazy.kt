/*
 * The opt-in covers the Koin APIs used below that are marked internal. FragmentViewModelLazy is a
 * function object that resolves ExchangedDetailViewModel through Koin for one fragment. Each
 * invoke takes the ViewModelStore from storeProducer and resolves against the fragment's Koin
 * scope, so storeProducer decides which owner the model is shared with.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.giftdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import mirerex.exchangedetail.ExchangedDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ParametersHolder)?
) : () -> ExchangedDetailViewModel {
    override fun invoke(): ExchangedDetailViewModel {
        // Extras from extrasProducer take priority, and without it the fragment's default creation
        // extras are used. factoryProducer is passed on unevaluated, together with the optional
        // qualifier.
        return resolveViewModel(
            ExchangedDetailViewModel::class,
            storeProducer.invoke().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            factoryProducer,
        )
    }
}
