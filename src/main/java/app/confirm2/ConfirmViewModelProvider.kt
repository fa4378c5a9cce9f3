/*
 * Resolves the RevoAllConfirmViewModel through Koin into the ViewModelStore of the owner that
 * block returns, using the fragment's Koin scope. Extras come from block2 when it yields any, and
 * otherwise from the fragment's defaults. block3 supplies the parameters.
 */
package app.confirm2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.revo.state.RevoAllConfirmViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import app.model5.Qualifier
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel

class ConfirmViewModelProvider(
    val binder: Fragment,
    val name: Qualifier?,
    val block: () -> Any?,
    val block2: (() -> Any?)?,
    val block3: (() -> Any?)?
) : () -> Any? {

    @OptIn(KoinInternalApi::class)

    override fun invoke(): Any? {
        // block must return a ViewModelStoreOwner, or the cast throws ClassCastException.
        val viewModelStore = (block.invoke() as ViewModelStoreOwner).viewModelStore
        // A null block2 or a null result from it both fall back to the fragment's default extras.
        val defaultViewModelCreationExtras = block2?.invoke() as CreationExtras?
            ?: binder.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = RevoAllConfirmViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = name,
            scope = binder.getKoinScope(),
            parameters = block3 as ParametersDefinition?
        )
    }
}
