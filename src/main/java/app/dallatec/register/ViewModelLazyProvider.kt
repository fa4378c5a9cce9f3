/*
 * Function object that resolves DallaTecRegisterViewModel through Koin each time it is invoked, in
 * the shape of a lazy view-model initializer. It combines the store of the owner that
 * ownerProducer returns, the given or default creation extras, the fragment's Koin scope, and the
 * optional qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.dallatec.register

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import app.model5.Qualifier
import app.state3.DallaTecRegisterViewModel

class ViewModelLazyProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DallaTecRegisterViewModel {
    override fun invoke(): DallaTecRegisterViewModel {
        // ownerProducer is called on each invocation instead of once, so the owner is read when
        // invoke runs, not when this object is built.
        val viewModelStore = ownerProducer().viewModelStore
        val extras: CreationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            vmClass = DallaTecRegisterViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
