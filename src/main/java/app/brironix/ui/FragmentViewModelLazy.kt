/*
 * Resolves BriroNixViewModel through Koin for a fragment, packaged as a zero-argument function
 * that is invoked when the instance is needed. The store owner, extras and parameters come from
 * the given producers. Each invoke calls resolveViewModel against the store owner's ViewModelStore
 * and the fragment's Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.brironix.ui

import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.brironix.BriroNixViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

/**
 * viewModelClass is passed as the Koin qualifier, while the resolved class is always
 * BriroNixViewModel. storeProducer must return a ViewModelStoreOwner, or invoke throws
 * ClassCastException.
 */
class FragmentViewModelLazy(
    val fragment: Fragment,
    val viewModelClass: Qualifier?,
    val storeProducer: () -> Any?,
    val extrasProducer: (() -> Any?)?,
    val factoryProducer: () -> Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Resolves BriroNixViewModel from the store owner's ViewModelStore, falling back to the
     * fragment's default creation extras when no extras producer is given or it returns null.
     */
    override fun invoke(): Any? = resolveViewModel(
        vmClass = BriroNixViewModel::class,
        viewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore,
        extras = (
                (extrasProducer?.invoke() as CreationExtras?)
                    ?: fragment.defaultViewModelCreationExtras
                ),
        qualifier = viewModelClass,
        scope = fragment.getKoinScope(),
        parameters = factoryProducer as ParametersDefinition?
    )

}
