/*
 * Supplies a RevoSelectConfirmViewModel as a zero-argument function. invoke gets the store from
 * storeProducer, picks creation extras and takes the fragment's Koin scope. It then passes these,
 * with the qualifier and the parameters function, to resolveViewModel. The producers are called on
 * each invoke, not at construction. The file-level opt-in allows calls into API that Koin marks
 * internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.confirm

import org.koin.core.parameter.ParametersDefinition
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import app.revo.confirm.RevoSelectConfirmViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

// Resolves the view model from the producer's store, using the fragment's default extras when none are supplied
internal class FragmentViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> Any?,
    val extrasProducer: (() -> Any?)?,
    val parametersProducer: (() -> Any?)?
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // Whatever storeProducer returns must be a ViewModelStoreOwner; a null or any other type
        // throws here before anything is resolved.
        val viewModelStore: ViewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Because the cast is to a nullable type, a null result falls back to the fragment's
        // extras. A non-null result that is not CreationExtras throws instead.
        val extras: CreationExtras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        var scope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = RevoSelectConfirmViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer as ParametersDefinition?
        )
    }
}
