/*
 * Resolves PasscodeConfirmViewModel through Koin for a fragment, taking the store owner, creation
 * extras and parameters from lambdas that are evaluated only when invoke runs.
 */
package app.options

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.model5.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
internal class PasscodeConfirmViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val factoryProducer: () -> Any?,
) : () -> Any? {

    override fun invoke(): Any {
        // A store producer that returns anything other than a ViewModelStoreOwner makes this cast
        // throw ClassCastException.
        val storeOwner = storeProducer() as ViewModelStoreOwner
        val viewModelStore = storeOwner.viewModelStore
        val extras = (extrasProducer?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        // The arguments are named, so the omitted key takes resolveViewModel's default, and
        // factoryProducer is passed on as the parameters definition.
        @Suppress("UNCHECKED_CAST")
        return resolveViewModel(PasscodeConfirmViewModel::class, viewModelStore, extras = extras, qualifier = qualifier, scope = fragment.getKoinScope(), parameters = factoryProducer as ParametersDefinition)
    }
}
