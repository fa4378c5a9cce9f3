/*
 * Resolves a ZalsaLioViewModel through Koin when invoked, combining a store owner, optional
 * creation extras, an optional qualifier and optional parameters. The providers are called only
 * inside invoke, so the owner and extras are looked up at that point, not at construction.
 */
package app.revo.simulate

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import kotlin.jvm.internal.Lambda
import zalsalio.ZalsaLioViewModel

/**
 * Produces a ZalsaLioViewModel from the store of whichever owner the provider returns, not
 * necessarily this fragment.
 */
internal class FragmentViewModelLazy(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeOwnerProvider: () -> Any?,
    private val extrasProvider: (() -> Any?)?, private val factoryProvider: (() -> Any?)?,) : Lambda<Any?>(0), () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // The provider's result is cast to ViewModelStoreOwner, so a provider returning anything
        // else fails here with ClassCastException.
        val viewModelStore = (storeOwnerProvider.invoke() as ViewModelStoreOwner).viewModelStore

        // Falls back to the fragment's own extras when none are provided
        val extras = (extrasProvider?.invoke() as CreationExtras?)
            ?: fragment.defaultViewModelCreationExtras

        // The Koin scope comes from the fragment even when the store belongs to another owner.
        val scopeCreateViewModel = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = ZalsaLioViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scopeCreateViewModel,
            parameters = factoryProvider as ParametersDefinition?
        )
    }
}
