/*
 * Resolves a RevoSelectSelectViewModel through Koin each time this object is called as a
 * no-argument function. Each call asks ownerProducer for the store owner and picks creation
 * extras. It then takes the fragment's Koin scope and hands these, with the qualifier and
 * parameters, to resolveViewModel. The file opts in to Koin's internal API marker for these calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.revo

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import app.model5.Qualifier
import app.revo.select.RevoSelectSelectViewModel
import kotlin.jvm.internal.Lambda

class FragmentViewModelLazy(private val fragment: Fragment, private val qualifier: Qualifier?, private val ownerProducer: () -> Any?, private val extrasProducer: (() -> Any?)?, private val parameters: (() -> Any?)?) : Lambda<Any?>(0), () -> Any? {
    public override fun invoke(): Any {
        // The cast throws if ownerProducer returns null or anything that is not a
        // ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null.
        val defaultExtras = extrasProducer?.invoke() as CreationExtras? ?: fragment.defaultViewModelCreationExtras
        val fragmentScope = fragment.getKoinScope()
        // The parameters lambda is cast to Koin's ParametersDefinition for this call, and the
        // resolved ViewModel is returned untyped as Any.
        return resolveViewModel(
            vmClass = RevoSelectSelectViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = qualifier,
            scope = fragmentScope,
            parameters = parameters as ParametersDefinition?
        )
    }
}
