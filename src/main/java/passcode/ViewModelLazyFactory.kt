/*
 * Builds a PasscodeViewModel on demand through Koin's resolveViewModel, using the fragment's Koin
 * scope, the store of the owner that storeProducer supplies, and creation extras. The qualifier
 * and the parameter producer pass through unchanged. Resolution goes through the given store, so
 * repeated calls with the same owner return the instance already kept there.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package passcode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves the [PasscodeViewModel] of the fragment through its Koin scope.
 */
class ViewModelLazyFactory(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parameters: (() -> ParametersHolder)?
) : () -> PasscodeViewModel {

    override fun invoke(): PasscodeViewModel {
        val viewModelStore = storeProducer.invoke().viewModelStore
        // The fragment's default extras are used only when no extras producer was given, because
        // the producer's own result is non-null.
        val defaultArguments =
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val currentScope = fragment.getKoinScope()
        return resolveViewModel(
            vmClass = PasscodeViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultArguments,
            qualifier = qualifier,
            scope = currentScope,
            parameters = parameters
        )
    }
}
